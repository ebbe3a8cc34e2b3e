/*
 * Read access to lists: all of them, those under a key, or a list built for a value through a
 * ValueListMapper.
 */
package unnamed;

import java.util.List;

public interface ListStore {
    List listAll();
    List listFor(Object key);
    List buildFor(Object value, ValueListMapper listBuilder);
}
