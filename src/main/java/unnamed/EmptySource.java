package unnamed;

/**
 * A stream that completes at once without a value: a subscriber gets the empty subscription and then
 * onComplete. SubtitlePresenter subscribes to it when there is no subtitle track stream.
 */
public final class EmptySource extends Observable2 {
    public static final EmptySource INSTANCE = new EmptySource();

    private EmptySource() {
    }

    @Override
    public final void subscribeActual(Object subscriber) {
        bygs downstream = (bygs) subscriber;
        downstream.e(Observables.EmptySubscription.INSTANCE);
        downstream.onComplete();
    }
}
