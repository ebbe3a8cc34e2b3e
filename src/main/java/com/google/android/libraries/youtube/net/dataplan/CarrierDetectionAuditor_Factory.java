package com.google.android.libraries.youtube.net.dataplan;

import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import com.google.android.libraries.youtube.net.logging.NetDataEventLogger;

import unnamed.DaggerProvider;
import unnamed.Provider2;

/**
 * Provider that builds a new CarrierDetectionAuditor on every get(); no instance is cached here.
 */
public final class CarrierDetectionAuditor_Factory implements Provider2<CarrierDetectionAuditor> {
  private final DaggerProvider<PackageManager> packageManagerProvider;

  private final DaggerProvider<TelephonyManager> telephonyManagerProvider;

  private final DaggerProvider<NetDataEventLogger> gelProvider;

  private CarrierDetectionAuditor_Factory(
      DaggerProvider<PackageManager> packageManagerProvider,
      DaggerProvider<TelephonyManager> telephonyManagerProvider,
      DaggerProvider<NetDataEventLogger> gelProvider) {
    this.packageManagerProvider = packageManagerProvider;
    this.telephonyManagerProvider = telephonyManagerProvider;
    this.gelProvider = gelProvider;
  }

  @Override
  public CarrierDetectionAuditor get() {
    // All three dependencies are resolved on each call and passed straight to the constructor.
    return newInstance(packageManagerProvider.get(), telephonyManagerProvider.get(), gelProvider.get());
  }

  public static CarrierDetectionAuditor_Factory create(
      DaggerProvider<PackageManager> packageManagerProvider,
      DaggerProvider<TelephonyManager> telephonyManagerProvider,
      DaggerProvider<NetDataEventLogger> gelProvider) {
    return new CarrierDetectionAuditor_Factory(packageManagerProvider, telephonyManagerProvider, gelProvider);
  }

  /**
   * Static entry point for direct construction without providers; same result as calling the
   * constructor.
   */
  public static CarrierDetectionAuditor newInstance(PackageManager packageManager,
      TelephonyManager telephonyManager, NetDataEventLogger gel) {
    return new CarrierDetectionAuditor(packageManager, telephonyManager, gel);
  }
}
