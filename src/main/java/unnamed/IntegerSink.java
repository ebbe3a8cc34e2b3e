/*
 * Unboxes each incoming Integer into a local and keeps nothing, and a null value throws during
 * unboxing.
 */
package unnamed;

public final class IntegerSink implements ValueConsumer {

    @Override
    public void accept(Object arg) {
        int requestValue = (Integer) arg;
    }
}
