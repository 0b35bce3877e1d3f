/*
 * Turns touch, mouse and keyboard input into a clamped movement vector, a horizontal look delta
 * and fire/switch states, and draws on-screen controls, stats and a full-screen fade layer through
 * a fixed 960x540 camera. Touch handlers claim a control by storing the pointer index that pressed
 * it, with -1 meaning free, and free it when that pointer lifts. update() converts the claimed
 * pointers, or desktop key flags, into moveDirection and lookDelta for the getters. draw() reads
 * health, ammo text and enemy counts back through the owning LevelManager.
 */
package game.level;

import com.badlogic.gdx.math.Vector2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Application.ApplicationType;

import game.GameGlobals;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public final class HudOverlay {
	
	private final LevelManager levelManager;
	
	private final OrthographicCamera camera = new OrthographicCamera();
	private final BitmapFont font = new BitmapFont(Gdx.files.internal("hud.fnt"));
	
	private final Texture joystickBack;
	private final Texture joystickKnob;
	private final Texture fireButton;
	private final Texture switchButton;
	private final Texture healthIcon;
	private final Texture ammoIcon;
	
	/**
	 * Size and edge inset, in virtual pixels, of the pad and both buttons; hit tests and drawing
	 * derive their squares from these, so both move together.
	 */
	public float buttonSize = 96;
	public float buttonMargin = 64;

	/**
	 * Pointer index holding the joystick, or -1; only the first pointer to land on the pad claims
	 * it.
	 */
	private int moveFingerId = -1;
	private final Vector2 moveDirection = new Vector2(0, 0);

	private int aimFingerId = -1;
	private int lookDelta;
	/**
	 * Holds the pressing pointer index, or 1 when set by a key or desktop click; any value but -1
	 * reads as pressed.
	 */
	private int fireButtonId = -1;
	private int switchButtonId = -1;

	/**
	 * Overlay alpha starts at 1 (opaque); fadeOut lowers it toward 0, fadeIn raises it toward 1,
	 * animated in draw().
	 */
	private final Sprite fadeSprite;
	private boolean fadingOut = false;
	private boolean fadingIn = false;
	
	private boolean moveUp = false;
	private boolean moveDown = false;
	private boolean moveLeft = false;
	private boolean moveRight = false;
	
	public HudOverlay(final LevelManager levelManager) {
		this.levelManager = levelManager;

		// Full screen.
		this.camera.setToOrtho(false, 960, 540);
		
		font.setColor(Color.WHITE);
		
		// AssetManager.get throws for assets not yet loaded, so these must be loaded before a HUD
		// is built; the manager keeps ownership.
		joystickBack = GameGlobals.game.getAssets().get("joystick_back.png");
		joystickKnob = GameGlobals.game.getAssets().get("joystick_knob.png");
		fireButton = GameGlobals.game.getAssets().get("btn_fire.png");
		switchButton = GameGlobals.game.getAssets().get("btn_switch.png");
		healthIcon = GameGlobals.game.getAssets().get("health.png");
		ammoIcon = GameGlobals.game.getAssets().get("ammo.png");
		
		fadeSprite = new Sprite(GameGlobals.game.getAssets().get("fade.png"));
		fadeSprite.setAlpha(1);
		fadeSprite.setX(0);
		fadeSprite.setY(0);
		fadeSprite.setSize(960, 540);
	}
	
	public void dispose() {
		font.dispose();
	}
	
	public void fadeIn() {
		fadingOut = false;
		fadingIn = true;
	}
	
	public void fadeOut() {
		fadingOut = true;
		fadingIn = false;
	}
	
	public OrthographicCamera getCamera() {
		return camera;
	}

	/**
	 * Clamps each axis to [-1, 1] in place and returns the shared vector itself, so callers see
	 * later updates unless they copy it.
	 */
	public Vector2 getJoystick() {
		if(moveDirection.x > 1) {
			moveDirection.x = 1;
		} else if(moveDirection.x < -1) {
			moveDirection.x = -1;
		}
		if(moveDirection.y > 1) {
			moveDirection.y = 1;
		} else if(moveDirection.y < -1) {
			moveDirection.y = -1;
		}
		return moveDirection;
	}

	public int getLookDelta() { 
		return lookDelta;
	}

	public boolean isFirePressed() {
		return fireButtonId != -1;
	}

	public boolean isSwitchPressed() {
		return switchButtonId != -1;
	}

	/**
	 * Each handled key sets one flag that keyUp clears; fire and switch share their fields with
	 * touch, so a key release also clears a touch press.
	 */
	public void keyDown(final int keycode) {
		switch(keycode) {
			case 62:
				fireButtonId = 1;
				break;
			case 51:
				moveUp = true;
				break;
			case 47:
				moveDown = true;
				break;
			case 29:
				moveLeft = true;
				break;
			case 32:
				moveRight = true;
				break;
			case 45:
				switchButtonId = 1;
				break;
		}
	}
	
	public void keyUp(final int keycode) {
		switch(keycode) {
			case 62:
				fireButtonId = -1;
				break;
			case 51:
				moveUp = false;
				break;
			case 47:
				moveDown = false;
				break;
			case 29:
				moveLeft = false;
				break;
			case 32:
				moveRight = false;
				break;
			case 45:
				switchButtonId = -1;
				break;
		}	
	}

	public void draw(final SpriteBatch sb, final float delta) {
    	// Fade in or fade out.
    	if(fadingOut) {
    		if(fadeSprite.getColor().a > 0) {
    			// Alpha moves by 0.25 per second of delta, so a full fade takes four seconds; the
    			// next check clamps any overshoot.
    			fadeSprite.setAlpha(fadeSprite.getColor().a -= 0.25f * delta);
    			if(fadeSprite.getColor().a < 0) {
    				fadeSprite.setAlpha(0f);
    			}
    		}
    	}
    	else if(fadingIn) {
    		if(fadeSprite.getColor().a < 1) {
    			fadeSprite.setAlpha(fadeSprite.getColor().a += 0.25f * delta);
    			if(fadeSprite.getColor().a > 1) {
    				fadeSprite.setAlpha(1f);
    			}
    		}
    	}
    	// Drawn first so the controls and stats stay visible over the fade.
    	fadeSprite.draw(sb);
    	
		// UI Joypad touch areas.
		if(Gdx.app.getType() == ApplicationType.Android ) {
			// Background graphics.
			sb.draw(joystickBack, buttonMargin, buttonMargin, buttonSize, buttonSize);
			
			// Joystick.
    		if(moveFingerId != -1 ) {
				float joyStickX = GameGlobals.toVirtualX(Gdx.input.getX(moveFingerId) );
	            float joyStickY = GameGlobals.toVirtualY(Gdx.input.getY(moveFingerId) );
				// With default sizes the knob x is clamped to 64..160, and its height above the
				// bottom (540 minus the y-down touch) to the same range.
				if(joyStickX > buttonMargin + buttonSize) {
	        		joyStickX = buttonMargin + buttonSize;
	        	}
	        	else if(joyStickX < buttonMargin) {
	        		joyStickX = buttonMargin;
	        	}
	        	if(540 - joyStickY < buttonMargin) {
	        		joyStickY = 540 - buttonMargin;
	        	} 
	        	else if(540 - joyStickY > buttonMargin + buttonSize) {
	        		joyStickY = 540 - (buttonMargin + buttonSize);
	        	}
	        	// Touch y counts downward, so 540 minus it gives the batch's upward y; subtracting
	        	// half the size centres the knob there.
	        	sb.draw(joystickKnob, joyStickX - buttonSize / 2, (540 - joyStickY) - buttonSize / 2, buttonSize, buttonSize);
    		} else {
    			sb.draw(joystickKnob, buttonMargin, buttonMargin, buttonSize, buttonSize);
    		}
    		
    		// Circle buttons.
    		sb.draw(fireButton, 960 - buttonMargin - buttonSize, buttonMargin, buttonSize, buttonSize);
    		sb.draw(switchButton, 960 - buttonMargin - buttonSize, 540 - buttonMargin - buttonSize, buttonSize, buttonSize);
		}
		
		// HUD icons.
		sb.draw(healthIcon, 128, 540 - 32, 32, 32);
		sb.draw(ammoIcon, 256, 540 - 32, 32, 32);

		// Show stats.
		font.draw(sb, "FPS:" + Gdx.graphics.getFramesPerSecond(), 0, 532);
		font.draw(sb, String.valueOf(levelManager.getPlayer().getHealth()), 128 + 32, 532);
		font.draw(sb, levelManager.getPlayer().getWeapons().getAmmoText(), 256 + 32, 532);
		font.draw(sb, levelManager.getEnemyCount() + "/" + levelManager.getInitialEnemyCount(), 832, 532);
	}
	
	/**
	 * Touch offset from the pad centre (112, 428 in y-down virtual pixels by default) is divided
	 * by 50: a finger at (162, 478) gives (1, 1), and getJoystick clamps anything beyond. Positive
	 * y means downward, matching the desktop moveDown value.
	 */
	public void update() {
		// Update controls.
		if(moveFingerId != -1) {
			// Direction based on screen coordinates.
			moveDirection.x = (GameGlobals.toVirtualX(Gdx.input.getX(moveFingerId)) - (buttonMargin + buttonSize / 2)) / 50;
			moveDirection.y = (GameGlobals.toVirtualY(Gdx.input.getY(moveFingerId)) - (540 - buttonMargin - buttonSize / 2)) / 50;
		}
		// Center the joystick.
		else {
			moveDirection.x = 0;
			moveDirection.y = 0;
		}
		
		// Activate controls on desktop mode.
		if(Gdx.app.getType() == ApplicationType.Desktop) {
			// On desktop the key flags overwrite any touch direction; up wins over down and left
			// over right when both are held.
			if(moveUp) {
				moveDirection.y = -1;
			}
			else if(moveDown) {
				moveDirection.y = 1;
			}
			else {
				moveDirection.y = 0;
			}
			if(moveLeft) {
				moveDirection.x = -1;
			}
			else if(moveRight) {
				moveDirection.x = 1;
			}
			else {
				moveDirection.x = 0;
			}
		}
		
		if(aimFingerId != -1) {
			// Drag since the last frame, scaled to virtual pixels, doubled, then truncated: 20
			// pixels on a 1920-wide screen becomes 10, then 20.
			lookDelta = (int)(GameGlobals.toVirtualX(Gdx.input.getDeltaX(aimFingerId)) * 2.0f);
		}
		else {
			lookDelta = 0;
		}
	}
	
	/**
	 * Hit tests use the y-down touch point in virtual pixels; a control is claimed only while
	 * free, so a second finger cannot take it over.
	 */
	public void touchDown(final int x, final int y, final int pointer) {
		switch(Gdx.app.getType()) {
			case Android:
	           	final int halfScreenWidth = 960 / 2;
	           	// Joystick pad is the bottom-left square, since y counts down from the top.
	           	if(GameGlobals.toVirtualX(x) > buttonMargin &&
	           		GameGlobals.toVirtualX(x) < buttonMargin + buttonSize &&
	           		GameGlobals.toVirtualY(y) > 540 - (buttonMargin + buttonSize) &&
	           		GameGlobals.toVirtualY(y) < 540 - buttonMargin) {
	           		if(moveFingerId == -1) {
	           			moveFingerId = pointer;
	           		}
	        	}
				// Any touch on the right half starts aiming, including one that also lands on the
				// fire or switch button.
				if(GameGlobals.toVirtualX(x) > halfScreenWidth && aimFingerId == -1) {
					aimFingerId = pointer;
				}
	           	if(GameGlobals.toVirtualX(x) > 960 - buttonMargin - buttonSize &&
	           		GameGlobals.toVirtualX(x) < 960 - buttonMargin &&
	           		GameGlobals.toVirtualY(y) > 540 - buttonMargin - buttonSize &&
	           		GameGlobals.toVirtualY(y) < 540 - buttonMargin) {
	           		if(fireButtonId == -1) {
	           			fireButtonId = pointer;
	           		}
	        	}
	           	if(GameGlobals.toVirtualX(x) > 960 - buttonMargin - buttonSize &&
	           		GameGlobals.toVirtualX(x) < 960 - buttonMargin &&
	           		GameGlobals.toVirtualY(y) > buttonMargin &&
	           		GameGlobals.toVirtualY(y) < buttonMargin + buttonSize) {
	           		if(switchButtonId == -1) {
	           			switchButtonId = pointer;
	           		}
	        	}
	           	break;
	           	
	        case Desktop:
				// On desktop any click fires, whatever the pointer, until touchUp clears it.
				fireButtonId = 1;
	           	break;
		}
	}
	
	/**
	 * Each control is freed only by the pointer that claimed it.
	 */
	public void touchUp(final int pointer) {
		switch(Gdx.app.getType()) {
			case Android:
	        	if(pointer == moveFingerId) {
	                moveFingerId = -1;
	            }
				if(pointer == aimFingerId) {
					aimFingerId = -1;
				}
	        	if(pointer == fireButtonId) {
	        		fireButtonId = -1;
	            }
				if(pointer == switchButtonId) {
					switchButtonId = -1;
				}
	            break;
            case Desktop:
				fireButtonId = -1;
	            break;
		}		
	}
	
	
}
