/*
 * Each test starts from deleted config, messages and settings files and a fresh Server, which
 * enables the plug-in again, then drives it with console lines and checks the printed text. run
 * joins the output of several lines, and setupAndJoin builds the arena used by most tests. The
 * point counters are static fields of MLGRush, so tests read them directly, and damageRules puts
 * Fall_Damage back in a finally block so later tests see the default.
 */
package hu.torralio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Plays console lines on the stand-in server, as the README's start does.
 */
class MLGRushTest {

	Server server;

	@BeforeEach
	void start() throws Exception {
		// Deleting the three files means every test starts with the default texts and no stored
		// places.
		for (String name : new String[] { "config", "messages", "settings" }) new File("plugins/MLGRush/" + name + ".yml").delete();
		server = new Server();
	}

	String run(String... lines) {
		StringBuilder out = new StringBuilder();
		for (String line : lines) out.append(server.run(line));
		return out.toString();
	}

	/** An op sets the six places, beds, an arena block and a join sign; Alice (holding a diamond) joins by command, Bob by the sign. */
	void setupAndJoin() {
		// The op sets mainlobby where he joined (world 0 64 0), and the beds two blocks behind the
		// spawns at z 20 and -20. The blue bed gets a second half at -21, and the stone at 0 59 0
		// is an arena block that a later test breaks.
		run("join Admin op", "Admin sign 5 64 5 [mlgrush]", "Admin /mlgrush setmainlobby", "Admin at lobby 10 70 10", "Admin /mlgrush setlobby",
				"Admin at arena 0 60 20", "Admin /mlgrush setredspawn", "Admin at arena 0 60 -20", "Admin /mlgrush setbluespawn",
				"Admin at arena 0 60 22", "Admin /mlgrush setredbed", "Admin place 0 60 22 BED_BLOCK",
				"Admin at arena 0 60 -22", "Admin /mlgrush setbluebed", "Admin place 0 60 -22 BED_BLOCK", "Admin place 0 60 -21 BED_BLOCK", "Admin place 0 59 0 STONE",
				"join Alice", "join Bob");
		// The diamond comes after joining the server and before the arena, so it is what Alice's
		// saved inventory holds and what leaving must give back.
		server.getPlayer("Alice").getInventory().addItem(new ItemStack(Material.DIAMOND));
		run("Alice /mlgrush join", "Bob click 5 64 5");
	}

	@Test
	void enablingWritesDefaultsAndConsoleIsNoPlayer() throws Exception {
		assertTrue(new String(Files.readAllBytes(new File("plugins/MLGRush/messages.yml").toPath()), "UTF-8").contains("No_Permission: '&cYou don''t have permission to do this!'"));
		assertTrue(new String(Files.readAllBytes(new File("plugins/MLGRush/settings.yml").toPath()), "UTF-8").contains("Fall_Damage: true"));
		assertTrue(run("console /mlgrush").contains("[console] §6§lMLG RUSH §e§l>> §7§cYou are not a player, so you can't do this!"));
	}

	@Test
	void joinCountdownStart() {
		// Carol tries before any place is set, so the setup check answers.
		assertTrue(run("join Carol", "Carol /mlgrush join").contains("[Carol] §6§lMLG RUSH §e§l>> §7§cArena is not set! Please setup it!"));
		setupAndJoin();
		assertTrue(run("Alice show").contains("inventory [SLIME_BALL x1 §cQuit §8(§7Right click§8)], sidebar §6MLG Rush: "));
		assertTrue(run("Carol /mlgrush join").contains("[Carol] §6§lMLG RUSH §e§l>> §7§cThe arena is full!"));
		String out = run("tick 420");
		assertTrue(out.contains("[Alice] §6§lMLG RUSH §e§l>> §7The Game starts in: §b5\n[Bob] §6§lMLG RUSH §e§l>> §7The Game starts in: §b5"));
		// Bob as p2 goes to the blue spawn at z -20, and Alice as p1 to the red one at z 20.
		assertTrue(out.contains("[Bob] title: §a§lThe Game | §a§lStarted!\n[Bob] teleported to arena 0.0 60.0 -20.0\n[Alice] teleported to arena 0.0 60.0 20.0"));
		// The match items replace the quit item.
		assertTrue(run("Alice show").contains("inventory [STICK x1, STONE_PICKAXE x1, SANDSTONE x64]"));
	}

	@Test
	void leaveGivesInventoryBack() {
		setupAndJoin();
		// Carol is on the server but in no slot.
		assertTrue(run("join Carol", "Carol /mlgrush leave").contains("[Carol] §6§lMLG RUSH §e§l>> §7§cYou are not in an arena!"));
		String out = run("Alice /mlgrush leave", "Alice show");
		// Alice goes to the mainlobby place, and the message reaches her and then Bob.
		assertTrue(out.contains("[Alice] teleported to world 0.0 64.0 0.0\n[Alice] §6§lMLG RUSH §e§l>> §7Alice §7left the arena\n[Bob] §6§lMLG RUSH §e§l>> §7Alice §7left the arena"));
		assertTrue(out.contains("inventory [DIAMOND x1], sidebar none"));
		// With one player left, LeaveArena has set cd to -1, so no start message comes.
		assertFalse(run("tick 420").contains("starts in"));
		// The quit item takes Bob out as well.
		assertTrue(run("Bob use").contains("[Bob] §6§lMLG RUSH §e§l>> §7Bob §7left the arena"));
	}

