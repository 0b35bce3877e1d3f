package viewport;

import com.badlogic.gdx.math.Vector2;

import com.badlogic.gdx.utils.Scaling;

import com.badlogic.gdx.graphics.Camera;

/** Scales the world with the given scaling and centers it on the screen. */
public class FitViewport extends BaseViewport {
	private Scaling scaling;

	public FitViewport(Scaling scaling, float worldWidth, float worldHeight, Camera camera) {
		this.scaling = scaling;
		setWorldSize(worldWidth, worldHeight);
		setCamera(camera);
	}

	/**
	 * Example with Scaling.fit, a 960x540 world and an 800x800 screen: the scale is 800/960, which
	 * gives 800x450. Offsets are (0, 175).
	 */
	@Override
	public void resize(int screenWidth, int screenHeight, boolean centerCamera) {
		// Scale the game world to the given screen dimensions.
		Vector2 scaled = scaling.apply(getWorldWidth(), getWorldHeight(), screenWidth, screenHeight);

		// Rounding can make the area one pixel off the exact scale, and the odd remainder is
		// dropped by the integer halving below.
		int viewportWidth = Math.round(scaled.x);
		int viewportHeight = Math.round(scaled.y);

		// Center.
		setScreenBounds((screenWidth - viewportWidth) / 2, (screenHeight - viewportHeight) / 2, viewportWidth, viewportHeight);

		apply(centerCamera);
	}
}
