/*
 * String parameter map that returns a copy with a prefix prepended to each key, and formats itself
 * through HitData.formatMap.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

public final class PrefixedParams {
   public final Map params = new HashMap();

   public final Map withPrefix(String prefix) {
      HashMap hashmap = new HashMap();
      Iterator iterator = this.params.entrySet().iterator();

      while(iterator.hasNext()) {
         Entry entry = (Entry)iterator.next();
         String string = String.valueOf((String)entry.getKey());
         String value = (String)entry.getValue();
         // The original map is left untouched. A null prefix throws from concat as soon as there
         // is an entry.
         hashmap.put(prefix.concat(string), value);
      }

      return hashmap;
   }

   public final String toString() {
      return HitData.formatMap(this.params, 1);
   }
}
