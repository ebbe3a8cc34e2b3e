package unnamed;

import android.content.Context;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceLongBaseFlag;

import googledata.experiments.mobile.primes_android.features.TracesDataSourceFeature;

public final class TracesDataSourceLongFlag6Provider implements Provider2 {
   private final InjectProvider source;

   public TracesDataSourceLongFlag6Provider(InjectProvider source) {
      this.source = source;
   }

   @Override
   public final Object get() {
      // The source must be the app-context provider (bufy) or the cast throws ClassCastException; the context is
      // read on each call.
      Context context = ((bufy)this.source).a.a;
      TracesDataSourceFlags flags = TracesDataSourceFeature.a.b;
      // Key 6 here and in createLongFlag must stay in step.
      Object cached = TracesDataSourceFlags.cache.get(6);
      DeviceFlag$DeviceLongBaseFlag flag = (DeviceFlag$DeviceLongBaseFlag)(cached == null
            ? TracesDataSourceFlags.factory.createLongFlag(6, "45660937", -1L) : cached);
      int cachedVersion = flag.c;
      long value;
      // Reuse the stored value while it is not older than the current flag version.
      if (cachedVersion != -1 && cachedVersion >= flag.d.b) {
         value = flag.b;
      } else {
         // ef must return a Long; null fails at unboxing.
         value = (Long)flag.ef(flag, context);
      }
      return Long.valueOf(value);
   }
}
