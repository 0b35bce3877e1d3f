/*
 * Builds the fixed content of numbered levels: billboard obstacles, enemies, a pickup grid, the
 * player spawn and a boolean collision grid. Every create method takes the same level number and
 * switches on it. A number with no case gives an empty list, an all-null pickup grid, a default
 * player at (25, 1.5, 25), or a collision grid with only its border solid. Enemies, pickups and
 * the player all receive the LevelManager given to the constructor, while billboards fetch their
 * textures through GameGlobals.game's assets. Only the world reference is kept, so each call
 * returns newly created objects.
 */
package game.level;

import com.badlogic.gdx.math.Vector3;

import app.level.Billboard;
import app.level.Destructible;
import app.level.MastermindNpc;
import app.level.Pickup;
import app.level.Player;
import app.level.Robot;

import game.GameGlobals;

import java.util.ArrayList;

/**
 * Holds no per-level state, so the create methods can be called in any order and repeated.
 */
public final class LevelBuilder {
	/**
	 * Handed unchanged to every Robot, MastermindNpc, Pickup and Player created here. It is never
	 * reassigned after construction.
	 */
	private final LevelManager world;

	public LevelBuilder(LevelManager world) {
		this.world = world;
	}

	/**
	 * Level 1 gets 37 tree billboards at hand-placed coordinates. Level 2 gets one tenkovo
	 * billboard plus a 10 by 5 field of wheat, 51 billboards in all. Any other level returns an
	 * empty list.
	 */
	public ArrayList<Billboard> createObstacles(int levelNum) {
		ArrayList<Billboard> obs = new ArrayList<>();
		// There is no default branch, so level numbers other than 1 and 2 leave the list empty
		// rather than failing.
		switch (levelNum) {
			case 1 -> {
				// Each tree does its own asset lookup by name and passes the same trailing
				// arguments 3 and 6. The second coordinate is 0 for every obstacle.
				obs.add(new Billboard(new Vector3(5.38f, 0, 2.8f), GameGlobals.game.getAssets().get("tree.png"), 3, 6));
				obs.add(new Billboard(new Vector3(1.89f, 0, 12.06f), GameGlobals.game.getAssets().get("tree.png"), 3, 6));
				obs.add(new Billboard(new Vector3(34.46f, 0, 6.08f), GameGlobals.game.getAssets().get("tree.png"), 3, 6));
				obs.add(new Billboard(new Vector3(36.64f, 0, 7.47f), GameGlobals.game.getAssets().get("tree.png"), 3, 6));
				obs.add(new Billboard(new Vector3(17.27f, 0, 29.3f), GameGlobals.game.getAssets().get("tree.png"), 3, 6));
				obs.add(new Billboard(new Vector3(16.83f, 0, 32.2f), GameGlobals.game.getAssets().get("tree.png"), 3, 6));
				obs.add(new Billboard(new Vector3(45.9f, 0, 31.49f), GameGlobals.game.getAssets().get("tree.png"), 3, 6));
				obs.add(new Billboard(new Vector3(47.9f, 0, 32.29f), GameGlobals.game.getAssets().get("tree.png"), 3, 6));
				obs.add(new Billboard(new Vector3(30.94f, 0, 1.87f), GameGlobals.game.getAssets().get("tree.png"), 3, 6));
				obs.add(new Billboard(new Vector3(26.55f, 0, 10.2f), GameGlobals.game.getAssets().get("tree.png"), 3, 6));
				obs.add(new Billboard(new Vector3(11.32f, 0, 3.56f), GameGlobals.game.getAssets().get("tree.png"), 3, 6));
				obs.add(new Billboard(new Vector3(10.25f,0, 12.5f), GameGlobals.game.getAssets().get("tree.png"), 3, 6));
				obs.add(new Billboard(new Vector3(37.5f, 0, 28.83f), GameGlobals.game.getAssets().get("tree.png"), 3, 6));
				obs.add(new Billboard(new Vector3(40.9f, 0, 34.47f), GameGlobals.game.getAssets().get("tree.png"), 3, 6));
				obs.add(new Billboard(new Vector3(23.64f, 0, 28.8f), GameGlobals.game.getAssets().get("tree.png"), 3, 6));
				obs.add(new Billboard(new Vector3(23.06f, 0, 36.7f), GameGlobals.game.getAssets().get("tree.png"), 3, 6));
				obs.add(new Billboard(new Vector3(4.09f, 0, 18.94f), GameGlobals.game.getAssets().get("tree.png"), 3, 6));
				obs.add(new Billboard(new Vector3(2.864f, 0, 20.3f), GameGlobals.game.getAssets().get("tree.png"), 3, 6));
				obs.add(new Billboard(new Vector3(34f, 0, 16.766f), GameGlobals.game.getAssets().get("tree.png"), 3, 6));
				obs.add(new Billboard(new Vector3(32.4f, 0, 21.49f), GameGlobals.game.getAssets().get("tree.png"), 3, 6));
				obs.add(new Billboard(new Vector3(14.03f, 0, 40.7f), GameGlobals.game.getAssets().get("tree.png"), 3, 6));
				obs.add(new Billboard(new Vector3(14.13f, 0, 46.4f), GameGlobals.game.getAssets().get("tree.png"), 3, 6));
				obs.add(new Billboard(new Vector3(46.5f, 0, 41.21f), GameGlobals.game.getAssets().get("tree.png"), 3, 6));
				obs.add(new Billboard(new Vector3(46.74f, 0, 46.3f), GameGlobals.game.getAssets().get("tree.png"), 3, 6));
				obs.add(new Billboard(new Vector3(28.26f, 0, 15.3f), GameGlobals.game.getAssets().get("tree.png"), 3, 6));
				obs.add(new Billboard(new Vector3(8, 0, 46), GameGlobals.game.getAssets().get("tree.png"), 3, 6));
				obs.add(new Billboard(new Vector3(8.39f, 0, 18.76f), GameGlobals.game.getAssets().get("tree.png"), 3, 6));
				obs.add(new Billboard(new Vector3(8.33f, 0, 21.12f), GameGlobals.game.getAssets().get("tree.png"), 3, 6));
				obs.add(new Billboard(new Vector3(42.44f, 0, 39.6f), GameGlobals.game.getAssets().get("tree.png"), 3, 6));
				obs.add(new Billboard(new Vector3(42.1f, 0, 49.36f), GameGlobals.game.getAssets().get("tree.png"), 3, 6));
				obs.add(new Billboard(new Vector3(21.8f, 0, 39.56f), GameGlobals.game.getAssets().get("tree.png"), 3, 6));
				obs.add(new Billboard(new Vector3(21.6f, 0, 44.73f), GameGlobals.game.getAssets().get("tree.png"), 3, 6));
				obs.add(new Billboard(new Vector3(6.69f, 0, 30.08f), GameGlobals.game.getAssets().get("tree.png"), 3, 6));
				obs.add(new Billboard(new Vector3(5.2f, 0, 33.886f), GameGlobals.game.getAssets().get("tree.png"), 3, 6));
				obs.add(new Billboard(new Vector3(35.1f, 0, 30.43f), GameGlobals.game.getAssets().get("tree.png"), 3, 6));
				obs.add(new Billboard(new Vector3(35.6f, 0, 33.48f), GameGlobals.game.getAssets().get("tree.png"), 3, 6));
				obs.add(new Billboard(new Vector3(13.13f,0, 12.1f), GameGlobals.game.getAssets().get("tree.png"), 3, 6));
			}
			case 2 -> {
				obs.add(new Billboard(new Vector3(27, 0, 40), GameGlobals.game.getAssets().get("tenkovo.png"), 2, 4));
				// x runs 20 to 29 and z runs 30 to 34, giving one wheat billboard per integer
				// point. That makes 10 × 5 = 50, from (20, 0, 30) up to (29, 0, 34), with the
				// smaller trailing arguments 1 and 1.5.
				for (int i = 20; i < 30; i++) {
					for (int j = 30; j < 35; j++) {
						obs.add(new Billboard(new Vector3(i, 0, j), GameGlobals.game.getAssets().get("wheat.png"), 1, 1.5f));
					}
				}
			}
		}
		return obs;
	}

