package unnamed;

/**
 * Stream that hands each subscriber straight to the source, so that a bygr that is not an
 * Observable2 can be used as one.
 */
public final class ObservableWrapper extends Observable2 {
    public final bygr source;

    public ObservableWrapper(bygr source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(Object subscriber) {
        this.source.subscribe(subscriber);
    }
}
