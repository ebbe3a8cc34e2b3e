/*
 * Exception hit data whose string form comes from a fixed map, with a null description and fatal
 * set to false, formatted through HitData.formatMap.
 */
package unnamed;

import java.util.HashMap;

public final class ExceptionHit extends HitData {
   @Override
   public final void copyFrom(HitData databag) {
      ExceptionHit exceptionhit = (ExceptionHit)databag;
   }

   public final String toString() {
      HashMap hashmap = new HashMap();
      hashmap.put("description", null);
      hashmap.put("fatal", Boolean.FALSE);
      return HitData.formatMap(hashmap, 0);
   }
}
