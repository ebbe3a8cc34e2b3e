package unnamed;

public final class IgnoringIntegerConsumer implements ValueConsumer {

    // Only checks that the value is an Integer; the value itself is ignored.
    @Override
    public final void accept(Object obj) {
        // A null argument passes the cast, so only non-Integer objects throw.
        Integer value = (Integer) obj;
    }
}
