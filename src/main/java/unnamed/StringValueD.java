/*
 * Wraps a String as a Value, stored as passed.
 */
package unnamed;

public final class StringValueD extends Value {
    public StringValueD(String str) {
        super(str);
    }
}
