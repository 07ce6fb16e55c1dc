package com.soldeto.doorsfloors.itemproperties;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.soldeto.doorsfloors.Maxish;
import com.soldeto.doorsfloors.NewCamera;

/**
 * A thing in a level's room, in virtual coordinates. Without a texture it is an invisible hot spot
 * over the background.
 */
public class Item2 {

	protected Maxish parent;
	public float x, y, w, h;
	/** Movement bounds; both start at the starting position, so an axis a level leaves alone stays put. */
	public float minX, maxX, minY, maxY;
	/** Added to the position each frame while canMove. */
	public float gravX, gravY;
	public boolean canMove, isTiltable, isKeyCard, canBeInInventory;
	/** Door properties. */
	public boolean locked, isKeyCardNeeded;
	/** 0: none. Otherwise sent to the level when the item is tapped. */
	public int comboNumber;
	public TextureRegion tex;
	boolean ownsTexture;

	public Item2(Maxish parent, int x, int y, int w, int h){
		this.parent = parent;
		this.x = minX = maxX = x;
		this.y = minY = maxY = y;
		this.w = w;
		this.h = h;
	}

	public void setComboNumber(int comboNumber){
		this.comboNumber = comboNumber;
	}

	/** ownsTexture: the texture is freed with the level. Shared art, such as Assets.texKey, passes false. */
	public void addTexture(TextureRegion tex, boolean ownsTexture){
		this.tex = tex;
		this.ownsTexture = ownsTexture;
	}

	public boolean contains(float touchX, float touchY){
		return touchX >= x && touchX <= x + w && touchY >= y && touchY <= y + h;
	}

	/** Called when the item is tapped, before the level handles it. */
	public void onTouch(){
	}

	/** Moves by the gravity and stops exactly at the bounds. */
	public void move(){
		if(canMove){
			x = MathUtils.clamp(x + gravX, minX, maxX);
			y = MathUtils.clamp(y + gravY, minY, maxY);
		}
	}

	public void draw(NewCamera batch){
		if(tex != null)
			batch.drawScaled(tex, x, y, w, h);
	}

	public void dispose(){
		if(ownsTexture)
			tex.getTexture().dispose();
	}
}
