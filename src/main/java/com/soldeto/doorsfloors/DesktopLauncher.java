package com.soldeto.doorsfloors;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Window;

/**
 * Desktop start: the game in a window half the size of its 680x1024 virtual screen, with the phone
 * platform and sensors of stubs/.
 */
public class DesktopLauncher {

	public static void main(String[] args){
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Doors & Floors");
		config.setWindowedMode(340, 512);
		// A phone's frame rate, so that tilting moves items at the same speed on every machine.
		config.setForegroundFPS(60);
		new Lwjgl3Application(new Maxish(new PlatformStandIn()), config){
			@Override
			public Lwjgl3Input createInput(Lwjgl3Window window){
				return new SensorStandIn(window);
			}
		};
	}
}
