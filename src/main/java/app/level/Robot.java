package app.level;

import com.badlogic.gdx.math.Vector3;

import game.GameGlobals;

import game.level.LevelManager;

import com.badlogic.gdx.graphics.Texture;

import java.util.HashMap;

/**
 * Enemy billboard that idles until it sees the player, walks toward them for 4 seconds, fires one
 * projectile 3.5 seconds into the launch phase, waits 1.5 seconds, then idles again.
 */
public final class Robot extends Destructible {
    // The level the Robot is in
    private final LevelManager world;

    // Save position to restore when an obstacle is in front Robot
    private final Vector3 savedPos = new Vector3();

    // Textures for each animation and direction
    private final HashMap<String,Texture> frames = new HashMap<>();

    // The current texture key/name and animation frame
    private String frameKey = "idle_front_1";
    /**
     * Starts at 1, matching the numeric suffix in the frame keys.
     */
    private int frame = 1;
    /**
     * Must be a key of frameCounts; for any other value frameCounts.get returns null and unboxing
     * it in update throws.
     */
    private String state = "idle";

    // The number of frames in each animation
    private final HashMap<String, Integer> frameCounts = new HashMap<>(){{
        // Each count must match the frames loaded per direction in the constructor, since update
        // builds keys from state, direction name and a frame from 1 up to this count.
        put("idle", 1);
        put("walk", 7);
        put("launch", 2);
        put("afterlaunch", 1);
    }};

    // Angle of Robot relative to the camera
    private float angle = 0;

    // Robot's movement direction
    // 0 = -Z, 1 = -X, 2 = +X, 3 = +Z
    private int direction = 0;

    /*
        Robot behavior phases:
        0 - Idle
        1 - Walking toward the player, turning along the X or Z axis at most once per second
        2 - Launching a projectile
        3 - After launch
     */
    private int phase = 0;
    private float phaseStart = 0;
    private float launchTime = 0;

    // Velocity
    private Vector3 moveDirection = new Vector3(0, 0, 0);
    /**
     * Distance per unit of delta along one axis; with delta 0.016 a step is 0.012 units.
     */
    private final float speed = 0.75f;

    // Timers
    private float lastFrameTime;
    private float afterLaunchTime = 0;
    private float lastTurnTime = 0;

