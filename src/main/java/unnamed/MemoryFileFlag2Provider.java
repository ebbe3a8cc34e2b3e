package unnamed;

import android.content.Context;

import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;

import googledata.experiments.mobile.primes_android.features.MemoryFeature;

/**
 * The result of ee must be a MemoryConfigProto, or the cast throws ClassCastException.
 */
public final class MemoryFileFlag2Provider implements Provider2 {
   private final InjectProvider source;

   public MemoryFileFlag2Provider(InjectProvider source) {
      this.source = source;
   }

   @Override
   public final Object get() {
      Context context = ((bufy)this.source).a.a;
      MemoryFlags flags = MemoryFeature.a.b;
      // MemoryFlagValueConverter is built only when key 2 misses, since only one branch runs.
      Object cached = MemoryFlags.cache.get(2);
      // The flag is created on first use when it is not cached yet.
      return (MemoryConfigProto)((FilePhenotypeFlag)(cached == null
            ? MemoryFlags.factory.createProtoFlag(2, "8", new MemoryFlagValueConverter(), "EOgHGAQ") : cached)).ee(context);
   }
}
