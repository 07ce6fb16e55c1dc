/*
 * One ChangerFlexible at x 555, y 824 shows one of five images, each loaded from its own file. A
 * 180x350 zone on the left, carrying combo number 6, adds one to the changer's state on each
 * touch. When the state reaches the last index (4), the door opens and solved pins the changer to
 * that state from then on. Starting from state 0, the fourth touch on the zone opens the door.
 */
package com.soldeto.doorsfloors.newLevels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.soldeto.doorsfloors.Levels.LevelTemplate;
import com.soldeto.doorsfloors.Maxish;
import com.soldeto.doorsfloors.NewCamera;
import com.soldeto.doorsfloors.itemproperties.Item2;
import com.soldeto.doorsfloors.items.ChangerFlexible;

public class level18 extends LevelTemplate {

		int x = 1;
		int y = 1;

		ChangerFlexible[] stones = new ChangerFlexible[x * y];

		TextureRegion texPurp;
		TextureRegion texGreen;
		TextureRegion texOrange;


	    float xStart;
		float yStart;


	int[] code = {2, 1, 5, 4};

	int maxStates = 5;
	boolean solved = false;
	TextureRegion[] texAni = new TextureRegion[maxStates];

	float w;
	float h;

		public level18(Maxish parent, int lvlnumber) {
		super(parent, lvlnumber,"18");
			Texture texBase = new Texture(Gdx.files.internal("doorsfloors/assets/18b1.png"));
			texBase.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
			// Each frame is a 102x64 crop of its own texture, and its index 0 to 4 is the state
			// value that shows it.
			texAni[0] = new TextureRegion(texBase,0,0,102,64);

			Texture texBase2 = new Texture(Gdx.files.internal("doorsfloors/assets/18b2.png"));
			texBase2.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
			texAni[1] = new TextureRegion(texBase2,0,0,102,64);

			Texture texBase3 = new Texture(Gdx.files.internal("doorsfloors/assets/18b3.png"));
			texBase3.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
			texAni[2] = new TextureRegion(texBase3,0,0,102,64);

			Texture texBase4 = new Texture(Gdx.files.internal("doorsfloors/assets/18b4.png"));
			texBase4.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
			texAni[3] = new TextureRegion(texBase4,0,0,102,64);

			Texture texBase5 = new Texture(Gdx.files.internal("doorsfloors/assets/18b5.png"));
			texBase5.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
			texAni[4] = new TextureRegion(texBase5,0,0,102,64);
			w = 108;
			h = w;

			stones[0] = new ChangerFlexible(parent,555,824,102,64,maxStates);
				for (int j = 0; j < maxStates; j++){
					stones[0].addAnimationTexture(texAni[j],j);
				}
				addItem(stones[0]);

			stones[0].state = 0;
			stones[0].extraSize = -10;
		Item2 finishDoor2 = new Item2(parent,0,424,180,350);
		finishDoor2.setComboNumber(6);
		addItem(finishDoor2);

		}


	@Override
	public void draw(NewCamera batch) {
		// Once solved, any touches that push the state above 4 are undone before the next draw.
		if (solved){
			stones[0].state = maxStates - 1;
		}
		super.draw(batch);

		// solved is set once the last state is reached and is never cleared, so the door stays
		// open.
		if (checkIfWon()){
			// solved is set in the same frame the door opens.
			setOpen(true);
			solved = true;
		}
	}

	@Override
		public void sendComboNumber(int comboNumber) {
			super.sendComboNumber(comboNumber);




		// Only touches on the left zone bump the state, one step per touch and with no upper limit
		// here.
		if (comboNumber == 6){
			stones[0].state += 1;
		}


	}

	private boolean checkIfWon(){

		// maxStates - 1 is 4, the last texture index.
		return stones[0].state == maxStates - 1;
	}

	/**
	 * With x and y both 1, only (0, 0) is in range, which returns the single changer.
	 */
	public Item2 getStone(int x, int y){
		return stones[y * this.x + x];
	}
}
