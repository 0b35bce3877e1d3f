/*
 * Draws a textured quad that stands upright at a foot-point position and turns about the vertical
 * axis to face the camera. The constructor builds a rectangle model and a transparent decal of the
 * given size from the texture. render derives a horizontal facing from the camera, turns it into
 * the model instance's transform, and copies that rotation and a raised position to the decal
 * before queuing it in the batch. The position vector is kept by reference, so code that changes
 * that vector moves the billboard.
 */
package app.level;

import com.badlogic.gdx.math.Vector3;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.Texture;

import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.graphics.g3d.ModelInstance;
import com.badlogic.gdx.graphics.VertexAttributes;

import com.badlogic.gdx.graphics.g3d.decals.Decal;
import com.badlogic.gdx.graphics.g3d.decals.DecalBatch;

import com.badlogic.gdx.graphics.g3d.utils.ModelBuilder;

public class Billboard {
    protected Vector3 position;
    protected Vector3 velocity;

    protected ModelBuilder builder = new ModelBuilder();
    protected Model model;
    protected ModelInstance instance;
    protected Texture texture;
    protected TextureRegion sprite;
    protected Decal decal;

    public final float width;
    public final float height;

    public Billboard(Vector3 position, Texture texture, float width, float height) {
        this.position   = position;
        this.width      = width;
        this.height     = height;

        // The rectangle spans halfWidth on either side of x = 0 and rises from y = 0 to height, so
        // position marks the bottom centre; for width 2 the corners run from x -1 to 1.
        float halfWidth = width / 2.0f;

        model 				= builder.createRect(
                -halfWidth, 	0, 			0,
                halfWidth, 		0, 			0,
                halfWidth, 		height, 	0,
                -halfWidth, 	height, 	0,
                0, 		0, 		-1,
                new VertexAttributes(),
                25);
        instance 			= new ModelInstance(model);
        this.texture 		= texture;
        sprite 				= new TextureRegion(texture);
        decal 			= Decal.create(sprite, true);
        this.decal.setDimensions(width, height);
    }

    public void dispose() {
        model.dispose();
    }

    public Vector3 getPosition() {
        return position;
    }

    protected void setTexture(Texture assetTexture) {
        this.sprite.setTexture(assetTexture);
    }

    public void render(DecalBatch renderBatch, PerspectiveCamera camera) {
        // turn the quad upright towards the camera
        velocity = camera.direction
                .copy()
                .rotate(Vector3.TURN_AXIS, 180);
        velocity.y 	= 0;
        instance.transform.setToLookAt(velocity, Vector3.UP);
        instance.transform.setTranslation(position);
        // The decal is lifted by half its height so its lower edge sits at position.y; a height of
        // 1.75 puts its centre 0.875 above.
        decal.setPosition(position.x, position.y + height / 2.0f, position.z);
        decal.getRotation()
                .setFromMatrix(instance.transform);
        renderBatch.add(decal);
    }
}
