package com.soldeto.doorsfloors;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * The code pad, centred over the level while it shows. Its keys are a 3x4 grid:
 * 1 2 3 / 4 5 6 / 7 8 9 / - 0 -. Once as many digits as the code holds are entered, the right code
 * opens the door and closes the pad, and a wrong one starts the entry over. A tap outside closes it.
 */
public class CodeHandler {

	static final float padX = 133, padY = 256, padW = 414, padH = 512;

	Maxish parent;
	TextureRegion tex, standardTex;
	public boolean showing = false;
	int[] code;
	int entered;
	boolean right;

	public CodeHandler(Maxish parent){
		this.parent = parent;
	}

	public void addStandardTexture(){
		if(standardTex == null)
			standardTex = Assets.load("codepad.png", 414, 512);
		tex = standardTex;
	}

	public void addTexture(TextureRegion tex){
		this.tex = tex;
	}

	public void show(int[] code){
		this.code = code;
		entered = 0;
		right = true;
		showing = true;
	}

	public void stopShowing(){
		showing = false;
	}

	public void onTouch(float x, float y){
		if(x < padX || x >= padX + padW || y <= padY || y > padY + padH){
			showing = false;
			return;
		}
		int column = (int) ((x - padX) / (padW / 3));
		int row = (int) ((padY + padH - y) / (padH / 4));
		if(row == 3 && column != 1)
			return;
		int digit = row == 3 ? 0 : row * 3 + column + 1;
		right &= code[entered] == digit;
		if(++entered == code.length){
			if(right){
				parent.currentLevel.setOpen(true);
				showing = false;
			}
			entered = 0;
			right = true;
		}
	}

	public void draw(NewCamera sp){
		if(showing)
			sp.drawScaled(tex, padX, padY, padW, padH);
	}
}
