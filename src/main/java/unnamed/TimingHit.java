/*
 * Timing hit data whose string form is a fixed map with a null variable name, category and label
 * and a time of 0 milliseconds, formatted through HitData.formatMap.
 */
package unnamed;

import java.util.HashMap;

public final class TimingHit extends HitData {
   @Override
   public final void copyFrom(HitData databag) {
      TimingHit target = (TimingHit)databag;
   }

   public final String toString() {
      HashMap hashmap = new HashMap();
      hashmap.put("variableName", null);
      hashmap.put("timeInMillis", 0L);
      hashmap.put("category", null);
      hashmap.put("label", null);
      return HitData.formatMap(hashmap, 0);
   }
}
