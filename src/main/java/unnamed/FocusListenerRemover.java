/*
 * Runnable that takes the controls' global focus listener back off the root view's tree observer,
 * undoing the add in PlayerControlsView.subscribe, which wraps this runnable in a Disposable and
 * returns it.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class FocusListenerRemover implements Runnable {
    public final PlayerControlsView controls;

    public FocusListenerRemover(PlayerControlsView controls) {
        this.controls = controls;
    }

    @Override
    public final void run() {
        PlayerControlsView playerControlsView = this.controls;
        ViewTreeObserver viewTreeObserver = playerControlsView.rootView.getViewTreeObserver();
        ViewTreeObserver.OnGlobalFocusChangeListener onGlobalFocusChangeListener = playerControlsView.focusListener;
        viewTreeObserver.removeOnGlobalFocusChangeListener(onGlobalFocusChangeListener);
    }
}