	/**
	 * Enemy counts per level are 2, 16, 25, 129 and 1. The third Robot constructor argument is the
	 * same within a level and rises with the level number: 10, 50, 75, then 100. Levels outside 1
	 * to 5 get an empty list.
	 */
	public ArrayList<Destructible> createEnemies(int levelNum) {
		ArrayList<Destructible> enemies = new ArrayList<>();
		switch (levelNum) {
			case 1 -> {
				enemies.add(new Robot(world, new Vector3(27.6f, 0, 42), 10));
				enemies.add(new Robot(world, new Vector3(27.0f, 0, 23), 10));
			}
			case 2 -> {
				enemies.add(new Robot(world, new Vector3(25, 0, 36), 50));
				enemies.add(new Robot(world, new Vector3(30, 0, 33), 50));
				enemies.add(new Robot(world, new Vector3(18, 0, 37), 50));
				enemies.add(new Robot(world, new Vector3(21, 0, 31), 50));
				enemies.add(new Robot(world, new Vector3(43, 0, 36), 50));
				enemies.add(new Robot(world, new Vector3(39, 0, 28), 50));
				enemies.add(new Robot(world, new Vector3(7, 0, 41), 50));
				enemies.add(new Robot(world, new Vector3(12, 0, 26), 50));
				enemies.add(new Robot(world, new Vector3(29, 0, 24), 50));
				enemies.add(new Robot(world, new Vector3(12, 0, 33), 50));
				enemies.add(new Robot(world, new Vector3(20, 0, 20), 50));
				enemies.add(new Robot(world, new Vector3(35, 0, 14), 50));
				enemies.add(new Robot(world, new Vector3(5, 0, 17), 50));
				enemies.add(new Robot(world, new Vector3(13, 0, 5), 50));
				enemies.add(new Robot(world, new Vector3(20, 0, 9), 50));
				enemies.add(new Robot(world, new Vector3(41, 0, 6), 50));
			}
			case 3 -> {
				enemies.add(new Robot(world, new Vector3(25, 0, 38), 75));
				enemies.add(new Robot(world, new Vector3(19, 0, 45), 75));
				enemies.add(new Robot(world, new Vector3(36, 0, 44), 75));
				enemies.add(new Robot(world, new Vector3(14, 0, 40), 75));
				enemies.add(new Robot(world, new Vector3(11, 0, 46), 75));
				enemies.add(new Robot(world, new Vector3(32, 0, 37), 75));
				enemies.add(new Robot(world, new Vector3(4, 0, 44), 75));
				enemies.add(new Robot(world, new Vector3(5, 0, 33), 75));
				enemies.add(new Robot(world, new Vector3(40, 0, 38), 75));
				enemies.add(new Robot(world, new Vector3(20, 0, 28), 75));
				enemies.add(new Robot(world, new Vector3(29, 0, 20), 75));
				enemies.add(new Robot(world, new Vector3(27, 0, 30), 75));
				enemies.add(new Robot(world, new Vector3(14, 0, 24), 75));
				enemies.add(new Robot(world, new Vector3(4, 0, 12), 75));
				enemies.add(new Robot(world, new Vector3(47, 0, 42), 75));
				enemies.add(new Robot(world, new Vector3(46, 0, 34), 75));
				enemies.add(new Robot(world, new Vector3(47, 0, 22), 75));
				enemies.add(new Robot(world, new Vector3(45, 0, 13), 75));
				enemies.add(new Robot(world, new Vector3(36, 0, 13), 75));
				enemies.add(new Robot(world, new Vector3(40, 0, 6), 75));
				enemies.add(new Robot(world, new Vector3(30, 0, 8), 75));
				enemies.add(new Robot(world, new Vector3(6, 0, 5), 75));
				enemies.add(new Robot(world, new Vector3(21, 0, 6), 75));
				enemies.add(new Robot(world, new Vector3(14, 0, 5), 75));
				enemies.add(new Robot(world, new Vector3(20, 0, 34), 75));
			}
			case 4 -> {
				enemies.add(new Robot(world, new Vector3(25, 0, 39), 100));
				enemies.add(new Robot(world, new Vector3(28, 0, 39), 100));
				enemies.add(new Robot(world, new Vector3(22, 0, 38), 100));
				enemies.add(new Robot(world, new Vector3(18, 0, 38), 100));
				enemies.add(new Robot(world, new Vector3(13, 0, 42), 100));
				enemies.add(new Robot(world, new Vector3(9, 0, 38), 100));
				enemies.add(new Robot(world, new Vector3(13, 0, 36), 100));
				enemies.add(new Robot(world, new Vector3(9, 0, 34), 100));
				enemies.add(new Robot(world, new Vector3(32, 0, 38), 100));
				enemies.add(new Robot(world, new Vector3(37, 0, 42), 100));
				enemies.add(new Robot(world, new Vector3(38, 0, 37), 100));
				enemies.add(new Robot(world, new Vector3(43, 0, 37), 100));
				enemies.add(new Robot(world, new Vector3(40, 0, 34), 100));
				enemies.add(new Robot(world, new Vector3(44, 0, 33), 100));
				enemies.add(new Robot(world, new Vector3(5, 0, 36), 100));
				// This line and the seventeen that follow place a row of 18 robots at z 28, one
				// per integer x from 17 to 34.
				enemies.add(new Robot(world, new Vector3(17, 0, 28), 100));
				enemies.add(new Robot(world, new Vector3(18, 0, 28), 100));
				enemies.add(new Robot(world, new Vector3(19, 0, 28), 100));
				enemies.add(new Robot(world, new Vector3(20, 0, 28), 100));
				enemies.add(new Robot(world, new Vector3(21, 0, 28), 100));
				enemies.add(new Robot(world, new Vector3(22, 0, 28), 100));
				enemies.add(new Robot(world, new Vector3(23, 0, 28), 100));
				enemies.add(new Robot(world, new Vector3(24, 0, 28), 100));
				enemies.add(new Robot(world, new Vector3(25, 0, 28), 100));
				enemies.add(new Robot(world, new Vector3(26, 0, 28), 100));
				enemies.add(new Robot(world, new Vector3(27, 0, 28), 100));
				enemies.add(new Robot(world, new Vector3(28, 0, 28), 100));
				enemies.add(new Robot(world, new Vector3(29, 0, 28), 100));
				enemies.add(new Robot(world, new Vector3(30, 0, 28), 100));
				enemies.add(new Robot(world, new Vector3(31, 0, 28), 100));
				enemies.add(new Robot(world, new Vector3(32, 0, 28), 100));
				enemies.add(new Robot(world, new Vector3(33, 0, 28), 100));
				enemies.add(new Robot(world, new Vector3(34, 0, 28), 100));
				// The i % 3 test depends only on i, so it keeps whole columns. x = 9, 12, 15 … 42
				// gives 12 columns, each filled for z 9 to 16 (8 cells), which adds 96 robots to
				// the 33 placed above, for 129 on level 4.
				for (int i = 9; i < 44; i++) {
					for (int j = 9; j < 17; j++) {
						if (i % 3 == 0) {
							enemies.add(new Robot(world, new Vector3(i, 0, j), 100));
						}
					}
				}
			}
			// Level 5 holds a single MastermindNpc, built without the numeric argument that robots
			// take.
			case 5 -> enemies.add(new MastermindNpc(world, new Vector3(5, 0, 2)));
		}
		return enemies;
	}

