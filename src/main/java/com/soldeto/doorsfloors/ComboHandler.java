package com.soldeto.doorsfloors;

import com.badlogic.gdx.utils.Array;
import com.soldeto.doorsfloors.itemproperties.Item2;

/**
 * Takes the combo numbers of a level's taps: the next right number lights the next lamp, the whole
 * sequence opens the door, and a wrong number starts over.
 */
public class ComboHandler {

	Maxish parent;
	int[] sequence;
	int step = 0;
	Array<Item2> lamps = new Array<Item2>();

	public ComboHandler(Maxish parent, int[] sequence){
		this.parent = parent;
		this.sequence = sequence;
	}

	public void sendComboNumber(int comboNumber){
		if(step == sequence.length)
			return;
		step = sequence[step] == comboNumber ? step + 1 : 0;
		for(int i = 0; i < lamps.size; i++)
			lamps.get(i).addTexture(i < step ? Assets.lampOn : Assets.lampOff, false);
		if(step == sequence.length)
			parent.currentLevel.setOpen(true);
	}

	/** One lamp per step, in a row centred above the floor. */
	public void addStandardNotificatorsOverFloor(){
		for(int i = 0; i < sequence.length; i++)
			addLamp(340 - sequence.length * 25 + i * 50 + 5, 170, 40);
	}

	/** The lamps in the given groups, in a row under the door. */
	public void addStandardNotificatorsUnderDoor(int[] groups){
		int x = 255;
		for(int group : groups){
			for(int i = 0; i < group; i++, x += 20)
				addLamp(x, 394, 18);
			x += 10;
		}
	}

	private void addLamp(int x, int y, int size){
		Item2 lamp = new Item2(parent, x, y, size, size);
		lamp.addTexture(Assets.lampOff, false);
		lamps.add(lamp);
		parent.currentLevel.addItem(lamp);
	}
}
