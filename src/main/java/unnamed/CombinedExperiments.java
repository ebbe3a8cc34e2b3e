package unnamed;

import android.util.ArrayMap;

import java.util.Map;

/**
 * Merged once at construction. On a shared key, the second provider's value wins.
 */
final class CombinedExperiments implements ItemProvider3 {
   private final bajb experiments;

   public CombinedExperiments(ItemProvider3 first, ItemProvider3 second) {
      ArrayMap merged = new ArrayMap();
      merged.putAll(first.createBinding());
      merged.putAll(second.createBinding());
      this.experiments = bajb.h(merged);
   }

   @Override
   public final bajb createBinding() {
      return this.experiments;
   }
}
