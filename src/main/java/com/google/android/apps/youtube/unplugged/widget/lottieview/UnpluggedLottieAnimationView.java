/*
 * Extends the Lottie animation view so that, after the superclass has restored its saved instance
 * state, a listener is told through onStateRestored. The superclass restore always runs first, and
 * nothing is sent while no listener is set.
 */
package com.google.android.apps.youtube.unplugged.widget.lottieview;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

import unnamed.AnimationStateListener;

/**
 * A {@link LottieAnimationView} that notifies an {@link AnimationStateListener} when its instance
 * state is restored.
 */
public class UnpluggedLottieAnimationView extends LottieAnimationView {

  /**
   * Public and replaceable at any time; while null, restores pass silently.
   */
  public AnimationStateListener listener;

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
    super.onRestoreInstanceState(state);
    if (listener != null) {
      listener.onStateRestored();
    }
  }

}
