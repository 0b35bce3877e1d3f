package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

/**
 * Stand-in for the engine's file access: internal files are the app's assets.
 */
public interface Files {
    FileHandle internal(String path);
}
