package com.soldeto.doorsfloors.newLevels;

import com.soldeto.doorsfloors.Levels.LevelTemplate;
import com.soldeto.doorsfloors.Maxish;
import com.soldeto.doorsfloors.items.CodeOpener;

/**
 * Write a code on the code opener, and open the door.
 *
 */
public class level12 extends LevelTemplate{

    public level12(Maxish parent, int lvlnumber){
        super(parent,lvlnumber,"12");

        CodeOpener newItem2 = new CodeOpener(parent,480,534,200,120);
        newItem2.setComboNumber(1);
        addItem(newItem2);
        // Entering 1, 2, 4, 5 on the opener solves this level.
        newItem2.setCode(new int[]{1,2,4,5});
    }

    // Reset code handler to its standard texture
    @Override
    public void dispose(){
        // The code handler is shared through parent, so its texture is reset before the level is
        // disposed.
        parent.currentCodeHandler.addStandardTexture();
        super.dispose();
    }
}
