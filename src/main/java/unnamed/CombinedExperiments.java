/*
 * Merges the bindings of two providers once, at construction, into a fixed immutable map that
 * every createBinding call returns.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import android.util.ArrayMap;

import java.util.Map;

final class CombinedExperiments implements ItemProvider3 {
   private final ImmutableMap experiments;

   public CombinedExperiments(ItemProvider3 first, ItemProvider3 second) {
      ArrayMap merged = new ArrayMap();
      merged.putAll(first.createBinding());
      // Copied after the first binding, so on a shared key the second provider's value wins.
      merged.putAll(second.createBinding());
      this.experiments = ImmutableMap.copyOf(merged);
   }

   @Override
   public final ImmutableMap createBinding() {
      return this.experiments;
   }
}
