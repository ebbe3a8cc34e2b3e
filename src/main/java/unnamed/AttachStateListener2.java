/*
 * Ties the overlay's scrub and focus hooks to a view's window lifetime. On attach it installs a
 * new ScrubbingListener through setScrubListener, notifies the clock and adds the overlay's global
 * focus listener. On detach it removes the stored scrub listener from the progress bar's scrub
 * controller and removes the same focus listener, so each attach is undone by the next detach.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

final class AttachStateListener2 implements View.OnAttachStateChangeListener {
    final UnpluggedPlayerControlsOverlayImpl controller;

    public AttachStateListener2(UnpluggedPlayerControlsOverlayImpl controller) {
        this.controller = controller;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        UnpluggedPlayerControlsOverlayImpl c = this.controller;

        c.setScrubListener(new ScrubbingListener(c));
        c.clock.onAttach();

        ViewTreeObserver observer = c.overlayView.getViewTreeObserver();
        observer.addOnGlobalFocusChangeListener(c.focusListener);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        UnpluggedPlayerControlsOverlayImpl c = this.controller;

        ScrubbingListener listener = c.scrubListener;
        // Null when no scrub listener has been stored, in which case nothing is removed.
        if (listener != null) {
            c.controlsViews.progressTimeBar.scrubController.listeners.remove(listener);
        }

        c.overlayView.getViewTreeObserver().removeOnGlobalFocusChangeListener(c.focusListener);
    }
}
