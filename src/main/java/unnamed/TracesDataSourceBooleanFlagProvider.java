/*
 * Returns, boxed, the boolean value of the flag under key 3 of the static TracesDataSourceFlags
 * cache. The long-flag providers use keys 4, 5, 7, 9 and 10 of that same cache. The flag is built
 * on a miss.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanBaseFlag;

import googledata.experiments.mobile.primes_android.features.TracesDataSourceFeature;

public final class TracesDataSourceBooleanFlagProvider implements Provider2 {
   private final InjectProvider source;

   public TracesDataSourceBooleanFlagProvider(InjectProvider source) {
      this.source = source;
   }

   @Override
   public final Object get() {
      Context context = ((bufy)this.source).a.a;
      TracesDataSourceFlags flags = TracesDataSourceFeature.a.b;
      Object cached = TracesDataSourceFlags.cache.get(3);
      // Key 3 is passed both to the cache lookup and to createBooleanFlag, with false as the third
      // argument.
      DeviceFlag$DeviceBooleanBaseFlag flag = (DeviceFlag$DeviceBooleanBaseFlag)(cached == null
            ? TracesDataSourceFlags.factory.createBooleanFlag(3, "45658650", false) : cached);
      int cachedVersion = flag.c;
      boolean value;
      // Reuse the stored value while it is not older than the current flag version.
      if (cachedVersion != -1 && cachedVersion >= flag.d.b) {
         value = flag.b;
      } else {
         // A null ef result fails on unboxing to boolean with NullPointerException.
         value = (Boolean)flag.ef(flag, context);
      }
      return Boolean.valueOf(value);
   }
}
