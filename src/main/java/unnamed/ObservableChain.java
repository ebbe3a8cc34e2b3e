package unnamed;

/**
 * Stream without a value that hands on the end or error of source, calling the callbacks on the
 * way: onSubscribe with the subscription, onError with an error, onComplete at the completion and
 * onDispose when the observer disposes of the subscription.
 */
public final class ObservableChain extends bvjr {
    public final bvjr source;
    public final ValueConsumer onSubscribe;
    public final ValueConsumer onError;
    public final Action5 onComplete;
    public final Action5 onDispose;

    public ObservableChain(bvjr source, ValueConsumer onSubscribe, ValueConsumer onError, Action5 onComplete, Action5 onDispose) {
        this.source = source;
        this.onSubscribe = onSubscribe;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onDispose = onDispose;
    }

    @Override
    public final void b(Object observer) {
        this.source.subscribe(new ChainObserver(this, (CompletableObserver) observer));
    }
}
