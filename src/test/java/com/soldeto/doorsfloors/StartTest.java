/*
 * Starts the game on stored preferences and checks the start screen, the daily player report, kept
 * progress and ad banner scaling.
 */
package com.soldeto.doorsfloors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Collections;

import org.junit.Test;

public class StartTest {

	@Test
	public void startsOnTheStartScreenWithTheStoredLevel() throws Exception {
		try(GameRun run = new GameRun(GameRun.prefs("maxlevel", "5"))){
			run.frames(1);
			assertTrue(run.game.startScreen);
			assertEquals(5, run.game.currentMaxLevel);
			assertNotNull(Assets.sfxWin);
		}
	}

	@Test
	public void newPlayerTodayFiresOnceADayAndProgressIsKept() throws Exception {
		// A stored past date makes the first start report a new player; the second start on the
		// same folder reports none.
		File prefs = GameRun.prefs("maxlevel", "1", "lastdate", "20000101");
		try(GameRun run = new GameRun(prefs)){
			assertEquals(Collections.singletonList("newPlayerToday"), run.platform.requests);
		}
		try(GameRun run = new GameRun(prefs)){
			assertEquals(Collections.emptyList(), run.platform.requests);
			run.play(1);
			// Two door taps finish level 1, so the next start reads 2.
			run.tapDoor();
			run.tapDoor();
		}
		try(GameRun run = new GameRun(prefs)){
			assertEquals(2, run.game.currentMaxLevel);
		}
	}

	@Test
	public void theBannerHeightMovesStripTouchesAndDrawing() throws Exception {
		try(GameRun run = new GameRun(GameRun.prefs())){
			run.platform.banner = 100;
			// The banner height takes effect on the 150th frame, after which a tap maps back to
			// within 2 of its virtual y.
			run.frames(149);
			assertEquals(0, run.game.bannerSize);
			run.frames(1);
			assertEquals(100, run.game.bannerSize);
			assertEquals(100, run.game.currentDoorDrawer.batch.bannerSize);
			assertEquals((512 - 100) / 1024f, run.game.yScaleAds, 1e-6);
			run.tap(340, 500);
			assertEquals(500, run.game.touchY, 2);
		}
	}
}
