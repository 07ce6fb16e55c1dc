package com.soldeto.doorsfloors;

/**
 * Start screen, in bands from the top: Continue above y 640, Levels above 440, More games above 240,
 * and below that Facebook while parent.facebookOn. Its texture is freed when the screen is left.
 */
public class StartScreentHandler extends MoarGamesHandler {

	public StartScreentHandler(Maxish aParent, int level) {
		super(aParent, level);
		texName = "startscreen";
	}

	@Override
	public void onTouch(float x, float y){
		if(y > 640){
			startLastLevel();
		}else if(y > 440){
			goToLevelSelect();
		}else if(y > 240){
			parent.startScreen = false;
			parent.levelSelect = false;
			parent.goToMoreGames();
		}else if(parent.facebookOn){
			parent.myCommunicator.openFacebook();
		}
		if(!parent.startScreen)
			destroyTex();
	}
}
