package com.badlogic.gdx.assets;

import com.badlogic.gdx.audio.Sound;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.Gdx;

import com.badlogic.gdx.graphics.g3d.Model;

import com.badlogic.gdx.graphics.Texture;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the engine's asset manager: queues assets and loads one per update() from the app's files.
 * A model file holds one line per material slot.
 */
public final class AssetManager {
    private final LinkedHashMap<String, Class<?>> queue = new LinkedHashMap<>();
    private final HashMap<String, Object> loaded = new HashMap<>();

    public void load(String name, Class<?> type) {
        if (!loaded.containsKey(name)) {
            queue.put(name, type);
        }
    }

    /** Loads the next queued asset; true when none is left. */
    public boolean update() {
        if (!queue.isEmpty()) {
            Map.Entry<String, Class<?>> next = queue.entrySet().iterator().next();
            queue.remove(next.getKey());
            loaded.put(next.getKey(), open(next.getKey(), next.getValue()));
        }
        return queue.isEmpty();
    }

    private Object open(String name, Class<?> type) {
        FileHandle file = Gdx.files.internal(name);
        String content = file.readString();
        // A model asset is read as text and gets one material slot per non-blank line, unlike
        // libGDX, which parses a real model file.
        if (type == Model.class) {
            return new Model((int) content.lines().filter(line -> !line.isBlank()).count());
        }
        if (type == Sound.class) {
            return new Sound();
        }
        return new Texture(file);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String name) {
        Object asset = loaded.get(name);
        if (asset == null) {
            throw new RuntimeException("Asset not loaded: " + name);
        }
        return (T) asset;
    }

    public float getProgress() {
        int total = loaded.size() + queue.size();
        return total == 0 ? 1 : loaded.size() / (float) total;
    }

    public int getLoadedAssets() {
        return loaded.size();
    }

    public int getQueuedAssets() {
        return queue.size();
    }

    /**
     * Only clears both maps; libGDX's dispose also disposes every loaded asset.
     */
    public void dispose() {
        queue.clear();
        loaded.clear();
    }
}
