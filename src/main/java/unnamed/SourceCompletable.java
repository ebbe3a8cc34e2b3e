package unnamed;

/**
 * A stream that ends without a value, made from a create-source: each subscriber gets its own
 * emitter (an ElementCallback), is handed the emitter as its subscription, and then the source is
 * started with the emitter. A source that throws ends the stream with that error through the
 * emitter.
 */
public final class SourceCompletable extends bvjr {
    public final CompletableOnSubscribe source;

    public SourceCompletable(CompletableOnSubscribe source) {
        this.source = source;
    }

    @Override
    public final void b(Object observer) {
        ElementCallback emitter = new ElementCallback((CompletableObserver) observer);
        ((CompletableObserver) observer).onSubscribe(emitter);
        try {
            this.source.subscribe(emitter);
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            emitter.onError(t);
        }
    }
}
