/*
 * Blocks the level with a fence that breaks after repeated hits. Each combo number 5 sent to the
 * level, the fence's tag, raises count and vibrates the device. Once count exceeds 5, draw swaps
 * the fence for two gate halves and unlocks the finish door before the frame renders.
 */
package com.soldeto.doorsfloors.newLevels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.soldeto.doorsfloors.Levels.LevelTemplate;
import com.soldeto.doorsfloors.Maxish;
import com.soldeto.doorsfloors.NewCamera;
import com.soldeto.doorsfloors.itemproperties.Item2;

public class level8 extends LevelTemplate {

    int count = 0;

    public level8(final Maxish parent, int lvlnumber) {
        super(parent, lvlnumber, "8");


        Texture texTemp = new Texture(Gdx.files.internal("doorsfloors/assets/fence.png"));
        texTemp.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        TextureRegion texTempR = new TextureRegion(texTemp, 0, 0, 512, 201);
        gaten = new Item2(parent, 56, 387, 563, 221);
        gaten.addTexture(texTempR, true);
        gaten.setComboNumber(5);

        Texture texTemp1 = new Texture(Gdx.files.internal("doorsfloors/assets/gate.png"));
        texTemp1.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        TextureRegion texTempR1 = new TextureRegion(texTemp1, 0, 0, 64, 245);
        // Both gate halves are built now but added only in breakGate.
        gate0 = new Item2(parent, 56, 348, 64, 246);
        gate0.addTexture(texTempR1, true);

        Texture texTemp2 = new Texture(Gdx.files.internal("doorsfloors/assets/gate2.png"));
        texTemp2.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        TextureRegion texTempR2 = new TextureRegion(texTemp2, 0, 0, 64, 245);
        gate1 = new Item2(parent, 555, 348, 64, 246);
        gate1.addTexture(texTempR2, true);

        addItem(gaten);


    }

    @Override
    public void draw(NewCamera batch) {
        // Six hits are needed, since 6 is the first count above 5. Checked before super.draw so
        // the swap shows in the same frame.
        if (count > 5) {
            breakGate();
        }
        super.draw(batch);
    }

    private void breakGate() {
        removeItem(gaten);
        addItem(gate0);
        addItem(gate1);

        finishDoor.locked = false;
    }

    Item2 gaten, gate0, gate1;

    @Override
    public void sendComboNumber(int comboNumber) {
        // each hit on the fence counts towards breaking it
        if (comboNumber == 5) {
            count++;
            // Vibrates for 100 milliseconds as feedback on each counted hit.
            Gdx.input.vibrate(100);
        }


        // Passes every combo number on, including 5, so the template's own handling still runs.
        super.sendComboNumber(comboNumber);
    }


}
