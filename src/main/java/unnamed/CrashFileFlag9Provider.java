/*
 * Returns a CrashConfigProto read through the FilePhenotypeFlag stored under key 9 of the static
 * CrashFlags cache. That flag is built with createProtoFlag only on a cache miss.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;

import googledata.experiments.mobile.primes_android.features.CrashFeature;

public final class CrashFileFlag9Provider implements Provider2 {
   private final InjectProvider source;

   public CrashFileFlag9Provider(InjectProvider source) {
      this.source = source;
   }

   @Override
   public final Object get() {
      Context context = ((bufy)this.source).a.a;
      CrashFlags flags = CrashFeature.a.b;
      // A null lookup leads to a fresh CrashConfigConverter and flag. The ee result must be a
      // CrashConfigProto or the cast throws ClassCastException.
      Object cached = CrashFlags.cache.get(9);
      // The flag is created on first use when it is not cached yet.
      return (CrashConfigProto)((FilePhenotypeFlag)(cached == null
            ? CrashFlags.factory.createProtoFlag(9, "45371370", new CrashConfigConverter(), "CJYBEMgB") : cached)).ee(context);
   }
}
