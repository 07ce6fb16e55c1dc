package com.soldeto.doorsfloors.items;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.soldeto.doorsfloors.Maxish;
import com.soldeto.doorsfloors.NewCamera;
import com.soldeto.doorsfloors.itemproperties.Item2;

/**
 * A ring stone: each tap steps it to its next state, back to 0 after the last. It draws the texture
 * of its state, grown by extraSize on each side.
 */
public class ChangerFlexible extends Item2 {

	public int state;
	public int extraSize;
	TextureRegion[] animation;

	public ChangerFlexible(Maxish parent, int x, int y, int w, int h, int maxStates){
		super(parent, x, y, w, h);
		animation = new TextureRegion[maxStates];
	}

	public void addAnimationTexture(TextureRegion tex, int state){
		animation[state] = tex;
	}

	@Override
	public void onTouch(){
		state = (state + 1) % animation.length;
	}

	@Override
	public void draw(NewCamera batch){
		batch.drawScaled(animation[state], x - extraSize, y - extraSize, w + 2 * extraSize, h + 2 * extraSize);
	}

	/** The levels load the stones' art for them alone. Freeing a texture twice does nothing more. */
	@Override
	public void dispose(){
		for(TextureRegion tex : animation)
			tex.getTexture().dispose();
	}
}
