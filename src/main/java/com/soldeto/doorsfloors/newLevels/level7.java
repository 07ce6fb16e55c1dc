/*
 * Locks the finish door behind a key card that appears only after the device is tilted; the key is
 * spawned once, on the first onTilt call with tiltY below -4.
 */
package com.soldeto.doorsfloors.newLevels;

import com.soldeto.doorsfloors.Assets;
import com.soldeto.doorsfloors.Levels.LevelTemplate;
import com.soldeto.doorsfloors.Maxish;
import com.soldeto.doorsfloors.itemproperties.Item2;

public class level7 extends LevelTemplate {


    public level7(final Maxish parent, int lvlnumber) {
        super(parent, lvlnumber, "7");

        finishDoor.isKeyCardNeeded = true;
    }

    private boolean init = false;

    @Override
    public void onTilt(float tiltX, float tiltY, float tiltRot) {
        if (tiltY < -4) {
            if (!init) {
                addKey();
            }
        }
        // Runs on every tilt, whether or not a key was spawned, so the template still handles the
        // tilt.
        super.onTilt(tiltX, tiltY, tiltRot);
    }

    private void addKey() {
        // Set first so later tilts below -4 skip spawning another key.
        init = true;
        Item2 newItem = new Item2(parent, 80, 300, 64, 64);
        newItem.isKeyCard = true;
        newItem.canBeInInventory = true;
        newItem.addTexture(Assets.texKey, false);
        addItem(newItem);
    }


}
