/*
 * Supplies the long value of key 8 in the static CrashFlags cache, boxed as a Long. The flag is
 * created through the factory when missing. It then yields b if the version test passes, otherwise
 * the result of ef.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceLongBaseFlag;

import googledata.experiments.mobile.primes_android.features.CrashFeature;

public final class CrashLongFlag8Provider implements Provider2 {
   private final InjectProvider source;

   public CrashLongFlag8Provider(InjectProvider source) {
      this.source = source;
   }

   @Override
   public final Object get() {
      Context context = ((bufy)this.source).a.a;
      CrashFlags flags = CrashFeature.a.b;
      Object cached = CrashFlags.cache.get(8);
      // The third argument here is 500L. It is passed only when the cache held nothing for key 8,
      // so a cached flag keeps whatever it was built with.
      DeviceFlag$DeviceLongBaseFlag flag = (DeviceFlag$DeviceLongBaseFlag)(cached == null
            ? CrashFlags.factory.createLongFlag(8, "45661178", 500L) : cached);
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
