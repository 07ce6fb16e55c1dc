package com.soldeto.doorsfloors;

/**
 * Stand-in for the phone platform (store links, Facebook, the daily player count, level upload and
 * the ad banner) on the desktop. It opens nothing: it prints each request it gets on standard output
 * and answers that there is no banner.
 */
public class PlatformStandIn implements Communicator {

	protected void request(String what){
		System.out.println("platform: " + what);
	}

	public void newPlayerToday(){ request("newPlayerToday"); }

	public void uploadLevel(int levelmin, int levelmax){ request("uploadLevel " + levelmin + " " + levelmax); }

	public int updateAdSize(){ return 0; }

	public void openFacebook(){ request("openFacebook"); }

	public void linkToPro(){ request("linkToPro"); }

	public void linkToGuide(){ request("linkToGuide"); }

	public void linkToGame(){ request("linkToGame"); }

	public void linkToFloors(){ request("linkToFloors"); }

	public void mgFloors(){ request("mgFloors"); }

	public void mgDoors(){ request("mgDoors"); }

	public void mgDoors4pics(){ request("mgDoors4pics"); }

	public void mgMoarGames(){ request("mgMoarGames"); }

	public void linkToRate(){ request("linkToRate"); }
}
