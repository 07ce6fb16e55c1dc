package com.soldeto.doorsfloors;

import com.badlogic.gdx.utils.Array;
import com.soldeto.doorsfloors.itemproperties.Item2;

/**
 * The inventory spots at the bottom of a level. Each holds one item taken from the room, drawn in
 * its spot.
 */
public class InventoryHandler {

	Array<Item2> spots = new Array<Item2>();
	/** held.get(i) is in spots.get(i); null where the spot is free. */
	Array<Item2> held = new Array<Item2>();

	public InventoryHandler(Maxish parent){
	}

	public void addInventorySpot(Maxish parent, int x, int y, int w, int h){
		spots.add(new Item2(parent, x, y, w, h));
		held.add(null);
	}

	/** Puts the item into a free spot; false when all are taken. */
	public boolean add(Item2 item){
		int i = held.indexOf(null, true);
		if(i < 0)
			return false;
		Item2 spot = spots.get(i);
		item.x = spot.x + (spot.w - item.w) / 2;
		item.y = spot.y + (spot.h - item.h) / 2;
		held.set(i, item);
		return true;
	}

	/** Takes a key card out of the inventory; false when there is none. */
	public boolean useKeyCard(){
		for(int i = 0; i < held.size; i++)
			if(held.get(i) != null && held.get(i).isKeyCard){
				held.set(i, null);
				return true;
			}
		return false;
	}

	public void clear(){
		for(int i = 0; i < held.size; i++)
			held.set(i, null);
	}

	public void draw(NewCamera batch){
		for(Item2 item : held)
			if(item != null)
				item.draw(batch);
	}
}
