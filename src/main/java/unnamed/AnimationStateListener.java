package unnamed;

/**
 * Told by an UnpluggedLottieAnimationView when its instance state has been restored, so the owner
 * can apply its current look again.
 */
public interface AnimationStateListener {
    void onStateRestored();
}
