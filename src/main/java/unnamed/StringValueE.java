/*
 * Fifth String wrapper, whose class is its ValueGetterMap key.
 */
package unnamed;

public final class StringValueE extends Value {
    public StringValueE(String str) {
        super(str);
    }
}
