/*
 * Builds a level with a four-digit code lock, a tiltable sun and two clouds that drift across the
 * top of the screen. The constructor places every item and sets its movement limits. Each frame,
 * draw renders through the template and then adjusts the clouds, wrapping them past the edges and
 * steering their vertical drift back toward y = 850 so they bob.
 */
package com.soldeto.doorsfloors.newLevels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.soldeto.doorsfloors.Levels.LevelTemplate;
import com.soldeto.doorsfloors.Maxish;
import com.soldeto.doorsfloors.NewCamera;
import com.soldeto.doorsfloors.itemproperties.Item2;
import com.soldeto.doorsfloors.items.CodeOpener;

public class level6 extends LevelTemplate {

    Item2 sun, cloud0, cloud1;
    int mid = 0;

    public level6(final Maxish parent, int lvlnumber) {
        super(parent, lvlnumber, "6");

        CodeOpener newItem2 = new CodeOpener(parent, 480, 534, 200, 120);
        newItem2.setComboNumber(1);
        addItem(newItem2);
        // The opener expects the code 1, 3, 7, 3.
        newItem2.setCode(new int[]{1, 3, 7, 3});


        sun = new Item2(parent, 20, 850, 128, 128);
        sun.isTiltable = true;
        // Limits the tilted sun to x between 0 and 552; 552 plus its 128 width is 680.
        sun.maxX = 552;
        sun.minX = 0;
        Texture texTemp = new Texture(Gdx.files.internal("doorsfloors/assets/sun.png"));
        texTemp.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        TextureRegion texTempR = new TextureRegion(texTemp, 0, 0, 128, 128);
        sun.addTexture(texTempR, true);

        mid = 850;

        cloud0 = new Item2(parent, 690, 850, 256, 128);
        cloud0.maxX = 690;
        // minX is -266, so the 256-wide cloud is fully left of x = 0 before draw wraps it.
        cloud0.minX = -cloud0.w-10;
        cloud0.canMove = true;
        cloud0.gravX = -3;
        // Vertical band is 770 to 930 around the starting height of 850.
        cloud0.minY = cloud0.y-80;
        cloud0.maxY = cloud0.y+80;
        cloud0.gravY = -1;


        Texture texTemp1 = new Texture(Gdx.files.internal("doorsfloors/assets/cloudnr6.png"));
        texTemp1.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        TextureRegion texTempR1 = new TextureRegion(texTemp1, 0, 0, 256, 128);
        cloud0.addTexture(texTempR1, true);

        cloud1 = new Item2(parent, 200, 850, 256, 128);
        cloud1.maxX = 690;
        // Also -266, taken from cloud0's width, which equals this cloud's 256.
        cloud1.minX = -cloud0.w-10;
        cloud1.canMove = true;
        cloud1.gravX = 5;
        cloud1.minY = cloud1.y-80;
        cloud1.maxY = cloud1.y+80;
        cloud1.gravY = -2;


        Texture texTemp2 = new Texture(Gdx.files.internal("doorsfloors/assets/cloud6.png"));
        texTemp2.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        TextureRegion texTempR2 = new TextureRegion(texTemp2, 0, 0, 256, 128);
        cloud1.addTexture(texTempR2, true);

        addItem(sun);
        addItem(cloud0);
        addItem(cloud1);
    }


    public void draw(NewCamera batch) {
        super.draw(batch);

        // wrap the clouds around the screen edges
        if (cloud0.x < cloud0.minX+10) {
            // cloud0 drifts with negative gravX, so once x drops below -256 it jumps back to 690
            // on the right.
            cloud0.x = cloud0.maxX;
        }
        if (cloud1.x > cloud0.maxX-10) {
            // cloud1 drifts with positive gravX; past 680 it restarts at -266.
            cloud1.x = cloud1.minX;
        }

        // let the clouds bob around the middle line
        if (cloud0.y > mid) {
            // gravY is nudged by 0.02 each frame toward mid, so the cloud overshoots and swings
            // back, bobbing within the band set by minY and maxY.
            cloud0.gravY -= 0.02f;
        } else {
            cloud0.gravY += 0.02f;
        }

        if (cloud1.y > mid) {
            cloud1.gravY -= 0.03f;
        } else {
            cloud1.gravY += 0.03f;
        }

    }


}
