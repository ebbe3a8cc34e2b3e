/*
 * The test sets up a Robolectric package manager and telephony service with known values, runs the
 * auditor once against a logger that records what it receives, and reads the one logged event's
 * CarrierInfo payload field by field. The logger accepts only the single-argument logClientEvent
 * overload, so the test also checks which logging call the auditor uses.
 */
package com.google.android.libraries.youtube.net.dataplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.logging.NetDataEventLogger;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.CarrierInfo;
import unnamed.ClientLogEvent;
import unnamed.IdentityKey;

/**
 * Carrier detection: one client event per run, carrying the carrier info read from the device
 * (telephony feature, SIM carrier id, SIM operator and network operator, each in its own field).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CarrierDetectionAuditorTest {

  /** The app hands in its event logger; this one keeps what it is given. */
  static final class RecordingLogger implements NetDataEventLogger {
    /**
     * Events are kept in the order they arrive, and the test expects exactly one.
     */
    final List<ClientLogEvent> events = new ArrayList<>();

    /**
     * Returns the list's add result, which is always true.
     */
    @Override public boolean logClientEvent(ClientLogEvent event) { return events.add(event); }
    /**
     * The other overloads throw AssertionError, so using any of them fails the test.
     */
    @Override public boolean logClientEventBlocking(ClientLogEvent event, Identity identity, long n,
        IdentityKey key) { throw new AssertionError("not expected"); }
    @Override public boolean logClientEvent(ClientLogEvent event, long n) { throw new AssertionError("not expected"); }
    @Override public boolean logClientEvent(ClientLogEvent event, Identity identity) {
      throw new AssertionError("not expected");
    }
  }

  @Test
  public void runLogsTheDevicesCarrierStateAsOneCarrierInfoEvent() {
    Context context = RuntimeEnvironment.getApplication();
    PackageManager packageManager = context.getPackageManager();
    // The telephony feature is turned on so that hasTelephony can be checked as true.
    shadowOf(packageManager).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
    TelephonyManager telephony = context.getSystemService(TelephonyManager.class);
    // The SIM and network operators get different values, so a mix-up between the two fields would
    // show.
    shadowOf(telephony).setSimOperator("00101");
    shadowOf(telephony).setNetworkOperator("00202");
    shadowOf(telephony).setSimCarrierId(1234);
    RecordingLogger logger = new RecordingLogger();

    // run is called on the test thread, so the event is recorded before the assertions.
    new CarrierDetectionAuditor(packageManager, telephony, logger).run();

    assertEquals(1, logger.events.size());
    ClientLogEvent event = logger.events.get(0);
    // The payload case is checked first, and then the payload is cast to CarrierInfo.
    assertEquals(507, event.payloadCase);
    CarrierInfo info = (CarrierInfo) event.payload;
    assertEquals("00101", info.simOperator);
    assertEquals("00202", info.networkOperator);
    assertEquals(1234, info.simCarrierId);
    assertTrue(info.hasTelephony);
    // The SDK version is whatever the Robolectric runtime reports, not a value the test sets.
    assertEquals(Build.VERSION.SDK_INT, info.sdkVersion);
    // The bit field is checked as one exact value, so one bit more or fewer fails the test.
    assertEquals(0x3f, info.bitField);
  }
}
