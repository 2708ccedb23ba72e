/*
 * Runs the server stub twice to check that an op's /back reaches the last death saved by the
 * earlier run.
 */
package com.melbeto.DeathWatch;

import static org.junit.Assert.assertTrue;

import java.io.*;
import org.bukkit.*;
import org.junit.Test;

public class DeathWatchTest {

	/**
	 * Feeds the input as standard input, captures everything printed, and runs one session in
	 * which only alice is an op.
	 */
	private String run(String input) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		System.setOut(new PrintStream(out));
		Server.main(new String[] {"alice"});
		return out.toString();
	}

	@Test
	public void backTakesAnOpToHisLastDeathAfterARestart() throws Exception {
		// Deleting the saved file makes the first run start with no deaths recorded.
		new File("plugins/DeathWatch/locations.yml").delete();
		assertTrue(run("alice /back\nalice w 1 2 3\nalice dies\nalice world 4 5 6\nalice dies\ncarl w 1 1 1\ncarl dies\n").contains(ChatColor.RED + "You have no previous death location!"));
		// Bob is not an op, so he must keep his w 7 8 9 spot after /back.
		String out = run("alice /back\nbob world 1 1 1\nbob dies\nbob w 7 8 9\nbob /back\n");
		assertTrue(out.startsWith("alice is at " + new Location(new World("world"), 4, 5, 6)) && out.endsWith("bob is at " + new Location(new World("w"), 7, 8, 9) + "\n"));
	}
}