    public Robot(LevelManager world, Vector3 pos, int health) {
        // Set position, initial sprite and size
        super(pos, GameGlobals.game.getAssets().get("robot_idle_front_1.png"), 2.0f, 1.83f);

        // Pass the current level to Robot
        this.world = world;
        this.health = health;

        // Preload necessary textures
        frames.put("idle_front_1",GameGlobals.game.getAssets().get("robot_idle_front_1.png"));
        frames.put("idle_left_1",GameGlobals.game.getAssets().get("robot_idle_left_1.png"));
        frames.put("idle_right_1",GameGlobals.game.getAssets().get("robot_idle_right_1.png"));
        frames.put("idle_back_1",GameGlobals.game.getAssets().get("robot_idle_back_1.png"));
        frames.put("walk_front_1",GameGlobals.game.getAssets().get("robot_walk_front_1.png"));
        frames.put("walk_front_2",GameGlobals.game.getAssets().get("robot_walk_front_2.png"));
        frames.put("walk_front_3",GameGlobals.game.getAssets().get("robot_walk_front_3.png"));
        frames.put("walk_front_4",GameGlobals.game.getAssets().get("robot_walk_front_4.png"));
        frames.put("walk_front_5",GameGlobals.game.getAssets().get("robot_walk_front_5.png"));
        frames.put("walk_front_6",GameGlobals.game.getAssets().get("robot_walk_front_6.png"));
        frames.put("walk_front_7",GameGlobals.game.getAssets().get("robot_walk_front_7.png"));
        frames.put("walk_left_1",GameGlobals.game.getAssets().get("robot_walk_left_1.png"));
        frames.put("walk_left_2",GameGlobals.game.getAssets().get("robot_walk_left_2.png"));
        frames.put("walk_left_3",GameGlobals.game.getAssets().get("robot_walk_left_3.png"));
        frames.put("walk_left_4",GameGlobals.game.getAssets().get("robot_walk_left_4.png"));
        frames.put("walk_left_5",GameGlobals.game.getAssets().get("robot_walk_left_5.png"));
        frames.put("walk_left_6",GameGlobals.game.getAssets().get("robot_walk_left_6.png"));
        frames.put("walk_left_7",GameGlobals.game.getAssets().get("robot_walk_left_7.png"));
        frames.put("walk_right_1",GameGlobals.game.getAssets().get("robot_walk_right_1.png"));
        frames.put("walk_right_2",GameGlobals.game.getAssets().get("robot_walk_right_2.png"));
        frames.put("walk_right_3",GameGlobals.game.getAssets().get("robot_walk_right_3.png"));
        frames.put("walk_right_4",GameGlobals.game.getAssets().get("robot_walk_right_4.png"));
        frames.put("walk_right_5",GameGlobals.game.getAssets().get("robot_walk_right_5.png"));
        frames.put("walk_right_6",GameGlobals.game.getAssets().get("robot_walk_right_6.png"));
        frames.put("walk_right_7",GameGlobals.game.getAssets().get("robot_walk_right_7.png"));
        frames.put("walk_back_1",GameGlobals.game.getAssets().get("robot_walk_back_1.png"));
        frames.put("walk_back_2",GameGlobals.game.getAssets().get("robot_walk_back_2.png"));
        frames.put("walk_back_3",GameGlobals.game.getAssets().get("robot_walk_back_3.png"));
        frames.put("walk_back_4",GameGlobals.game.getAssets().get("robot_walk_back_4.png"));
        frames.put("walk_back_5",GameGlobals.game.getAssets().get("robot_walk_back_5.png"));
        frames.put("walk_back_6",GameGlobals.game.getAssets().get("robot_walk_back_6.png"));
        frames.put("walk_back_7",GameGlobals.game.getAssets().get("robot_walk_back_7.png"));
        frames.put("launch_front_1",GameGlobals.game.getAssets().get("robot_launch_front_1.png"));
        frames.put("launch_front_2",GameGlobals.game.getAssets().get("robot_launch_front_2.png"));
        frames.put("launch_left_1",GameGlobals.game.getAssets().get("robot_launch_left_1.png"));
        frames.put("launch_left_2",GameGlobals.game.getAssets().get("robot_launch_left_2.png"));
        frames.put("launch_right_1",GameGlobals.game.getAssets().get("robot_launch_right_1.png"));
        frames.put("launch_right_2",GameGlobals.game.getAssets().get("robot_launch_right_2.png"));
        frames.put("launch_back_1",GameGlobals.game.getAssets().get("robot_launch_back_1.png"));
        frames.put("launch_back_2",GameGlobals.game.getAssets().get("robot_launch_back_2.png"));
        // The after-launch pose reuses the first launch image for each direction.
        frames.put("afterlaunch_front_1",GameGlobals.game.getAssets().get("robot_launch_front_1.png"));
        frames.put("afterlaunch_left_1",GameGlobals.game.getAssets().get("robot_launch_left_1.png"));
        frames.put("afterlaunch_right_1",GameGlobals.game.getAssets().get("robot_launch_right_1.png"));
        frames.put("afterlaunch_back_1",GameGlobals.game.getAssets().get("robot_launch_back_1.png"));

        // Set scale (size)
        instance.model.parts.get(0).scale(1f, 1.83f, 1f);

        // Set timers
        lastFrameTime = GameGlobals.game.getTime();
        // Starting the turn timer here keeps steer from choosing a direction during the first
        // second, so the robot cannot move before then.
        lastTurnTime = GameGlobals.game.getTime();
    }

    // Restore position to saved
    private void restorePosition() {
        // Only X and Z are restored; Y is left as it is.
        position.z = savedPos.z;
        position.x = savedPos.x;
    }

