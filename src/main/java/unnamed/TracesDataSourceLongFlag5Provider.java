/*
 * Reads the long flag under key 5 of TracesDataSourceFlags.cache, creating it through the factory
 * when missing. It returns its stored b or the result of ef, computed with the source's Context,
 * boxed as a Long.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceLongBaseFlag;

import googledata.experiments.mobile.primes_android.features.TracesDataSourceFeature;

public final class TracesDataSourceLongFlag5Provider implements Provider2 {
   private final InjectProvider source;

   public TracesDataSourceLongFlag5Provider(InjectProvider source) {
      this.source = source;
   }

   @Override
   public final Object get() {
      Context context = ((bufy)this.source).a.a;
      TracesDataSourceFlags flags = TracesDataSourceFeature.a.b;
      Object cached = TracesDataSourceFlags.cache.get(5);
      DeviceFlag$DeviceLongBaseFlag flag = (DeviceFlag$DeviceLongBaseFlag)(cached == null
            ? TracesDataSourceFlags.factory.createLongFlag(5, "45660940", -1L) : cached);
      int cachedVersion = flag.c;
      long value;
      // Reuse the stored value while it is not older than the current flag version.
      if (cachedVersion != -1 && cachedVersion >= flag.d.b) {
         value = flag.b;
      } else {
         // The ef result is cast to Long and unboxed: a null throws NullPointerException, and a
         // non-Long throws ClassCastException.
         value = (Long)flag.ef(flag, context);
      }
      return Long.valueOf(value);
   }
}
