package com.badlogic.gdx;

import android.content.SharedPreferences;

/**
 * Stand-in for the engine's preferences: Android's SharedPreferences.
 */
public final class Preferences {
    private final SharedPreferences preferences;
    private final SharedPreferences.Editor editor;

    public Preferences(SharedPreferences preferences) {
        this.preferences = preferences;
        this.editor = preferences.edit();
    }

    public boolean contains(String key) {
        return preferences.contains(key);
    }

    public float getFloat(String key) {
        return getFloat(key, 0);
    }

    public float getFloat(String key, float defValue) {
        return preferences.getFloat(key, defValue);
    }

    public Preferences putFloat(String key, float value) {
        editor.putFloat(key, value);
        return this;
    }

    public void flush() {
        editor.commit();
    }
}
