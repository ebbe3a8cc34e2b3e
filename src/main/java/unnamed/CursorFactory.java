/*
 * Declares load, which turns an int cursor value into a CloseableIterator.
 */
package unnamed;

public interface CursorFactory {
    CloseableIterator load(int cursor);
}
