/*
 * Ring puzzle: four ChangerFlexible stones in two columns each cycle through 7 frames cut from
 * ringar.png and start at state 3. Two fixed items above them show frames 6 and 1. After each draw
 * the stones are checked pairwise, and the door opens once every pair holds its two required
 * states in either order.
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

public class level13 extends LevelTemplate {

		int x = 2;
		int y = 2;

		ChangerFlexible[] stones = new ChangerFlexible[x * y];

		TextureRegion texPurp;
		TextureRegion texGreen;
		TextureRegion texOrange;


	    float xStart;
		float yStart;

	// Each column pair must match these states, in either order
	int[] code = {5, 0, 0, 2};
	int[] code2 = {0, 5, 2, 0};

	int maxStates = 7;
	TextureRegion[] texAni = new TextureRegion[maxStates];

	float w;
	float h;

		public level13(Maxish parent, int lvlnumber) {
		super(parent, lvlnumber,"13");
			Texture texBase = new Texture(Gdx.files.internal("doorsfloors/assets/ringar.png"));
			texBase.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

			// Frames sit side by side in the strip, so frame i is the 128x128 square starting at x
			// i*128.
			for (int i = 0; i < maxStates; i++) {
				texAni[i] = new TextureRegion(texBase,i*128,0,128,128);
			}

			w = 108;
			h = w;


			Item2 newItem = new Item2(parent,200,860,108,108);
			newItem.addTexture(texAni[6],false);
			addItem(newItem);


			Item2 newItem2 = new Item2(parent,(int) (480 - w),860,108,108);
			newItem2.addTexture(texAni[1],false);
			addItem(newItem2);


			stones[0] = new ChangerFlexible(parent,200,180,(int)w,(int)h,maxStates);
			stones[1] = new ChangerFlexible(parent,200,300,(int)w,(int)h,maxStates);
			stones[2] = new ChangerFlexible(parent,(int) (480 - w),180,(int)w,(int)h,maxStates);
			stones[3] = new ChangerFlexible(parent,(int) (480 - w),300,(int)w,(int)h,maxStates);


			// Index i+n*x visits 0, 2, 1, 3 when x and y are both 2, so every stone gets all seven
			// frames before it is added.
			for (int i = 0; i < x; i++){
				for (int n = 0; n < y; n++){
					for (int j = 0; j < maxStates; j++){
						stones[i+n*x].addAnimationTexture(texAni[j],j);
					}
					addItem(stones[i+n*x]);
				}
		    }

		// State 3 does not appear in code, so the puzzle cannot be solved as the level starts.
		stones[0].state = 3;
		stones[1].state = 3;
		stones[2].state = 3;
		stones[3].state = 3;
		}


	@Override
	public void draw(NewCamera batch) {
		super.draw(batch);

		// The check runs on every frame, so the door opens on the first frame the stones match.
		if (checkIfWon()){
			setOpen(true);
		}
	}

	private boolean checkIfWon(){

		boolean won = true;

			// Stepping by 2 compares stones 0 and 1 with code[0..1], then stones 2 and 3 with
			// code[2..3], and stops at the first pair that fails. For example, states 0 and 5 on
			// the first pair pass through the swapped test.
			for (int i = 0; i < stones.length; i+=2){

				if (!( (code[i] == stones[i].state && code[i+1] == stones[i+1].state) || (code[i+1] == stones[i].state && code[i] == stones[i+1].state))){
					won = false;
					break;
				}

			}

		return won;
	}

	/**
	 * Maps column and row to the flat array as y*2+x; for example, (1, 1) gives index 3.
	 */
	public Item2 getStone(int x, int y){
		return stones[y * this.x + x];
	}
}
