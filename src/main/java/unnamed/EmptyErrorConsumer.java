/*
 * Accepts an error, casts it to Throwable and drops it.
 */
package unnamed;

public final class EmptyErrorConsumer
        implements ValueConsumer {
    @Override
    public final void accept(Object object) {
        Throwable throwable = (Throwable)object;
    }
}
