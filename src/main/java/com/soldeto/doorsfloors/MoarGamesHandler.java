/*
 * Draws one full-screen 680x1024 image and turns taps, given in Maxish's virtual coordinates, into
 * Communicator calls. Two helpers change Maxish's screen flags to leave for a level or for level
 * select.
 */
package com.soldeto.doorsfloors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Links screen. Its texture is loaded lazily on first draw and released by destroyTex.
 * StartScreentHandler and LevelSelectHandler build on it with their own texture and areas.
 */
public class MoarGamesHandler {

	TextureRegion tex, tex2;
	Maxish parent;
	boolean facebookOn = true;
	String texName = "moargamesdoors";
	int levelSelectNumber, lastLevelSelectNumber;
	float maxNextLevSelectX, maxNextLevSelectY, minNextLevSelectX, minNextLevSelectY;
	float maxBackLevSelectX, maxBackLevSelectY, minBackLevSelectX, minBackLevSelectY;
	float maxLevSelectX, maxLevSelectY, minLevSelectX, minLevSelectY;
	float maxHomeX, maxHomeY, minHomeX, minHomeY;
	
	public MoarGamesHandler(Maxish aParent, int level) {
		parent = aParent;		
	}	
	
	void addStandardTex(){
		Texture texBase;
		texBase = new Texture(Gdx.files.internal("doorsfloors/assets/" + texName + ".png"));
		texBase.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		// Uses the top-left 680x1024 pixels of the image.
		tex = new TextureRegion(texBase,680,1024); 
	}			
	
	public void draw(NewCamera sp)
	{	
		if(tex == null)
			addStandardTex();
		
		sp.drawNonScaled(tex, 0, 0, 680,1024);
	}
	
	public void onTouch(float x, float y){
		// y grows upward, so this is the area above 388; x above 340 is the right half.
		if(y > 388){
			if(parent.myCommunicator != null)
				if(x > 340)
					parent.myCommunicator.mgFloors();
				else
					parent.myCommunicator.mgDoors4pics();
		}else{
			if(parent.myCommunicator != null)
				parent.myCommunicator.mgMoarGames();
		}	
	}

	public void destroyTex() {
		if(tex != null)
			tex.getTexture().dispose();
		// Cleared so the next draw loads the texture again.
		tex = null;		
	}	
	
	void startLastLevel(){
		System.out.println("Continue");
		parent.startScreen = false;
		parent.levelSelect = false;
		// Always succeeds, because the highest unlocked level passes nextLevel's check.
		parent.nextLevel(parent.currentMaxLevel);
	}
	
	void goToLevelSelect() {
		parent.startScreen = false;
		parent.levelSelect = true;
		parent.goToLevelSelect();
		// Frees the image while level select shows; draw reloads it.
		this.tex.getTexture().dispose();
		this.tex = null;
	}

}
