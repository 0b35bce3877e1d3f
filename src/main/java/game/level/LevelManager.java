/*
 * Holds one level's world state and advances it. The constructor builds the HUD, optional lighting
 * and level geometry, then uses LevelBuilder for the player, collision grid, enemies, pickup tiles
 * and obstacles, and applies saved settings. update() advances the player, then enemies,
 * projectiles and HUD only while the player lives, and ends the level once no enemies remain. The
 * outcome and end time are kept from the first end, and isEndDelayOver turns true five seconds
 * later.
 */
package game.level;

import com.badlogic.gdx.utils.Pool;

import app.level.Billboard;
import app.level.Destructible;
import app.level.ElectroProjectile;
import app.level.Level;
import app.level.Pickup;
import app.level.Player;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import game.GameGlobals;

import game.screen.GameScreen;

import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.OrthographicCamera;

import com.badlogic.gdx.graphics.g3d.Environment;
import com.badlogic.gdx.graphics.g3d.ModelBatch;

import com.badlogic.gdx.graphics.g3d.attributes.ColorAttribute;

import com.badlogic.gdx.graphics.g3d.decals.DecalBatch;

import com.badlogic.gdx.graphics.g3d.environment.DirectionalLight;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;

public final class LevelManager {
	
	/** Static collision map. **/
	private boolean[][] walls;
	private final Level level;
	/** Dynamic entities. **/
	private ArrayList<Billboard> entities = new ArrayList<Billboard>();
	/** Enemies. **/
	private final ArrayList<Destructible> enemies;
	/** Number of enemies at level start. **/
	private final int initialEnemyCount;
	/** Game mode. **/
	private final int mode;
	
	private final HudOverlay hud;
	/** Lighting environment, only set in mode 3. **/
	private final Environment environment;
	/** Main player. **/
	private final Player player;

	/**
	 * fireProjectile obtains from this pool and removeProjectile frees back to it, so a removed
	 * instance may be relaunched and must not be held on to.
	 */
	private final Pool<ElectroProjectile> projectilePool = new Pool<ElectroProjectile>() {
		@Override
		protected ElectroProjectile newObject() {
			return new ElectroProjectile();
		}
	};
	private final ArrayList<ElectroProjectile> projectiles = new ArrayList<ElectroProjectile>();	
	
	// 2D Tile map.
	private final Pickup[][] tiles;
	// Time the level ended.
	private float levelEndTime = Float.MAX_VALUE;
	private Preferences settings = Gdx.app.getPreferences("settings");
	/**
	 * -1 means no outcome yet; endLevel keeps only the first value it receives.
	 */
	private int outcome = -1;
	// Owning game screen.
	private final GameScreen game;

	
	public LevelManager(final GameScreen game, final int mode) {
		this.game = game;
		this.mode = mode;
		
		// The HUD constructor only stores this reference; fadeOut starts clearing its opaque
		// overlay.
		hud = new HudOverlay(this);
		hud.fadeOut();
		
		// Lighting.
		if(mode == 3) {
			// Only mode 3 gets lights, dim grey ambient plus one directional light; other modes
			// pass null to Level.
			environment = new Environment();
			environment.set(new ColorAttribute(ColorAttribute.AMBIENT_LIGHT, 0.4f, 0.4f, 0.4f, 1f));
			environment.add(new DirectionalLight().set(0.1f, 0.0f, 0.2f, -0.5f, -0.1f, -0.1f));
		}
		else {
			environment = null;
		}
		
    	this.level = new Level(mode, environment);
    	
    	// initialEnemyCount is read right after the enemies are created, before any can be
    	// removed.
    	LevelBuilder builder = new LevelBuilder(this);
    	this.player = builder.createPlayer(mode);
    	this.walls = builder.createCollisionMap(mode);
    	this.enemies = builder.createEnemies(mode);
    	this.initialEnemyCount = enemies.size();
    	this.tiles = builder.createPickups(mode);
    	this.entities = builder.createObstacles(mode);
    	
    	// Load user settings.
    	if(settings.contains("far")) {
    		player.setFar(settings.getFloat("far"));
    	}
    	if(settings.contains("fov")) {
    		player.setFieldOfView(settings.getFloat("fov"));
    	}
    	if(settings.contains("vol")) {
    		player.getWeapons().setVolume(settings.getFloat("vol"));
    	}
	}

	/** Check that the entity is inside the environment's frustum. **/
	private boolean isVisible(final Billboard entity) {
		// Tests a box centred on the entity position, with half-extents width, height and 0.1,
		// against the player's camera frustum.
		return getWorldCamera().frustum.boundsInFrustum(entity.getPosition().x, entity.getPosition().y, entity.getPosition().z, entity.width, entity.height, 0.1f);
	}
	
	public void addEntity(final Billboard entity) {
		entities.add(entity);
	}

	public void fireProjectile(final float x, final float z, final int id) {
		ElectroProjectile projectile = projectilePool.obtain();
		projectile.launch(x, z, id, this);
		projectiles.add(projectile);
	}

	public void removeEntity(final Billboard entity) {
		entities.remove(entity);
	}

