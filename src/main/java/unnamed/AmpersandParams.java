/*
 * Holds string parameters, starting with one under the key "&pa", and renders them through
 * HitData.formatMap with a single leading "&" dropped from each key.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

public final class AmpersandParams {
   public final Map mParams = new HashMap();

   public AmpersandParams(String paValue) {
      this.mParams.put("&pa", paValue);
   }

   public final String toString() {
      HashMap hashmap = new HashMap();
      Iterator iterator = this.mParams.entrySet().iterator();

      while(iterator.hasNext()) {
         Entry entry = (Entry)iterator.next();
         // Only the first character is removed, so "&pa" prints as "pa". If "&x" and "x" both
         // exist, they map to the same key and whichever is iterated later wins.
         if(((String)entry.getKey()).startsWith("&")) {
            hashmap.put(((String)entry.getKey()).substring(1), (String)entry.getValue());
         } else {
            hashmap.put((String)entry.getKey(), (String)entry.getValue());
         }
      }

      return HitData.formatMap(hashmap, 1);
   }
}
