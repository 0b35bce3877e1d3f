package viewport;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

import com.badlogic.gdx.Gdx;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.scenes.scene2d.utils.ScissorStack;

import com.badlogic.gdx.graphics.Camera;

import com.badlogic.gdx.graphics.glutils.HdpiUtils;

/** A camera together with the world size and the screen area it renders to. */
public abstract class BaseViewport {
	private Camera camera;
	private float worldWidth, worldHeight;
	private int screenX, screenY, screenWidth, screenHeight;
	/**
	 * Shared scratch vector, so these methods are not reentrant across threads.
	 */
	private final Vector3 tempVector = new Vector3();

	/**
	 * Sets the GL viewport through HdpiUtils so HiDPI back buffers map correctly. It then sizes
	 * the camera to the world.
	 */
	public void apply (boolean centerCamera) {
		HdpiUtils.glViewport(screenX, screenY, screenWidth, screenHeight);
		Camera cam = getCamera();
		cam.viewportWidth = getWorldWidth();
		cam.viewportHeight = getWorldHeight();

		// Center the camera on the world.
		if(centerCamera) {
			// Puts the world's lower-left corner at the screen area's lower-left corner.
			cam.position.set(cam.viewportWidth / 2, cam.viewportHeight / 2, 0);
		}
		// Needed after any camera change, or the projection matrices stay stale.
		cam.update();
	}

	/** Calculates a scissor rectangle using the screen area that this viewport is using. The scissor rectangle is calculated by
	 * specifying a world space rectangle and projecting it to screen space using this viewport's camera.
	 * @param from the rectangle in world space
	 * @param to the rectangle capable of holding the calculated scissor coordinates, the coordinates are in screen space
	 */
	public void calculateScissors (Matrix4 batchTransform, Rectangle from, Rectangle to) {
		ScissorStack.calculateScissors(getCamera(), screenX, screenY, screenWidth, screenHeight, batchTransform, from, to);
	}

	public Camera getCamera() {
		return camera;
	}

	/** Returns the screen height that this viewport utilizes. */
	public int getScreenHeight () {
		return screenHeight;
	}

	/** Returns the screen width that this viewport utilizes. */
	public int getScreenWidth () {
		return screenWidth;
	}

	/** Returns the left gutter (x) that this viewport utilizes. */
	public int getScreenX () {
		return screenX;
	}

	/** Returns the bottom gutter (y) that this viewport utilizes. */
	public int getScreenY () {
		return screenY;
	}

	/** Returns the virtual height that this viewport utilizes. */
	public float getWorldHeight () {
		return worldHeight;
	}

	/** Returns the virtual width that this viewport utilizes. */
	public float getWorldWidth () {
		return worldWidth;
	}
	
	/**
	 * Same result as project(). It overwrites and returns the argument.
	 */
	public Vector2 toScreenCoordinates (Vector2 worldCoords) {
		tempVector.set(worldCoords.x, worldCoords.y, 1);
		getCamera().project(tempVector, screenX, screenY, screenWidth, screenHeight);
		worldCoords.set(tempVector.x, tempVector.y);
		return worldCoords;
	}

	public abstract void resize (int screenWidth, int screenHeight, boolean centerCamera);

	/** Sets the viewport's camera. */
	public void setCamera (Camera camera) {
		this.camera = camera;
	}

	/** Sets the viewport's screen bounds. */
	public void setScreenBounds (int screenX, int screenY, int screenWidth, int screenHeight) {
		this.screenX = screenX;
		this.screenY = screenY;
		this.screenWidth = screenWidth;
		this.screenHeight = screenHeight;
	}

	/** Sets the viewport's world size. */
	public void setWorldSize (float worldWidth, float worldHeight) {
		this.worldWidth = worldWidth;
		this.worldHeight = worldHeight;
	}

	/** Transforms the given screen coordinates by the batch transform and this viewport's camera, with y flipped
	 * against the screen height.
	 * @return the passed in vector, modified to hold the transformed coordinates */
	public Vector2 unproject (Vector2 screenCoords, Matrix4 batchTransform) {
		// Applies the batch transform before unprojecting. The result's y is flipped against the
		// full window height.
		tempVector.set(screenCoords.x, screenCoords.y, 0);
		tempVector.mul(batchTransform);
		getCamera().unproject(tempVector, screenX, screenY, screenWidth, screenHeight);
		tempVector.y = Gdx.graphics.getHeight() - tempVector.y;
		screenCoords.x = tempVector.x;
		screenCoords.y = tempVector.y;
		return screenCoords;
	}

	/** Projects the given world coordinates with this viewport's camera. */
	public Vector2 project (Vector2 worldCoords) {
		tempVector.set(worldCoords.x, worldCoords.y, 1);
		getCamera().project(tempVector, screenX, screenY, screenWidth, screenHeight);
		worldCoords.set(tempVector.x, tempVector.y);
		return worldCoords;
	}
}
