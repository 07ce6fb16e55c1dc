/*
 * Combo level with four rectangles of different sizes placed between y 740 and 985, matched
 * against a ComboHandler with the sequence 1,2,3,4. On the first draw the handler adds its
 * standard notificators over the floor, once, with init as the guard.
 */
package com.soldeto.doorsfloors.newLevels;

import com.soldeto.doorsfloors.ComboHandler;
import com.soldeto.doorsfloors.Levels.LevelTemplate;
import com.soldeto.doorsfloors.Maxish;
import com.soldeto.doorsfloors.NewCamera;
import com.soldeto.doorsfloors.itemproperties.Item2;

public class level3 extends LevelTemplate {

    boolean init = false;
    public level3(Maxish parent, int lvlnumber){
        super(parent,lvlnumber,"3");

        myComboHandler = new ComboHandler(parent,new int[]{1,2, 3,4});

        Item2 newItem = new Item2(parent,10,740,80,80);
        newItem.setComboNumber(1);
        addItem(newItem);

        Item2 newItem2 = new Item2(parent,58,870,100,90);
        newItem2.setComboNumber(2);
        addItem(newItem2);

        Item2 newItem3 = new Item2(parent,510,770,155,116);
        newItem3.setComboNumber(3);
        addItem(newItem3);

        Item2 newItem4 = new Item2(parent,240,850,266,135);
        newItem4.setComboNumber(4);
        addItem(newItem4);
    }

    @Override
    public void draw(NewCamera batch) {
        // init is set before the call, so the notificators are added only on the first frame.
        if (!init){
            init = true;
            myComboHandler.addStandardNotificatorsOverFloor();
        }

        super.draw(batch);
    }
}
