/*
 * Android activity that starts the libGDX game, MainGame, when the activity is created, using
 * default backend settings.
 */
package com.evretro.robotshowdown;

import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

import game.MainGame;

public class AndroidLauncher extends com.badlogic.gdx.backends.android.AndroidApplication {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        // The configuration is passed with its default values, and initialize hands MainGame to
        // the libGDX Android backend.
        initialize(new MainGame(), config);
    }
}
