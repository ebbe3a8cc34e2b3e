/*
 * Social hit data whose string form is a fixed map with network, action and target all null,
 * formatted through HitData.formatMap.
 */
package unnamed;

import java.util.HashMap;

public final class SocialHit extends HitData {
   @Override
   public final void copyFrom(HitData databag) {
      SocialHit target = (SocialHit)databag;
   }

   public final String toString() {
      HashMap hashmap = new HashMap();
      hashmap.put("network", null);
      hashmap.put("action", null);
      hashmap.put("target", null);
      return HitData.formatMap(hashmap, 0);
   }
}
