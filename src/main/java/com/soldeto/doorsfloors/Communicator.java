package com.soldeto.doorsfloors;

/**
 * What the game asks of the platform it runs on: links, Facebook, the daily player count, level
 * upload and the height of the ad banner.
 */
public interface Communicator {

	void newPlayerToday();

	void uploadLevel(int levelmin, int levelmax);

	/** The banner's height in screen pixels, 0 when there is none. */
	int updateAdSize();

	void openFacebook();

	void linkToPro();

	void linkToGuide();

	void linkToGame();

	void linkToFloors();

	void mgFloors();

	void mgDoors();

	void mgDoors4pics();

	void mgMoarGames();

	void linkToRate();
}
