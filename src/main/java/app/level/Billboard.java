package app.level;

import math.Vec3;

import com.badlogic.gdx.graphics.g2d.l_2;

import graphics.Batch2D;
import graphics.Texture;

import g3d.Mesh;
import g3d.ModelInstance;
import models.VertexAttributes;

import decals.BillboardModel;
import render.RenderBatch;

import builders.MeshBuilder;

public class Billboard {
    protected Vec3 position;
    protected Vec3 velocity;

    protected MeshBuilder builder = new MeshBuilder();
    protected Mesh mesh;
    protected ModelInstance instance;
    protected Texture texture;
    protected l_2 sprite;
    protected BillboardModel model;

    public final float width;
    public final float height;

    public Billboard(Vec3 position, Texture texture, float width, float height) {
        this.position   = position;
        this.width      = width;
        this.height     = height;

        float halfWidth = width / 2.0f;

        mesh 				= builder.createRect(
                -halfWidth, 	0, 			0,
                halfWidth, 		0, 			0,
                halfWidth, 		height, 	0,
                -halfWidth, 	height, 	0,
                0, 		0, 		-1,
                new VertexAttributes(),
                25);
        instance 			= new ModelInstance(mesh);
        this.texture 		= texture;
        sprite 				= new l_2(texture);
        model 			= BillboardModel.create(sprite, true);
        this.model.setDimensions(width, height);
    }

    public void dispose() {
        mesh.dispose();
    }

    public Vec3 getPosition() {
        return position;
    }

    protected void setTexture(Texture assetTexture) {
        this.sprite.o(assetTexture);
    }

    public void render(RenderBatch renderBatch, Batch2D screenBatch) {
        // turn the quad upright towards the camera
        velocity = screenBatch.direction
                .copy()
                .rotate(Vec3.TURN_AXIS, 180);
        velocity.y 	= 0;
        instance.transform.setToLookAt(velocity, Vec3.UP);
        instance.transform.setTranslation(position);
        model.setPosition(position.x, position.y + height / 2.0f, position.z);
        model.getRotation()
                .setFromMatrix(instance.transform);
        renderBatch.add(model);
    }
}
