package com.google.android.libraries.youtube.net.config;

import j$.util.Optional;

/**
 * What kind of device and client the app runs as: the package and its version name, the device
 * platform (phone, tablet or TV), an optional model name to report instead of the device's own,
 * and whether hardware detection is on. Built once per process by DeviceClassificationFactory
 * and shared by request builders.
 */
public class DeviceClassification {

  /** Device platform, as NetModule derives it from the TV check and the screen width class. */
  public enum Platform {
    MOBILE,
    TABLET,
    TV
  }

  public final String packageName;
  public final String appVersionName;
  public final Platform platform;
  public final Optional modelNameOverride;
  public final boolean hardwareDetectionEnabled;

  public DeviceClassification(String packageName, String appVersionName, Platform platform,
      Optional modelNameOverride, boolean hardwareDetectionEnabled) {
    this.packageName = packageName;
    this.appVersionName = appVersionName;
    this.platform = platform;
    this.modelNameOverride = modelNameOverride;
    this.hardwareDetectionEnabled = hardwareDetectionEnabled;
  }

  public String getPackageName() {
    return packageName;
  }

  public String getAppVersionName() {
    return appVersionName;
  }

  public Platform getPlatform() {
    return platform;
  }
}
