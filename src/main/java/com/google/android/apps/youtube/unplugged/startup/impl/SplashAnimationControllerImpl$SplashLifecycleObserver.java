/*
 * A lifecycle observer for the splash controller. On create it sets the splash hand-off layout on
 * the controller's activity, stores the content and animation views on the controller, and posts a
 * start runnable to the animation view. On destroy it unregisters the controller's observer,
 * cancels any content-view animation and drops the callback.
 */
package com.google.android.apps.youtube.unplugged.startup.impl;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.apps.youtube.unplugged.R;

import androidx.lifecycle.LifecycleOwner;
import unnamed.ScreenLifecycleObserver;
import unnamed.SplashAnimationControllerImpl;
import unnamed.SplashStartRunnable;

public final class SplashAnimationControllerImpl$SplashLifecycleObserver implements ScreenLifecycleObserver {
  public final SplashAnimationControllerImpl controller;
  
  public @Override final void onStop() {
  }
  
  public @Override final void onCreate(LifecycleOwner activity) {
    controller.activity.setContentView(R.layout.splash_handoff_view);
    controller.contentView = controller.activity.findViewById(R.id.content_view);
    controller.animationView = (LottieAnimationView) controller.activity.findViewById(R.id.splash_animation);
    // Posting to the view defers the start until the view's queue runs it, not during onCreate
    // itself.
    controller.animationView.post(new SplashStartRunnable(this));
  }
  
  public @Override final void onDestroy(LifecycleOwner activity) {
    // Removal goes through the controller's lifecycleObserver field, which need not be this
    // object.
    controller.activity.getLifecycle().removeObserver(controller.lifecycleObserver);
    controller.contentView.animate().setListener(null).cancel();
    controller.callback = null;
  }
  
  public @Override final void onStart(LifecycleOwner activity) {
  }
  
  public @Override final void onResume(LifecycleOwner activity) {
  }
  
  public @Override final void onPause(LifecycleOwner activity) {
  }
  
  public SplashAnimationControllerImpl$SplashLifecycleObserver(SplashAnimationControllerImpl controller) {
    this.controller = controller;
  }
}
