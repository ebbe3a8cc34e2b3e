package com.google.android.libraries.youtube.net.config;

/** Settings for scheduling background pings; no setting is read from it in the tree. */
public class BackgroundPingSchedulerConfig {
}
