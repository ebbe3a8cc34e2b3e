/*
 * Returns the device's two-letter country code. When logger.has(1073830138) is true, it first
 * tries a cached int in the FlagBuffer. Otherwise it reads the Gservices key device_country
 * through the preloader's content resolver and key prefix. A fetched two-character value is packed
 * into an int and appended under 1071338, so later calls can take the cached path.
 */
package unnamed;

import android.content.ContentResolver;
import android.util.Log;

import javax.inject.Provider;

public final class DeviceCountryProvider {

  private final Provider gservicesProvider;
  private final FlagBuffer eventLogger;

  public DeviceCountryProvider(Provider gservicesProvider, FlagBuffer recordStore) {
    gservicesProvider.getClass();
    recordStore.getClass();
    this.gservicesProvider = gservicesProvider;
    this.eventLogger = recordStore;
  }

  public final String getDeviceCountry() {
    int startupValue = StartupConstants.VALUE;
    FlagBuffer logger = this.eventLogger;
    String countryCode;
    boolean isEnabled = logger.has(1073830138);
    if (isEnabled) {
      // The cached country code is stored as its two characters packed into one int.
      int packed = logger.getInt(1071338);
      if (packed != 0) {
        String str;
        if (packed != 0) {
          // The high byte is the first character and the low byte the second; for example, 68 and
          // 69 pack to 68*256+69 = 17477, which unpacks to "DE".
          str = "" + (char) (packed >> 8) + (char) (packed & 255);
        } else {
          str = null;
        }
        if (str != null) {
          return str;
        }
      }
    }
    GservicesPreloader gservicesPreloader = (GservicesPreloader) this.gservicesProvider.get();
    // Only a warning is logged; the read goes ahead even before the preload is done.
    if (!gservicesPreloader.preloadDone) {
      Log.w(LogTags.defaultTag, "Fetching the Gservices key 'device_country' before the end of the bulk initialization", null);
    }
    ContentResolver contentResolver = gservicesPreloader.resolker;
    String str2 = gservicesPreloader.keyPrefix.concat("device_country");
    countryCode = GservicesStoreHolder.instance.getString(contentResolver, str2, null);
    boolean isEnabledAfter = logger.has(1073830138);
    // A null value, or one of any other length, is returned without being cached.
    if (isEnabledAfter && countryCode != null && countryCode.length() == 2) {
      int cachedValue = 0;
      if (countryCode.length() == 2) {
        cachedValue = (countryCode.charAt(0) << 8) | countryCode.charAt(1);
      }
      // Appends the key and value at index size of record 1 and then hands the record to its
      // handler; the arrays need room at that index, or this throws
      // ArrayIndexOutOfBoundsException.
      FormatRecord record = logger.getRecord(1);
      int id = record.size;
      int[] keys = record.keys;
      keys[id] = 1071338;
      record.size = id + 1;
      record.values[id] = cachedValue;
      record.handler.write(record);
    }
    return countryCode;
  }
}
