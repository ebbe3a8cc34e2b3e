/*
 * Returns, boxed as a Long, the value of the flag kept under key 6 in AppExitFlags.cache. Key 6 is
 * shared by name with the other AppExit providers, which use their own keys. On a cache miss the
 * flag is built with createLongFlag(6, "45683026", -1L).
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceLongBaseFlag;

import googledata.experiments.mobile.primes_android.features.AppExitFeature;

public final class AppExitLongFlag6Provider implements Provider2 {
   private final InjectProvider source;

   public AppExitLongFlag6Provider(InjectProvider source) {
      this.source = source;
   }

   @Override
   public final Object get() {
      Context context = ((bufy)this.source).a.a;
      AppExitFlags flags = AppExitFeature.a.b;
      Object cached = AppExitFlags.cache.get(6);
      DeviceFlag$DeviceLongBaseFlag flag = (DeviceFlag$DeviceLongBaseFlag)(cached == null
            ? AppExitFlags.factory.createLongFlag(6, "45683026", -1L) : cached);
      int cachedVersion = flag.c;
      long value;
      // Reuse the stored value while it is not older than the current flag version.
      if (cachedVersion != -1 && cachedVersion >= flag.d.b) {
         value = flag.b;
      } else {
         // The ef result is cast to Long and unboxed, so a null result throws NullPointerException
         // and a non-Long result throws ClassCastException.
         value = (Long)flag.ef(flag, context);
      }
      return Long.valueOf(value);
   }
}
