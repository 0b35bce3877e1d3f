/*
 * Holds shared state (one Random, the running game, a start timestamp) and scales real screen
 * pixels into a 960x540 virtual space.
 */
package game;

import com.badlogic.gdx.utils.TimeUtils;

import com.badlogic.gdx.Gdx;

import java.util.Random;

public final class GameGlobals {
	
	public static final Random random = new Random();
	public static MainGame game;
	public static long startTime = TimeUtils.now();

	/**
	 * On a 1920-wide screen, x = 1000 gives 500; the cast truncates toward zero.
	 */
	public static int toVirtualX(int x) {
		return (int)(x * (960.0f / Gdx.graphics.getWidth()));
	}

	public static int toVirtualY(int y) {
		return (int)(y * (540.0f / Gdx.graphics.getHeight()));
	}

}
