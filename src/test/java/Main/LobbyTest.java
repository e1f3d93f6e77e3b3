/*
 * Runs the plugin end to end through Console.run. Console.run loads the compiled classes from
 * target/classes into a server rooted in a fresh temporary folder, feeds it scripted console lines
 * and captures everything printed. Each test scripts joins with permissions, teleports, player
 * commands, waits in ticks, hotbar uses and inventory clicks. It then checks exact output lines,
 * often with their order, and sometimes the config.yml written under plugins/Lobby.
 */
package Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.Console;

/**
 * The plugin's jobs, each run through the stand-in server the way its console start runs them:
 * plugin.yml, then Main_2, then console lines.
 */
public class LobbyTest {

	/**
	 * Each test gets a new empty root, removed afterwards, so warps saved by one test never reach
	 * another.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** Starts a server in the temporary folder with the built plugin and returns what it prints. */
	private String run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The lines are joined with newlines into one reader, so the console takes them in order
		// as if typed. UTF-8 on both ends keeps the § colour codes and umlauts intact for the
		// string comparisons.
		Console.run(new File("target/classes"), folder.getRoot(), new BufferedReader(new StringReader(String.join("\n", lines))),
				new PrintStream(out, true, "UTF-8"));
		return out.toString("UTF-8");
	}

	@Test
	public void startSavesConfigAndJoinsCommandsAndListeners() throws Exception {
		// A bare /warp must reach the warp executor's usage reply, and the join title must appear,
		// showing both the command and a join listener were hooked up at start.
		String out = run("join alice", "alice /warp");
		assertTrue(new File(folder.getRoot(), "plugins/Lobby/config.yml").isFile());
		assertTrue(out.contains("alice title §6Willkommen\n"));
		assertTrue(out.contains("alice chat §6Lobby §8» §7Bitte benutze §c/warp <Warp-Name>\n"));
	}

	@Test
	public void setwarpStoresPositionInConfig() throws Exception {
		// The script uses /set, not /setwarp, so the setwarp command must also answer to that
		// alias.
		String out = run("join admin lobby.setup", "tp admin lobby 1.5 70 -3 90.7 10", "admin /set Arena");
		assertTrue(out.contains("admin chat §6Lobby §8» §7Du hast den Warp §cArena §7gesetzt!\nadmin sound ANVIL_USE\n"));
		String config = new String(Files.readAllBytes(new File(folder.getRoot(), "plugins/Lobby/config.yml").toPath()), StandardCharsets.UTF_8);
		// Coordinates are written as doubles, so 70 becomes 70.0 and -3 becomes -3.0, while yaw
		// 90.7 keeps its fraction in the file.
		assertTrue(config.contains("Arena:\n  x: 1.5\n  y: 70.0\n  z: -3.0\n  world: lobby\n  yaw: 90.7\n  pitch: 10.0\n"));
	}

	@Test
	public void setwarpNeedsPermissionAndOneName() throws Exception {
		String out = run("join admin lobby.setup", "join alice", "alice /setwarp Arena", "admin /setwarp", "admin /setwarp a b");
		assertTrue(out.contains("alice chat " + Main_2.noperm + "\n"));
		// split with limit -1 keeps a trailing empty piece, so length minus one counts every
		// occurrence, even one at the very end: both the bare call and the two-argument call must
		// print the usage.
		assertEquals(2, out.split("admin chat §6Lobby §8» §7Bitte nutze §c/set <Name>\n", -1).length - 1);
		assertFalse(out.contains("gesetzt"));
	}

	@Test
	public void warpTeleportsWithWholeYawAndPitch() throws Exception {
		// Moving to world 0 0 0 first makes the teleport line show a real move back to the saved
		// spot.
		String out = run("join admin lobby.setup", "tp admin lobby 1.5 70 -3 90.7 10.6", "admin /set Arena", "tp admin world 0 0 0 0 0",
				"admin /warp Arena");
		// Saved yaw 90.7 and pitch 10.6 arrive as 90.0 and 10.0, so the warp drops the fractions
		// rather than rounding; rounding would give 91 and 11.
		assertTrue(out.contains("admin teleport lobby 1.5 70.0 -3.0 90.0 10.0\nadmin chat §6Lobby §8» §7Du hast dich zu dem Warp §cArena§7 teleportiert.\n"));
	}

	@Test
	public void warpRejectsUnknownNameAndMissingArgument() throws Exception {
		String out = run("join alice", "alice /warp Nirgendwo", "alice /warp");
		assertTrue(out.contains("alice chat §6Lobby §8» §7Der Warp §cNirgendwo §7existiert nicht.\n"));
		assertTrue(out.contains("alice chat §6Lobby §8» §7Bitte benutze §c/warp <Warp-Name>\n"));
		assertFalse(out.contains("alice teleport"));
	}

	@Test
	public void warpSurvivesRestart() throws Exception {
		// Both runs use the same folder, so the second server reads the config the first one
		// wrote, and bob, new to that server, can still use the warp.
		run("join admin lobby.setup", "tp admin world 1.5 70 -3 90 10", "admin /set Arena");
		assertTrue(run("join bob", "bob /warp Arena").contains("bob teleport world 1.5 70.0 -3.0 90.0 10.0\n"));
	}

	@Test
	public void joinHidesMessageAndSetsTitleAndHotbar() throws Exception {
		String out = run("join alice", "alice show");
		// The server's default join text contains this phrase, so its absence means the join
		// handler cleared the message.
		assertFalse(out.contains("joined the game"));
		assertTrue(out.contains("alice title §6Willkommen\nalice subtitle §7Hallo §ealice\n"));
		// After join, the default layout fills only slots 0, 2, 6 and 8, and health and food read
		// full.
		assertTrue(out.contains("alice at world 0.0 64.0 0.0 0.0 0.0 health 20.0/20.0 food 20\n"
				+ "alice hotbar 0 COMPASS:0 x1 \"§6Teleporter §7(Rechtsklick)\"\nalice hotbar 1 empty\n"
				+ "alice hotbar 2 BLAZE_ROD:0 x1 \"§cSpieler-Sichtbarkeit §7(Rechtsklick)\"\n"
				+ "alice hotbar 3 empty\nalice hotbar 4 empty\nalice hotbar 5 empty\n"
				+ "alice hotbar 6 CHEST:0 x1 \"§aGadgets §7(Rechtsklick)\"\nalice hotbar 7 empty\n"
				+ "alice hotbar 8 BARRIER:0 x1 \"§cKein Gadget ausgewählt!)\"\n"));
	}

	@Test
	public void ytHotbarReplacesDefault() throws Exception {
		// The lobby.yt permission gives a different layout; only the listed slots and items are
		// checked.
		String out = run("join yt lobby.yt", "yt show");
		assertTrue(out.contains("yt hotbar 0 CHEST:0"));
		assertTrue(out.contains("yt hotbar 2 TNT:0"));
		assertTrue(out.contains("yt hotbar 4 COMPASS:0"));
		assertTrue(out.contains("yt hotbar 6 NAME_TAG:0 x1 \"§eNick §7(Rechtsklick)\"\n"));
		assertTrue(out.contains("yt hotbar 7 EYE_OF_ENDER:0"));
	}

	@Test
	public void onlyFirstJoinWarpsToSpawnAfterTenTicks() throws Exception {
		// At tick 9 the show output comes first, and the spawn warp follows on tick 10. The rejoin
		// counts as played before, so over the next 20 ticks no second /warp Spawn may appear.
		String out = run("join alice", "wait 9", "alice show", "wait 1", "quit alice", "join alice", "wait 20");
		assertEquals(1, out.split("alice command /warp Spawn\n", -1).length - 1);
		// Placing the warp after the hotbar lines shows it did not fire before tick 10.
		assertTrue(out.indexOf("alice command /warp Spawn") > out.indexOf("alice hotbar"));
	}

	@Test
	public void tablistSendsHeaderAndFooter() throws Exception {
		assertTrue(run("join alice").contains("alice tablist header §6Lobby §8» §7Hallo §ealice footer §7Viel Spaß auf dem Server!\n"));
	}

	@Test
	public void quitHidesMessage() throws Exception {
		assertFalse(run("join alice", "quit alice").contains("left the game"));
	}

	@Test
	public void pingSetsMotdAndMaxPlayers() throws Exception {
		// The plugin must replace both the server's default motd and its default maximum of 20.
		assertTrue(run("ping").contains("motd §6Lobby §8» §7Willkommen in der Lobby!\nmax players 100\n"));
	}

	@Test
	public void teleporterFillsMenuAndWarps() throws Exception {
		// The Spawn warp is saved at admin's start point, world 0 64 0. Slot 41 is still empty
		// after 71 ticks and filled after 72, so the menu fills over time. Clicking slot 22 then
		// runs /warp Spawn.
		String out = run("join admin lobby.setup", "admin /set Spawn", "join alice", "alice use 0", "wait 71", "alice show", "wait 1",
				"alice show", "alice click 22");
		assertTrue(out.contains("alice open §cWohin willst du? (45)\n"));
		assertTrue(out.contains("alice slot 41 empty\n"));
		assertTrue(out.contains("alice slot 41 BED:0 x1 \"§eWarp 12\" [§7Zu Warp 12]\n"));
		assertTrue(out.contains("alice slot 22 NETHER_STAR:0 x1 \"§aSpawn\" [§7Zum Spawn]\n"));
		// The click is reported cancelled only after the warp's teleport, chat and sound lines.
		assertTrue(out.endsWith("alice command /warp Spawn\nalice teleport world 0.0 64.0 0.0 0.0 0.0\n"
				+ "alice chat §6Lobby §8» §7Du hast dich zu dem Warp §cSpawn§7 teleportiert.\nalice sound ENDERMAN_TELEPORT\nalice click cancelled\n"));
	}

	@Test
	public void teleporterClickOffEntriesOnlyCancels() throws Exception {
		// Waiting 10 ticks first lets the first-join spawn warp run before the menu opens, so the
		// tail holds only the menu's sound and the two clicks.
		String out = run("join alice", "wait 10", "alice use 0", "wait 72", "alice click 0", "alice click 13");
		// Slots 0 and 13 lead nowhere, so each click only cancels and nothing is teleported.
		assertTrue(out.endsWith("alice sound NOTE_PLING\nalice click cancelled\nalice click cancelled\n"));
	}

	@Test
	public void visibilityMenuFillsAndCancelsClicks() throws Exception {
		// Opening this menu also cancels the right-click itself, and after 36 ticks every slot
		// through 26 is filled.
		String out = run("join alice", "alice use 2", "wait 36", "alice show", "alice click 0");
		assertTrue(out.contains("alice open §cSpieler-Sichtbarkeit (27)\nalice use cancelled\n"));
		assertTrue(out.contains("alice slot 11 INK_SACK:10 x1 \"§aAlle Spieler\" [§7Lasse §aalle §7Spieler anzeigen]\n"));
		assertTrue(out.contains("alice slot 13 INK_SACK:1 x1 \"§cKeine Spieler\""));
		assertTrue(out.contains("alice slot 15 INK_SACK:5 x1 \"§5YouTuber&Teammitglieder\""));
		assertTrue(out.endsWith("alice slot 26 STAINED_GLASS_PANE:0 x1 \" \"\nalice click cancelled\n"));
	}

	@Test
	public void visibilityOptionsHideAndShowForClickerOnly() throws Exception {
		String out = run("join alice", "join bob lobby.sh", "join carol", "alice use 2", "wait 36", "alice click 15", "alice use 2", "wait 36",
				"alice click 13", "alice use 2", "wait 36", "alice click 11");
		// Only lines of the form "viewer hide|show target" are kept, in output order.
		String seen = Arrays.stream(out.split("\n")).filter(line -> line.matches("\\w+ (hide|show) \\w+")).collect(Collectors.joining(", "));
		// Option 15 hides carol but not bob, who has lobby.sh. Option 13 then hides bob; carol,
		// already hidden, prints nothing new. Option 11 shows both in join order.
		assertEquals("alice hide carol, alice hide bob, alice show bob, alice show carol", seen);
	}

	@Test
	public void nickItemRunsVh() throws Exception {
		String out = run("join yt lobby.yt", "yt use 6");
		// No plugin command named vh exists here, so the unknown-command reply follows the command
		// line.
		assertTrue(out.endsWith("yt command /vh\nyt chat Unknown command. Type \"/help\" for help.\n"));
	}
}
