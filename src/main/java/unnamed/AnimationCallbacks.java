package unnamed;

/**
 * Listener for a view's property animation. Every method does nothing, so subclasses override
 * only the events they need.
 */
class AnimationCallbacks {
    public AnimationCallbacks() {
    }

    public void onAnimationStart() {
    }

    public void onAnimationEnd() {
    }

    public void onAnimationCancel() {
    }
}
