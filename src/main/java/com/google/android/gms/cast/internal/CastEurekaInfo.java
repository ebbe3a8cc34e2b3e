package com.google.android.gms.cast.internal;

/**
 * Details a cast device reports about itself. SessionTracker2 copies them into its device log:
 * firmware version (d), build version (e), product name (f), manufacturer (g), build type (h) and
 * whether the device runs a debug build (j).
 */
public final class CastEurekaInfo {
    public final String d;
    public final String e;
    public final String f;
    public final String g;
    public final String h;
    public final boolean j;

    public CastEurekaInfo(String firmwareVersion, String buildVersion, String productName,
            String manufacturer, String buildType, boolean debugBuild) {
        this.d = firmwareVersion;
        this.e = buildVersion;
        this.f = productName;
        this.g = manufacturer;
        this.h = buildType;
        this.j = debugBuild;
    }
}
