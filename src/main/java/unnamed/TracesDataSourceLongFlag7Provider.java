/*
 * Supplies, as a Long, the value of the flag under key 7 of the static TracesDataSourceFlags
 * cache. The flag is built with createLongFlag(7, "45660939", -1L) only when the lookup returns
 * null. The value is then either b or the ef result.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceLongBaseFlag;

import googledata.experiments.mobile.primes_android.features.TracesDataSourceFeature;

public final class TracesDataSourceLongFlag7Provider implements Provider2 {
   private final InjectProvider source;

   public TracesDataSourceLongFlag7Provider(InjectProvider source) {
      this.source = source;
   }

   @Override
   public final Object get() {
      Context context = ((bufy)this.source).a.a;
      TracesDataSourceFlags flags = TracesDataSourceFeature.a.b;
      // Any object found under key 7 must be a DeviceFlag$DeviceLongBaseFlag, or the cast below
      // throws ClassCastException.
      Object cached = TracesDataSourceFlags.cache.get(7);
      DeviceFlag$DeviceLongBaseFlag flag = (DeviceFlag$DeviceLongBaseFlag)(cached == null
            ? TracesDataSourceFlags.factory.createLongFlag(7, "45660939", -1L) : cached);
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
