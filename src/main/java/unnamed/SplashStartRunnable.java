package unnamed;

import com.google.android.apps.youtube.unplugged.startup.impl.SplashAnimationControllerImpl$SplashLifecycleObserver;

/** Posted by the splash lifecycle observer on create: plays the splash animation. */
public final class SplashStartRunnable implements Runnable {
    public final SplashAnimationControllerImpl$SplashLifecycleObserver observer;

    public SplashStartRunnable(SplashAnimationControllerImpl$SplashLifecycleObserver observer) {
        this.observer = observer;
    }

    @Override
    public final void run() {
        this.observer.controller.animationView.playAnimation();
    }
}
