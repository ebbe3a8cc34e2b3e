package unnamed;

/**
 * The observer ObservableFromSource subscribes to its source with (as its nested HidingObserver),
 * for callers that subscribe to an ObservableFromSource's source themselves (SubtitlePresenter,
 * QoeEventHandler, LegacyPlaybackEventHandler): it forwards every signal downstream and hands out
 * itself, not the upstream, as the subscription.
 */
public final class SourceObserver implements ObservableObserver, Disposable {
    final ObservableObserver downstream;
    Disposable upstream;

    public SourceObserver(ObservableObserver downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void c(Disposable disposable) {
        if (this.upstream != null) {
            disposable.dispose();
            ErrorReporter6.onError(new IllegalStateException("Disposable already set!"));
            return;
        }
        this.upstream = disposable;
        this.downstream.c(this);
    }

    @Override
    public final void b(Object value) {
        this.downstream.b(value);
    }

    @Override
    public final void a(Throwable throwable) {
        this.downstream.a(throwable);
    }

    @Override
    public final void fb() {
        this.downstream.fb();
    }

    @Override
    public final void dispose() {
        this.upstream.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }
}
