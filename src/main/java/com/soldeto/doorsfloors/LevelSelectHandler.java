/*
 * Turns taps on the level select page into page steps, a return home or a level choice, and shades
 * the cells of levels above parent.currentMaxLevel. draw calls destroyTex on the first frame after
 * a page change, before the superclass draws.
 */
package com.soldeto.doorsfloors;

/**
 * Level select: page p (levelselect<p>.png) shows levels (p-1)*16+1 to p*16 in a 4x4 grid, the
 * locked ones shaded. Areas for the next page, the page before and home (the start screen).
 */
public class LevelSelectHandler extends MoarGamesHandler {

	public LevelSelectHandler(Maxish aParent, int level) {
		super(aParent, level);
		switchLevelSelectNumber(level);
		// Virtual y grows upward, so the 600x640 grid gives cells of 150x160, the page arrows sit
		// at the bottom and home at the top, all clear of the grid.
		minLevSelectX = 40; maxLevSelectX = 640; minLevSelectY = 200; maxLevSelectY = 840;
		minNextLevSelectX = 480; maxNextLevSelectX = 680; minNextLevSelectY = 20; maxNextLevSelectY = 180;
		minBackLevSelectX = 0; maxBackLevSelectX = 200; minBackLevSelectY = 20; maxBackLevSelectY = 180;
		minHomeX = 240; maxHomeX = 440; minHomeY = 870; maxHomeY = 1024;
	}

	public void switchLevelSelectNumber(int number){
		levelSelectNumber = number;
		texName = "levelselect" + number;
	}

	@Override
	public void draw(NewCamera sp){
		if(levelSelectNumber != lastLevelSelectNumber){
			destroyTex();
			lastLevelSelectNumber = levelSelectNumber;
		}
		super.draw(sp);
		int cellW = (int) (maxLevSelectX - minLevSelectX) / 4, cellH = (int) (maxLevSelectY - minLevSelectY) / 4;
		// Cell 0 is the top-left; with currentMaxLevel 2 on page 1, cells 2 to 15 are shaded, and
		// cell 5 is drawn at (190, 520).
		for(int cell = 0; cell < 16; cell++)
			if((levelSelectNumber - 1) * 16 + cell + 1 > parent.currentMaxLevel)
				sp.drawNonScaledAlpha(Assets.svart, (int) minLevSelectX + cell % 4 * cellW, (int) maxLevSelectY - (cell / 4 + 1) * cellH, cellW, cellH, 60);
	}

	@Override
	public void onTouch(float x, float y){
		if(in(x, y, minNextLevSelectX, maxNextLevSelectX, minNextLevSelectY, maxNextLevSelectY)){
			switchLevelSelectNumber(Math.min(levelSelectNumber + 1, parent.maxLevelSelectNumber));
		}else if(in(x, y, minBackLevSelectX, maxBackLevSelectX, minBackLevSelectY, maxBackLevSelectY)){
			switchLevelSelectNumber(Math.max(levelSelectNumber - 1, 1));
		}else if(in(x, y, minHomeX, maxHomeX, minHomeY, maxHomeY)){
			parent.startScreen = true;
		}else if(in(x, y, minLevSelectX, maxLevSelectX, minLevSelectY, maxLevSelectY)){
			// Bounds are inclusive, so min(3) keeps the far edge in the last cell; (115, 760) on
			// page 2 gives column 0, row 0, level 17.
			int column = Math.min(3, (int) ((x - minLevSelectX) * 4 / (maxLevSelectX - minLevSelectX)));
			int row = Math.min(3, (int) ((maxLevSelectY - y) * 4 / (maxLevSelectY - minLevSelectY)));
			parent.nextLevel((levelSelectNumber - 1) * 16 + row * 4 + column + 1);
		}
	}

	private boolean in(float x, float y, float minX, float maxX, float minY, float maxY){
		return x >= minX && x <= maxX && y >= minY && y <= maxY;
	}
}
