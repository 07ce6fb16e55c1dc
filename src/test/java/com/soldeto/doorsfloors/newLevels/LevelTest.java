/*
 * Runs levels from start to finish. Each test opens a GameRun with the given preferences, plays a
 * level, and feeds it taps, held keys and single frames. It then checks whether the current
 * level's door is open and reads that level's fields. try-with-resources closes every run, so no
 * state carries over between tests. Each test switches level with two back() calls followed by
 * play(n).
 */
package com.soldeto.doorsfloors.newLevels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Input.Keys;
import com.soldeto.doorsfloors.GameRun;
import com.soldeto.doorsfloors.itemproperties.Item2;

import org.junit.Test;

public class LevelTest {

	@Test
	public void aTapOpensTheDoorAndTheNextClearsTheLevel() throws Exception {
		// Uses the default preferences. The first door tap must open the door, and the second must
		// load level2 and raise currentMaxLevel to 2.
		try(GameRun run = new GameRun(GameRun.prefs())){
			run.play(1);
			run.tapDoor();
			assertTrue(run.game.currentLevel.isOpen());
			run.tapDoor();
			assertTrue(run.game.currentLevel instanceof level2);
			assertEquals(2, run.game.currentMaxLevel);
		}
	}

	@Test
	public void theKeyGoesIntoTheInventoryAndOpensTheKeyCardDoor() throws Exception {
		try(GameRun run = new GameRun(GameRun.prefs("maxlevel", "2"))){
			run.play(2);
			run.tap(62, 232);
			run.tap(62, 232);
			run.tapDoor();
			assertTrue(run.game.currentLevel.isOpen());
		}
	}

	@Test
	public void lockedDoorsStayShut() throws Exception {
		try(GameRun run = new GameRun(GameRun.prefs("maxlevel", "16"))){
			run.play(2);
			run.tapDoor();
			assertFalse(run.game.currentLevel.isOpen());
			run.tap(62, 232);
			// On levels 7, 3 and 16, tapping the door as soon as the level starts must leave it
			// shut.
			for(int level : new int[]{7, 3, 16}){
				run.back();
				run.back();
				run.play(level);
				run.tapDoor();
				assertFalse(run.game.currentLevel.isOpen());
			}
		}
	}

	@Test
	public void tiltAndGravityMoveItemsWithinTheirBounds() throws Exception {
		try(GameRun run = new GameRun(GameRun.prefs("maxlevel", "16"))){
			run.play(4);
			Item2 sun = ((level4) run.game.currentLevel).sun;
			run.hold(Keys.LEFT);
			run.frames(30);
			assertEquals(0, sun.x, 0);
			run.hold(Keys.RIGHT);
			run.frames(600);
			// Holding right for 600 frames pins the sun at 552. Holding left for 276 frames then
			// brings it to 552 − 276 = 276, which means the sun moves one unit per frame.
			// Releasing the key for 60 frames must keep it there.
			assertEquals(552, sun.x, 0);
			assertFalse(run.game.currentLevel.isOpen());
			run.hold(Keys.LEFT);
			run.frames(276);
			run.hold();
			run.frames(60);
			assertEquals(276, sun.x, 0);
			assertTrue(run.game.currentLevel.isOpen());

			run.back();
			run.back();
			run.play(7);
			run.hold(Keys.UP);
			run.frames(1);
			run.hold();
			run.tap(112, 332);
			run.tapDoor();
			assertTrue(run.game.currentLevel.isOpen());

			run.back();
			run.back();
			run.play(16);
			run.hold(Keys.UP);
			run.frames(1);
			run.tapDoor();
			assertTrue(run.game.currentLevel.isOpen());

			run.back();
			run.back();
			run.play(6);
			level6 clouds = (level6) run.game.currentLevel;
			float start = clouds.cloud0.x;
			run.frames(10);
			// Ten frames move cloud0 left by 30, which is 3 units per frame.
			assertEquals(start - 30, clouds.cloud0.x, 0);
			for(int frame = 0; frame < 400; frame++){
				run.frames(1);
				assertTrue(clouds.cloud0.y >= 770 && clouds.cloud0.y <= 930);
				assertTrue(clouds.cloud1.x >= -266 && clouds.cloud1.x <= 690);
			}
		}
	}

	@Test
	public void hitsBreakTheFenceAndRobTheGoblin() throws Exception {
		try(GameRun run = new GameRun(GameRun.prefs("maxlevel", "16"))){
			run.play(8);
			// The door must stay shut before each of the six hits and open only after the sixth.
			for(int hit = 1; hit <= 6; hit++){
				run.tapDoor();
				assertFalse(run.game.currentLevel.isOpen());
				run.tap(100, 500);
			}
			run.tapDoor();
			assertTrue(run.game.currentLevel.isOpen());

			run.back();
			run.back();
			run.play(11);
			level11 goblinLevel = (level11) run.game.currentLevel;
			for(int frame = 0; frame < 300; frame++){
				run.frames(1);
				assertTrue(goblinLevel.goblin.x >= -256 && goblinLevel.goblin.x <= 680);
			}
			assertTrue(goblinLevel.goblin.x != 170);
			for(int hit = 1; hit <= 5; hit++){
				// On the third hit, tapping 432,262 must still leave the door shut. Math.min caps
				// the expected count at 4, so hits 4 and 5 both expect 4.
				if(hit == 3){
					run.tap(432, 262);
					run.tapDoor();
					assertFalse(run.game.currentLevel.isOpen());
				}
				run.tap(goblinLevel.goblin.x + 128, goblinLevel.goblin.y + 90);
				assertEquals(Math.min(hit, 4), goblinLevel.count);
			}
			run.tap(432, 262);
			run.tapDoor();
			assertTrue(run.game.currentLevel.isOpen());
		}
	}
}
