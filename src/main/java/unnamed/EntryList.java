/*
 * Mutable holder of a single untyped list. The list stays null until a caller assigns it.
 */
package unnamed;

import java.util.List;

public final class EntryList {

  public List entries;
}
