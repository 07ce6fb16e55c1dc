/*
 * Tilt level: the finish door carries combo number 3, and touching it opens the level only while
 * the last Y tilt reading is below -2.
 */
package com.soldeto.doorsfloors.newLevels;

import com.soldeto.doorsfloors.Levels.LevelTemplate;
import com.soldeto.doorsfloors.Maxish;

public class level16 extends LevelTemplate {

    private int tiltY;

    public level16(Maxish parent, int lvlnumber){
        super(parent,lvlnumber,"16");


        finishDoor.setComboNumber(3);
    }



    @Override
    public void onTilt(float tiltX, float tiltY, float tiltRot) {
        // The cast truncates toward zero, so a reading of -2.9 becomes -2 and fails the test; -3.0
        // or lower is needed.
        this.tiltY = (int) tiltY;
        super.onTilt(tiltX,tiltY,tiltRot);
    }



    @Override
    public void sendComboNumber( int comboNumber){
        if (comboNumber == 3){
            if (tiltY < -2){
                setOpen(true);
            }

        }
        super.sendComboNumber(comboNumber);
    }


}
