/*
 * When called, subscribes a PlaybackLoadedListener for the owner controller to the player holder's
 * observable and returns the subscription object. Errors on that stream are rethrown by
 * ErrorRethrower14.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SubscriptionCallable2 implements Callable {
    public final PlaybackFeedbackController owner;
    public final PlayerHolder subscriptionSource;

    public SubscriptionCallable2(PlaybackFeedbackController owner, PlayerHolder subscriptionSource) {
        this.owner = owner;
        this.subscriptionSource = subscriptionSource;
    }

    @Override
    public final Object call() {
        PlayerHolder holder = this.subscriptionSource;
        // The observable is looked up on each call, so every call creates a new subscription to
        // whatever the holder currently exposes.
        HolderState state = holder.getHolder();
        Observable2 observable = state.observable;

        PlaybackLoadedListener eventConsumer = new PlaybackLoadedListener(this.owner);
        ErrorRethrower14 errorHandler = new ErrorRethrower14();
        Action5 completeAction = bvnb.c;
        bwhv subscription = new bwhv(eventConsumer, errorHandler, completeAction);

        try {
            SubscribeHook preHook = ErrorReporter6.onSourceSubscribeHook;
            observable.subscribe(subscription);
            return subscription;
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            ErrorReporter6.onError(t);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(t);
            throw npe;
        }
    }
}
