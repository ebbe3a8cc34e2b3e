/*
 * Reads the long flag under key 7 of the static AppExitFlags cache, creating it through the
 * factory when absent. It returns b when the version test passes and the result of ef otherwise,
 * boxed as a Long.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceLongBaseFlag;

import googledata.experiments.mobile.primes_android.features.AppExitFeature;

public final class AppExitLongFlag7Provider implements Provider2 {
   private final InjectProvider source;

   public AppExitLongFlag7Provider(InjectProvider source) {
      this.source = source;
   }

   @Override
   public final Object get() {
      Context context = ((bufy)this.source).a.a;
      AppExitFlags flags = AppExitFeature.a.b;
      Object cached = AppExitFlags.cache.get(7);
      DeviceFlag$DeviceLongBaseFlag flag = (DeviceFlag$DeviceLongBaseFlag)(cached == null
            ? AppExitFlags.factory.createLongFlag(7, "45683303", -1L) : cached);
      int cachedVersion = flag.c;
      long value;
      // Reuse the stored value while it is not older than the current flag version.
      if (cachedVersion != -1 && cachedVersion >= flag.d.b) {
         // For example, c = 5 with d.b = 5 lands here, while c = 4 with d.b = 5, or c = -1, goes
         // to ef instead.
         value = flag.b;
      } else {
         value = (Long)flag.ef(flag, context);
      }
      return Long.valueOf(value);
   }
}
