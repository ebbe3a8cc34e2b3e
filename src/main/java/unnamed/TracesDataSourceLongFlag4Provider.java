/*
 * Returns the boxed long value of the flag under key 4 of the static TracesDataSourceFlags cache.
 * On a miss it builds the flag with createLongFlag(4, "45660938", -1L), then yields b or the ef
 * result.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceLongBaseFlag;

import googledata.experiments.mobile.primes_android.features.TracesDataSourceFeature;

public final class TracesDataSourceLongFlag4Provider implements Provider2 {
   private final InjectProvider source;

   public TracesDataSourceLongFlag4Provider(InjectProvider source) {
      this.source = source;
   }

   @Override
   public final Object get() {
      Context context = ((bufy)this.source).a.a;
      TracesDataSourceFlags flags = TracesDataSourceFeature.a.b;
      Object cached = TracesDataSourceFlags.cache.get(4);
      DeviceFlag$DeviceLongBaseFlag flag = (DeviceFlag$DeviceLongBaseFlag)(cached == null
            ? TracesDataSourceFlags.factory.createLongFlag(4, "45660938", -1L) : cached);
      int cachedVersion = flag.c;
      long value;
      // Reuse the stored value while it is not older than the current flag version.
      if (cachedVersion != -1 && cachedVersion >= flag.d.b) {
         // For example, c = 7 with d.b = 6 passes the test and returns b. c = 5 with d.b = 6 falls
         // through to ef.
         value = flag.b;
      } else {
         value = (Long)flag.ef(flag, context);
      }
      return Long.valueOf(value);
   }
}
