/*
 * Supplies the long value of key 10 in TracesDataSourceFlags.cache as a Long. It creates the flag
 * through the factory when absent. It takes b when the version test passes and otherwise takes
 * ef's result.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceLongBaseFlag;

import googledata.experiments.mobile.primes_android.features.TracesDataSourceFeature;

public final class TracesDataSourceLongFlag10Provider implements Provider2 {
   private final InjectProvider source;

   public TracesDataSourceLongFlag10Provider(InjectProvider source) {
      this.source = source;
   }

   @Override
   public final Object get() {
      Context context = ((bufy)this.source).a.a;
      TracesDataSourceFlags flags = TracesDataSourceFeature.a.b;
      Object cached = TracesDataSourceFlags.cache.get(10);
      // This flag is built with 300000L as the third argument, unlike the -1L used for keys 4, 5
      // and 7.
      DeviceFlag$DeviceLongBaseFlag flag = (DeviceFlag$DeviceLongBaseFlag)(cached == null
            ? TracesDataSourceFlags.factory.createLongFlag(10, "45658653", 300000L) : cached);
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
