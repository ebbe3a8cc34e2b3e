/*
 * Casts each accepted object to Boolean, so any other type throws ClassCastException.
 */
package unnamed;

public final class BooleanConsumer implements ObjectConsumer {
    @Override
    public final void accept(Object object) {
        Boolean packageSecure = (Boolean)object;
    }
}
