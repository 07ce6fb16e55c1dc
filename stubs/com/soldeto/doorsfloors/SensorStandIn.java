package com.soldeto.doorsfloors;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.backends.lwjgl3.DefaultLwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Window;

/**
 * Stand-in for the phone's accelerometer and back key, as the desktop window's input. The arrow keys
 * tilt: left and right give X 1 and -1, up and down give Y -5 and 5; Z reads gravity, 9.8. Escape
 * reads as Keys.BACK. All else is the window's own mouse and keyboard.
 */
public class SensorStandIn extends DefaultLwjgl3Input {

	public SensorStandIn(Lwjgl3Window window){
		super(window);
	}

	@Override
	public float getAccelerometerX(){
		return reading(Keys.LEFT, Keys.RIGHT, 1);
	}

	@Override
	public float getAccelerometerY(){
		return reading(Keys.DOWN, Keys.UP, 5);
	}

	@Override
	public float getAccelerometerZ(){
		return 9.8f;
	}

	@Override
	public boolean isKeyPressed(int key){
		return super.isKeyPressed(key == Keys.BACK ? Keys.ESCAPE : key);
	}

	private float reading(int positiveKey, int negativeKey, float size){
		return (isKeyPressed(positiveKey) ? size : 0) - (isKeyPressed(negativeKey) ? size : 0);
	}
}
