package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleObserver;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.apps.youtube.unplugged.startup.impl.SplashAnimationControllerImpl$SplashLifecycleObserver;

/** Shows the splash hand-off animation; its lifecycle observer builds the views on create. */
public final class SplashAnimationControllerImpl {
    public final FragmentActivity activity;
    public final LifecycleObserver lifecycleObserver;
    /** Set by the lifecycle observer on create. */
    public View contentView;
    /** Set by the lifecycle observer on create. */
    public LottieAnimationView animationView;
    /** Run when the animation completes; cleared on destroy. */
    public Runnable callback;

    public SplashAnimationControllerImpl(FragmentActivity activity) {
        this.activity = activity;
        // The observer removes itself from the activity's lifecycle on destroy.
        this.lifecycleObserver = new SplashAnimationControllerImpl$SplashLifecycleObserver(this);
        activity.getLifecycle().addObserver(this.lifecycleObserver);
    }
}
