package com.drateno.skiat.A4399_01;

public final class BuildConfig {

  public final static boolean DEBUG = false;
}
