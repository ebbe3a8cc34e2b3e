/*
 * Overlays a background-colored dimmer whose opacity depends on whether the store's primary
 * autoplay video id matches this view's currentKey. While attached, the view subscribes to the
 * store's id stream through a CallbackObserver and keeps the resulting Disposable, which detach
 * disposes. A newly built view starts fully transparent.
 */
package com.google.android.apps.youtube.unplugged.lenses.widget;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.AutoplayDimmerTextConsumer;
import unnamed.AutoplayDimmerViewBase;
import unnamed.CallbackObserver;
import unnamed.bvkf;
import unnamed.EmptyDisposable;
import unnamed.Exceptions;
import unnamed.ErrorReporter6;
import unnamed.SubscribeHook;
import unnamed.HighlightStore;
import unnamed.Disposable;
import unnamed.ThemeColors;
import unnamed.bvnb;

public class HighlightAutoplayDimmerView extends AutoplayDimmerViewBase {
    public String currentKey;
    private Disposable subscription;
    public HighlightStore viewModel;

    public HighlightAutoplayDimmerView(Context context) {
        this(context, null);
    }

    public HighlightAutoplayDimmerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HighlightAutoplayDimmerView(Context context, AttributeSet attributeSet, int defaultTheme) {
        super(context, attributeSet, defaultTheme);
        // Starts as the empty disposable so detach can call dispose even if attach never
        // subscribed.
        this.subscription = EmptyDisposable.INSTANCE;
        setAlpha(0.0f);
        this.currentKey = "";
        updateDimming(this.viewModel.getPrimaryAutoplayVideoId(), false);
        setBackgroundColor(ThemeColors.resolveColor(context, 2130970898));
    }

    public final void updateDimming(String primaryAutoplayVideoId, boolean animate) {
        float alpha;
        // An empty id or a match leaves the view clear (alpha 0); any other id gives 1 - 0.2 =
        // 0.8, which dims the content beneath.
        if (primaryAutoplayVideoId.equals("") || primaryAutoplayVideoId.equals(this.currentKey)) {
            alpha = 1.0f;
        } else {
            alpha = 0.2f;
        }
        float f = 1.0f - alpha;
        // Animated changes fade over 200 ms; otherwise the alpha changes at once.
        if (animate) {
            animate().alpha(f).setDuration(200);
        } else {
            setAlpha(f);
        }
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The current id is applied before subscribing, so the dimmer is right even before the
        // first emission.
        updateDimming(this.viewModel.getPrimaryAutoplayVideoId(), false);
        bvkf tObservable = this.viewModel.observePrimaryAutoplayVideoId();
        CallbackObserver tDisposable = new CallbackObserver(new AutoplayDimmerTextConsumer(this), bvnb.e, bvnb.c);
        try {
            SubscribeHook hook = ErrorReporter6.observableSubscribeHook;
            tObservable.e(tDisposable);
            this.subscription = tDisposable;
        } catch (NullPointerException npe) {
            throw npe;
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            ErrorReporter6.onError(t);
            NullPointerException npe2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe2.initCause(t);
            throw npe2;
        }
    }

    @Override
    protected final void onDetachedFromWindow() {
        // The subscription ends before the superclass detach runs.
        this.subscription.dispose();
        super.onDetachedFromWindow();
    }
}