	public void removeProjectile(final ElectroProjectile projectile) {
		projectiles.remove(projectile);
		projectilePool.free(projectile);
	}

	public void clearTile(final int x, final int y) {
		// Out-of-range or already empty cells are ignored.
		if(x < 100 && x >= 0 && y < 100 && y >= 0 && tiles[x][y] != null) {
			tiles[x][y] = null;
		}
	}

	public void dispose() {
		if(walls != null) {
			walls = null;
		}

		for(final Destructible enemy : enemies) {
			if(enemy != null) {
				enemy.dispose();
			}
		}

		level.dispose();
		hud.dispose();

		for (Billboard o : entities) {
			if(o != null) {
				o.dispose();
			}
		}

		// Only projectiles still in the list are disposed; ones freed to the pool have already
		// left it.
		for (ElectroProjectile o : projectiles) {
			o.dispose();
		}
	}

	public ArrayList<Destructible> getEnemies() {
		return enemies;
	}

	public HudOverlay getHud() {
		return hud;
	}

	public OrthographicCamera getHudCamera() {
		return hud.getCamera();
	}

	public Player getPlayer() {
		return player;
	}

	public int getEnemyCount() {
		return enemies.size();
	}

	public int getOutcome() {
		return outcome;
	}

	public int getInitialEnemyCount() {
		return initialEnemyCount;
	}

	public PerspectiveCamera getWorldCamera() {
		// The player's body is the world camera, so culling follows the player's view.
		return player.getBody();
	}

	public boolean isEndDelayOver() {
		// levelEndTime stays Float.MAX_VALUE until endLevel, keeping this negative; after an end
		// at 12.0 seconds it turns true past 17.0.
		return (GameGlobals.game.getTime() - levelEndTime) > 5;
	}

	public Pickup getTile(int x, int y) {
		if(x < 0 || x >= 100 || y < 0 || y >= 100) {
			return null;
		}
		return tiles[x][y];
	}

	public void render(final DecalBatch decalBatch) {
		// Walks a 100 by 100 tile array, skipping empty cells and tiles without an item; pickups,
		// unlike the lists below, are not frustum-tested.
		for(int x = 0; x < 100; x++) {
			for(int y = 0; y < 100; y++) {
				if(tiles[x][y] == null || tiles[x][y].getItem() == null) {
					continue;
				}
				tiles[x][y].getItem().render(decalBatch, getWorldCamera());
			}
		}
		for(final Billboard o : entities) {
			if(o != null && isVisible(o)) {
				o.render(decalBatch, getWorldCamera());
			}
		}
		for (Destructible o : enemies) {
			if(o != null && isVisible(o)) {
				o.render(decalBatch, getWorldCamera());
			}
		}
		for (ElectroProjectile o : projectiles) {
			if(o != null && isVisible(o)) {
				o.render(decalBatch, getWorldCamera());
			}
		}
		decalBatch.flush();
	}

	public void render(final ModelBatch modelBatch) {
		level.render(modelBatch);
	}

	public void draw(final SpriteBatch sb, final float delta) {
		// Weapon first so the HUD and its fade layer draw over it.
		player.getWeapons().render(sb);
		hud.draw(sb, delta);
	}

	public void endLevel(final int outcome) {
		// Keep the first outcome.
		if(this.outcome == -1) {
			this.outcome = outcome;
		}
		// Only the first call records the time and starts the fade to opaque; later calls change
		// nothing.
		if(levelEndTime == Float.MAX_VALUE) {
			levelEndTime = GameGlobals.game.getTime();
			hud.fadeIn();
		}
	}

	public void update(final float delta) {
		// Update the player.
		player.update(delta);

		// At zero health enemies, projectiles and HUD input stop updating.
		if(player.getHealth() <= 0) {
			return;
		}

		// Update enemies.
		for ( final Destructible enemy : enemies) {
			enemy.update(delta);
		}

		// End the level once no enemies are left.
		if(enemies.size() == 0) {
			// Runs every frame once enemies are gone, which endLevel tolerates.
			endLevel(0);
		}

		// Update projectiles.
		for(int i = 0; i < projectiles.size(); i++) {
			final ElectroProjectile projectile = projectiles.get(i);
			if(projectile != null) {
				projectile.update(delta);
			}
		}

		hud.update();
	}

	public boolean isBlocked(final int x, final int y) {
		// Coordinates outside 0..50 count as blocked, so callers need no bounds check.
		return x < 0 || x >= 51 || y < 0 || y >= 51 || walls[x][y];
	}

	public boolean isNearWall(final int x, final int y) {
		// Check the cell and its eight neighbours.
		if(walls[x][y]) {
			return true;
		}
		if(walls[x - 1][y - 1]) {
			return true;
		}
		if(walls[x][y - 1] ) {
			return true;
		}
		if(walls[x + 1][y - 1]) {
			return true;
		}
		if(walls[x - 1][y]) {
			return true;
		}
		if(walls[x + 1][y]) {
			return true;
		}
		if(walls[x - 1][y + 1]) {
			return true;
		}
		if(walls[x][y + 1]) {
			return true;
		}
		if(walls[x + 1][y + 1]) {
			return true;
		}
		return false;
	}

}
