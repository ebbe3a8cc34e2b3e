/*
 * Returns the long value of the AppExitFlags flag under key 9 as a Long. It uses the cached flag
 * object when present, or a newly built one from createLongFlag, and then picks b or ef.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceLongBaseFlag;

import googledata.experiments.mobile.primes_android.features.AppExitFeature;

public final class AppExitLongFlag9Provider implements Provider2 {
   private final InjectProvider source;

   public AppExitLongFlag9Provider(InjectProvider source) {
      this.source = source;
   }

   @Override
   public final Object get() {
      // The source must be a bufy instance or this cast throws ClassCastException. The Context is
      // fetched again on every call, not kept in a field.
      Context context = ((bufy)this.source).a.a;
      AppExitFlags flags = AppExitFeature.a.b;
      Object cached = AppExitFlags.cache.get(9);
      DeviceFlag$DeviceLongBaseFlag flag = (DeviceFlag$DeviceLongBaseFlag)(cached == null
            ? AppExitFlags.factory.createLongFlag(9, "45676837", -1L) : cached);
      int cachedVersion = flag.c;
      long value;
      // Reuse the stored value while it is not older than the current flag version.
      if (cachedVersion != -1 && cachedVersion >= flag.d.b) {
         value = flag.b;
      } else {
         value = (Long)flag.ef(flag, context);
      }
      return Long.valueOf(value);
   }
}