    // Update the angle of the Robot
    private void updateAngle() {
        // Get the camera position
        Vector3 cameraPos = this.world.getWorldCamera().position.copy();
        // Angle of the camera-to-robot vector in the XZ plane, in degrees; atan2 gives -180..180
        // and negatives are shifted into 0..360. Example: robot at z 5, camera at the origin, both
        // at x 0, gives 90.
        this.angle = (float) Math.toDegrees(Math.atan2((position.z - cameraPos.z),(position.x - cameraPos.x)));
        if (this.angle < 0.0f) this.angle += 360f;
    }

    // Set the movement direction of the Robot
    private void updateDirection() {
        // The X checks run last, so X wins if both components are nonzero; a zero vector leaves
        // the previous direction in place.
        if (this.moveDirection.z < -0.00f) this.direction = 0;
        if (this.moveDirection.z > 0.00f) this.direction = 3;
        if (this.moveDirection.x > 0.00f) this.direction = 2;
        if (this.moveDirection.x < 0.00f) this.direction = 1;
    }

    // Get the currently-faced direction
    private String directionName() {
        // Maps the movement direction to the sprite side seen from the camera angle. Angles of
        // exactly 45, 135, 225 or 315 degrees match no range and return an empty name.
        if (this.angle > 45.0f && this.angle < 135.0f) {
            if (this.direction == 0) return "front";
            if (this.direction == 1) return "right";
            if (this.direction == 2) return "left";
            if (this.direction == 3) return "back";
        } if (this.angle > 135.0f && this.angle < 225.0f) {
            if (this.direction == 0) return "right";
            if (this.direction == 1) return "back";
            if (this.direction == 2) return "front";
            if (this.direction == 3) return "left";
        } if (this.angle < 45.0f || this.angle > 315.0f) {
            if (this.direction == 0) return "left";
            if (this.direction == 1) return "front";
            if (this.direction == 2) return "back";
            if (this.direction == 3) return "right";
        } if (this.angle > 225.0f && this.angle < 315.0f) {
            if (this.direction == 0) return "back";
            if (this.direction == 1) return "left";
            if (this.direction == 2) return "right";
            if (this.direction == 3) return "front";
        } return "";
    }

    // Check if the Robot can "see" the player
    private boolean canSee(double distance, float accuracy) {
        Vector3 probe = this.position.copy();
        Vector3 playerPos = this.world.getPlayer().getPosition().copy();

        // Only horizontal distance counts; Y is ignored.
        if (Math.sqrt(Math.pow(playerPos.x-probe.x,2)+Math.pow(playerPos.z-probe.z,2))>distance) return false;

        // Splits the line to the player into accuracy equal steps; the last step lands on the
        // player. Example: a player 10 units away with accuracy 20 gives 0.5-unit steps.
        float deltaX = (playerPos.x-probe.x)/accuracy;
        float deltaZ = (playerPos.z-probe.z)/accuracy;

        for (int i = 0; i < accuracy; i++) {
            probe.x += deltaX;
            probe.z += deltaZ;

            // The wall test runs before the player test, so a blocked cell under the player hides
            // them. The int casts truncate toward zero, so -0.5 and 0.5 both map to cell 0.
            if (this.world.isBlocked((int)(probe.x), (int)(probe.z))) return false;
            if (probe.x > playerPos.x - 0.5f && probe.x < playerPos.x + 0.5f) {
                if (probe.z > playerPos.z - 0.5f && probe.z < playerPos.z + 0.5f) {
                    return true;
                }
            }
        }

        return false;
    }

    // Move the Robot
    private void move(float delta) {
        // Saved before moving so restorePosition undoes exactly this step.
        this.savedPos.z = position.z;
        this.savedPos.x = position.x;
        this.position.z += this.moveDirection.z*speed*delta;
        this.position.x += this.moveDirection.x*speed*delta;
    }

