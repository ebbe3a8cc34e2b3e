/*
 * Makes CarrierDetectionAuditor instances from three injected providers. create wraps the
 * providers, and get() resolves a PackageManager, a TelephonyManager and a NetDataEventLogger and
 * passes them to newInstance, which calls the constructor. newInstance can also be called directly
 * with ready values.
 */
package com.google.android.libraries.youtube.net.dataplan;

import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import com.google.android.libraries.youtube.net.logging.NetDataEventLogger;

import unnamed.InjectProvider;
import unnamed.Provider2;

public final class CarrierDetectionAuditor_Factory implements Provider2<CarrierDetectionAuditor> {
  private final InjectProvider<PackageManager> packageManagerProvider;

  private final InjectProvider<TelephonyManager> telephonyManagerProvider;

  private final InjectProvider<NetDataEventLogger> gelProvider;

  /**
   * The constructor is private, so create is the only way to build the factory.
   */
  private CarrierDetectionAuditor_Factory(
      InjectProvider<PackageManager> packageManagerProvider,
      InjectProvider<TelephonyManager> telephonyManagerProvider,
      InjectProvider<NetDataEventLogger> gelProvider) {
    this.packageManagerProvider = packageManagerProvider;
    this.telephonyManagerProvider = telephonyManagerProvider;
    this.gelProvider = gelProvider;
  }

  /**
   * Every call resolves the providers again and returns a new auditor; no instance is kept.
   */
  @Override
  public CarrierDetectionAuditor get() {
    return newInstance(packageManagerProvider.get(), telephonyManagerProvider.get(), gelProvider.get());
  }

  public static CarrierDetectionAuditor_Factory create(
      InjectProvider<PackageManager> packageManagerProvider,
      InjectProvider<TelephonyManager> telephonyManagerProvider,
      InjectProvider<NetDataEventLogger> gelProvider) {
    return new CarrierDetectionAuditor_Factory(packageManagerProvider, telephonyManagerProvider, gelProvider);
  }

  /**
   * Builds the auditor straight from the given values without touching the providers.
   */
  public static CarrierDetectionAuditor newInstance(PackageManager packageManager,
      TelephonyManager telephonyManager, NetDataEventLogger gel) {
    return new CarrierDetectionAuditor(packageManager, telephonyManager, gel);
  }
}
