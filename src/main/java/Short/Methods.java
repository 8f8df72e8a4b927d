/*
 * Holds the single arena's state and the actions on it: the lobby and game lists, the two slots
 * and inventories saved by name. StartGames fills a slot and puts the player in in_lobby,
 * LeaveArena undoes all of that, and Wins sends each player in game out through LeaveArena;
 * nothing in this class adds to in_game. Places are read from the plugin config by GetLocation,
 * texts come from MLGRush.yaml with & turned into §, and the static countdown and points of
 * MLGRush are set by StartGames, LeaveArena and Wins.
 */
package Short;

import hu.torralio.MLGRush;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;

/**
 * The arena: who is in it, its two player slots (p1 plays red, p2 blue) and what happens to them.
 */
public class Methods {

	String prefix = "§6§lMLG RUSH §e§l>> §7";
	
	MLGRush plugin;
	
	/**
	 * Inventories saved on join, by player name, given back when the player leaves.
	 */
	public HashMap<String, ItemStack[]> map = new HashMap<String, ItemStack[]>();
	/**
	 * Players who joined a slot; they are also the ones who get join messages and the lobby
	 * sidebar.
	 */
	public ArrayList<Player> in_lobby = new ArrayList<Player>();
	/**
	 * Nothing in this class adds to it; LeaveArena and Wins take players out.
	 */
	public ArrayList<Player> in_game = new ArrayList<Player>();
	/**
	 * Each slot is null while free; StartGames fills p1 before p2.
	 */
	public Player p1;
	public Player p2;
	
	public Methods(MLGRush plugin) {
		this.plugin = plugin;
	}
	
	public Player getPlayer1() {
		return p1;
	}
	
	public Player getPlayer2() {
		return p2;
	}
	
	/**
	 * A place stored by the set* commands, or null while it is unset.
	 */
	public Location GetLocation(String name) {
		// Only the world key decides whether the place counts as set.
		if(plugin.getConfig().getString(name + ".world") == null) return null;
		return new Location(Bukkit.getWorld(plugin.getConfig().getString(name + ".world")), plugin.getConfig().getDouble(name + ".x"), plugin.getConfig().getDouble(name + ".y"), plugin.getConfig().getDouble(name + ".z"));
	}
	
	public void StartGames(Player p) {
		// Every one of the six places must be set; the first unset one stops the join with
		// Arena_Not_Setuped.
		for(String place : new String[] {"lobby", "mainlobby", "red_spawn", "blue_spawn", "red_bed", "blue_bed"}) {
			if(GetLocation(place) == null) {
				p.sendMessage(prefix + MLGRush.yaml.getString("Arena_Not_Setuped").replace("&", "§"));
				return;
			}
		}
		// A player already in a slot is ignored, so a second join cannot overwrite the saved
		// inventory with the quit item.
		if(p1 == p || p2 == p) return;
		if(p1 != null && p2 != null) {
			p.sendMessage(prefix + "§cThe arena is full!");
			return;
		}
		
		// Saved by name before the inventory is cleared; LeaveArena gives this array back and
		// removes the entry.
		map.put(p.getName(), p.getInventory().getContents());
		p.getInventory().clear();
		ItemStack quit = new ItemStack(Material.SLIME_BALL);
		ItemMeta meta = quit.getItemMeta();
		meta.setDisplayName(MLGRush.yaml.getString("Quit_ItemName").replace("&", "§"));
		meta.setLore(Arrays.asList(MLGRush.yaml.getString("Quit_ItemLore1").replace("&", "§"), MLGRush.yaml.getString("Quit_ItemLore2").replace("&", "§")));
		quit.setItemMeta(meta);
		p.getInventory().addItem(quit);
		
		// Example: Alice joins an empty arena and takes p1 (red), then Bob takes p2 (blue); if p1
		// later leaves while p2 stays, the next player takes p1.
		if(p1 == null) {
			p1 = p;
		}else {
			p2 = p;
		}
		// The newcomer is added before the loop, so they also get the message and the sidebar, and
		// the player count shown includes them.
		in_lobby.add(p);
		p.teleport(GetLocation("lobby"));
		for(Player lobby : in_lobby) {
			lobby.sendMessage(prefix + p.getName() + " " + MLGRush.yaml.getString("User_Joined").replace("&", "§"));
			SetScoreboard(lobby);
		}
		
		// The second player starts the countdown of a new match.
		if(p1 != null && p2 != null) {
			// Game_Start_Time comes from settings.yml; both counters start again from 0 for the
			// new match.
			MLGRush.cd = MLGRush.yaml2.getInt("Game_Start_Time");
			MLGRush.red_point = 0;
			MLGRush.blue_point = 0;
		}
	}
	
	public void LeaveArena(Player p) {
		// Players in neither slot are ignored, which also makes a second call for the same player
		// do nothing.
		if(p1 != p && p2 != p) return;
		
		p.getInventory().setContents(map.get(p.getName()));
		map.remove(p.getName());
		in_lobby.remove(p);
		in_game.remove(p);
		if(p1 == p) {
			p1 = null;
		}
		if(p2 == p) {
			p2 = null;
		}
		RemoveScoreboard(p);
		p.setLevel(0);
		p.teleport(GetLocation("mainlobby"));
		
		String left = prefix + p.getName() + " " + MLGRush.yaml.getString("User_Left").replace("&", "§");
		// The leaver is already out of both lists, so this is the only copy they get; the loops
		// then reach each remaining player.
		p.sendMessage(left);
		for(Player other : in_lobby) {
			other.sendMessage(left);
		}
		for(Player other : in_game) {
			other.sendMessage(left);
		}
		
		// One player can't start a match.
		MLGRush.cd = -1;
	}
	
