package com.soldeto.doorsfloors;

import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Files.FileType;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Window;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * Runs the game as DesktopLauncher joins it, in a 340x512 window, in step with the test: a frame is
 * rendered only when the test asks for it, and touches and keys are scripted through the sensor
 * stand-in.
 */
public class GameRun implements AutoCloseable {

	/** The platform stand-in, recording its requests instead of printing them, with a settable banner. */
	public static class Recorder extends PlatformStandIn {
		public final List<String> requests = new ArrayList<String>();
		public int banner;

		@Override
		protected void request(String what){ requests.add(what); }

		@Override
		public int updateAdSize(){ return banner; }
	}

	class ScriptedInput extends SensorStandIn {
		boolean touched;
		int x, y;

		ScriptedInput(Lwjgl3Window window){ super(window); }

		/** Called before each frame: waits until the test asks for it. */
		@Override
		public void update(){
			ready.release();
			go.acquireUninterruptibly();
			super.update();
		}

		@Override
		public boolean isTouched(){ return touched; }

		@Override
		public boolean justTouched(){ return touched; }

		@Override
		public int getX(){ return x; }

		@Override
		public int getY(){ return y; }

		void hold(int... keys){
			Arrays.fill(pressedKeys, false);
			for(int key : keys)
				pressedKeys[key] = true;
		}
	}

	public final Maxish game;
	public final Recorder platform = new Recorder();
	final Semaphore go = new Semaphore(0), ready = new Semaphore(0);
	final Thread thread;
	Lwjgl3Application app;
	ScriptedInput input;
	volatile Throwable failure;

	/** A new preferences folder holding the given keys and values. */
	public static File prefs(String... keysAndValues) throws IOException {
		File folder = Files.createTempDirectory("prefs").toFile();
		Properties stored = new Properties();
		for(int i = 0; i < keysAndValues.length; i += 2)
			stored.setProperty(keysAndValues[i], keysAndValues[i + 1]);
		try(OutputStream out = new FileOutputStream(new File(folder, "my-preferences"))){
			stored.storeToXML(out, null);
		}
		return folder;
	}

	/** Starts the game with its preferences in the folder and waits before its first frame. */
	public GameRun(File prefs){
		game = new Maxish(platform);
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setWindowedMode(340, 512);
		config.setPreferencesConfig(prefs.getAbsolutePath(), FileType.Absolute);
		thread = new Thread(() -> {
			try{
				new Lwjgl3Application(game, config){
					@Override
					public Lwjgl3Input createInput(Lwjgl3Window window){
						app = this;
						return input = new ScriptedInput(window);
					}
				};
			}catch(Throwable t){
				failure = t;
			}
			ready.release();
		});
		thread.start();
		await();
	}

	void await(){
		try{
			assertTrue("the game stopped", ready.tryAcquire(20, TimeUnit.SECONDS));
		}catch(InterruptedException e){
			throw new RuntimeException(e);
		}
		if(failure != null)
			throw new AssertionError(failure);
	}

	public void frames(int n){
		for(int i = 0; i < n; i++){
			go.release();
			await();
		}
	}

	/** A tap at virtual coordinates, held for one frame and released in the next. */
	public void tap(float x, float y){
		input.x = Math.round(x * game.xScaleAds);
		input.y = Math.round(game.h - y * game.yScaleAds - game.bannerSize);
		input.touched = true;
		frames(1);
		input.touched = false;
		frames(1);
	}

	public void tapDoor(){
		tap(340, 600);
	}

	/** From the start screen through Levels to the level's cell on level select page 1. */
	public void play(int level){
		tap(340, 500);
		tap(40 + (level - 1) % 4 * 150 + 75, 840 - (level - 1) / 4 * 160 - 80);
	}

	/** Holds these keys, and no others, from the next frame on. */
	public void hold(int... keys){
		input.hold(keys);
	}

	public void back(){
		hold(Keys.ESCAPE);
		frames(1);
		hold();
		frames(1);
	}

	public boolean stopped() throws InterruptedException {
		thread.join(10000);
		return !thread.isAlive();
	}

	@Override
	public void close() throws InterruptedException {
		app.exit();
		go.release();
		thread.join(10000);
	}
}
