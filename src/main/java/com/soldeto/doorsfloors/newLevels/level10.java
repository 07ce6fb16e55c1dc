/*
 * Touch-order level made of four horizontal bands at x 0, each 680 wide and tagged with one combo
 * number. A ComboHandler is built with the sequence 1, 2, 3, 4 to match against those numbers. The
 * sequence does not follow screen position: sorted by y, the bands carry 1 (154), 4 (433), 3 (721)
 * and 2 (870).
 */
package com.soldeto.doorsfloors.newLevels;

import com.soldeto.doorsfloors.ComboHandler;
import com.soldeto.doorsfloors.Levels.LevelTemplate;
import com.soldeto.doorsfloors.Maxish;
import com.soldeto.doorsfloors.NewCamera;
import com.soldeto.doorsfloors.itemproperties.Item2;

public class level10 extends LevelTemplate {

    int tiltY = 0;
    private boolean initialized = false;
    public level10(Maxish parent, int lvlnumber){
        super(parent,lvlnumber,"10");

        myComboHandler = new ComboHandler(parent,new int[]{1, 2, 3, 4});

        // This band runs from y 154 to 428 and carries the first number of the sequence.
        Item2 newItem = new Item2(parent,0,154,680,274);
        newItem.setComboNumber(1);
        addItem(newItem);

        Item2 newItem2 = new Item2(parent,0,870,680,150);
        newItem2.setComboNumber(2);
        addItem(newItem2);

        Item2 newItem3 = new Item2(parent,0,721,680,150);
        newItem3.setComboNumber(3);
        addItem(newItem3);

        Item2 newItem4 = new Item2(parent,0,433,680,283);
        newItem4.setComboNumber(4);
        addItem(newItem4);
    }





    @Override
    public void draw(NewCamera batch) {


        super.draw(batch);


    }
}
