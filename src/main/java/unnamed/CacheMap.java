/*
 * Holds a single mutable HashMap in a public final field.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class CacheMap {
  public final Map entries = new HashMap();
}
