/*
 * Bare holder of a raw List and a separate count that nothing here ties to the list's size.
 */
package unnamed;

import java.util.List;

public final class ListHolder3 {
    public List items;
    public int totalCount;
}
