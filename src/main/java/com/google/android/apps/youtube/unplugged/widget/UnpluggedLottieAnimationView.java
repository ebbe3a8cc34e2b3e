/*
 * A Lottie animation view that can tell an optional listener each time the view's saved state has
 * been restored.
 */
package com.google.android.apps.youtube.unplugged.widget;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

import unnamed.InstanceStateRestoreListener;

public class UnpluggedLottieAnimationView extends LottieAnimationView {
    /**
     * May be null, in which case restoring state notifies no one.
     */
    public InstanceStateRestoreListener restoreListener;

    public UnpluggedLottieAnimationView(Context context) {
        super(context);
    }

    public UnpluggedLottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UnpluggedLottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected final void onRestoreInstanceState(Parcelable state) {
        // The superclass restores the view first, so the restored state is already in place when
        // the listener runs.
        super.onRestoreInstanceState(state);
        if (this.restoreListener != null) {
            this.restoreListener.onInstanceStateRestored();
        }
    }
}
