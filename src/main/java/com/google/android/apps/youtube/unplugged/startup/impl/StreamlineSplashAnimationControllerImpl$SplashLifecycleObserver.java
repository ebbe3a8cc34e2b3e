package com.google.android.apps.youtube.unplugged.startup.impl;

import android.view.Choreographer;

import com.airbnb.lottie.LottieAnimationView;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import unnamed.SpoilerModeAnimator;
import unnamed.SplashAnimationStarter;

/**
 * Lifecycle observer that builds the splash screen on create, resumes its animation on resume,
 * stops it on stop and tears it down on destroy.
 */
public final class StreamlineSplashAnimationControllerImpl$SplashLifecycleObserver implements DefaultLifecycleObserver {
    public final SpoilerModeAnimator controller;

    public StreamlineSplashAnimationControllerImpl$SplashLifecycleObserver(SpoilerModeAnimator controller) {
        this.controller = controller;
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        // The content view is set first so that the findViewById lookups below can find the splash
        // and animation views.
        this.controller.activity.setContentView(2131624598);
        this.controller.splashView = this.controller.activity.findViewById(2131428862);
        this.controller.animationView = (LottieAnimationView) this.controller.activity.findViewById(2131428315);
        this.controller.splashView.setVisibility(0);
        this.controller.splashView.setAlpha(1.0f);
        // Posted to the view's message queue, so the animation starts after onCreate returns
        // rather than during it.
        this.controller.animationView.post(new SplashAnimationStarter(this.controller));
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        // Fraction of the composition's frame range that has already played (0 with no
        // composition). With start frame 10, end frame 70 and current frame 40, progress is 0.5.
        // Equal start and end frames give infinity or NaN, neither of which is below 1, so nothing
        // resumes.
        float progress = this.controller.animationView.getProgress();
        // Only an unfinished animation is touched here; at progress 1 or more, onResume does
        // nothing.
        if (progress < 1.0f) {
            // When the view is not shown, the resume waits until it is.
            this.controller.animationView.resumeAnimation();
        }
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // The observer is unregistered first, so no further lifecycle callbacks reach it during or
        // after teardown.
        this.controller.activity.getLifecycle().removeObserver(this.controller.lifecycleObserver);
        LottieAnimationView animationView = this.controller.animationView;
        // Unlike onStop, destroy notifies cancel listeners before the frame callback is removed.
        animationView.cancelAnimation();
        // The listener is cleared before cancel so that cancelling the splash fade fires none of
        // its callbacks.
        this.controller.splashView.animate().setListener(null).cancel();
        this.controller.listener = null;
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        LottieAnimationView lottieAnimationView = this.controller.animationView;
        // Stops further Choreographer frames reaching the animator and drops pending tasks.
        lottieAnimationView.pauseAnimation();
    }
}
