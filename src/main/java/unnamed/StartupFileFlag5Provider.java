package unnamed;

import android.content.Context;

import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;

import googledata.experiments.mobile.primes_android.features.StartupFeature;

/**
 * The result of ee is cast to FlagValueProto; any other type throws ClassCastException.
 */
public final class StartupFileFlag5Provider implements Provider2 {
   private final InjectProvider source;

   public StartupFileFlag5Provider(InjectProvider source) {
      this.source = source;
   }

   @Override
   public final Object get() {
      Context context = ((bufy)this.source).a.a;
      StartupFlags flags = StartupFeature.a.b;
      // Only the taken branch runs, so JankFlagValueConverter is built just when key 5 is
      // absent.
      Object cached = StartupFlags.cache.get(5);
      // The flag is created on first use when it is not cached yet.
      return (FlagValueProto)((FilePhenotypeFlag)(cached == null
            ? StartupFlags.factory.createProtoFlag(5, "19", new JankFlagValueConverter(), "EAAYAg") : cached)).ee(context);
   }
}
