/*
 * Code-lock level: a single 200x120 CodeOpener at x 480, y 534 holds the five-digit code
 * 3,3,1,5,2.
 */
package com.soldeto.doorsfloors.newLevels;

import com.soldeto.doorsfloors.Levels.LevelTemplate;
import com.soldeto.doorsfloors.Maxish;
import com.soldeto.doorsfloors.items.CodeOpener;

public class level15 extends LevelTemplate{
    public level15(Maxish parent, int lvlnumber){
        super(parent,lvlnumber,"15");

        CodeOpener newItem2 = new CodeOpener(parent,480,534,200,120);
        newItem2.setComboNumber(1);
        addItem(newItem2);
        newItem2.setCode(new int[]{3,3,1,5,2});
    }
}
