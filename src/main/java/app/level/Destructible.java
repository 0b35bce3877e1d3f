package app.level;

import math.Vec3;

import graphics.Texture;

public class Destructible extends Billboard {
    protected int health;

    public Destructible(Vec3 position, Texture texture, float width, float height) {
        super(position, texture, width, height);
    }

    protected void onDeath() {
    }

    public void takeDamage(int damage) {
        health -= damage;
        if (health <= 0) {
            onDeath();
        }
    }

    public void update(float delta) {
    }
}
