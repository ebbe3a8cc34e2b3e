package unnamed;

/**
 * A stream made from a create-source: each subscriber gets its own emitter (a DisposableRef),
 * is handed the emitter as its subscription, and then the source a is started with the emitter.
 * A source that throws ends the stream with that error through the emitter.
 */
public final class bvyp extends bvkf {
    public final ObservableOnSubscribe a;

    public bvyp(ObservableOnSubscribe source) {
        this.a = source;
    }

    @Override
    public final void e(Object observer) {
        DisposableRef emitter = new DisposableRef((ObservableObserver) observer);
        ((ObservableObserver) observer).c(emitter);
        try {
            this.a.a(emitter);
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            emitter.onError(t);
        }
    }
}
