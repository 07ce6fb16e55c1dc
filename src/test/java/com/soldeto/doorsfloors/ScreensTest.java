/*
 * Drives the start screen, level select, more games and last page by tapping their areas, and
 * checks the flags on Maxish and the platform requests recorded in order.
 */
package com.soldeto.doorsfloors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Input.Keys;
import com.soldeto.doorsfloors.newLevels.LastPage;
import com.soldeto.doorsfloors.newLevels.level1;
import com.soldeto.doorsfloors.newLevels.level2;
import com.soldeto.doorsfloors.newLevels.level3;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class ScreensTest {

	@Test
	public void startScreenAreas() throws Exception {
		try(GameRun run = new GameRun(GameRun.prefs("maxlevel", "3"))){
			run.platform.requests.clear();
			// y 100 is in the Facebook band; with maxlevel 1 below, the same tap records nothing.
			run.tap(340, 100);
			assertEquals(Collections.singletonList("openFacebook"), run.platform.requests);
			// Continue starts the stored level, 3 here.
			run.tap(340, 700);
			assertTrue(run.game.currentLevel instanceof level3);
			run.back();
			assertTrue(run.game.levelSelect);
			// A second back returns to the start screen, where y 500 is Levels.
			run.back();
			run.tap(340, 500);
			assertTrue(run.game.levelSelect && !run.game.startScreen);
			run.back();
			run.tap(340, 300);
			assertTrue(run.game.moreGames && !run.game.levelSelect && !run.game.startScreen);
			run.back();
			// Escape held on the start screen ends the application.
			run.hold(Keys.ESCAPE);
			run.frames(1);
			assertTrue(run.stopped());
		}
		try(GameRun run = new GameRun(GameRun.prefs("maxlevel", "1"))){
			run.platform.requests.clear();
			run.tap(340, 100);
			assertEquals(Collections.emptyList(), run.platform.requests);
		}
	}

	@Test
	public void levelSelectPagesHomeAndLockedLevels() throws Exception {
		try(GameRun run = new GameRun(GameRun.prefs("maxlevel", "2"))){
			// Level 3 is shaded with maxlevel 2, so the tap leaves level select up.
			run.play(3);
			assertTrue(run.game.levelSelect && run.game.currentLevel instanceof level1);
			run.tap(600, 100);
			run.tap(600, 100);
			run.tap(600, 100);
			// The third next press is clamped at maxLevelSelectNumber, 3 here.
			assertEquals(3, run.game.currentLevelSelectHandler.levelSelectNumber);
			run.tap(100, 100);
			assertEquals(2, run.game.currentLevelSelectHandler.levelSelectNumber);
			run.tap(340, 900);
			assertTrue(run.game.startScreen);
			run.play(2);
			assertFalse(run.game.levelSelect);
			assertTrue(run.game.currentLevel instanceof level2);
		}
	}

	@Test
	public void moreGamesLinks() throws Exception {
		try(GameRun run = new GameRun(GameRun.prefs())){
			run.platform.requests.clear();
			run.tap(340, 300);
			// Taps right and left of the middle and at y 200 give mgFloors, mgDoors4pics and
			// mgMoarGames.
			run.tap(500, 600);
			run.tap(100, 600);
			run.tap(340, 200);
			assertEquals(Arrays.asList("mgFloors", "mgDoors4pics", "mgMoarGames"), run.platform.requests);
			run.back();
			assertTrue(run.game.startScreen);
			// Going back frees the more games texture.
			assertNull(run.game.currentMoreGames.tex);
		}
	}

	@Test
	public void lastPageAreas() throws Exception {
		try(GameRun run = new GameRun(GameRun.prefs("maxlevel", "17"))){
			run.platform.requests.clear();
			run.tap(340, 500);
			run.tap(600, 100);
			// The top-left cell of page 2 is level 17, the last page.
			run.tap(115, 760);
			assertTrue(run.game.currentLevel instanceof LastPage);
			run.tap(340, 400);
			run.tap(340, 100);
			assertEquals(Arrays.asList("linkToRate", "linkToFloors"), run.platform.requests);
			// y 800 returns to level select on the page it was left at.
			run.tap(340, 800);
			assertTrue(run.game.levelSelect);
			assertEquals(2, run.game.currentLevelSelectHandler.levelSelectNumber);
			run.tap(115, 760);
			assertTrue(run.game.currentLevel instanceof LastPage);
			assertFalse(run.game.levelSelect);
		}
	}
}
