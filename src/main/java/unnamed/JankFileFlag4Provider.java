/*
 * Returns a JankConfigProto obtained by calling ee with the source's Context on the file-backed
 * proto flag under key 4 of JankFlags.cache. The flag is created only on a miss.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;

import googledata.experiments.mobile.primes_android.features.JankFeature;

public final class JankFileFlag4Provider implements Provider2 {
   private final InjectProvider source;

   public JankFileFlag4Provider(InjectProvider source) {
      this.source = source;
   }

   @Override
   public final Object get() {
      Context context = ((bufy)this.source).a.a;
      JankFlags flags = JankFeature.a.b;
      // Because a conditional evaluates one branch, the JankConfigConverter and the long encoded
      // string are passed only when this lookup returns null.
      Object cached = JankFlags.cache.get(4);
      // The flag is created on first use when it is not cached yet.
      return (JankConfigProto)((FilePhenotypeFlag)(cached == null
            ? JankFlags.factory.createProtoFlag(4, "40", new JankConfigConverter(),
            "Ci1jb20uZ29vZ2xlLmFuZHJvaWQucHJpbWVzLWphbmstJVBBQ0tBR0VfTkFNRSUSIwgCEh9KPCVFVkVOVF9OQU1FJT4jbWlzc2VkQXBwRnJhbWVzEh8IAxIbSjwlRVZFTlRfTkFNRSU+I3RvdGFsRnJhbWVzEiYIBRIiSjwlRVZFTlRfTkFNRSU+I21heEZyYW1lVGltZU1pbGxpcw")
            : cached)).ee(context);
   }
}
