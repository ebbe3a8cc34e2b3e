/*
 * Inflates a lens card with a title, a ViewSwitcher, primary and secondary text, a badge and two
 * icons, then applies a visibility result looked up from the HighlightStore for lensId. The lookup
 * is consumed at once in the constructor: a LensVisibilityCallback receives onSubscribe with the
 * empty disposable and then onSuccess with the stored Optional, all on the calling thread. The
 * disposables bag is emptied and replaced on detach.
 */
package com.google.android.apps.youtube.unplugged.lenses.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import com.google.android.apps.youtube.unplugged.widget.TextBadgeView;

import j$.util.Optional;

import unnamed.DisposableBag;
import unnamed.EmptyDisposable;
import unnamed.Exceptions;
import unnamed.ErrorReporter6;
import unnamed.SubscribeHook;
import unnamed.HighlightStore;
import unnamed.LensContainerBase;
import unnamed.LensVisibilityCallback;
import unnamed.NoOpRunnable12;
import unnamed.bvkf;
import unnamed.bvkq;
import unnamed.bwfh;

public class HighlightLensContainer extends LensContainerBase {
    public DisposableBag disposables;
    public boolean isSelected;
    public String lensId;
    public UpdatableConcatenatedText primaryText;
    public ImageView leftIcon;
    public ImageView rightIcon;
    public UpdatableTextView titleView;
    public ViewSwitcher switcher;
    public UpdatableConcatenatedText secondaryText;
    public TextBadgeView badgeView;
    public HighlightStore viewModel;


    public HighlightLensContainer(Context context) {
        this(context, null);
    }

    public HighlightLensContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HighlightLensContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Holds subscriptions tied to the attached lifetime; onDetachedFromWindow empties it.
        disposables = new DisposableBag(0);
        // Passing attachToRoot true adds the inflated views directly under this container, so the
        // findViewById calls below can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.lens_highlights_lens_container, this, true);
        this.switcher = (ViewSwitcher) findViewById(R.id.primary_text_container);
        this.titleView = (UpdatableTextView) findViewById(R.id.title_view);
        this.primaryText = (UpdatableConcatenatedText) findViewById(R.id.primary_text);
        this.secondaryText = (UpdatableConcatenatedText) findViewById(R.id.secondary_text);
        this.badgeView = (TextBadgeView) findViewById(R.id.text_badge);
        this.leftIcon = (ImageView) findViewById(R.id.left_icon);
        this.rightIcon = (ImageView) findViewById(R.id.right_icon);
        // The callback is built around this view together with a no-op runnable.
        NoOpRunnable12 noOp = new NoOpRunnable12();
        bvkq wrapper = this.viewModel.lookupFlag(this.lensId);
        LensVisibilityCallback visibilityCallback = new LensVisibilityCallback(this, noOp);
        SubscribeHook hook = ErrorReporter6.singleSubscribeHook;
        try {
            EmptyDisposable empty = EmptyDisposable.INSTANCE;
            // onSubscribe is called first, as single-observer callbacks expect, and receives the
            // empty disposable because there is nothing to cancel.
            visibilityCallback.onSubscribe(empty);
            visibilityCallback.onSuccess((Optional) ((bwfh) wrapper).a);
        } catch (NullPointerException npe) {
            throw npe;
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            NullPointerException npe2 = new NullPointerException("subscribeActual failed");
            npe2.initCause(t);
            throw npe2;
        }
    }

    @Override
    protected final void onDetachedFromWindow() {
        // Empties the bag and starts a new one before the superclass detach, so later additions go
        // into a fresh bag.
        this.disposables.clear();
        this.disposables = new DisposableBag(0);
        super.onDetachedFromWindow();
    }
}
