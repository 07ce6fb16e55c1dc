/*
 * Draws the finish door of the level it was last given, picking open or closed art from that
 * level's state and stretching it over the door item's rectangle.
 */
package com.soldeto.doorsfloors;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.soldeto.doorsfloors.Levels.LevelTemplate;
import com.soldeto.doorsfloors.itemproperties.Item2;

/**
 * Draws the current level's finish door, closed or open.
 */
public class DoorDrawer {

	NewCamera batch;
	LevelTemplate level;
	TextureRegion closed, open;

	public DoorDrawer(NewCamera batch, LevelTemplate level){
		this.batch = batch;
		this.level = level;
		closed = Assets.load("door.png", 180, 350);
		open = Assets.load("dooropen.png", 180, 350);
	}

	/**
	 * Must follow each level change, since draw reads only this field.
	 */
	public void setLevel(LevelTemplate level){
		this.level = level;
	}

	public void draw(){
		Item2 door = level.finishDoor;
		batch.drawScaled(level.isOpen() ? open : closed, door.x, door.y, door.w, door.h);
	}
}
