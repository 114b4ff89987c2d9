package com.abc.translator;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.text.translate.vioce.translator.photo.translation.all.languages.new";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 17;
    public static final String VERSION_NAME = "1.0.17";
}
