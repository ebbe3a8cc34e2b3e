/*
 * Returns the long value of key 9 in the static TracesDataSourceFlags cache, boxed as a Long. It
 * creates the flag on a miss and picks the stored b or the result of ef using the Context from the
 * source.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceLongBaseFlag;

import googledata.experiments.mobile.primes_android.features.TracesDataSourceFeature;

public final class TracesDataSourceLongFlag9Provider implements Provider2 {
   private final InjectProvider source;

   public TracesDataSourceLongFlag9Provider(InjectProvider source) {
      this.source = source;
   }

   @Override
   public final Object get() {
      Context context = ((bufy)this.source).a.a;
      TracesDataSourceFlags flags = TracesDataSourceFeature.a.b;
      Object cached = TracesDataSourceFlags.cache.get(9);
      // This flag is built with 10000L as the third argument. As with the other keys, that
      // argument matters only when the cache held nothing.
      DeviceFlag$DeviceLongBaseFlag flag = (DeviceFlag$DeviceLongBaseFlag)(cached == null
            ? TracesDataSourceFlags.factory.createLongFlag(9, "45658652", 10000L) : cached);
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
