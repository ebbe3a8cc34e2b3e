/*
 * String wrapper that lets a map carry another independent string value.
 */
package unnamed;

public final class StringValueC extends Value {
    public StringValueC(String str) {
        super(str);
    }
}
