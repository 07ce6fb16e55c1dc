/*
 * Runs the whole game as the libGDX application listener. create reads saved progress from
 * preferences, builds the camera, the SpriteBatch wrapped in NewCamera and the screen handlers,
 * and loads level 1. Each render call first reads input once into public fields that the handlers
 * and levels read: touch position in a virtual 680x1024 space, drag deltas, accelerometer values
 * and a one-frame Back press. It then runs one screen, checked in the order start screen, level
 * select, more-games, game. Handlers switch screens by setting the startScreen, levelSelect and
 * moreGames flags, and nextLevel replaces currentLevel.
 */
package com.soldeto.doorsfloors;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.soldeto.doorsfloors.Levels.LevelTemplate;
import com.soldeto.doorsfloors.newLevels.LastPage;
import com.soldeto.doorsfloors.newLevels.level1;
import com.soldeto.doorsfloors.newLevels.level10;
import com.soldeto.doorsfloors.newLevels.level11;
import com.soldeto.doorsfloors.newLevels.level12;
import com.soldeto.doorsfloors.newLevels.level13;
import com.soldeto.doorsfloors.newLevels.level14;
import com.soldeto.doorsfloors.newLevels.level15;
import com.soldeto.doorsfloors.newLevels.level16;
import com.soldeto.doorsfloors.newLevels.level2;
import com.soldeto.doorsfloors.newLevels.level3;
import com.soldeto.doorsfloors.newLevels.level4;
import com.soldeto.doorsfloors.newLevels.level5;
import com.soldeto.doorsfloors.newLevels.level6;
import com.soldeto.doorsfloors.newLevels.level7;
import com.soldeto.doorsfloors.newLevels.level8;
import com.soldeto.doorsfloors.newLevels.level9;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Maxish implements ApplicationListener {
	private Texture backgroundTexture;
	private BitmapFont font;
	private OrthographicCamera camera;
	/**
	 * Wraps batch2; handlers and levels draw through it so virtual coordinates are scaled by
	 * xScaleAds/yScaleAds and lifted by bannerSize.
	 */
	private NewCamera batch;
	public SpriteBatch batch2;
	Texture ballTexture;
	
	/**
	 * touchX/touchY are virtual units with y pointing up from the top of the banner; dragY is
	 * scaled but not flipped, so it stays positive for downward drags.
	 */
	public float touchX, touchY, dragX, dragY;
	/**
	 * w and h are real pixels read once in create, because resize does nothing.
	 */
	public int wVirt, hVirt, w, h;
	public LevelTemplate currentLevel;
	public InventoryHandler currentInventoryHandler;
	public DoorDrawer currentDoorDrawer;
	public CodeHandler currentCodeHandler;
	
	public int level;
	public int maxLevel = 16;
	/**
	 * Highest unlocked level, saved under "maxlevel"; nextLevel refuses any level above it.
	 */
	public int currentMaxLevel = 1;
	/**
	 * Range of levels unlocked this session, filled in by setMaxLevel.
	 */
	int minLevelToUpload = 0, maxLevelToUpload = 0;

	/** Variables */
	
	int facebookStatus;
	boolean facebookOn = true;
	public float xScaleAds;
	public float yScaleAds;
		public float xScale;
		public float yScale;
	public int bannerSize = 0;
	int maxTimeUntilRefreshSize = 150;
	/**
	 * Counts render frames down, so the banner height is asked for again every 150 frames.
	 */
	int timeUntilRefreshSize = maxTimeUntilRefreshSize;
	/**
	 * touchDown is true only on the frame a touch starts, and touchUp only on the first frame
	 * after it ends.
	 */
	public boolean touchDown = false, touchUp = false, touchNow = false, touchLast = false; 
	private boolean backKey;
	boolean levelSelect = true;
	boolean startScreen = true;
	boolean moreGames = false;
	boolean hasPlayedToday;
	Preferences prefs;
	private int lastDate;
	
	/**
	 * Stays true while Back is held, so backKey fires once per press.
	 */
	private boolean lastBackKey = false;
	
	public float tiltX, tiltY, tiltRot;
	public float shakeX, shakeY, shakeZ;
	public float lastShakeX, lastShakeY, lastShakeZ, shakeDeltaLimit = 6; 
	/** Level Indicators */
	public int maxLevelSelectNumber = 3;
	public LevelSelectHandler currentLevelSelectHandler;
	public StartScreentHandler currentStartScreentHandler;
	public MoarGamesHandler currentMoreGames;
	
	/** Communication Interface */
	
	public Communicator myCommunicator;
	public Maxish(Communicator aCommunicator){
		this.myCommunicator = aCommunicator;
	}
	
	/**
	 * No-op hooks let the game run with no platform; updateAdSize returns 0, so the banner stays
	 * empty.
	 */
	public Maxish(){
		this.myCommunicator = new Communicator(){

			public void newPlayerToday(){}

			public void uploadLevel(int levelmin, int levelmax){}

			public int updateAdSize() {	return 0;	}

			public void openFacebook() {}

			public void linkToPro() {}

			public void linkToGuide() {}

			public void linkToGame() {}

			public void linkToFloors() {
			}

			public void mgFloors() {
			}

			public void mgDoors() {
			}

			public void mgDoors4pics() {
			}

			public void mgMoarGames() {
			}

			public void linkToRate() {
			}
		};
	}

	public void create() {	
		w = Gdx.graphics.getWidth();
		h = Gdx.graphics.getHeight();

		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
		Date date = new Date();
		// Digits of year, month and day joined as one number, so a later day always compares
		// greater.
		int today = Integer.parseInt(dateFormat.format(date));
		System.out.println(dateFormat.format(date) + "   " + today);
		
		/** Load Assets */
		Assets.Load(this);
		
		/** Read Preferences */
		prefs = Gdx.app.getPreferences("my-preferences");
		// getInteger returns 0 for a missing key, so a fresh install reads 0 here and is reset to
		// level 1 below.
		this.currentMaxLevel = prefs.getInteger("maxlevel");
		this.facebookStatus = prefs.getInteger("facebook");
		this.lastDate = prefs.getInteger("lastdate");
		if(this.lastDate == today)
			this.hasPlayedToday = true;
		else{
			this.hasPlayedToday = false;
			System.out.println(today + "  " + lastDate);
			// Fires at most once per calendar day, on the first launch whose date differs from the
			// stored one.
			this.myCommunicator.newPlayerToday();
			if(today > 0 && today < Integer.MAX_VALUE)
				prefs.putInteger("lastdate", today);
			prefs.flush();
		}
		// True only when level 2 or more is unlocked and the stored status is 0, 6 or 167; the
		// status is then set to 1 in memory only.
		if(currentMaxLevel > 1 && (facebookStatus == 0 || facebookStatus == 6 || facebookStatus == 167) && facebookStatus != 137)
			facebookOn = true;
		else 
			facebookOn = false;
		if(facebookOn)
			this.facebookStatus = 1;
		
		// setMaxLevel only raises, so this resets values of 0 or below to 1 and saves them, while
		// a value above 16 is left unchanged.
		if(currentMaxLevel <= 0 || currentMaxLevel > maxLevel)
			setMaxLevel(1);
		
		
		/** Setup default Level */
		
		this.wVirt = 680;
		this.hVirt = 1024;
		this.level = 1;
		this.xScale = 1;
		this.yScale = 1;
		// Real pixels per virtual unit, with the banner left out of the height; for 1080x1920 and
		// no banner this gives 1.588 and 1.875.
		this.xScaleAds = (float) w / this.wVirt;
		this.yScaleAds = (float) (h - bannerSize) / this.hVirt;
		// One camera unit is one pixel with the origin at bottom-left, so all scaling happens in
		// NewCamera.
		camera = new OrthographicCamera(w, h);		
		camera.setToOrtho(false, w, h);
		camera.update();
		batch2 = new SpriteBatch();	
		batch = new NewCamera(batch2,this);
		font = new BitmapFont();
		font.setColor(Color.RED);
		font.getData().scale(5);
		this.currentCodeHandler = new CodeHandler(this);
		this.currentCodeHandler.addStandardTexture();
		this.currentInventoryHandler = new InventoryHandler(this);
		
		this.currentInventoryHandler.addInventorySpot(this,16,8,135,136);
		this.currentInventoryHandler.addInventorySpot(this,158,20,134,137);
		this.currentInventoryHandler.addInventorySpot(this,305,19,134,137);

		// Starts with no level; nextLevel passes it each new level.
		this.currentDoorDrawer = new DoorDrawer(this.batch,null);
		this.currentMoreGames = new MoarGamesHandler(this,0);
		this.currentLevelSelectHandler = new LevelSelectHandler(this,1);
		this.currentStartScreentHandler = new StartScreentHandler(this,1);
		levelSelect = true;
		// Built up front so currentLevel is not null when the game branch first runs.
		this.currentLevel = new level1(this,1);	
		Gdx.input.setCatchBackKey(true);

		fixAdSize(0);
	}
	
	/**
	 * Only raises the unlock. For example, clearing level 3 with 3 unlocked saves 4, sets the
	 * session's first unlock to 4 if none is recorded yet, and sets the last to 4.
	 */
	private void setMaxLevel(int aMaxLevel) {
		if(this.currentMaxLevel < aMaxLevel)
		{
            prefs.putInteger("maxlevel",aMaxLevel);
            prefs.flush();	
            this.currentMaxLevel = aMaxLevel;
            if(myCommunicator != null){
            	if(this.minLevelToUpload == 0)
            		this.minLevelToUpload = aMaxLevel;
            	this.maxLevelToUpload = aMaxLevel;
            }
		}		
	}

	public void render() {
		/** Ad Scaler */

		if(myCommunicator != null && --timeUntilRefreshSize <= 0){
			fixAdSize(myCommunicator.updateAdSize());
			timeUntilRefreshSize = maxTimeUntilRefreshSize;
		}

		/** Control Reader */
		this.tiltRot = Gdx.input.getAzimuth();
		this.lastShakeX = shakeX;
		this.lastShakeY = shakeY;
		this.lastShakeZ = shakeZ;
		this.shakeX = Gdx.input.getAccelerometerX();
		this.shakeY = Gdx.input.getAccelerometerY();
		this.shakeZ = Gdx.input.getAccelerometerZ();
		this.tiltX = shakeX;
		this.tiltY = shakeY;
		touchX = Gdx.input.getX()/xScaleAds;
		// Flips Gdx's top-down y and removes the banner. With h=1920 and banner 100, yScaleAds is
		// 1.777, so raw y 0 maps to 1024 and raw y 1820 (the banner edge) maps to 0.
		touchY = (h - Gdx.input.getY())/yScaleAds - bannerSize/yScaleAds;
		touchDown = Gdx.input.justTouched();
		touchLast = touchNow;
		touchNow = Gdx.input.isTouched();
		touchUp = touchLast && !touchNow;  
				
  		// Back counts only on the frame it goes from released to pressed.
  		backKey = false;
  		if(!this.lastBackKey){
  			backKey = Gdx.input.isKeyPressed(Keys.BACK);
            this.lastBackKey  = backKey;
		}else{
			if(!Gdx.input.isKeyPressed(Keys.BACK)){
				this.lastBackKey  = false;				
			}
		}		
			
		// Drag counts only while a touch carries over from the last frame, so the first frame of a
		// touch adds no jump.
		if(touchLast && touchNow){

			dragX = Gdx.input.getDeltaX()/xScaleAds; 
			dragY = Gdx.input.getDeltaY()/yScaleAds;			
		}else{
			dragX = 0; 
			dragY = 0;							
		}

		/** Startscreen */

		if(this.startScreen){
			
			// Whenever the start screen shows, level select is armed, so a handler that only
			// clears startScreen lands on level select.
			this.levelSelect = true; 
			
			Gdx.gl.glClearColor(1, 1, 1, 1);
			Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

			batch2.setProjectionMatrix(camera.combined);
			batch2.begin();

			// Black strip the height of the banner at the bottom of the screen, drawn in raw
			// pixels.
			batch2.draw(Assets.svart, 0, 0, this.w, this.bannerSize);
			
			currentStartScreentHandler.draw(batch);
			batch2.end();
			
			if (touchDown){
				currentStartScreentHandler.onTouch(touchX, touchY);
			}
			if(backKey){
				Gdx.app.exit();
			}
		}else
		/** Level Select */

		if(this.levelSelect){
			Gdx.gl.glClearColor(1, 1, 1, 1);
			Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

			batch2.setProjectionMatrix(camera.combined);
			batch2.begin();

			batch2.draw(Assets.svart, 0, 0, this.w, this.bannerSize);
			
			currentLevelSelectHandler.draw(batch);						
			batch2.end();
			
			if (touchDown){
				currentLevelSelectHandler.onTouch(touchX, touchY);
			}
			if(backKey){
				// levelSelect stays true, so leaving the start screen again returns here.
				this.startScreen = true;
			}
		}else
			/** Advertisement Choice */
		
			if(this.moreGames){
				Gdx.gl.glClearColor(1, 1, 1, 1);
				Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

				batch2.setProjectionMatrix(camera.combined);
				batch2.begin();
				
				batch2.draw(Assets.svart, 0, 0, this.w, this.bannerSize);
				
				currentMoreGames.draw(batch);			
				batch2.end();
				
				if (touchDown){
					currentMoreGames.onTouch(touchX, touchY);
				}
				if(backKey){
					this.startScreen = true;
					// moreGames stays true, but the start screen and level select take priority
					// until nextLevel clears it.
					currentMoreGames.destroyTex();
				}
			}else{

		/** Game Run */

		if(this.currentLevel.levelCleared()){
			level++;
			currentLevel.dispose();
			setMaxLevel(this.level);
			nextLevel(level);
			currentCodeHandler.stopShowing();
			Assets.sfxWin.play(1);	
		}

		// Each frame, exactly one of touch, release or drag is sent; onDrag gets zeros when
		// nothing is touched.
		if(touchDown)
			currentLevel.onTouch(touchX,touchY);
		else if(touchUp)
			currentLevel.onTouchUp();
		else
			currentLevel.onDrag(dragX,dragY);
		
		if(touchNow)
			currentLevel.onTouchAlways(touchX,touchY);
		
			currentLevel.onTilt(this.tiltX,this.tiltY,this.tiltRot);
 
		// A change beyond shakeDeltaLimit between two frames counts as a shake.
		float howBigShake = ShakeAmount();
		if (howBigShake > this.shakeDeltaLimit)
			currentLevel.onShake(howBigShake);
	
		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);


		batch2.setProjectionMatrix(camera.combined);
		batch2.begin();

		batch2.draw(Assets.svart, 0, 0, this.w, this.bannerSize);

		currentLevel.draw(batch);
		
		/** Code Overlay */			

		currentCodeHandler.draw(batch);

		batch2.end();	

		/** Back listener */

		if(backKey){
			// currentLevel is kept, so picking it again continues from there.
			goToLevelSelect();
		}
		
			}	

	}
	
	/** Method declarations */

	private void fixAdSize(int aSize){
		// Keeps NewCamera's offset and the scale factors matched to the new banner height.
		this.batch.bannerSize = aSize;
		this.bannerSize = aSize;
		this.xScaleAds = (float) w / this.wVirt;
		this.yScaleAds = (float) (h - bannerSize) / this.hVirt;
	}

	private float ShakeAmount(){
		// Absolute change in the sum of the three axes; from (0, 9.8, 0) to (3, 2, 1) it is |9.8 -
		// 6| = 3.8, below the limit of 6.
		return (Math.abs(this.lastShakeX + this.lastShakeY + this.lastShakeZ - this.shakeX - this.shakeY - this.shakeZ));
	}

	/**
	 * Returns false and keeps currentLevel when the level is locked; level is set before the check
	 * even then.
	 */
	boolean nextLevel(int newLevelNumber){
		boolean retur = true;
		level = newLevelNumber;
		if(level <= this.currentMaxLevel){
			switch(newLevelNumber){
			case 1:currentLevel = new level1(this,1); break;
			case 2:currentLevel = new level2(this,2); break;
			case 3:currentLevel = new level3(this,3); break;
			case 4:currentLevel = new level4(this,4); break;
			case 5:currentLevel = new level5(this,5); break; 
			case 6:currentLevel = new level6(this,7); break;  			
			case 7:currentLevel = new level7(this,7); break;
			case 8:currentLevel = new level8(this,8); break;
			case 9:currentLevel = new level9(this,8); break;
			case 10:currentLevel = new level10(this,8); break;
			case 11:currentLevel = new level11(this,8); break;
			case 12:currentLevel = new level12(this,8); break;
			case 13:currentLevel = new level13(this,8); break;
			case 14:currentLevel = new level14(this,8); break;
			case 15:currentLevel = new level15(this,8); break;
			case 16:currentLevel = new level16(this,8); break;
			default:currentLevel = new LastPage(this,8); break;
			}
			// Does not clear startScreen; callers that start a level from the start screen clear
			// it themselves.
			levelSelect = false;
			moreGames = false;
			this.currentDoorDrawer.setLevel(currentLevel);
		} else {
			System.out.println("Hasn't reached the selected level");
			retur = false;
		}		
		return retur;
	}

	@Override
	public void dispose() {
		batch2.dispose();
		font.dispose();
		currentLevel.dispose();
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void pause() {}

	@Override
	public void resume() {  
		// Turns Back capture on again after the app returns from the background.
		Gdx.input.setCatchBackKey(true);		
	}

	public void goToLevelSelect() {
		System.out.println("levelselect!");
		levelSelect = true;
		// Page of 16 levels: levels 1 to 16 give page 1, and 17 gives page 2.
		this.currentLevelSelectHandler.switchLevelSelectNumber(((level - 1)/ 16) + 1);
	}
	
	public void goToMoreGames() {
		// Shown only when startScreen and levelSelect are both false.
		moreGames = true;
	}

}
