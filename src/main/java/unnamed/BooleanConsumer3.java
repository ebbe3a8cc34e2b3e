/*
 * Consumer that casts each value to Boolean and unboxes it, then discards the result.
 */
package unnamed;

public final class BooleanConsumer3  implements ValueConsumer {
    @Override
    public final void accept(Object obj) {
        ((Boolean) obj).booleanValue();
    }
}
