/*
 * Sets up a four-ring combination puzzle in which four ChangerFlexible stones each cycle through
 * seven frames cut from one ring sheet, start in random states and are registered as level items.
 * On every frame, draw lets the template render, then checkIfWon compares each stone's state with
 * the code array and opens the level once all four match.
 */
package com.soldeto.doorsfloors.newLevels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.soldeto.doorsfloors.Levels.LevelTemplate;
import com.soldeto.doorsfloors.Maxish;
import com.soldeto.doorsfloors.NewCamera;
import com.soldeto.doorsfloors.itemproperties.Item2;
import com.soldeto.doorsfloors.items.ChangerFlexible;

public class level5 extends LevelTemplate {
    TextureRegion texPurp;
    TextureRegion texOrange;
    TextureRegion texGreen;
    float xStart, yStart;
    int x = 2, y = 2;
    ChangerFlexible[] stones = new ChangerFlexible[x * y];

    /**
     * Target state for each stone by index; only entries 0 and 1 are set below, so stones 2 and 3
     * must sit in state 0, Java's default.
     */
    int[] code = new int[4];

    int maxStates;
    TextureRegion[] texAni;

    float w;
    float h;


    public level5(final Maxish parent, int lvlnumber) {
        super(parent, lvlnumber, "5");

        maxStates = 7;
        texAni = new TextureRegion[maxStates];

        Texture t = new Texture(Gdx.files.internal("doorsfloors/assets/ringar.png"));
        t.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        for (int i = 0; i < maxStates; i++) {
            // Frames sit side by side in the sheet, frame i starting at x = i * 128, so frame 6
            // spans 768 to 896.
            texAni[i] = new TextureRegion(t, i * 128, 0, 128, 128);
        }

        w = 108;
        h = w;


        stones[0] = new ChangerFlexible(parent, (int) (340 - w / 2), 850, (int) w, (int) h, maxStates);
        stones[1] = new ChangerFlexible(parent, (int) (340 - w / 2), 220, (int) w, (int) h, maxStates);
        stones[2] = new ChangerFlexible(parent, 10, 500, (int) w, (int) h, maxStates);
        // With w = 108 the stones sit at top centre (286, 850), bottom centre (286, 220), left
        // (10, 500) and right (562, 500), since 340 - 54 = 286 and 680 - 108 - 10 = 562.
        stones[3] = new ChangerFlexible(parent, (int) (680 - w - 10), 500, (int) w, (int) h, maxStates);

        code[0] = 4;
        code[1] = 3;

        for (int i = 0; i < x; i++) {
            for (int j = 0; j < y; j++) {
                for (int k = 0; k < maxStates; k++) {
                    // Index x * j + i with x = y = 2 visits 0, 2, 1, 3, so every stone gets all
                    // seven frames and is added exactly once.
                    stones[x * j + i].addAnimationTexture(texAni[k], k);
                }
                addItem(stones[x * j + i]);
            }
        }

        stones[0].state = MathUtils.random(maxStates - 1);
        stones[0].state = 0;
        // MathUtils.random(int) is inclusive, so each state falls in 0 to 6.
        stones[1].state = MathUtils.random(maxStates - 1);
        stones[2].state = MathUtils.random(maxStates - 1);
        stones[3].state = MathUtils.random(maxStates - 1);

    }

    public void draw(NewCamera batch) {
        super.draw(batch);
        // Checked after rendering on every frame, so the level opens on the first frame the stones
        // match, and setOpen keeps being called while they stay matched.
        if (checkIfWon()) {
            setOpen(true);
        }

    }

    private boolean checkIfWon() {
        for (int i = 0; i < stones.length; i++) {
            if (code[i] != stones[i].state) {
                if (i == 0) {
                    // the first stone is also accepted in state 5
                    if (stones[i].state != 5) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Row-major lookup using the field x as the row width, so getStone(1, 1) returns stones[3];
     * the parameters shadow the fields.
     */
    public Item2 getStone(int x, int y) {
        return stones[y * this.x + x];
    }


}
