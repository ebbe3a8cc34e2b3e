/*
 * An insertion-ordered map that drops its oldest entry whenever a put pushes its size past
 * maxSize.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

final class BoundedMap extends LinkedHashMap {
   final int maxSize;

   public BoundedMap(int maxSize)
   {
      super();
      this.maxSize = maxSize;
   }

   @Override
   protected final boolean removeEldestEntry(Map.Entry eldest)
   {
      return size() > maxSize;
   }
}
