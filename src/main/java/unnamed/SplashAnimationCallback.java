package unnamed;

/**
 * Notified when the splash animation finishes. As a LifecycleObserver, it is tied to a lifecycle
 * owner.
 */
public interface SplashAnimationCallback extends LifecycleObserver {
    void onAnimationComplete();
}