	/**
	 * The sidebar shows the lines from top to bottom.
	 */
	void Sidebar(Player p, String... lines) {
		// A new scoreboard on each call replaces whatever the player had, so the sidebar is always
		// rebuilt whole.
		Scoreboard s = Bukkit.getScoreboardManager().getNewScoreboard();
		Objective o = s.registerNewObjective("Title", "dummy");
		o.setDisplaySlot(DisplaySlot.SIDEBAR);
		o.setDisplayName(MLGRush.yaml.getString("Scoreboard_Displayname").replace("&", "§"));
		for(int i = 0; i < lines.length; i++) {
			// Scores count down because the sidebar sorts high to low: with 8 lines the first gets
			// 7 and the last 0. Each line is also its score's key, so two equal lines would merge
			// into one entry.
			o.getScore(lines[i]).setScore(lines.length - 1 - i);
		}
		p.setScoreboard(s);
	}
	
	public void SetScoreboard(Player p) {
		// The count is the in_lobby size over a fixed 2; the date is formatted when the sidebar is
		// built and does not change after.
		Sidebar(p, "§7" + new SimpleDateFormat("yyyy/MM/dd").format(new Date()),
				"§a§f§f§f§f§f§f§f§f",
				MLGRush.yaml.getString("Scoreboard_Map").replace("&", "§") + p.getLocation().getWorld().getName(),
				MLGRush.yaml.getString("Scoreboard_Players").replace("&", "§") + in_lobby.size() + "§b/2",
				"§a§f§f§f§f§a§s",
				MLGRush.yaml.getString("LobbyScoreboard_Status").replace("&", "§"),
				"§f§b§b§b§e§a§e§e§e§7§9§3§2",
				MLGRush.yaml.getString("Scoreboard_Footer").replace("&", "§"));
	}
	
	public void SetInGameScoreboard(Player p) {
		// The points are read from MLGRush at the time of the call, so the sidebar shows new
		// points only when this is called again.
		Sidebar(p, "§7" + new SimpleDateFormat("yyyy/MM/dd").format(new Date()),
				"§a§f§f§f§f§f§f§f§f",
				MLGRush.yaml.getString("Scoreboard_Map").replace("&", "§") + p.getLocation().getWorld().getName(),
				MLGRush.yaml.getString("IngameScoreboard_Status").replace("&", "§"),
				"§a§f§f§f§f§a§s",
				MLGRush.yaml.getString("IngameScoreboard_RedPoints").replace("&", "§") + MLGRush.red_point,
				MLGRush.yaml.getString("IngameScoreboard_BluePoints").replace("&", "§") + MLGRush.blue_point,
				"§f§b§b§b§e§a§e§e§e§7§9§3§2",
				MLGRush.yaml.getString("Scoreboard_Footer").replace("&", "§"));
	}
	
	public void RemoveScoreboard(Player p) {
		// An empty new scoreboard takes the sidebar away.
		p.setScoreboard(Bukkit.getScoreboardManager().getNewScoreboard());
	}
	
	public void ResetPlayer(Player p) {
		// 20 is full health and full food.
		p.setHealth(20);
		p.setFoodLevel(20);
		p.getInventory().clear();
	}
	
	public void InGameItems(Player p) {
		// Added to whatever the inventory holds; ResetPlayer is what empties it.
		p.getInventory().addItem(new ItemStack(Material.STICK), new ItemStack(Material.STONE_PICKAXE), new ItemStack(Material.SANDSTONE, 64));
	}
	
	public void RedTeamTeleport(Player p) {
		p.teleport(GetLocation("red_spawn"));
	}
	
	public void BlueTeamTeleport(Player p) {
		p.teleport(GetLocation("blue_spawn"));
	}
	
	public void RedWins() {
		Wins("Red");
	}
	
	public void BlueWins() {
		Wins("Blue");
	}
	
	/**
	 * Team is "Red" or "Blue", as the messages.yml keys begin.
	 */
	void Wins(String team) {
		// Messages go out before anyone leaves, while in_game still holds both players.
		for(Player p : in_game) {
			p.sendMessage(prefix + MLGRush.yaml.getString(team + "_Wins").replace("&", "§"));
			p.sendTitle(MLGRush.yaml.getString(team + "_Wins_Title").replace("&", "§"), MLGRush.yaml.getString(team + "_Wins_Subtitle").replace("&", "§"));
		}
		MLGRush.red_point = 0;
		MLGRush.blue_point = 0;
		// A copy is looped because LeaveArena removes each player from in_game, which would break
		// iteration over the list itself; each leave also sets cd to -1.
		for(Player p : new ArrayList<Player>(in_game)) {
			LeaveArena(p);
		}
	}
	
	public void HelpCommands(Player p) {
		p.sendMessage(prefix + "§e/mlgrush join §7- Join the arena.");
		p.sendMessage(prefix + "§e/mlgrush leave §7- Leave the arena.");
		p.sendMessage(prefix + "§e/mlgrush setlobby §7- Set the lobby where players wait.");
		p.sendMessage(prefix + "§e/mlgrush setmainlobby §7- Set where players go after leaving.");
		p.sendMessage(prefix + "§e/mlgrush setredspawn §7- Set the red team's spawn.");
		p.sendMessage(prefix + "§e/mlgrush setbluespawn §7- Set the blue team's spawn.");
		p.sendMessage(prefix + "§e/mlgrush setredbed §7- Set the red team's bed.");
		p.sendMessage(prefix + "§e/mlgrush setbluebed §7- Set the blue team's bed.");
	}
}
