/*
 * Another boolean wrapper whose own class gives it a separate ValueGetterMap key.
 */
package unnamed;

public final class BooleanValueB extends Value {
    public BooleanValueB(boolean z) {
        super(Boolean.valueOf(z));
    }
}
