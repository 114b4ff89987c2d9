// Stand-in for Facebook Audience Network's AdSettings: the settings change nothing.
package com.facebook.ads;

public class AdSettings {
    public static void setDebugBuild(boolean debugBuild) {
    }

    public static void setTestMode(boolean testMode) {
    }

    public static void clearTestDevices() {
    }
}
