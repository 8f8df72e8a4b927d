/*
 * Runs a two-player MLG Rush arena as a Bukkit plugin: it loads a messages file and a settings
 * file, registers the game's event listeners, drives a once-per-second lobby countdown, and
 * handles the /mlgrush setup, join and leave subcommands. State is shared through static fields
 * (the Methods helper with its lobby and in-game player collections and its p1/p2 slots, the two
 * team scores, and the countdown value cd), so listeners and commands can read and change it. The
 * countdown task does nothing while cd is -1. Any other value counts down with sidebar and
 * XP-level updates, and at 0 the task moves the lobby players into the game, sending p1 to red and
 * p2 to blue. A second task refreshes in-game scoreboards every three seconds and ends the match
 * when a team's score equals 5, and enabling and disabling both hand arena players back their
 * saved inventories and run the WorldBlocks and BrokenBlocks resets.
 */
package hu.torralio;

import Events.AntiVoid;
import Events.BedBreak;
import Events.PlayersInLobby;
import Events.Quit;
import Events.QuitItem;
import Events.SignJoin;

import MapReset.Break;
import MapReset.Place;
import MapReset.BrokenBlocks;
import MapReset.WorldBlocks;

import Short.Methods;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

/**
 * Acts as the plugin entry point, as a listener registered with itself, and as the executor Bukkit
 * calls for the plugin's /mlgrush command.
 */
public class MLGRush extends JavaPlugin implements Listener, CommandExecutor {

	
	/**
	 * Most chat output is prefixed with this; its § colour codes are already applied, whereas
	 * texts from messages.yml carry & codes that are swapped for § when sent.
	 */
	String prefix = "§6§lMLG RUSH §e§l>> §7";
	
	/**
	 * Assigned at the start of onEnable, before the Methods helper is built from it.
	 */
	private static MLGRush plugin;
	/**
	 * Single helper shared by both scheduled tasks, the enable/disable cleanup and the commands;
	 * it owns the lobby and in-game player collections and the p1/p2 slots.
	 */
	public static Methods methods;
	
	/**
	 * Team scores live in static fields so other classes can change them; the repeating task in
	 * onEnable ends the match only when one of them equals exactly 5.
	 */
	public static int red_point = 0;
	public static int blue_point = 0;
	
	
	/**
	 * Relative path, so it resolves against the server process's working directory rather than the
	 * plugin's data folder.
	 */
	public static File file = new File("plugins/MLGRush/messages.yml");
	/**
	 * Loaded once at class initialisation, before onEnable adds its defaults; a file that does not
	 * exist yet gives an empty configuration.
	 */
	public static YamlConfiguration yaml = YamlConfiguration.loadConfiguration(file);
	/**
	 * Holds the settings file; static initialisers run in source order, so this is loaded before
	 * cd reads Game_Start_Time from it.
	 */
	public static File file2 = new File("plugins/MLGRush/settings.yml");
	public static YamlConfiguration yaml2 = YamlConfiguration.loadConfiguration(file2);
	
