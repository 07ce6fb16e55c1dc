package com.soldeto.doorsfloors.items;

import com.soldeto.doorsfloors.Maxish;
import com.soldeto.doorsfloors.itemproperties.Item2;

/**
 * A tap on it opens the code pad for its code.
 */
public class CodeOpener extends Item2 {

	int[] code;

	public CodeOpener(Maxish parent, int x, int y, int w, int h){
		super(parent, x, y, w, h);
	}

	public void setCode(int[] code){
		this.code = code;
	}

	@Override
	public void onTouch(){
		parent.currentCodeHandler.show(code);
	}
}
