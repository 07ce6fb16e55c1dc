/*
 * Key level: a 64x64 key card that can go into the inventory sits at x 30, y 200. The finish door
 * is flagged as needing a key card.
 */
package com.soldeto.doorsfloors.newLevels;

import com.soldeto.doorsfloors.Assets;
import com.soldeto.doorsfloors.Levels.LevelTemplate;
import com.soldeto.doorsfloors.Maxish;
import com.soldeto.doorsfloors.itemproperties.Item2;

public class level2 extends LevelTemplate {

    public level2(Maxish parent, int lvlnumber){
        super(parent,lvlnumber,"2");

        Item2 newItem = new Item2(parent,30,200,64,64);
        newItem.isKeyCard = true;
        newItem.canBeInInventory = true;
        newItem.addTexture(Assets.texKey,false);
        finishDoor.isKeyCardNeeded = true;
        addItem(newItem);

    }




}
