/*
 * Returns the FlagValueProto held by the file-backed flag under key 5 of the static JankFlags
 * cache. The flag is built with a JankFlagValueConverter on a miss.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;

import googledata.experiments.mobile.primes_android.features.JankFeature;

public final class JankFileFlag5Provider implements Provider2 {
   private final InjectProvider source;

   public JankFileFlag5Provider(InjectProvider source) {
      this.source = source;
   }

   @Override
   public final Object get() {
      Context context = ((bufy)this.source).a.a;
      JankFlags flags = JankFeature.a.b;
      // StartupFileFlag5Provider passes the same converter type and string, but it reads
      // StartupFlags.cache, so the two flags are separate objects.
      Object cached = JankFlags.cache.get(5);
      // The flag is created on first use when it is not cached yet.
      return (FlagValueProto)((FilePhenotypeFlag)(cached == null
            ? JankFlags.factory.createProtoFlag(5, "13", new JankFlagValueConverter(), "EAAYAg") : cached)).ee(context);
   }
}
