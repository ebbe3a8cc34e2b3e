package unnamed;

/** Callback that receives the complete signal when an animation finishes. */
public interface AnimationCallback {
    /** Called when the animation is canceled or reaches its end. */
    void onFinished();
}
