/*
 * Opening level with no puzzle items; its only change from the template is unlocking the finish
 * door.
 */
package com.soldeto.doorsfloors.newLevels;

import com.soldeto.doorsfloors.Levels.LevelTemplate;
import com.soldeto.doorsfloors.Maxish;

public class level1 extends LevelTemplate {
    public level1(Maxish parent, int lvlnumber){
        super(parent,lvlnumber,"1");
        finishDoor.locked = false;
    }



}
