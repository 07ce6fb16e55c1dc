/*
 * Combo level with four large rectangles, two at the bottom and two at the top, driven by a
 * ComboHandler with the seven-step sequence 1,1,2,2,2,3,4. The notificators under the door are
 * added on the first draw, once, guarded by initialized.
 */
package com.soldeto.doorsfloors.newLevels;

import com.soldeto.doorsfloors.ComboHandler;
import com.soldeto.doorsfloors.Levels.LevelTemplate;
import com.soldeto.doorsfloors.Maxish;
import com.soldeto.doorsfloors.NewCamera;
import com.soldeto.doorsfloors.itemproperties.Item2;

public class level14 extends LevelTemplate {

    private boolean initialized = false;
    public level14(Maxish parent, int lvlnumber){
        super(parent,lvlnumber,"14");

        myComboHandler = new ComboHandler(parent,new int[]{1,1,2,2, 2,3,4});

        Item2 newItem = new Item2(parent,0,0,217,384);
        newItem.setComboNumber(4);
        addItem(newItem);

        // x is 480-65 = 415, and with width 265 the rectangle reaches 680.
        Item2 newItem2 = new Item2(parent,480-65,0,265,384);
        newItem2.setComboNumber(2);
        addItem(newItem2);

        Item2 newItem3 = new Item2(parent,0,784,217,240);
        newItem3.setComboNumber(1);
        addItem(newItem3);

        Item2 newItem4 = new Item2(parent,480-65,784,265,240);
        newItem4.setComboNumber(3);
        addItem(newItem4);
    }

    @Override
    public void draw(NewCamera batch) {
        if (!initialized){
            // The four values sum to 7, the length of the sequence above.
            myComboHandler.addStandardNotificatorsUnderDoor(new int[]{2, 3, 1, 1});
            initialized = true;
        }


        super.draw(batch);
    }
}
