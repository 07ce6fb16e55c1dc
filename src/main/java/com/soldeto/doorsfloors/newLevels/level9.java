/*
 * Adds one code lock tagged with combo number 1 that expects the digits 9, 7, 3, at the same
 * position and size as level 6's lock.
 */
package com.soldeto.doorsfloors.newLevels;

import com.soldeto.doorsfloors.Levels.LevelTemplate;
import com.soldeto.doorsfloors.Maxish;
import com.soldeto.doorsfloors.items.CodeOpener;

public class level9 extends LevelTemplate {

    int tiltY = 0;


    public level9(final Maxish parent, int lvlnumber) {
        super(parent, lvlnumber, "9");

        CodeOpener newItem2 = new CodeOpener(parent, 480, 534, 200, 120);
        newItem2.setComboNumber(1);
        addItem(newItem2);
        newItem2.setCode(new int[]{9, 7, 3});

    }

    private boolean initialized = false;

}
