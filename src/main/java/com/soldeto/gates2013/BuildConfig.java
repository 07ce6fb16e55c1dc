package com.soldeto.gates2013;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
