package com.badlogic.gdx.utils;

import java.util.ArrayList;

/**
 * Stand-in for the engine's object pool: freed objects are reset and handed out again.
 */
public abstract class Pool<T> {
    public interface Poolable {
        void reset();
    }

    private final ArrayList<T> free = new ArrayList<>();

    protected abstract T newObject();

    public T obtain() {
        return free.isEmpty() ? newObject() : free.remove(free.size() - 1);
    }

    /**
     * Stores null here; libGDX throws instead.
     */
    public void free(T object) {
        if (object instanceof Poolable) {
            ((Poolable) object).reset();
        }
        free.add(object);
    }
}
