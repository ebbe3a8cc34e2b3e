/*
 * Full-size overlay that fades in and out as the highlight store's enabled stream emits values.
 * Construction inflates its layout after the base constructor has injected the store.
 * onAttachedToWindow subscribes a FadeVisibilityConsumer to observeEnabled and keeps the observer
 * in a DisposableBag, which onDetachedFromWindow disposes.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class HighlightOverlayView extends HighlightOverlayBase {
    /**
     * Assigned by the superclass constructor. It must keep having no initializer, because a field
     * initializer runs after that constructor and would overwrite the store.
     */
    public HighlightStore controller;
    private final DisposableBag subscriptions = new DisposableBag(0);

    public HighlightOverlayView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(2131624382, this);
    }

    @Override
    public final ViewGroup.LayoutParams createLayoutParams() {
        // -1 for both width and height is MATCH_PARENT, so the overlay covers its whole parent.
        return new ViewGroup.LayoutParams(-1, -1);
    }

    @Override
    public final String getLabel() {
        return "player_overlay_highlights_autoplay";
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        Disposable[] releasables = new Disposable[1];
        bvkf stream = this.controller.observeEnabled();
        FadeVisibilityConsumer consumer = new FadeVisibilityConsumer(this);
        ValueConsumer onError = bvnb.e;
        Action5 onComplete = bvnb.c;
        CallbackObserver observer = new CallbackObserver(consumer, onError, onComplete);
        try {
            SubscribeHook hook = ErrorReporter6.subscribeHook;
            stream.e(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // Any other failure is reported and rethrown wrapped in a NullPointerException.
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
        }
        // The observer reaches the bag only after subscribing has succeeded, so each attach adds
        // one subscription for the next detach to release.
        DisposableBag subscriptions = this.subscriptions;
        releasables[0] = observer;
        subscriptions.addAll(releasables);
    }

    @Override
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.subscriptions.dispose();
    }
}
