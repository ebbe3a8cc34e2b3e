package unnamed;

/**
 * Unboxes and discards each value, so emissions have no effect here.
 */
public final class BooleanConsumer3  implements Consumer2 {
    @Override
    public final void accept(Object obj) {
        ((Boolean) obj).booleanValue();
    }
}
