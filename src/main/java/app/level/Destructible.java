/*
 * Gives a billboard a health count that takeDamage lowers, calling the overridable onDeath hook
 * whenever it is zero or below after a hit.
 */
package app.level;

import com.badlogic.gdx.math.Vector3;

import com.badlogic.gdx.graphics.Texture;

public class Destructible extends Billboard {
    protected int health;

    public Destructible(Vector3 position, Texture texture, float width, float height) {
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
