package unnamed;

/**
 * Ignores all events, so the presenter can emit before a real listener is attached.
 */
final class NoOpListener9 implements ResultSink {
    @Override
    public final void onComplete() {
    }

    @Override
    public final void onNext(Object obj) {
    }

    public NoOpListener9() {
    }
}
