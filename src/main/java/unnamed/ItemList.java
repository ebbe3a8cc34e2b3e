/*
 * Wraps one mutable, initially empty, untyped list of items.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ItemList {
  public final List items = new ArrayList<>();
}
