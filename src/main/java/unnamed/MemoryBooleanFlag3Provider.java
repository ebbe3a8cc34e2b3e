/*
 * Returns, as a Boolean, the value of the flag under key 3 in MemoryFlags.cache. The flag is
 * created through the factory when absent, then its stored b is used or ef is called with the
 * Context.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanBaseFlag;

import googledata.experiments.mobile.primes_android.features.MemoryFeature;

public final class MemoryBooleanFlag3Provider implements Provider2 {
   private final InjectProvider source;

   public MemoryBooleanFlag3Provider(InjectProvider source) {
      this.source = source;
   }

   @Override
   public final Object get() {
      Context context = ((bufy)this.source).a.a;
      MemoryFlags flags = MemoryFeature.a.b;
      Object cached = MemoryFlags.cache.get(3);
      // The cast requires a DeviceFlag$DeviceBooleanBaseFlag, and false is passed as the third
      // argument only on a miss.
      DeviceFlag$DeviceBooleanBaseFlag flag = (DeviceFlag$DeviceBooleanBaseFlag)(cached == null
            ? MemoryFlags.factory.createBooleanFlag(3, "45799953", false) : cached);
      int cachedVersion = flag.c;
      boolean value;
      // Reuse the stored value while it is not older than the current flag version.
      if (cachedVersion != -1 && cachedVersion >= flag.d.b) {
         // For example, c = 2 with d.b = 2 returns b. With d.b = 3, or c = -1, ef is called.
         value = flag.b;
      } else {
         value = (Boolean)flag.ef(flag, context);
      }
      return Boolean.valueOf(value);
   }
}