	@Override
	public void onEnable() {
		plugin = this;
		methods = new Methods(plugin);
		
		
		// Defaults only fill keys that the loaded file lacks, so values an admin has edited are
		// kept.
		yaml.addDefault("No_Permission", "&cYou don't have permission to do this!");
		yaml.addDefault("Arena_Not_Setuped", "&cArena is not set! Please setup it!");
		yaml.addDefault("Not_In_Arena", "&cYou are not in an arena!");
		yaml.addDefault("User_Joined", "&7joined the arena");
		yaml.addDefault("User_Left", "&7left the arena");
		yaml.addDefault("Quit_ItemName", "&cQuit &8(&7Right click&8)");
		yaml.addDefault("Quit_ItemLore1", "&7You can leave");
		yaml.addDefault("Quit_ItemLore2", "&7the game with this");
		yaml.addDefault("Scoreboard_Displayname", "&6MLG Rush");
		yaml.addDefault("Scoreboard_Map", "&aMap: &b");
		yaml.addDefault("Scoreboard_Players", "&aPlayers: &b");
		yaml.addDefault("LobbyScoreboard_Status", "&aStatus: &bWAITING");
		yaml.addDefault("Scoreboard_Footer", "&awww.servername.com");
		yaml.addDefault("Game_Starting", "The Game starts in: &b");
		yaml.addDefault("IngameScoreboard_Status", "&aStatus: &bIN GAME");
		yaml.addDefault("IngameScoreboard_BluePoints", "&bBlue points: &a");
		yaml.addDefault("IngameScoreboard_RedPoints", "&cRed points: &a");
		yaml.addDefault("LobbyScoreboard_Counter", "&aGame starts in: &b");
		yaml.addDefault("Game_Success_Start", "The match successfully started! Good luck!");
		yaml.addDefault("Game_Started_Title", "&a&lThe Game");
		yaml.addDefault("Game_Started_Subtitle", "&a&lStarted!");
		yaml.addDefault("Cannot_Break_Bed", "You cannot break your own bed!");
		yaml.addDefault("Broke_Blue_Bed", "You broke the blue bed!");
		yaml.addDefault("Broke_Red_Bed", "You broke the red bed!");
		yaml.addDefault("Red_Scored_Title", "&c&lRed Team");
		yaml.addDefault("Red_Scored_Subtitle", "&a&lScored!");
		yaml.addDefault("Blue_Scored_Title", "&b&lBlue Team");
		yaml.addDefault("Blue_Scored_Subtitle", "&a&lScored!");
		yaml.addDefault("Blue_Wins", "&eCongratulations! The Blue Team won the game!");
		yaml.addDefault("Red_Wins", "&eCongratulations! The Red Team won the game!");
		yaml.addDefault("Red_Wins_Title", "&c&lRed Team");
		yaml.addDefault("Red_Wins_Subtitle", "&e&lWins!");
		yaml.addDefault("Blue_Wins_Title", "&b&lBlue Team");
		yaml.addDefault("Blue_Wins_Subtitle", "&e&lWins!");
		yaml.addDefault("Sign_First_Line", "&6[MLGRush]");
		yaml.addDefault("Sign_Second_Line", "&0arena1");
		yaml.addDefault("Sign_Third_Line", "&aJoin!");
		
		
		// Game_Start_Time counts countdown steps, and since the countdown task runs every 20 ticks
		// each step is one second.
		yaml2.addDefault("Debug_Mode", false);
		yaml2.addDefault("Fall_Damage", true);
		yaml2.addDefault("Game_Start_Time", 20);
		
		
		
		
		try {
			// copyDefaults(true) followed by save writes any missing default keys into the file
			// while leaving present ones untouched; if saving fails the trace is printed and the
			// in-memory defaults are still used.
			yaml.options().copyDefaults(true);
			yaml.save(file);
		} catch (IOException e1) {
			
			e1.printStackTrace();
		}
		
		try {
			yaml2.options().copyDefaults(true);
			yaml2.save(file2);
		} catch (IOException e1) {
			
			e1.printStackTrace();
		}
		
		
		// Each listener instance is registered once here; BedBreak is the only one handed the
		// plugin.
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		Bukkit.getServer().getPluginManager().registerEvents(new BedBreak(this), this);
		Bukkit.getServer().getPluginManager().registerEvents(new PlayersInLobby(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new Quit(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new QuitItem(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new AntiVoid(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new BrokenBlocks(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new WorldBlocks(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new Place(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new Break(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new SignJoin(), this);
		
		System.out.println("MLG RUSH>> -----------------------------");
		System.out.println("MLG RUSH>> -----------------------------");
		System.out.println("MLG RUSH>> -----------------------------");
		System.out.println("MLG RUSH>> The plugin has been started!");
		System.out.println("MLG RUSH>> -----------------------------");
		System.out.println("MLG RUSH>> -----------------------------");
		System.out.println("MLG RUSH>> -----------------------------");
		
		// Writes the plugin's own config.yml, which holds the bed, spawn and lobby locations
		// stored by the setup commands.
		saveConfig();
		
		// -1 is the countdown's idle value, so no game starts until cd is set to something else;
		// this replaces the Game_Start_Time value read at class load.
		cd = -1;
		blue_point = 0;
		red_point = 0;
		
		
		// Schedules the one-second countdown task; it must follow the cd = -1 above so the first
		// run sees the idle value.
		StartCountdown();
		
		
		// Cleans up after a previous run: each online player gets the WorldBlocks reset, and
		// whoever fills p1 or p2 is handed the inventory stored under their name and dropped from
		// the lobby.
		for (Player p : Bukkit.getOnlinePlayers()) {
			WorldBlocks.reset(p, p.getWorld());
			if(methods.getPlayer1() == p) {
				// methods.map holds saved inventory contents keyed by player name; the entry is
				// removed right after restoring so it is not applied twice.
				p.getInventory().setContents(methods.map.get(p.getName()));
				methods.map.remove(p.getName());
				methods.in_lobby.remove(p);
				methods.RemoveScoreboard(p);
				// Clearing the slot is what frees it; the leave command and the countdown decide
				// arena membership by comparing against p1 and p2.
				methods.p1 = null;
			}
			if(methods.getPlayer2() == p) {
				p.getInventory().setContents(methods.map.get(p.getName()));
				methods.map.remove(p.getName());
				methods.in_lobby.remove(p);
				methods.RemoveScoreboard(p);
				methods.p2 = null;
			}
		}
		
		// BrokenBlocks is reset in a separate pass, after every player has gone through the
		// WorldBlocks reset and restore above.
		for (Player p : Bukkit.getOnlinePlayers()) {
			BrokenBlocks.reset(p, p.getWorld());
		}
		
		
		
		
		// First run comes after 20 ticks, then every 60 ticks (three seconds).
		Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
			
			@Override
			public void run() {
				// Any exception thrown during a pass is caught and discarded, ending that pass
				// without output; the task keeps its schedule.
				try {
					for (Player p : methods.in_game) {
						methods.SetInGameScoreboard(p);
						// The score check sits inside the player loop, so with two players in game
						// and red_point at 5, RedWins and the block resets run once for each
						// player in that pass.
						if(red_point == 5) {
							methods.RedWins();
							BrokenBlocks.reset(p, p.getWorld());
							WorldBlocks.reset(p, p.getWorld());
						}
						if(blue_point == 5) {
							methods.BlueWins();
							BrokenBlocks.reset(p, p.getWorld());
							WorldBlocks.reset(p, p.getWorld());
						}
					}
				}catch(Exception e) {}
			}
		}, 20L, 60L);
		
		
	}
	
	public void onDisable() {
		// Runs the parent teardown before logging and cleanup.
		super.onDisable();
		
		System.out.println("MLG RUSH>> -----------------------------");
		System.out.println("MLG RUSH>> -----------------------------");
		System.out.println("MLG RUSH>> -----------------------------");
		System.out.println("MLG RUSH>> The plugin is shutting down!");
		System.out.println("MLG RUSH>> -----------------------------");
		System.out.println("MLG RUSH>> -----------------------------");
		System.out.println("MLG RUSH>> -----------------------------");
		
		saveConfig();
		
		// Zeroing the scores here means the next enable starts a fresh match.
		blue_point = 0;
		red_point = 0;
		
		// Same restore and block-reset sequence as onEnable, so players in an arena get their
		// inventories back when the plugin stops.
		for (Player p : Bukkit.getOnlinePlayers()) {
			WorldBlocks.reset(p, p.getWorld());
			if(methods.getPlayer1() == p) {
				p.getInventory().setContents(methods.map.get(p.getName()));
				methods.map.remove(p.getName());
				methods.in_lobby.remove(p);
				methods.RemoveScoreboard(p);
				methods.p1 = null;
			}
			if(methods.getPlayer2() == p) {
				p.getInventory().setContents(methods.map.get(p.getName()));
				methods.map.remove(p.getName());
				methods.in_lobby.remove(p);
				methods.RemoveScoreboard(p);
				methods.p2 = null;
			}
		}
		
		for (Player p : Bukkit.getOnlinePlayers()) {
			BrokenBlocks.reset(p, p.getWorld());
		}

	}
	/**
	 * Read at class load from the settings file as it existed then; a missing key gives 0.
	 * onEnable overwrites it with -1 before the countdown starts.
	 */
	public static int cd = yaml2.getInt("Game_Start_Time");
	/**
	 * Called once from onEnable; each call would schedule another task decrementing the same
	 * static cd.
	 */
	public void StartCountdown() {
		// No initial delay, then every 20 ticks, so each run is one second of countdown.
		Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
			
			@Override
			public void run() {
				
				
				// Chat announcements go out when cd is 19, 15, 10, 5, 3, 2 or 1; the value shown
				// is cd before this run's decrement, which happens further down.
				if(cd == 19) {
					for(Player inLobby : methods.in_lobby) {
						inLobby.sendMessage(prefix + yaml.getString("Game_Starting").replace("&", "§") + cd);
					}
				}
				if(cd == 15) {
					for(Player inLobby : methods.in_lobby) {
						inLobby.sendMessage(prefix + yaml.getString("Game_Starting").replace("&", "§") + cd);
					}
				}
				if(cd == 10) {
					for(Player inLobby : methods.in_lobby) {
						inLobby.sendMessage(prefix + yaml.getString("Game_Starting").replace("&", "§") + cd);
					}
				}
				if(cd == 5) {
					for(Player inLobby : methods.in_lobby) {
						inLobby.sendMessage(prefix + yaml.getString("Game_Starting").replace("&", "§") + cd);
					}
				}
				if(cd == 3) {
					for(Player inLobby : methods.in_lobby) {
						inLobby.sendMessage(prefix + yaml.getString("Game_Starting").replace("&", "§") + cd);
					}
				}
				if(cd == 2) {
					for(Player inLobby : methods.in_lobby) {
						inLobby.sendMessage(prefix + yaml.getString("Game_Starting").replace("&", "§") + cd);
					}
				}
				if(cd == 1) {
					for(Player inLobby : methods.in_lobby) {
						inLobby.sendMessage(prefix + yaml.getString("Game_Starting").replace("&", "§") + cd);
					}
				}
				
					
					// Idle state: nothing runs and cd is not changed, so the task stays inert
					// until cd is set again.
					if(cd == -1) {
						
						
					}else {
						// Decrementing first moves cd to -1, so every later run takes the idle
						// branch and the start sequence happens only once.
						if(cd == 0) {
							cd--;
							
							for(Player in_lobby : methods.in_lobby) {
								// Clears the XP level that showed the countdown.
								in_lobby.setLevel(0);
								in_lobby.setExp(0);
								
								methods.RemoveScoreboard(in_lobby);
								
								in_lobby.sendMessage(prefix + yaml.getString("Game_Success_Start").replace("&", "§"));
								
								in_lobby.sendTitle(yaml.getString("Game_Started_Title").replace("&", "§"), yaml.getString("Game_Started_Subtitle").replace("&", "§"));
								
								// Players are added to in_game here, which puts them under the
								// three-second scoreboard and win-check task.
								methods.in_game.add(in_lobby);
								
								
								
								methods.ResetPlayer(in_lobby);
								methods.InGameItems(in_lobby);
								
								// Both block resets run once per lobby player, so the arena is
								// reset before play begins.
								WorldBlocks.reset(in_lobby, in_lobby.getWorld());
								
								BrokenBlocks.reset(in_lobby, in_lobby.getWorld());
								
								
							}
							// p2 plays blue and p1 plays red; these teleports run once after the
							// loop, not per player.
							methods.BlueTeamTeleport(methods.p2);
							methods.RedTeamTeleport(methods.p1);
							// Removing p1 and p2 after the loop leaves in_lobby unchanged while it
							// is being iterated above.
							methods.in_lobby.remove(methods.p1);
							methods.in_lobby.remove(methods.p2);
							
							
							
							
						}else {
							
							
							// Counting branch for any cd other than -1 and 0.
							for(Player in_lobby : methods.in_lobby) {
								
							// The XP level bar shows the remaining seconds, which the start branch
							// clears back to 0.
							in_lobby.setLevel(cd);
							
							
							ScoreboardManager m = Bukkit.getScoreboardManager();
							// A new scoreboard is built every second for each lobby player, so the
							// player count and counter lines always show current values.
							Scoreboard s = m.getNewScoreboard();
							// A dummy-criteria objective only shows scores set by the plugin,
							// which lets each score act as a line position.
							Objective o = s.registerNewObjective("Title", "dummy");
							o.setDisplaySlot(DisplaySlot.SIDEBAR);
							o.setDisplayName(yaml.getString("Scoreboard_Displayname").replace("&", "§"));
							
							
							Date d = new Date();
							// Formats today's date for the top line, e.g. a day in March of some
							// year prints as yyyy/03/dd.
							SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
							
							Score space1 = o.getScore("§7" + sdf.format(d));
							// The colour-code-only strings are spacer lines; each must differ from
							// the others because a scoreboard keeps one score per distinct entry
							// text.
							Score space2 = o.getScore("§a§f§f§f§f§f§f§f§f");
							Score score = o.getScore(yaml.getString("Scoreboard_Map").replace("&", "§") + in_lobby.getLocation().getWorld().getName());
							Score space3 = o.getScore("§a§f§f§f§f§a§s");
							// Shows the lobby size over a fixed maximum of 2, e.g. one waiting
							// player reads 1/2.
							Score score2 = o.getScore(yaml.getString("Scoreboard_Players").replace("&", "§") + methods.in_lobby.size() + "§b/2");
							Score score3 = o.getScore(yaml.getString("LobbyScoreboard_Counter").replace("&", "§") + cd);
							Score space4 = o.getScore( "§f§b§b§b§e§a§e§e§e§7§9§3§2");
							Score score4 = o.getScore(yaml.getString("Scoreboard_Footer").replace("&", "§"));
							
							// The sidebar lists higher scores first, so 7 down to 0 puts the date
							// at the top and the footer at the bottom.
							space1.setScore(7);
							space2.setScore(6);
							score.setScore(5);
							score2.setScore(4);
							space3.setScore(3);
							score3.setScore(2);
							space4.setScore(1);
							score4.setScore(0);
							
							
							
							in_lobby.setScoreboard(s);
							
							
							
							
							
							}
						

							
							
							// One decrement per run, after all lobby players are updated; with
							// Game_Start_Time 20 the first run shows 20 and sends no message, the
							// second announces 19, and the twenty-first run, seeing 0, starts the
							// game.
							cd--;
							
						}
					}
				
			}
		}, 0L, 20L);
	}
	
	/**
	 * Only player senders get past the first check, since every subcommand casts the sender to
	 * Player.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		if(sender instanceof Player) {
			
			if(cmd.getName().equalsIgnoreCase("mlgrush")) {
				// With no arguments the usage line is sent without the prefix.
				if(args.length == 0) {
					sender.sendMessage("§cUsage: /mlgrush help - List all commmands.");
				}
				if(args.length == 1 && args[0].equalsIgnoreCase("help")) {
					if(sender.hasPermission("mlgrush.admin")) {
						methods.HelpCommands((Player) sender);
					}else {
						sender.sendMessage(prefix + yaml.getString("No_Permission").replace("&", "§"));
					}
					
				}
				
				// Every subcommand takes exactly one argument; other lengths, and unknown words,
				// fall through with no reply.
				if(args.length == 1) {
					if(args[0].equalsIgnoreCase("setbluebed")) {
						if(sender.hasPermission("mlgrush.admin")) {
								// Beds and spawns are stored as whole block coordinates of the
								// sender's position.
								getConfig().set("blue_bed.world", ((Player)sender).getLocation().getWorld().getName());
								getConfig().set("blue_bed.x", ((Player)sender).getLocation().getBlockX());
								getConfig().set("blue_bed.y", ((Player)sender).getLocation().getBlockY());
								getConfig().set("blue_bed.z", ((Player)sender).getLocation().getBlockZ());
								// Saving after each set persists the location immediately, so it
								// survives a crash or reload.
								saveConfig();
								sender.sendMessage(prefix + "§aSuccessfully set §b§lBLUE BED§a.");
							
							
						}else {
							sender.sendMessage(prefix + yaml.getString("No_Permission").replace("&", "§"));
						}
					}
					if(args[0].equalsIgnoreCase("setredbed")) {
						if(sender.hasPermission("mlgrush.admin")) {
								getConfig().set("red_bed.world", ((Player)sender).getLocation().getWorld().getName());
								getConfig().set("red_bed.x", ((Player)sender).getLocation().getBlockX());
								getConfig().set("red_bed.y", ((Player)sender).getLocation().getBlockY());
								getConfig().set("red_bed.z", ((Player)sender).getLocation().getBlockZ());
								saveConfig();
								sender.sendMessage(prefix + "§aSuccessfully set §c§lRED BED§a.");
								
						}else {
							sender.sendMessage(prefix + yaml.getString("No_Permission").replace("&", "§"));
						}
					}
					
					if(args[0].equalsIgnoreCase("setredspawn")) {
						if(sender.hasPermission("mlgrush.admin")) {
							getConfig().set("red_spawn.world", ((Player)sender).getLocation().getWorld().getName());
							getConfig().set("red_spawn.x", ((Player)sender).getLocation().getBlockX());
							getConfig().set("red_spawn.y", ((Player)sender).getLocation().getBlockY());
							getConfig().set("red_spawn.z", ((Player)sender).getLocation().getBlockZ());
							saveConfig();
							sender.sendMessage(prefix + "§aSuccessfully set §c§lRED SPAWN§a.");
								
						}else {
							sender.sendMessage(prefix + yaml.getString("No_Permission").replace("&", "§"));
						}
					}
					
					if(args[0].equalsIgnoreCase("setbluespawn")) {
						if(sender.hasPermission("mlgrush.admin")) {
							getConfig().set("blue_spawn.world", ((Player)sender).getLocation().getWorld().getName());
							getConfig().set("blue_spawn.x", ((Player)sender).getLocation().getBlockX());
							getConfig().set("blue_spawn.y", ((Player)sender).getLocation().getBlockY());
							getConfig().set("blue_spawn.z", ((Player)sender).getLocation().getBlockZ());
							saveConfig();
							sender.sendMessage(prefix + "§aSuccessfully set §b§lBLUE SPAWN§a.");
								
						}else {
							sender.sendMessage(prefix + yaml.getString("No_Permission").replace("&", "§"));
						}
					}
					
					if(args[0].equalsIgnoreCase("setlobby")) {
						if(sender.hasPermission("mlgrush.admin")) {
							getConfig().set("lobby.world", ((Player)sender).getLocation().getWorld().getName());
							// Lobby positions keep the exact double coordinates; yaw and pitch are
							// not stored.
							getConfig().set("lobby.x", ((Player)sender).getLocation().getX());
							getConfig().set("lobby.y", ((Player)sender).getLocation().getY());
							getConfig().set("lobby.z", ((Player)sender).getLocation().getZ());
							saveConfig();
							sender.sendMessage(prefix + "§aSuccessfully set §3§lLOBBY§a.");
								
						}else {
							sender.sendMessage(prefix + yaml.getString("No_Permission").replace("&", "§"));
						}
					}
					if(args[0].equalsIgnoreCase("setmainlobby")) {
						if(sender.hasPermission("mlgrush.admin")) {
							getConfig().set("mainlobby.world", ((Player)sender).getLocation().getWorld().getName());
							getConfig().set("mainlobby.x", ((Player)sender).getLocation().getX());
							getConfig().set("mainlobby.y", ((Player)sender).getLocation().getY());
							getConfig().set("mainlobby.z", ((Player)sender).getLocation().getZ());
							saveConfig();
							sender.sendMessage(prefix + "§aSuccessfully set §3§lMAIN LOBBY§a.");
								
						}else {
							sender.sendMessage(prefix + yaml.getString("No_Permission").replace("&", "§"));
						}
					}
					
					// join and leave carry no permission check, unlike the setup subcommands.
					if(args[0].equalsIgnoreCase("join")) {
						methods.StartGames((Player)sender);
					}
					
					if(args[0].equalsIgnoreCase("leave")) {
						
						Player p = (Player) sender;
						
						// Membership is decided by reference comparison with the p1 and p2 slots.
						if(methods.getPlayer1() == p || methods.getPlayer2() == p) {
							
							methods.LeaveArena(p);
							
							// Setting cd to -1 makes the countdown task idle, halting a countdown
							// already in progress.
							cd = -1;
						
						}else {
							
							p.sendMessage(prefix + yaml.getString("Not_In_Arena").replace("&", "§"));
							
						}
						
						
						
					}
				}
			}
			
			
		}else {
			// Console and command-block senders are refused here.
			sender.sendMessage(prefix + "§cYou are not a player, so you can't do this!");
		}
		
		
		
		
		
		
		
		// Returning true in every case stops Bukkit from also printing the plugin.yml usage text.
		return true;
	}

	
}
