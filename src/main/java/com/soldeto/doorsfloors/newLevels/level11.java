/*
 * A goblin drifts sideways across the screen, and the key card the door needs appears only after
 * the goblin has been hit three times. Each combo number 5, which is the goblin's, adds to count
 * and vibrates the device; at 3 the key is added and at 4 the goblin is removed. After each draw,
 * if the goblin sits on either edge of its range, it either reverses direction or wraps to the
 * opposite edge, with equal odds.
 */
package com.soldeto.doorsfloors.newLevels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.soldeto.doorsfloors.Assets;
import com.soldeto.doorsfloors.Levels.LevelTemplate;
import com.soldeto.doorsfloors.Maxish;
import com.soldeto.doorsfloors.NewCamera;
import com.soldeto.doorsfloors.itemproperties.Item2;

/**
 * Take the key from the goblin.
 *
 */
public class level11 extends LevelTemplate {

    Item2 goblin;
    Item2 newItem;

    int count = 0;

    public level11(Maxish parent, int lvlnumber){

        super(parent,lvlnumber,"11");

        Texture texTemp = new Texture(Gdx.files.internal("doorsfloors/assets/goblin.png"));
        texTemp.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        TextureRegion texTempR = new TextureRegion(texTemp, 0, 0, 256, 183);

        goblin = new Item2(parent,170,850,256,183);
        // The range from -w to 680 lets the 256-wide goblin leave the 680-wide area completely on
        // either side before it turns or wraps.
        goblin.minX = -goblin.w;
        goblin.maxX = 680;
        goblin.canMove = true;
        goblin.gravX = 4;
        goblin.addTexture(texTempR,true);
        goblin.setComboNumber(5);
        addItem(goblin);


        // The key is built here but added to the level only on the third hit, so it cannot be
        // picked up earlier.
        newItem = new Item2(parent,400,230,64,64);
        newItem.isKeyCard = true;
        newItem.canBeInInventory = true;
        newItem.addTexture(Assets.texKey,false);
        finishDoor.isKeyCardNeeded = true;
    }

    @Override
    public void sendComboNumber( int comboNumber){
        if (comboNumber == 5){
            count++;
            Gdx.input.vibrate(100);
            // count keeps rising after 4, but both tests use ==, so each one fires only once.
            if (count == 3){
                addItem(newItem);
            }
            if (count == 4){
                removeItem(goblin);
            }
        }

        super.sendComboNumber(comboNumber);
    }

    @Override
    public void draw(NewCamera batch) {
        super.draw(batch);

        if (goblin.x == goblin.minX){
            // MathUtils.random(1) returns 0 or 1, so bouncing back and wrapping to the far edge
            // are equally likely.
            int rand = MathUtils.random(1);
            if (rand == 1){
                goblin.gravX = -goblin.gravX;
            } else {
                // Wrapping keeps gravX unchanged, so the goblin re-enters from the right while
                // still moving the same way.
                goblin.x = goblin.maxX;
            }
        } else if (goblin.x == goblin.maxX){
            int rand = MathUtils.random(1);
            if (rand == 1){
                goblin.gravX = -goblin.gravX;
            } else {
                goblin.x = goblin.minX;
            }
        }
    }
}
