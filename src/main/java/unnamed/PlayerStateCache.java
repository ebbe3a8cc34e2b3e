/*
 * Holds a public concurrent map that any caller can read or write, and empties it on every
 * SingleVideoChangedEvent from the observable the constructor subscribes to; errors from that
 * observable reach ExceptionRethrower, which throws them as RxRuntimeException.
 */
package unnamed;

import j$.util.concurrent.ConcurrentHashMap;

public final class PlayerStateCache {
    public final ConcurrentHashMap cache;
    private final Observable2 source;
    private final DisposableBag subscriptions;

    public PlayerStateCache(Observable2 source) {
        this.source = source;
        this.cache = new ConcurrentHashMap();
        this.subscriptions = new DisposableBag(0);
        EventFunction clearFunction = new CacheClearFunction(this);
        ValueConsumer clearConsumer = new CacheClearConsumer(clearFunction);
        ExceptionRethrower errorConsumer = new ExceptionRethrower();
        Action5 completion = bvnb.c;
        bwhv observer = new bwhv(clearConsumer, errorConsumer, completion);

        // If subscribing throws, the observer is never added and the constructor fails: a
        // NullPointerException passes unchanged, and any other Throwable is passed to
        // Exceptions.throwIfFatal, then ErrorReporter6.onError, then rethrown as a
        // NullPointerException with it as cause.
        try {
            SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
            this.source.subscribe(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            ErrorReporter6.onError(t);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(t);
            throw wrapped;
        }

        this.subscriptions.add(observer);
    }
}
