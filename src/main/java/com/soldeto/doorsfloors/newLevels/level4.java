/*
 * Tilt level: a tiltable sun moves along x between 0 and 552, and a second, fixed sun image from
 * sunalpha.png sits at x 276. After each draw the level counts consecutive frames in which the
 * sun's x lies strictly between 270 and 282. More than 50 such frames open the door, and leaving
 * that window resets the count.
 */
package com.soldeto.doorsfloors.newLevels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.soldeto.doorsfloors.Levels.LevelTemplate;
import com.soldeto.doorsfloors.Maxish;
import com.soldeto.doorsfloors.NewCamera;
import com.soldeto.doorsfloors.itemproperties.Item2;

public class level4 extends LevelTemplate {

    Item2 sun;
    int tiltY = 0;
    int timer = 0;



    public level4(Maxish parent, int lvlnumber){
        super(parent,lvlnumber,"4");




        sun = new Item2(parent,20,850,128,128);
        sun.isTiltable = true;
        // 552 is 680 - 128, which keeps the 128-wide sun inside the 680-wide area.
        sun.maxX = 552;
        sun.minX = 0;
        Texture texTemp = new Texture(Gdx.files.internal("doorsfloors/assets/sun.png"));
        texTemp.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        TextureRegion texTempR = new TextureRegion(texTemp, 0, 0, 128, 128);
        sun.addTexture(texTempR,true);

        Item2 sun2 = new Item2(parent,276,850,128,128);
        Texture texTemp2 = new Texture(Gdx.files.internal("doorsfloors/assets/sunalpha.png"));
        texTemp2.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        TextureRegion texTempR2 = new TextureRegion(texTemp2, 0, 0, 128, 128);
        sun2.addTexture(texTempR2,true);
        addItem(sun2);

        addItem(sun);
    }




    @Override
    public void draw(NewCamera batch) {
        super.draw(batch);

        System.out.println(sun.x);

        // The window is 276 ± 6 around the fixed image's x: x 271 counts, while x 270 or 282
        // resets the timer.
        if (sun.x > 270 &&  sun.x < 282){
            timer++;
        } else {
            timer = 0;
        }

        // The sun must stay in the window for 51 frames in a row; timer is not reset after the
        // door opens.
        if (timer > 50){
            setOpen(true);
        }



    }
}