	/**
	 * Returns a 100 by 100 grid with the first index equal to a pickup's x and the second equal to
	 * its z. Cells without a pickup stay null. The second Pickup argument is a small integer from
	 * 1 to 4, and a level with no case returns a grid that is entirely null.
	 */
	public Pickup[][] createPickups(int levelNum) {
		// Every index used below is at most 47, well inside the 100-cell bounds. An index of 100
		// or more would throw ArrayIndexOutOfBoundsException.
		Pickup[][] pickups = new Pickup[100][100];
		switch (levelNum) {
			case 1 -> {
				// The array slot and the Vector3 carry the same x and z, so the grid key and the
				// world position agree. Changing one without the other would store the pickup
				// under the wrong cell.
				pickups[24][25] = new Pickup(world, 1, new Vector3(24, 0, 25));
				pickups[24][26] = new Pickup(world, 2, new Vector3(24, 0, 26));
				pickups[24][27] = new Pickup(world, 3, new Vector3(24, 0, 27));
				pickups[24][28] = new Pickup(world, 4, new Vector3(24, 0, 28));
			}
			case 2 -> {
				pickups[27][7] = new Pickup(world, 1, new Vector3(27, 0, 7));
				pickups[27][8] = new Pickup(world, 4, new Vector3(27, 0, 8));
			}
			case 3 -> {
				pickups[12][33] = new Pickup(world, 1, new Vector3(12, 0, 33));
			}
			case 4 -> {
				// Level 4 has 12 pickups in four columns covering z 45 to 47. Each column holds a
				// single value: x 27 → 4, x 28 → 1, x 24 → 3, x 23 → 2.
				pickups[27][47] = new Pickup(world, 4, new Vector3(27, 0, 47));
				pickups[27][46] = new Pickup(world, 4, new Vector3(27, 0, 46));
				pickups[27][45] = new Pickup(world, 4, new Vector3(27, 0, 45));
				pickups[28][47] = new Pickup(world, 1, new Vector3(28, 0, 47));
				pickups[28][46] = new Pickup(world, 1, new Vector3(28, 0, 46));
				pickups[28][45] = new Pickup(world, 1, new Vector3(28, 0, 45));
				pickups[24][47] = new Pickup(world, 3, new Vector3(24, 0, 47));
				pickups[24][46] = new Pickup(world, 3, new Vector3(24, 0, 46));
				pickups[24][45] = new Pickup(world, 3, new Vector3(24, 0, 45));
				pickups[23][47] = new Pickup(world, 2, new Vector3(23, 0, 47));
				pickups[23][46] = new Pickup(world, 2, new Vector3(23, 0, 46));
				pickups[23][45] = new Pickup(world, 2, new Vector3(23, 0, 45));
			}
		}
		return pickups;
	}

