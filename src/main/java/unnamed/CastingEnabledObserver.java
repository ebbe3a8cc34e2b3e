/*
 * Observes one casting-enabled result for CastPresenter. onSubscribe stores the subscription on
 * the owner so it can be disposed later, and onSuccess stores the value and refreshes visibility.
 * onError and onComplete both end observation by disposing that subscription.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

public final class CastingEnabledObserver implements MaybeObserver {
    final CastPresenter owner;

    public CastingEnabledObserver(final CastPresenter owner) {
        this.owner = owner;
    }

    @Override
    public final void onError(final Throwable t) {
        // Logs the failure with its cause under the button-controller tag before disposing;
        // visibility is left as it was.
        StringConcat.logWithCauseAlt(PrimesLoggerHolder.singletonLogger.d().with(bate.a, "MDX.MediaRouteButtonController"), "Received error observing isCastingEnabled.", "com/google/android/libraries/youtube/mdx/mediaroute/MediaRouteButtonController$3", "onError", '\u0118', "MediaRouteButtonController.java", t);
        this.owner.disposeSubscription();
    }

    @Override
    public final void onSuccess(final Object o) {
        this.owner.mediaRouterEnabled = (boolean) o;
        this.owner.refreshVisibility();
    }

    @Override
    public final void onSubscribe(final Disposable subscription) {
        this.owner.subscription = subscription;
    }

    @Override
    public final void onComplete() {
        this.owner.disposeSubscription();
    }
}
