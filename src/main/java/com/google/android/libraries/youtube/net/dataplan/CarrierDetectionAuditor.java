/*
 * Collects carrier details and logs them as one client event. run() reads the SDK level, whether
 * the device has the telephony feature, the SIM carrier id, the SIM operator and the network
 * operator, and writes each into a CarrierInfo builder. It then wraps the built CarrierInfo in a
 * ClientLogEvent and passes it to the NetDataEventLogger. The class keeps no state between calls,
 * so each run() logs a fresh snapshot.
 */
package com.google.android.libraries.youtube.net.dataplan;

import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.google.android.libraries.youtube.net.logging.NetDataEventLogger;

import unnamed.CarrierInfo;
import unnamed.CarrierInfoBuilder;
import unnamed.ClientLogEvent;
import unnamed.ClientLogEventBuilder;

// Gathers carrier detection information from the device and logs it as a
// client event.
public final class CarrierDetectionAuditor {

  private final PackageManager packageManager;
  private final TelephonyManager telephonyManager;

  private final NetDataEventLogger gel;

  public CarrierDetectionAuditor(
      PackageManager packageManager,
      TelephonyManager telephonyManager,
      NetDataEventLogger gel) {
    this.packageManager = packageManager;
    this.telephonyManager = telephonyManager;
    this.gel = gel;
  }

  public final void run() {
    CarrierInfoBuilder carrierInfo =
        (CarrierInfoBuilder) CarrierInfo.defaultInstance.createBuilder();

    // Before each field write, copyOnWrite() is called and info is read again from
    // builder.instance. This way every write goes to the instance the builder holds at that
    // moment.
    carrierInfo.copyOnWrite();
    CarrierInfo info = (CarrierInfo) carrierInfo.instance;
    info.source = 1;
    carrierInfo.setSource(1);
    int sdk = Build.VERSION.SDK_INT;
    carrierInfo.copyOnWrite();
    info = (CarrierInfo) carrierInfo.instance;
    // Each field is written together with its own bit in bitField: 2, 4, 8, 0x10 and 0x20.
    info.bitField |= 2;
    info.sdkVersion = sdk;
    boolean isTelephony = packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
    carrierInfo.copyOnWrite();
    info = (CarrierInfo) carrierInfo.instance;
    info.bitField |= 4;
    info.hasTelephony = isTelephony;
    int altCarrierId = telephonyManager.getSimCarrierId();
    carrierInfo.copyOnWrite();
    info = (CarrierInfo) carrierInfo.instance;
    info.bitField |= 8;
    info.simCarrierId = altCarrierId;
    String operator = telephonyManager.getSimOperator();
    carrierInfo.copyOnWrite();
    info = (CarrierInfo) carrierInfo.instance;
    // getClass() throws NullPointerException when the operator string is null, so a null value
    // stops run() before anything is stored or logged; the network operator gets the same check.
    operator.getClass();
    info.bitField |= 0x10;
    info.simOperator = operator;
    String networkOperator = telephonyManager.getNetworkOperator();
    carrierInfo.copyOnWrite();
    info = (CarrierInfo) carrierInfo.instance;
    networkOperator.getClass();
    info.bitField |= 0x20;
    info.networkOperator = networkOperator;

    ClientLogEventBuilder eventBuilder = (ClientLogEventBuilder) ClientLogEvent.DEFAULT_INSTANCE.createBuilder();
    eventBuilder.copyOnWrite();
    ClientLogEvent event = (ClientLogEvent) eventBuilder.instance;
    CarrierInfo builtCarrierInfo = (CarrierInfo) carrierInfo.build();
    // The payload and its case number (507, the carrier info entry) are written together, so the
    // event reads as a carrier info entry.
    eventBuilder.setCarrierInfo(builtCarrierInfo);

    ClientLogEvent clientEvent = (ClientLogEvent) eventBuilder.build();
    gel.logClientEvent(clientEvent);
  }

  public static final String LOG_TAG = "UPSELL";
  public static final CarrierDetectionAuditor$Companion Companion =
      new CarrierDetectionAuditor$Companion(null);
}
