package com.soldeto.doorsfloors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Art and sound shared by every level, loaded once at start.
 */
public class Assets {

	/** Black; stretched over the ad banner strip and used to shade locked levels. */
	public static Texture svart;
	public static TextureRegion texKey, lampOn, lampOff;
	public static Sound sfxWin;

	public static void Load(Maxish parent){
		svart = new Texture(Gdx.files.internal("doorsfloors/assets/svart.png"));
		texKey = load("key.png", 64, 64);
		lampOn = load("lampon.png", 32, 32);
		lampOff = load("lampoff.png", 32, 32);
		sfxWin = Gdx.audio.newSound(Gdx.files.internal("doorsfloors/assets/win.wav"));
	}

	/** The top-left w x h region of an image in doorsfloors/assets, filtered as the levels filter theirs. */
	public static TextureRegion load(String file, int w, int h){
		Texture texBase = new Texture(Gdx.files.internal("doorsfloors/assets/" + file));
		texBase.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		return new TextureRegion(texBase, 0, 0, w, h);
	}
}
