/*
 * Supplies the long value of the flag under key 4 of StartupFlags.cache, boxed as a Long. The flag
 * is created through the factory on a miss. The value is the stored b or the result of ef with the
 * source's Context.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceLongBaseFlag;

import googledata.experiments.mobile.primes_android.features.StartupFeature;

public final class StartupLongFlag4Provider implements Provider2 {
   private final InjectProvider source;

   public StartupLongFlag4Provider(InjectProvider source) {
      this.source = source;
   }

   @Override
   public final Object get() {
      Context context = ((bufy)this.source).a.a;
      StartupFlags flags = StartupFeature.a.b;
      Object cached = StartupFlags.cache.get(4);
      DeviceFlag$DeviceLongBaseFlag flag = (DeviceFlag$DeviceLongBaseFlag)(cached == null
            ? StartupFlags.factory.createLongFlag(4, "45357887", 1L) : cached);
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
