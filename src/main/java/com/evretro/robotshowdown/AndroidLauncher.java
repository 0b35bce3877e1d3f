package com.evretro.robotshowdown;

import android.os.Bundle;

import f.c_2;

import game.MainGame;

public class AndroidLauncher extends f.a_2 {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        c_2 config = new c_2();
        E(new MainGame(), config);
    }
}
