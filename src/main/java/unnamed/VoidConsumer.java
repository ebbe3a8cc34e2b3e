package unnamed;

// Simple Consumer that accepts a Void and does nothing
public final class VoidConsumer implements ValueConsumer {
    /**
     * Any non-null value that is not a Void throws ClassCastException. Otherwise this has no
     * effect.
     */
    @Override
    public final void accept(Object value) {
        Void v = (Void) value;
    }
}
