/*
 * Wraps a String; StringValueA through StringValueE differ only by their class key.
 */
package unnamed;

public final class StringValueA extends Value {
    public StringValueA(String str) {
        super(str);
    }
}
