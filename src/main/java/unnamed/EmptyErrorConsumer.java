package unnamed;

/**
 * Swallows the error, so a failed request has no visible effect.
 */
public final class EmptyErrorConsumer
        implements Consumer2 {
    @Override
    public final void accept(Object object) {
        Throwable throwable = (Throwable)object;
    }
}
