package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceDoubleBaseFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceLongBaseFlag;

import googledata.experiments.mobile.play_billing_library.features.InitializeFeature;

/** Convenience wrapper for accessing runtime flags. */
final class RuntimeFlags {

  // Log tag for flag read failures.
  private static final String LOGGING_NAME = "RuntimeFlags";

  // Returns runtime flag 45742848, or 3 if it can't be read.
  static synchronized long readLongFlag(Context context) {
    // All four readers are static synchronized, so they share the class lock and never run at the
    // same time. The default is returned whenever any step below throws; the factory receives the
    // same default.
    long knownDelayFlagValue = 3;
    try {
      // Makes sure the feature's flags are loaded.
      InitializeFeatureFlags flags = InitializeFeature.a.b;
      // Key 1 is paired with name 45742848 here; each reader uses its own key, and keys and names
      // must stay matched.
      Object cached = InitializeFeatureFlags.CACHED_FLAGS.get(1);
      DeviceFlag$DeviceLongBaseFlag flag = (DeviceFlag$DeviceLongBaseFlag) (cached == null
          ? InitializeFeatureFlags.FLAG_FACTORY.createLongFlag(1, "45742848", 3L) : cached);
      int cachedVersion = flag.c;
      long value;
      // Uses the cached value while it is still current.
      if (cachedVersion != -1 && cachedVersion >= flag.d.b) {
        // A cached version of -1 always forces the fresh read in the else branch.
        value = flag.b;
      } else {
        // The unboxing cast throws on null or a non-Long result, and the catch then keeps the
        // default.
        value = (Long) flag.ef(flag, context);
      }
      knownDelayFlagValue = value;
    } catch (Exception e) {
      String message = "Fail to get the runtime flags: " + e.toString();
      int loaded = BillingResultParser.LOADED;
      // Failures are logged only when WARN is enabled for the tag and never reach the caller.
      if (Log.isLoggable(LOGGING_NAME, Log.WARN)) {
        Log.w(LOGGING_NAME, message);
      }
    }
    return knownDelayFlagValue;
  }

  // Returns runtime flag 45742849, or 100 if it can't be read.
  static synchronized long readSecondLongFlag(Context context) {
    // Same steps as readLongFlag, using key 3.
    long unknowDelayFlagValue = 100;
    try {
      // Makes sure the feature's flags are loaded.
      InitializeFeatureFlags flags = InitializeFeature.a.b;
      Object cached = InitializeFeatureFlags.CACHED_FLAGS.get(3);
      DeviceFlag$DeviceLongBaseFlag flag = (DeviceFlag$DeviceLongBaseFlag) (cached == null
          ? InitializeFeatureFlags.FLAG_FACTORY.createLongFlag(3, "45742849", 100L) : cached);
      int cachedVersion = flag.c;
      long value;
      // Uses the cached value while it is still current.
      if (cachedVersion != -1 && cachedVersion >= flag.d.b) {
        value = flag.b;
      } else {
        value = (Long) flag.ef(flag, context);
      }
      unknowDelayFlagValue = value;
    } catch (Exception e) {
      String message = "Fail to get the runtime flags: " + e.toString();
      int loaded = BillingResultParser.LOADED;
      if (Log.isLoggable(LOGGING_NAME, Log.WARN)) {
        Log.w(LOGGING_NAME, message);
      }
    }
    return unknowDelayFlagValue;
  }

  // Returns runtime flag 45742851, or 60000 if it can't be read.
  static synchronized long readThirdLongFlag(Context context) {
    // Same steps as readLongFlag, using key 4.
    long unknowDelayFlagValue2 = 60_000;
    try {
      // Makes sure the feature's flags are loaded.
      InitializeFeatureFlags flags = InitializeFeature.a.b;
      Object cached = InitializeFeatureFlags.CACHED_FLAGS.get(4);
      DeviceFlag$DeviceLongBaseFlag flag = (DeviceFlag$DeviceLongBaseFlag) (cached == null
          ? InitializeFeatureFlags.FLAG_FACTORY.createLongFlag(4, "45742851", 60000L) : cached);
      int cachedVersion = flag.c;
      long value;
      // Uses the cached value while it is still current.
      if (cachedVersion != -1 && cachedVersion >= flag.d.b) {
        value = flag.b;
      } else {
        value = (Long) flag.ef(flag, context);
      }
      unknowDelayFlagValue2 = value;
    } catch (Exception e) {
      String message = "Fail to get the runtime flags: " + e.toString();
      int loaded = BillingResultParser.LOADED;
      if (Log.isLoggable(LOGGING_NAME, Log.WARN)) {
        Log.w(LOGGING_NAME, message);
      }
    }
    return unknowDelayFlagValue2;
  }

  // Returns runtime flag 45742850, or 2.0 if it can't be read.
  static synchronized double readDoubleFlag(Context context) {
    // Same steps as readLongFlag, using key 2 and a double.
    double minDoubleFlagValue = 2.0;
    try {
      // Makes sure the feature's flags are loaded.
      InitializeFeatureFlags flags = InitializeFeature.a.b;
      Object cached = InitializeFeatureFlags.CACHED_FLAGS.get(2);
      DeviceFlag$DeviceDoubleBaseFlag flag = (DeviceFlag$DeviceDoubleBaseFlag) (cached == null
          ? InitializeFeatureFlags.FLAG_FACTORY.createDoubleFlag(2, "45742850", 2.0) : cached);
      int cachedVersion = flag.c;
      double value;
      // Uses the cached value while it is still current.
      if (cachedVersion != -1 && cachedVersion >= flag.d.b) {
        value = flag.b;
      } else {
        // A null or non-Double result throws here, so the default 2.0 is kept.
        value = (Double) flag.ef(flag, context);
      }
      minDoubleFlagValue = value;
    } catch (Exception e) {
      String message = "Fail to get the runtime flags: " + e.toString();
      int loaded = BillingResultParser.LOADED;
      if (Log.isLoggable(LOGGING_NAME, Log.WARN)) {
        Log.w(LOGGING_NAME, message);
      }
    }
    return minDoubleFlagValue;
  }
}
