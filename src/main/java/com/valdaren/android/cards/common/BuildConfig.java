package com.valdaren.android.cards.common;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.valdaren.android.cards.common";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "fullIgnoringAddapptrIgnoringAdincube";
    public static final int VERSION_CODE = -1;
    public static final String VERSION_NAME = "";
    // Fields from build type: release
    public static final boolean DEBUG = false;
    // Fields from product flavor: businessModel
    public static final String FLAVOR_businessModel = "full";
    // Fields from product flavor: addapptr
    public static final String FLAVOR_addapptr = "ignoringAddapptr";
    // Fields from product flavor: adincube
    public static final String FLAVOR_adincube = "ignoringAdincube";
}
