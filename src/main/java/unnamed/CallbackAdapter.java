/*
 * Forwards the animation-end event of AnimationCallbacks to a Callback, running it once per end
 * event.
 */
package unnamed;

public final class CallbackAdapter extends AnimationCallbacks {
    final Callback callback;

    public CallbackAdapter(Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onAnimationEnd() {
        Callback callback = this.callback;
        callback.run();
    }
}