	/**
	 * The y coordinate is 1.5 for every level, and the second argument is 180 only for level 1.
	 * The default branch means any unknown level number still gets a player, centred at (25, 25)
	 * on the 51-cell collision grid.
	 */
	public Player createPlayer(int levelNum) {
		return switch (levelNum) {
			case 1 -> new Player(new Vector3(27.6f, 1.5f, 32), 180, world);
			case 2 -> new Player(new Vector3(25, 1.5f, 45), 0, world);
			case 3 -> new Player(new Vector3(25, 1.5f, 48), 0, world);
			case 4 -> new Player(new Vector3(25, 1.5f, 47), 0, world);
			case 5 -> new Player(new Vector3(5, 1.5f, 5), 0, world);
			default -> new Player(new Vector3(25, 1.5f, 25), 0, world);
		};
	}

	/**
	 * Builds a 51 by 51 grid (indices 0 to 50) in which true marks a solid cell. Level layouts
	 * only ever set cells to true, so writing a cell twice or in any order gives the same result.
	 * The border pass runs after the switch and applies to every level, including unknown ones.
	 */
	public boolean[][] createCollisionMap(int levelNum) {
		boolean[][] levelArray = new boolean[51][51];
		switch (levelNum) {
			case 1 -> {
				// Level 1 is a single block covering first index 25 to 28 and second index 25 to
				// 29, 4 × 5 = 20 cells, written out cell by cell.
				levelArray[25][27] = true;
				levelArray[25][28] = true;
				levelArray[25][29] = true;
				levelArray[25][25] = true;
				levelArray[25][26] = true;
				levelArray[26][27] = true;
				levelArray[26][28] = true;
				levelArray[26][29] = true;
				levelArray[26][25] = true;
				levelArray[26][26] = true;
				levelArray[27][27] = true;
				levelArray[27][28] = true;
				levelArray[27][29] = true;
				levelArray[27][25] = true;
				levelArray[27][26] = true;
				levelArray[28][27] = true;
				levelArray[28][28] = true;
				levelArray[28][29] = true;
				levelArray[28][25] = true;
				levelArray[28][26] = true;
			}
			case 2 -> {
				// Together with the next three loops this marks three 5 by 5 blocks, all at second
				// index 10 to 14, with first index 10–14, 25–29 and 40–44.
				for (int i = 10; i < 15; i++) {
					levelArray[i][10] = true;
				}
				for (int i = 10; i < 15; i++) {
					levelArray[10][i] = true;
					levelArray[11][i] = true;
					levelArray[12][i] = true;
					levelArray[13][i] = true;
					levelArray[14][i] = true;

				}
				for (int i = 10; i < 15; i++) {
					levelArray[25][i] = true;
					levelArray[26][i] = true;
					levelArray[27][i] = true;
					levelArray[28][i] = true;
					levelArray[29][i] = true;
				}
				for (int i = 10; i < 15; i++) {
					levelArray[40][i] = true;
					levelArray[41][i] = true;
					levelArray[42][i] = true;
					levelArray[43][i] = true;
					levelArray[44][i] = true;
				}
			}
			case 3 -> {
				// With the loop below, this fills a block at first index 10 to 24 and second index
				// 10 to 19, 15 × 10 = 150 cells.
				for (int i = 10; i < 25; i++) {
					levelArray[i][10] = true;
				}
				for (int i = 10; i < 20; i++) {
					levelArray[10][i] = true;
					levelArray[11][i] = true;
					levelArray[12][i] = true;
					levelArray[13][i] = true;
					levelArray[14][i] = true;
					levelArray[15][i] = true;
					levelArray[16][i] = true;
					levelArray[17][i] = true;
					levelArray[18][i] = true;
					levelArray[19][i] = true;
					levelArray[20][i] = true;
					levelArray[21][i] = true;
					levelArray[22][i] = true;
					levelArray[23][i] = true;
					levelArray[24][i] = true;
				}
				// With the following loop, this fills a block at first index 33 to 42 and second
				// index 18 to 32.
				for (int i = 33; i < 43; i++) {
					levelArray[i][18] = true;
				}
				for (int i = 33; i < 43; i++) {
					levelArray[i][18] = true;
					levelArray[i][19] = true;
					levelArray[i][20] = true;
					levelArray[i][21] = true;
					levelArray[i][22] = true;
					levelArray[i][23] = true;
					levelArray[i][24] = true;
					levelArray[i][25] = true;
					levelArray[i][26] = true;
					levelArray[i][27] = true;
					levelArray[i][28] = true;
					levelArray[i][29] = true;
					levelArray[i][30] = true;
					levelArray[i][31] = true;
					levelArray[i][32] = true;
				}
				// These eleven cells form a U: two arms at first index 10 and 14 over second index
				// 31 to 34, joined at second index 34. Read as [x][z], level 3's only pickup at
				// (12, 33) sits inside the U.
				levelArray[10][31] = true;
				levelArray[10][32] = true;
				levelArray[10][33] = true;
				levelArray[10][34] = true;
				levelArray[14][31] = true;
				levelArray[14][32] = true;
				levelArray[14][33] = true;
				levelArray[14][34] = true;
				levelArray[11][34] = true;
				levelArray[12][34] = true;
				levelArray[13][34] = true;
			}
			case 4 -> {
				// Level 4 is drawn as one-cell-thick walls. Second index 4 spans 2 to 47, and side
				// walls at first index 2 and 47 run up to second index 40. Two rows at second
				// index 20 and 24 each stop at 19 and restart at 30, which leaves an opening
				// between 20 and 29, closed off by short walls at first index 19 and 30.
				for (int i = 2; i < 48; i++) {
					levelArray[i][4] = true;
				}
				for (int i = 5; i < 21; i++) {
					levelArray[2][i] = true;
				}
				for (int i = 5; i < 20; i++) {
					levelArray[47][i] = true;
				}
				for (int i = 3; i < 20; i++) {
					levelArray[i][20] = true;
				}
				for (int i = 20; i < 25; i++) {
					levelArray[19][i] = true;
				}
				for (int i = 2; i < 20; i++) {
					levelArray[i][24] = true;
				}
				for (int i = 30; i < 48; i++) {
					levelArray[i][20] = true;
				}
				levelArray[30][20] = true;
				for (int i = 21; i < 25; i++) {
					levelArray[30][i] = true;
				}

				for (int i = 30; i < 48; i++) {
					levelArray[i][24] = true;
				}


				for (int i = 25; i < 41; i++) {
					levelArray[2][i] = true;
					levelArray[47][i] = true;
				}
				// Second index 40 is walled only over first index 2–10, 15–20, 30–34 and 39–47.
				// The gaps at 11–14, 21–29 and 35–38 are the entrances to the pockets built below.
				for (int i = 2; i < 11; i++) {
					levelArray[i][40] = true;
				}
				for (int i = 15; i < 21; i++) {
					levelArray[i][40] = true;
				}
				for (int i = 40; i < 47; i++) {
					// This loop and the next two close a pocket between first index 10 and 15,
					// capped at second index 45. The pocket at 34 to 39 further down is built the
					// same way.
					levelArray[10][i] = true;
				}
				for (int i = 11; i < 16; i++) {
					levelArray[i][45] = true;
				}
				for (int i = 40; i < 47; i++) {
					levelArray[15][i] = true;
				}
				for (int i = 40; i < 51; i++) {
					// Walls at first index 20 and 30 run from second index 40 to the far edge.
					// Read as [x][z], the resulting corridor contains the level 4 spawn at (25,
					// 47) and all twelve level 4 pickups.
					levelArray[20][i] = true;
				}
				for (int i = 40; i < 51; i++) {
					levelArray[30][i] = true;
				}
				for (int i = 30; i < 35; i++) {
					levelArray[i][40] = true;
				}
				for (int i = 39; i < 48; i++) {
					levelArray[i][40] = true;
				}
				for (int i = 40; i < 46; i++) {
					levelArray[34][i] = true;
				}
				for (int i = 35; i < 40; i++) {
					levelArray[i][45] = true;
				}
				for (int i = 40; i < 46; i++) {
					levelArray[39][i] = true;
				}
				// These four loops draw a closed rectangle outline: second index 30 and 35 over
				// first index 15 to 34, with sides at 15 and 34. That leaves the interior 16–33 by
				// 31–34 enclosed.
				for (int i = 15; i < 35; i++) {
					levelArray[i][30] = true;
				}
				for (int i = 30; i < 36; i++) {
					levelArray[15][i] = true;
				}
				for (int i = 30; i < 36; i++) {
					levelArray[34][i] = true;
				}
				for (int i = 15; i < 35; i++) {
					levelArray[i][35] = true;
				}
			}
			case 5 -> {
				// Two walls, first index 10 over second index 0–10 and second index 10 over first
				// index 0–10, meet at [10][10]. With the border they enclose cells 1 to 9 on both
				// axes, where the level 5 player (5, 5) and MastermindNpc (5, 2) start.
				levelArray[10][0] = true;
				levelArray[10][1] = true;
				levelArray[10][2] = true;
				levelArray[10][3] = true;
				levelArray[10][4] = true;
				levelArray[10][5] = true;
				levelArray[10][6] = true;
				levelArray[10][7] = true;
				levelArray[10][8] = true;
				levelArray[10][9] = true;
				levelArray[10][10] = true;
				levelArray[0][10] = true;
				levelArray[1][10] = true;
				levelArray[2][10] = true;
				levelArray[3][10] = true;
				levelArray[4][10] = true;
				levelArray[5][10] = true;
				levelArray[6][10] = true;
				levelArray[7][10] = true;
				levelArray[8][10] = true;
				levelArray[9][10] = true;
				levelArray[10][10] = true;
			}
		}
		// the outer edge of every map is solid
		for (int i = 0; i < 51; i++) {
			for (int j = 0; j < 51; j++) {
				// The two separate tests cover rows and columns independently. [0][25] is set by
				// the first, [25][50] by the second, and [0][0] by both. Cells are never cleared,
				// so walls that level cases already placed on the edge stay solid.
				if (i == 0 || i == 50) {
					levelArray[i][j] = true;
				}
				if (j == 0 || j == 50) {
					levelArray[i][j] = true;
				}
			}
		}
		// The caller receives a new grid on every call, so changes to it do not affect later
		// builds of the same level.
		return levelArray;
	}
}
