/*
 * An iterator with an extra close method that callers invoke when done iterating.
 */
package unnamed;

import java.util.Iterator;

public interface CloseableIterator extends Iterator {
    void close();
}
