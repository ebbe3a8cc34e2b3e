package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.TreeMap;

/**
 * Base of the analytics hit value classes. Each subclass copies its own fields into another hit of
 * the same kind and prints itself through formatMap.
 */
public abstract class HitData {

   /** Copies this hit's values into target, which is of the same subclass. */
   public abstract void copyFrom(HitData target);

   /**
    * Formats map as "{key=value, ...}" with the keys in sorted order. A value that is itself a map
    * is formatted the same way at depth + 1; depth is the nesting level of map.
    */
   public static String formatMap(Map map, int depth) {
      TreeMap sorted = new TreeMap();
      Iterator iterator = map.entrySet().iterator();
      while(iterator.hasNext()) {
         Entry entry = (Entry)iterator.next();
         sorted.put(String.valueOf(entry.getKey()), entry.getValue());
      }

      StringBuilder builder = new StringBuilder("{");
      iterator = sorted.entrySet().iterator();
      while(iterator.hasNext()) {
         Entry entry = (Entry)iterator.next();
         if(builder.length() > 1) {
            builder.append(", ");
         }
         Object value = entry.getValue();
         builder.append((String)entry.getKey()).append('=');
         builder.append(value instanceof Map ? formatMap((Map)value, depth + 1) : String.valueOf(value));
      }
      return builder.append('}').toString();
   }
}
