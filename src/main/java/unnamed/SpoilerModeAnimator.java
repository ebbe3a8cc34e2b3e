package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.apps.youtube.unplugged.startup.impl.StreamlineSplashAnimationControllerImpl$SplashLifecycleObserver;

/**
 * Shows the splash animation of the main activity. Its lifecycle observer builds the views on
 * create; when the animation ends the splash view fades out and the completion listener runs.
 */
public final class SpoilerModeAnimator implements SplashAnimationCallback {
    public final FragmentActivity activity;
    /** Tells whether the dark theme is in use, which picks the animation asset. */
    public final ToastPresenterHost dataSource;
    public final Scheduler2 scheduler;
    public final DisposableBag disposables = new DisposableBag();
    public final DefaultLifecycleObserver lifecycleObserver;
    /** Set by the lifecycle observer on create. */
    public View splashView;
    /** Set by the lifecycle observer on create. */
    public LottieAnimationView animationView;
    /** Run when the animation completes; callers that set it late check {@link #finished}. */
    public Runnable listener;
    public boolean finished;
    public Runnable pendingCallback;
    public boolean animationPaused;

    public SpoilerModeAnimator(FragmentActivity activity, ToastPresenterHost dataSource, Scheduler2 scheduler) {
        this.activity = activity;
        this.dataSource = dataSource;
        this.scheduler = scheduler;
        // The observer removes itself from the activity's lifecycle on destroy.
        this.lifecycleObserver = new StreamlineSplashAnimationControllerImpl$SplashLifecycleObserver(this);
        activity.getLifecycle().addObserver(this.lifecycleObserver);
    }

    /**
     * Called once the splash animation has ended: fades the splash view out (hiding it at the end)
     * and tells the listener, if one is set.
     */
    @Override
    public final void onAnimationComplete() {
        this.splashView.animate().alpha(0.0f).setListener(new HideOnEndListener(this));
        this.finished = true;
        Runnable listener = this.listener;
        if (listener != null) {
            listener.run();
        }
    }
}
