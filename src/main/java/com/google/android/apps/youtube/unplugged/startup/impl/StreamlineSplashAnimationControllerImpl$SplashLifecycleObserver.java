package com.google.android.apps.youtube.unplugged.startup.impl;

import android.view.Choreographer;

import com.airbnb.lottie.LottieAnimationView;

import unnamed.AnimationComposition;
import unnamed.FrameValueAnimator;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import unnamed.SplashAnimationController;
import unnamed.SplashAnimationStarter;

/**
 * Lifecycle observer that builds the splash screen on create, resumes its animation on resume,
 * stops it on stop and tears it down on destroy.
 */
public final class StreamlineSplashAnimationControllerImpl$SplashLifecycleObserver implements DefaultLifecycleObserver {
    public final SplashAnimationController controller;

    public StreamlineSplashAnimationControllerImpl$SplashLifecycleObserver(SplashAnimationController controller) {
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
        this.controller.animationView.post(new SplashAnimationStarter(this));
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        FrameValueAnimator animator = this.controller.animationView.f.animator;
        AnimationComposition composition = animator.composition;
        // Fraction of the composition's frame range that has already played.
        float progress;
        if (composition == null) {
            progress = 0.0f;
        } else {
            float frame = animator.frame;
            float startFrame = composition.startFrame;
            // With start frame 10, end frame 70 and current frame 40, progress is 0.5. Equal start
            // and end frames give infinity or NaN, neither of which is below 1, so nothing
            // resumes.
            progress = (frame - startFrame) / (composition.endFrame - startFrame);
        }
        // Only an unfinished animation is touched here; at progress 1 or more, onResume does
        // nothing.
        if (progress < 1.0f) {
            if (this.controller.animationView.isShown()) {
                this.controller.animationView.f.resumeAnimation();
                this.controller.animationView.a();
                return;
            }
            // When the view is not shown, the animation is not resumed here and only this flag is
            // set.
            this.controller.animationView.i = true;
        }
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // The observer is unregistered first, so no further lifecycle callbacks reach it during or
        // after teardown.
        this.controller.activity.lifecycle.observers.remove(this.controller.lifecycleObserver);
        LottieAnimationView animationView = this.controller.animationView;
        // Unlike onStop, destroy notifies cancel listeners before the frame callback is removed.
        animationView.cancelAnimation();
        // The listener is cleared before cancel so that cancelling the splash fade fires none of
        // its callbacks.
        this.controller.splashView.animate().setListener(null).cancel();
        this.controller.completionListener = null;
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        LottieAnimationView lottieAnimationView = this.controller.animationView;
        // Stops further Choreographer frames reaching the animator and drops pending tasks.
        lottieAnimationView.pauseAnimation();
    }
}
