/*
 * Reads the boolean flag under key 5 of the static MemoryFlags cache, building it with
 * createBooleanFlag(5, "45420903", false) if the lookup returns null. It returns the flag's b or
 * the ef result, boxed.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanBaseFlag;

import googledata.experiments.mobile.primes_android.features.MemoryFeature;

public final class MemoryBooleanFlag5Provider implements Provider2 {
   private final InjectProvider source;

   public MemoryBooleanFlag5Provider(InjectProvider source) {
      this.source = source;
   }

   @Override
   public final Object get() {
      // The source must be a bufy instance or a ClassCastException follows. The Context is looked
      // up on each call.
      Context context = ((bufy)this.source).a.a;
      MemoryFlags flags = MemoryFeature.a.b;
      Object cached = MemoryFlags.cache.get(5);
      DeviceFlag$DeviceBooleanBaseFlag flag = (DeviceFlag$DeviceBooleanBaseFlag)(cached == null
            ? MemoryFlags.factory.createBooleanFlag(5, "45420903", false) : cached);
      int cachedVersion = flag.c;
      boolean value;
      // Reuse the stored value while it is not older than the current flag version.
      if (cachedVersion != -1 && cachedVersion >= flag.d.b) {
         value = flag.b;
      } else {
         value = (Boolean)flag.ef(flag, context);
      }
      return Boolean.valueOf(value);
   }
}
