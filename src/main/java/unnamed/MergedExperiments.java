/*
 * Merges a base provider's binding with an override map once, at construction, into an immutable
 * map returned unchanged afterwards.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import android.util.ArrayMap;

import java.util.Map;

public class MergedExperiments implements ItemProvider3 {
   private final ImmutableMap experiments;

   public MergedExperiments(ItemProvider3 base, Map overrides) {
      ArrayMap merged = new ArrayMap();
      merged.putAll(base.createBinding());
      // Overrides go in second, so they replace base values with the same key.
      merged.putAll(overrides);
      this.experiments = ImmutableMap.copyOf(merged);
   }

   @Override
   public final ImmutableMap createBinding() {
      return this.experiments;
   }
}
