package com.google.android.apps.youtube.unplugged.lenses.highlights;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.Action5;
import unnamed.CallbackObserver;
import unnamed.ValueConsumer;
import unnamed.Disposable;
import unnamed.EmptyDisposable;
import unnamed.Exceptions;
import unnamed.HighlightCountBinder;
import unnamed.HighlightCountView;
import unnamed.HighlightStore;
import unnamed.bvkf;
import unnamed.bvnb;
import unnamed.ErrorReporter6;
import unnamed.SubscribeHook;

/**
 * This view shows the count of the highlights.
 */
public final class HighlightCountController extends HighlightCountView {
    /**
     * Starts as EmptyDisposable.INSTANCE, so a detach without an earlier attach can call dispose
     * without a null check.
     */
    private Disposable subscription;

    /**
     * The highlight store provides the data from which the count of this view is derived.
     */
    public HighlightStore countSource;

    /** The count view for this view. */
    public TextView countView;

    public HighlightCountController(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.subscription = EmptyDisposable.INSTANCE;
    }

    @Override
    protected final void onAttachedToWindow() {
        // countSource must be set before attach. Each attach replaces the subscription that detach
        // disposes.
        super.onAttachedToWindow();
        bvkf highlights = this.countSource.observeHighlightInfo();
        HighlightCountBinder binder = new HighlightCountBinder(this);
        ValueConsumer onError = bvnb.e;
        Action5 onComplete = bvnb.c;
        CallbackObserver observer = new CallbackObserver(binder, onError, onComplete);
        try {
            // The plugin hook is read but not applied.
            SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
            highlights.i(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException(
                    "Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        this.subscription = observer;
    }

    @Override
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.subscription.dispose();
    }

    @Override
    protected final void onFinishInflate() {
        // The layout must hold exactly one child, and it must be a TextView. Anything else throws
        // IllegalStateException.
        super.onFinishInflate();
        if (getChildCount() != 1) {
            throw new IllegalStateException();
        }
        if (!(getChildAt(0) instanceof TextView)) {
            throw new IllegalStateException();
        }
        this.countView = (TextView) getChildAt(0);
    }
}