	@Test
	void quitInMatchSendsTheOtherOut() {
		setupAndJoin();
		// The sandstone is placed during the match, so it is recorded for the reset.
		run("tick 420", "Alice place 1 60 1 SANDSTONE");
		// Bob is expected to be sent out with an empty inventory and full health, and the placed
		// block to be air again.
		assertTrue(run("quit Alice", "Bob show", "block arena 1 60 1").contains("[Bob] §6§lMLG RUSH §e§l>> §7Bob §7left the arena\n[Bob] level 0, health 20.0, food 20, at world 0.0 64.0 0.0, inventory [], sidebar none\narena 1 60 1 AIR"));
		// Blocks left by a match both players left are put back when one of the next two quits.
		run("join Alice", "Alice /mlgrush join", "Bob /mlgrush join", "tick 420", "Bob place 1 60 1 SANDSTONE", "Alice /mlgrush leave", "Bob /mlgrush leave", "Alice /mlgrush join", "Bob /mlgrush join", "quit Alice");
		assertEquals("arena 1 60 1 AIR\n", run("block arena 1 60 1"));
	}

	@Test
	void bedBreaks() {
		setupAndJoin();
		run("tick 420");
		// 0 60 -22 is the blue bed, Bob's own, so it stays BED_BLOCK.
		String own = run("Bob break 0 60 -22", "block arena 0 60 -22");
		assertTrue(own.contains("[Bob] §6§lMLG RUSH §e§l>> §7You cannot break your own bed!\narena 0 60 -22 BED_BLOCK"));
		// The half at -21 is one block off the stored place and still counts as the blue bed; the
		// bed stays because the break is cancelled.
		String other = run("Alice break 0 60 -21", "block arena 0 60 -22");
		assertTrue(other.contains("[Alice] §6§lMLG RUSH §e§l>> §7You broke the blue bed!\n[Alice] title: §c§lRed Team | §a§lScored!\n[Bob] title: §c§lRed Team | §a§lScored!\n[Alice] teleported to arena 0.0 60.0 20.0\n[Bob] teleported to arena 0.0 60.0 -20.0\narena 0 60 -22 BED_BLOCK"));
		assertEquals(1, MLGRush.red_point);
		assertEquals(0, MLGRush.blue_point);
	}

	@Test
	void fifthPointWinsAndArenaIsPutBack() {
		setupAndJoin();
		// A block placed in the match, an arena block broken in it and the op's block placed
		// outside any match give the three cases of the reset.
		run("tick 420", "Alice place 1 60 1 SANDSTONE", "Alice break 0 59 0", "Admin place 5 60 5 STONE");
		// Five breaks of the blue bed give red five points.
		for (int i = 0; i < 5; i++) run("Alice break 0 60 -22");
		String out = run("tick 60", "Alice show", "Bob show", "block arena 1 60 1", "block arena 0 59 0", "block arena 5 60 5");
		assertTrue(out.contains("[Bob] §6§lMLG RUSH §e§l>> §7§eCongratulations! The Red Team won the game!\n[Bob] title: §c§lRed Team | §e§lWins!"));
		assertTrue(out.contains("at world 0.0 64.0 0.0, inventory [DIAMOND x1], sidebar none\n[Bob] level 0, health 20.0, food 20, at world 0.0 64.0 0.0, inventory []"));
		// The placed block is air again, the broken stone is back and the op's block stays.
		assertTrue(out.contains("arena 1 60 1 AIR\narena 0 59 0 STONE\narena 5 60 5 STONE"));
		assertEquals(0, MLGRush.red_point);
	}

	@Test
	void voidRescue() {
		setupAndJoin();
		// Alice is in the lobby and not yet in game, so falling below 0 sends her to the lobby
		// place.
		assertTrue(run("Alice at lobby 10 -5 10").contains("[Alice] teleported to lobby 10.0 70.0 10.0"));
		// Carol is in neither list, so nothing happens and nothing prints.
		assertEquals("", run("join Carol", "Carol at arena 0 -5 0"));
		run("tick 420");
		assertTrue(run("Bob at arena 0 -5 0").contains("[Bob] teleported to arena 0.0 60.0 -20.0"));
	}

	@Test
	void damageRules() {
		setupAndJoin();
		// In the lobby the fall is cancelled and health stays 20.
		assertTrue(run("Alice fall 5", "Alice show").contains("health 20.0"));
		run("tick 420");
		// In game with Fall_Damage true, a fall of 3 takes health from 20 to 17.
		assertTrue(run("Bob fall 3", "Bob show").contains("health 17.0"));
		MLGRush.yaml2.set("Fall_Damage", false);
		try {
			// With Fall_Damage false the fall is cancelled, so 17 stays.
			assertTrue(run("Bob fall 3", "Bob show").contains("health 17.0"));
			// Carol is not in the arena, so she takes the fall: 20 minus 3 is 17.
			assertTrue(run("join Carol", "Carol fall 3", "Carol show").contains("health 17.0"));
		} finally {
			MLGRush.yaml2.set("Fall_Damage", true);
		}
	}
}
