// Stand-in for a Minecraft server running Bukkit, written for this project: it loads the plug-in
// from its plugin.yml and plays one console line at a time (see the README for the lines).
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;
import org.yaml.snakeyaml.Yaml;

public class Server {
	Map<String, Player> players = new LinkedHashMap<String, Player>();
	Map<String, World> worlds = new HashMap<String, World>();
	PluginManager pluginManager = new PluginManager();
	BukkitScheduler scheduler = new BukkitScheduler();
	ScoreboardManager scoreboardManager = new ScoreboardManager();
	JavaPlugin plugin;
	Map<String, Object> commands;
	StringBuilder out = new StringBuilder();

	@SuppressWarnings("unchecked")
	public Server() throws Exception {
		Bukkit.server = this;
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.name = (String) description.get("name");
		commands = (Map<String, Object>) description.get("commands");
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
			if (!line.trim().isEmpty()) server.run(line);
		}
		server.run("stop");
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	/**
	 * Creates a world for any unknown name, where Bukkit's getWorld gives null for a world that is
	 * not loaded.
	 */
	World getWorld(String name) {
		if (!worlds.containsKey(name)) worlds.put(name, new World(name));
		return worlds.get(name);
	}

	public void print(String line) {
		System.out.println(line);
		out.append(line).append('\n');
	}

	public Player getPlayer(String name) {
		return players.get(name);
	}

	/** Plays one console line and gives back what it printed. */
	public String run(String line) {
		out.setLength(0);
		String[] a = line.trim().split(" +", 6);
		try {
			if (a[0].equals("join")) {
				Player p = new Player(a[1], a.length > 2 && a[2].equals("op"), new Location(getWorld("world"), 0, 64, 0));
				players.put(a[1], p);
				call(new PlayerJoinEvent(p));
			} else if (a[0].equals("quit")) {
				call(new PlayerQuitEvent(players.get(a[1])));
				players.remove(a[1]);
			} else if (a[0].equals("stop")) {
				plugin.onDisable();
			} else if (a[0].equals("tick")) {
				scheduler.tick(Integer.parseInt(a[1]));
			} else if (a[0].equals("block")) {
				print(getWorld(a[1]).getBlockAt(Integer.parseInt(a[2]), Integer.parseInt(a[3]), Integer.parseInt(a[4])).toString());
			} else if (a[1].startsWith("/")) {
				CommandSender sender = a[0].equals("console") ? new CommandSender("console") : players.get(a[0]);
				String[] words = line.trim().split(" +");
				String label = words[1].substring(1);
				if (commands.containsKey(label)) plugin.onCommand(sender, new Command(label), label, Arrays.copyOfRange(words, 2, words.length));
				else sender.sendMessage("Unknown command.");
			} else {
				act(players.get(a[0]), a);
			}
		} catch (Exception e) {
			print("Could not play '" + line + "': " + e);
		}
		return out.toString();
	}

	void act(Player p, String[] a) throws Exception {
		Block block = a.length > 4 && !a[1].equals("at") ? p.getWorld().getBlockAt(Integer.parseInt(a[2]), Integer.parseInt(a[3]), Integer.parseInt(a[4])) : null;
		if (a[1].equals("at")) {
			p.location = new Location(getWorld(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]), Double.parseDouble(a[5]));
			call(new PlayerMoveEvent(p, p.location));
		} else if (a[1].equals("place")) {
			Material before = block.getType();
			block.setType(Material.valueOf(a[5]));
			if (call(new BlockPlaceEvent(block, p))) block.setType(before);
		} else if (a[1].equals("break")) {
			if (!call(new BlockBreakEvent(block, p))) block.setType(Material.AIR);
		} else if (a[1].equals("sign")) {
			SignChangeEvent event = new SignChangeEvent(Arrays.copyOf((a[5] + "|||").split("\\|", -1), 4));
			if (!call(event)) {
				block.setType(Material.SIGN_POST);
				block.lines = event.getLines();
			}
		} else if (a[1].equals("click")) {
			call(new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, block));
		} else if (a[1].equals("use")) {
			call(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR, null));
		} else if (a[1].equals("fall")) {
			if (!call(new EntityDamageEvent(p, EntityDamageEvent.DamageCause.FALL))) p.setHealth(Math.max(0, p.health - Double.parseDouble(a[2])));
		} else if (a[1].equals("show")) {
			print("[" + a[0] + "] " + p);
		} else {
			throw new IllegalArgumentException("no such action");
		}
	}

	/** Hands the event to every listener and tells whether it was cancelled. */
	boolean call(Event event) throws Exception {
		pluginManager.callEvent(event);
		return event.isCancelled();
	}
}