    // "Steer" the Robot towards the player in a 4-directional system.
    private void steer() {
        // Only turn once at least 1 second has passed since the last turn
        if (GameGlobals.game.getTime()-this.lastTurnTime < 1.0f)
            return;

        // The direction is cleared first; if the robot already sits on the player's coordinate
        // along the chosen axis it stays still, and lastTurnTime is not updated, so steering is
        // retried next frame.
        this.moveDirection = Vector3.ZERO.copy();

        // If the player is farther away on the X axis...
        if (Math.abs(this.world.getPlayer().getPosition().x - this.position.x) >
                Math.abs(this.world.getPlayer().getPosition().z - this.position.z)) {
            // Move toward the player along -X
            if (this.position.x > this.world.getPlayer().getPosition().x) {
                this.moveDirection.x = -1.0f;
                this.lastTurnTime = GameGlobals.game.getTime();
            }
            // Move toward the player along +X
            else if (this.position.x < this.world.getPlayer().getPosition().x) {
                this.moveDirection.x = 1.0f;
                this.lastTurnTime = GameGlobals.game.getTime();
            }
        // ...else move along the Z axis
        } else {
            // Move toward the player along -Z
            if (this.position.z > this.world.getPlayer().getPosition().z) {
                this.moveDirection.z = -1.0f;
                this.lastTurnTime = GameGlobals.game.getTime();
            }
            // Move toward the player along +Z
            else if (this.position.z < this.world.getPlayer().getPosition().z) {
                this.moveDirection.z = 1.0f;
                this.lastTurnTime = GameGlobals.game.getTime();
            }
        }
    }

    @Override
    protected void onDeath() {
        // Remove self from array
        world.getEnemies().remove(this);

        // Add a corpse
        world.addEntity(new Billboard(position,
                GameGlobals.game.getAssets().get("robot_corpse.png"),2,0.5f));
    }

    // Update the Robot's internal logic
    @Override
    public void update(float delta) {
        // Check if the Robot can see the player within 20 units, checking 20 points along the line
        if (canSee(20,20) && this.phase == 0) {
            // Start walking
            this.phaseStart = GameGlobals.game.getTime();
            // Each phase change resets frame to 1 so it never exceeds the new state's frame count,
            // for example walk frame 7 going into the 2-frame launch.
            this.state = "walk";
            this.frame = 1;
            this.phase = 1;
        }

        // Walking
        if (this.phase == 1) {
            // Keep walking for 4 seconds
            if (GameGlobals.game.getTime()-this.phaseStart < 4.0f) {
                steer();
                updateDirection();
                move(delta);

                // If the Robot is near a wall, restore position.
                if (this.world.isNearWall((int) this.position.x,(int) this.position.z)) {
                    restorePosition();
                }
            } else {
                // Set the launch timer and switch to phase 2
                this.launchTime = GameGlobals.game.getTime();
                this.state = "launch";
                this.frame = 1;
                this.phase = 2;
            }
        }

        // Launch 3.5 seconds after the launch phase began
        if (this.phase == 2 && GameGlobals.game.getTime()-this.launchTime > 3.5f) {
            // Fire projectile
            this.world.fireProjectile(this.position.x,this.position.z,this.direction);

            // Set "after-launch" timer
            this.afterLaunchTime = GameGlobals.game.getTime();
            this.state = "afterlaunch";
            this.frame = 1;
            this.phase = 3;
        }

        // Afterwards, wait 1.5 seconds and go back to idle
        if (this.phase == 3 && GameGlobals.game.getTime()-this.afterLaunchTime > 1.5f) {
            this.state = "idle";
            this.frame = 1;
            this.phaseStart = GameGlobals.game.getTime();
            this.phase = 0;
        }

        updateAngle();

        // Update sprite's animation frame
        if (GameGlobals.game.getTime() - this.lastFrameTime > 0.2f &&
                this.frame <= this.frameCounts.get(this.state)) {
            this.frame++;
            if (this.frame > this.frameCounts.get(this.state))
                this.frame = 1;

            this.lastFrameTime = GameGlobals.game.getTime();
        }

        // An empty direction name keeps the previous frameKey, so the sprite holds its last image
        // for that frame.
        if (!directionName().equals(""))
            this.frameKey = this.state+"_"+directionName()+"_"+this.frame;

        setTexture(frames.get(this.frameKey));
    }
}
