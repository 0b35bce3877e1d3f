package com.badlogic.gdx.backends.android;

/**
 * Stand-in for the engine's Android backend configuration: the defaults serve.
 */
public final class AndroidApplicationConfiguration {
}
