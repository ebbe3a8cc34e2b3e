/*
 * Produces the boxed long value of key 8 in AppExitFlags.cache, creating the flag on a miss. The
 * value comes from the stored b or from ef with the source's Context.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceLongBaseFlag;

import googledata.experiments.mobile.primes_android.features.AppExitFeature;

public final class AppExitLongFlag8Provider implements Provider2 {
   private final InjectProvider source;

   public AppExitLongFlag8Provider(InjectProvider source) {
      this.source = source;
   }

   @Override
   public final Object get() {
      Context context = ((bufy)this.source).a.a;
      AppExitFlags flags = AppExitFeature.a.b;
      Object cached = AppExitFlags.cache.get(8);
      // Unlike keys 6, 7, 9 and 10, this flag is built with 175500L as the third argument, not
      // -1L. That argument only matters on the path where the cache returned null.
      DeviceFlag$DeviceLongBaseFlag flag = (DeviceFlag$DeviceLongBaseFlag)(cached == null
            ? AppExitFlags.factory.createLongFlag(8, "45646085", 175500L) : cached);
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
