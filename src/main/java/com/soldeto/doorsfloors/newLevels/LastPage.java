/*
 * Final screen after the last level; it is marked as the last level, draws no door, and treats
 * touches as three menu buttons.
 */
package com.soldeto.doorsfloors.newLevels;

import com.soldeto.doorsfloors.Levels.LevelTemplate;
import com.soldeto.doorsfloors.Maxish;

public class LastPage extends LevelTemplate {
    public LastPage(Maxish parent, int lvlnumber){
        super(parent,lvlnumber,"lastpage");
        lastLevel = true;
        drawDoor = false;
    }

    @Override
    public void onTouch(float touchX, float touchY) {

        // Thresholds are tested highest first: a touch at y 600 returns to level select, y 400
        // rates, and y 284 or lower opens the Floors link.
        if (touchY > 530){
            //Go back to level select
            parent.goToLevelSelect();
        } else if (touchY > 284){
            //Rate us
            parent.myCommunicator.linkToRate();
        } else {
            //Open the Floors link
            parent.myCommunicator.linkToFloors();
        }
    }
}
