package com.google.android.libraries.youtube.net.config;

/**
 * The software interface the client reports itself as, set on {@link NetComponentConfig} and
 * compared by the player and cache code (the embedded player takes its own paths).
 */
public enum DeviceClassification$SoftwareInterface {
    ANDROID_EMBEDDED_PLAYER,
    ANDROID_UNPLUGGED
}
