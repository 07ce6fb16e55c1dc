/*
 * Plays levels through GameRun with maxlevel 16 stored and checks three puzzle kinds: combo taps
 * that light lamps, the code pad, and ring stones. Two backs leave a level for level select and
 * then the start screen, where play starts the next one.
 */
package com.soldeto.doorsfloors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.soldeto.doorsfloors.itemproperties.Item2;
import com.soldeto.doorsfloors.items.ChangerFlexible;
import com.soldeto.doorsfloors.newLevels.level10;
import com.soldeto.doorsfloors.newLevels.level13;
import com.soldeto.doorsfloors.newLevels.level5;

import org.junit.Test;

public class PuzzleTest {

	/** Centres of level 3's items with combo numbers 1 to 4, and of level 14's. */
	static final float[][] level3Items = {{50, 780}, {108, 915}, {587, 828}, {373, 917}};
	static final float[][] level14Items = {{108, 904}, {547, 192}, {547, 904}, {108, 192}};

	static void combo(GameRun run, float[][] items, int... numbers){
		for(int number : numbers)
			run.tap(items[number - 1][0], items[number - 1][1]);
	}

	static int litLamps(GameRun run){
		int lit = 0;
		for(Item2 lamp : run.game.currentLevel.myComboHandler.lamps)
			if(lamp.tex == Assets.lampOn)
				lit++;
		return lit;
	}

	/**
	 * Key index 0 to 8 holds digits 1 to 9, and key 10 is the bottom-middle 0; pad columns are 138
	 * wide and rows 128 high down from 768, so 7 is key 6 at (202, 448).
	 */
	static void enter(GameRun run, int... digits){
		for(int digit : digits){
			int key = digit == 0 ? 10 : digit - 1;
			run.tap(133 + key % 3 * 138 + 69, 768 - key / 3 * 128 - 64);
		}
	}

	@Test
	public void comboTapsLightTheLampsAndOpenTheDoor() throws Exception {
		try(GameRun run = new GameRun(GameRun.prefs("maxlevel", "16"))){
			run.play(3);
			for(int number = 1; number <= 4; number++){
				// Before each tap, the lit lamps equal the right numbers already sent.
				assertEquals(number - 1, litLamps(run));
				combo(run, level3Items, number);
			}
			assertEquals(4, litLamps(run));
			assertTrue(run.game.currentLevel.isOpen());

			run.back();
			run.back();
			run.play(14);
			// Six of level 14's seven steps light six lamps but leave the door shut.
			combo(run, level14Items, 1, 1, 2, 2, 2, 3);
			assertEquals(6, litLamps(run));
			assertFalse(run.game.currentLevel.isOpen());
			combo(run, level14Items, 4);
			assertEquals(7, litLamps(run));
			assertTrue(run.game.currentLevel.isOpen());
		}
	}

	@Test
	public void theRightCodeOnThePadOpensTheDoor() throws Exception {
		try(GameRun run = new GameRun(GameRun.prefs("maxlevel", "16"))){
			run.play(9);
			run.tap(580, 594);
			assertTrue(run.game.currentCodeHandler.showing);
			enter(run, 9, 7, 3);
			assertTrue(run.game.currentLevel.isOpen());
			assertFalse(run.game.currentCodeHandler.showing);
			run.tapDoor();
			assertTrue(run.game.currentLevel instanceof level10);
		}
	}

	@Test
	public void wrongEntriesStartOver() throws Exception {
		try(GameRun run = new GameRun(GameRun.prefs("maxlevel", "16"))){
			run.play(3);
			// The wrong 4 sets the step back to 0, unlighting both lamps.
			combo(run, level3Items, 1, 2, 4);
			assertEquals(0, litLamps(run));
			combo(run, level3Items, 1, 2, 3, 4);
			assertTrue(run.game.currentLevel.isOpen());

			run.back();
			run.back();
			run.play(9);
			run.tap(580, 594);
			// A wrong third digit keeps the pad up and restarts the entry.
			enter(run, 9, 7, 2);
			assertTrue(run.game.currentCodeHandler.showing);
			enter(run, 9, 7);
			// (40, 900) is above the pad's top at 768, so the tap closes it.
			run.tap(40, 900);
			assertFalse(run.game.currentCodeHandler.showing);
			assertFalse(run.game.currentLevel.isOpen());
			// Showing the pad again resets the entry, so the two digits typed before count for
			// nothing.
			run.tap(580, 594);
			enter(run, 9, 7, 3);
			assertTrue(run.game.currentLevel.isOpen());
		}
	}

	@Test
	public void ringStonesOpenTheDoorAtTheirCode() throws Exception {
		try(GameRun run = new GameRun(GameRun.prefs("maxlevel", "16"))){
			run.play(5);
			level5 level = (level5) run.game.currentLevel;
			int[] code = {4, 3, 0, 0};
			for(int i = 0; i < 4; i++){
				// i % 2 and i / 2 visit the stones in the order (0,0), (1,0), (0,1), (1,1).
				ChangerFlexible stone = (ChangerFlexible) level.getStone(i % 2, i / 2);
				// a whole turn first, so that every stone wraps
				for(int taps = 0; taps < 7 || stone.state != code[i]; taps++){
					// Each tap must step the state by exactly one, wrapping after 6.
					int before = stone.state;
					run.tap(stone.x + 54, stone.y + 54);
					assertEquals((before + 1) % 7, stone.state);
				}
			}
			run.frames(1);
			assertTrue(level.isOpen());

			run.back();
			run.back();
			run.play(13);
			level13 pairs = (level13) run.game.currentLevel;
			int[] taps = {2, 4, 4, 6};
			for(int i = 0; i < 4; i++){
				// Checked before each stone's taps, so the door stays shut until the last stone is
				// set.
				assertFalse(pairs.isOpen());
				Item2 stone = pairs.getStone(i % 2, i / 2);
				for(int tap = 0; tap < taps[i]; tap++)
					run.tap(stone.x + 54, stone.y + 54);
			}
			run.frames(1);
			assertTrue(pairs.isOpen());
		}
	}
}
