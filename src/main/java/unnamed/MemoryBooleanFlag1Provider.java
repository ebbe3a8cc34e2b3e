/*
 * Supplies a boxed boolean from the flag under key 1 of the static MemoryFlags cache, which the
 * other Memory providers share with their own keys. It builds the flag on a miss and returns b or
 * the result of ef.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanBaseFlag;

import googledata.experiments.mobile.primes_android.features.MemoryFeature;

public final class MemoryBooleanFlag1Provider implements Provider2 {
   private final InjectProvider source;

   public MemoryBooleanFlag1Provider(InjectProvider source) {
      this.source = source;
   }

   @Override
   public final Object get() {
      Context context = ((bufy)this.source).a.a;
      MemoryFlags flags = MemoryFeature.a.b;
      Object cached = MemoryFlags.cache.get(1);
      // This flag is built with true as the third argument, where keys 3 and 5 use false.
      DeviceFlag$DeviceBooleanBaseFlag flag = (DeviceFlag$DeviceBooleanBaseFlag)(cached == null
            ? MemoryFlags.factory.createBooleanFlag(1, "45415027", true) : cached);
      int cachedVersion = flag.c;
      boolean value;
      // Reuse the stored value while it is not older than the current flag version.
      if (cachedVersion != -1 && cachedVersion >= flag.d.b) {
         value = flag.b;
      } else {
         // The ef result is cast to Boolean and unboxed, so null throws NullPointerException.
         value = (Boolean)flag.ef(flag, context);
      }
      return Boolean.valueOf(value);
   }
}
