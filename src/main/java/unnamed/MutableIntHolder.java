/*
 * Holds one mutable int, starting at 0, that callers read and write directly.
 */
package unnamed;

public final class MutableIntHolder {
    public int value;
}
