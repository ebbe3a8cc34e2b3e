package unnamed;

import android.content.Context;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanBaseFlag;

import googledata.experiments.mobile.primes_android.features.MiscFeature;

public final class MiscBooleanFlagProvider implements Provider2 {
   private final InjectProvider source;

   public MiscBooleanFlagProvider(InjectProvider source) {
      this.source = source;
   }

   @Override
   public final Object get() {
      // The source must be the app-context provider (bufy); the context is read on each call rather than kept.
      Context context = ((bufy)this.source).a.a;
      MiscFlags flags = MiscFeature.a.b;
      // This reads a static field directly, so a null field fails at flag.c.
      DeviceFlag$DeviceBooleanBaseFlag flag = MiscFlags.miscFlag;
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
