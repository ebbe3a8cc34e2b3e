/*
 * Holds a String, possibly null, under this class's own key.
 */
package unnamed;

public final class StringValueB extends Value {
    public StringValueB(String str) {
        super(str);
    }
}
