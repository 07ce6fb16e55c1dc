/*
 * Calculator-themed code level: a 100x100 CodeOpener holds the code 8,1,9. While the level is
 * live, the code handler shared through parent is given a 414x512 crop of 17calculator.png.
 * dispose puts the handler back to its standard texture.
 */
package com.soldeto.doorsfloors.newLevels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.soldeto.doorsfloors.Levels.LevelTemplate;
import com.soldeto.doorsfloors.Maxish;
import com.soldeto.doorsfloors.items.CodeOpener;

/**
 * Write a code on the code opener, and open the door.
 *
 */
public class level17 extends LevelTemplate{

    public level17(Maxish parent, int lvlnumber){
        super(parent,lvlnumber,"17");

        CodeOpener newItem2 = new CodeOpener(parent,434,612,100,100);
        newItem2.setComboNumber(1);
        addItem(newItem2);
        newItem2.setCode(new int[]{8,1,9});

        Texture texBase = new Texture(Gdx.files.internal("doorsfloors/assets/17calculator.png"));
        texBase.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        TextureRegion tex = new TextureRegion(texBase,0,0,414,512);
        parent.currentCodeHandler.addTexture(tex);
    }

    // Reset code handler to its standard texture
    @Override
    public void dispose(){
        // The handler belongs to parent, so without this reset later code levels would keep the
        // calculator image.
        parent.currentCodeHandler.addStandardTexture();
        super.dispose();
    }
}
