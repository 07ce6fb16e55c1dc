package com.soldeto.doorsfloors.Levels;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectSet;
import com.soldeto.doorsfloors.Assets;
import com.soldeto.doorsfloors.ComboHandler;
import com.soldeto.doorsfloors.Maxish;
import com.soldeto.doorsfloors.NewCamera;
import com.soldeto.doorsfloors.itemproperties.Item2;

/**
 * A room with a door: the background level<name>.png over the 680x1024 virtual space, the items in
 * the order added, and the finish door. A tap on the open door clears the level.
 */
public class LevelTemplate {

	public Maxish parent;
	public Item2 finishDoor;
	/** Set by LastPage, which is never cleared. */
	public boolean lastLevel = false;
	public boolean drawDoor = true;
	public ComboHandler myComboHandler;
	Array<Item2> items = new Array<Item2>();
	/** Every item ever added, so that removed ones are freed too. */
	ObjectSet<Item2> loaded = new ObjectSet<Item2>();
	TextureRegion background;
	boolean open = false, cleared = false;

	public LevelTemplate(Maxish parent, int lvlnumber, String name){
		this.parent = parent;
		background = Assets.load("level" + name + ".png", 680, 1024);
		finishDoor = new Item2(parent, 250, 424, 180, 350);
		finishDoor.locked = true;
		// A key from one level opens no other door.
		parent.currentInventoryHandler.clear();
		parent.currentCodeHandler.stopShowing();
	}

	public void draw(NewCamera batch){
		batch.drawScaled(background, 0, 0, 680, 1024);
		for(int i = 0; i < items.size; i++){
			items.get(i).move();
			items.get(i).draw(batch);
		}
		if(drawDoor)
			parent.currentDoorDrawer.draw();
		parent.currentInventoryHandler.draw(batch);
	}

	/** To the code pad while it shows, else to the door, else to the top-most item under the tap. */
	public void onTouch(float touchX, float touchY){
		if(parent.currentCodeHandler.showing){
			parent.currentCodeHandler.onTouch(touchX, touchY);
		}else if(finishDoor.contains(touchX, touchY)){
			if(open)
				cleared = !lastLevel;
			else if(!finishDoor.locked || (finishDoor.isKeyCardNeeded && parent.currentInventoryHandler.useKeyCard()))
				open = true;
			else if(finishDoor.comboNumber != 0)
				sendComboNumber(finishDoor.comboNumber);
		}else{
			for(int i = items.size - 1; i >= 0; i--){
				Item2 item = items.get(i);
				if(item.contains(touchX, touchY)){
					item.onTouch();
					if(item.canBeInInventory && parent.currentInventoryHandler.add(item))
						removeItem(item);
					if(item.comboNumber != 0)
						sendComboNumber(item.comboNumber);
					return;
				}
			}
		}
	}

	public void onTouchUp(){
	}

	public void onDrag(float dragX, float dragY){
	}

	public void onTouchAlways(float touchX, float touchY){
	}

	/** Tiltable items move along x against the tilt: a negative X reading moves them right. */
	public void onTilt(float tiltX, float tiltY, float tiltRot){
		for(int i = 0; i < items.size; i++){
			Item2 item = items.get(i);
			if(item.isTiltable)
				item.x = MathUtils.clamp(item.x - tiltX, item.minX, item.maxX);
		}
	}

	public void onShake(float howBigShake){
	}

	public boolean levelCleared(){
		return cleared;
	}

	public boolean isOpen(){
		return open;
	}

	public void setOpen(boolean open){
		this.open = open;
	}

	public void sendComboNumber(int comboNumber){
		if(myComboHandler != null)
			myComboHandler.sendComboNumber(comboNumber);
	}

	/** Adding an item that is already in the room changes nothing. */
	public void addItem(Item2 item){
		if(!items.contains(item, true))
			items.add(item);
		loaded.add(item);
	}

	public void removeItem(Item2 item){
		items.removeValue(item, true);
	}

	/** Frees the textures the level loaded. */
	public void dispose(){
		background.getTexture().dispose();
		for(Item2 item : loaded)
			item.dispose();
	}
}
