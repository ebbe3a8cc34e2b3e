/*
 * When called, subscribes the feedback resolver to a video player's stage-change and timing
 * streams. Stage changes feed PlaybackLoadListener and timings feed TimestampListener2, and both
 * write into the resolver. Errors on either stream are rethrown by ErrorRethrower13. Both
 * subscriptions are returned in a DisposableBag so a caller can cancel them together.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SessionSubscriptionTask implements Callable {
    public final FeedbackEndpointCommandResolver handler;
    public final VideoPlayer player;

    public SessionSubscriptionTask(FeedbackEndpointCommandResolver handler, VideoPlayer player) {
        this.handler = handler;
        this.player = player;
    }

    @Override
    public final Object call() {
        Disposable[] disposables = new Disposable[2];
        VideoPlayer player = this.player;
        Observable2 stageChanges = player.getObservables().stageChanges;
        FeedbackEndpointCommandResolver handler = this.handler;
        PlaybackLoadListener loadListener = new PlaybackLoadListener(handler);
        ErrorRethrower13 loadErrorHandler = new ErrorRethrower13();
        Action5 onComplete = bvnb.c;
        bwhv observer = new bwhv(loadListener, loadErrorHandler, onComplete);
        // The reactive-streams exception wrapping applies here; a failure propagates before the
        // timing stream is subscribed.
        try {
            SubscribeHook subscribeHook = ErrorReporter6.observableSubscribeHook;
            stageChanges.subscribe(observer);
        } catch (NullPointerException npe) {
            throw npe;
        } catch (Throwable error) {
            Exceptions.throwIfFatal(error);
            ErrorReporter6.onError(error);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(error);
            throw wrapped;
        }

        // The observer itself is the disposable for its subscription.
        disposables[0] = observer;
        Observable2 timings = player.getObservables().timings;
        TimestampListener2 timestampListener = new TimestampListener2(handler);
        ErrorRethrower13 timingErrorHandler = new ErrorRethrower13();
        // The timing observer reuses the same completion action as the stage observer.
        bwhv timingObserver = new bwhv(timestampListener, timingErrorHandler, onComplete);

        try {
            SubscribeHook subscribeHook = ErrorReporter6.observableSubscribeHook;
            timings.subscribe(timingObserver);
        } catch (NullPointerException npe) {
            throw npe;
        } catch (Throwable error) {
            Exceptions.throwIfFatal(error);
            ErrorReporter6.onError(error);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(error);
            throw wrapped;
        }

        // Slot 0 holds the stage subscription and slot 1 the timing subscription.
        disposables[1] = timingObserver;
        return new DisposableBag(disposables);
    }
}
