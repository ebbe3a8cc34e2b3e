/*
 * Wraps one mutable HashMap, created with the object and exposed as a public field.
 */
package unnamed;

import java.util.HashMap;

public final class MapHolder {
  public final HashMap map = new HashMap();
}
