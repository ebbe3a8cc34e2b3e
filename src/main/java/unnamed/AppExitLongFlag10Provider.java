/*
 * Supplies a boxed long for key 10 of the static AppExitFlags cache each time get() runs. It
 * builds the flag through the factory only when the cache returns null. It then returns either the
 * flag's stored b or the result of ef, read with the Context from the injected source.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceLongBaseFlag;

import googledata.experiments.mobile.primes_android.features.AppExitFeature;

public final class AppExitLongFlag10Provider implements Provider2 {
   private final InjectProvider source;

   public AppExitLongFlag10Provider(InjectProvider source) {
      this.source = source;
   }

   @Override
   public final Object get() {
      Context context = ((bufy)this.source).a.a;
      AppExitFlags flags = AppExitFeature.a.b;
      Object cached = AppExitFlags.cache.get(10);
      // A cached object of any other type than DeviceFlag$DeviceLongBaseFlag makes this cast throw
      // ClassCastException.
      DeviceFlag$DeviceLongBaseFlag flag = (DeviceFlag$DeviceLongBaseFlag)(cached == null
            ? AppExitFlags.factory.createLongFlag(10, "45723897", -1L) : cached);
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
