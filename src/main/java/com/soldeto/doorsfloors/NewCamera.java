/*
 * Turns drawing in the virtual 680x1024 layout into SpriteBatch calls in real pixels. Each
 * position and size is multiplied by the parent's xScaleAds/yScaleAds, and y is raised by
 * bannerSize. Calls must come between batch2.begin and end, as Maxish's render does. bannerSize is
 * copied from the parent when built and updated by Maxish.fixAdSize.
 */
package com.soldeto.doorsfloors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;

public class NewCamera {

	public SpriteBatch sp;
	Maxish parent;
	int bannerSize = 100;
	TextureRegion blackie = null;
	
	NewCamera(SpriteBatch sp, Maxish aParent)
	{
		this.sp = sp;	
		this.parent = aParent;
		bannerSize = parent.bannerSize;
	}
	
	public void drawScaled(TextureRegion tex, float x, float y, float xSize, float ySize)
	{
		// With scales 1.588 and 1.875 and no banner, point (340, 512) is drawn at pixel (540,
		// 960).
		sp.draw(tex, x * parent.xScaleAds, y * parent.yScaleAds + bannerSize, xSize * parent.xScaleAds, ySize * parent.yScaleAds);
	}

	public void drawScaledAlpha(TextureRegion tex, float x, float y, float xSize, float ySize, float alph)
	{
		Color c = sp.getColor();
		// alph is a percent from 0 to 100; alpha goes back to 1 afterwards so later draws are
		// opaque.
		c.a = alph/100;
		sp.setColor(c);
		sp.draw(tex, x * parent.xScaleAds, y * parent.yScaleAds + bannerSize, xSize * parent.xScaleAds, ySize * parent.yScaleAds);	
		c.a = 1;
		sp.setColor(c);
	}
	
	public void drawNonScaled(TextureRegion tex, float x, float y, float xSize, float ySize)
	{
		sp.draw(tex, x * parent.xScaleAds, y * parent.yScaleAds + bannerSize, xSize * parent.xScaleAds, ySize * parent.yScaleAds);
	}
	
	public void drawNonScaledAlpha(TextureRegion tex, float x, float y, float xSize, float ySize, float alph)
	{
		Color c = sp.getColor();
		c.a = alph/100;
		sp.setColor(c);
		sp.draw(tex, x * parent.xScaleAds, y * parent.yScaleAds + bannerSize, xSize * parent.xScaleAds, ySize * parent.yScaleAds);	
		c.a = 1;
		sp.setColor(c);
	}
	
	/**
	 * Uses 100f because int division would cut any alph below 100 to 0. The region is built from
	 * the first texture passed and reused on every later call.
	 */
	public void drawNonScaledAlpha(Texture tex, int x, int y, int xSize, int ySize, int alph){
		if(this.blackie == null)
			this.blackie = new TextureRegion(tex);
		Color c = this.sp.getColor();
		c.a = alph/100f;
		this.sp.setColor(c);
		this.sp.draw(this.blackie, x * parent.xScaleAds, y * parent.yScaleAds + bannerSize, xSize * parent.xScaleAds, ySize * parent.yScaleAds);	
		c.a = 1;
		this.sp.setColor(c);
	}
	
	public void fixBannerSize(int size)
	{
		this.bannerSize = size;
	}

/**
 * Stretches the sprite between two points to 1.2 times their distance. For (0,0) to (0,100), ySize
 * is 120 and atan2 gives 90, which is negated twice, so the sprite turns 90 degrees
 * counterclockwise about its center; x is the midpoint and y is y0.
 */
public void drawRotatedx0y0x1y1(TextureRegion myTex, float x0, float y0, float x1, float y1, float xSize){
	float ySize;
	float angleDegree;
	float deltaX = x1 - x0;
	float deltaY = y1 - y0;
	double distance = Math.sqrt(Math.pow(deltaX, 2) + Math.pow(deltaY, 2));
	distance = distance * 1.2f;

	ySize = (float) distance;
	
	angleDegree = MathUtils.atan2(deltaY, deltaX) * -MathUtils.radDeg;
				
	System.out.println(angleDegree);
	
	sp.draw(myTex, ((x1 - x0)/2 + x0) * parent.xScaleAds, y0 * parent.yScaleAds + bannerSize, xSize * parent.xScaleAds / 2, ySize * parent.yScaleAds / 2, xSize * parent.xScaleAds , ySize * parent.yScaleAds, 1, 1, -angleDegree);
}

public void drawScaledRotated(TextureRegion myTex, float x, float y, float xSize, float ySize, int angleDegree){

	// Turns about the sprite's center by -angleDegree, so positive angles rotate clockwise.
	sp.draw(myTex, x * parent.xScaleAds, y * parent.yScaleAds + bannerSize, xSize * parent.xScaleAds / 2, ySize * parent.yScaleAds / 2,xSize * parent.xScaleAds , ySize * parent.yScaleAds, 1, 1, -angleDegree);

}


}
