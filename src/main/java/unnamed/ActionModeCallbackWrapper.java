/*
 * Wraps an action mode callback so that create, click and prepare calls pass straight to the
 * wrapped callback, while destroy and prepare also update the shared CompatDelegate. On destroy,
 * the wrapped callback runs first. Then the delegate's pending popup show is removed, any running
 * fade is cancelled, and a fade-out to zero alpha is started with an ActionModeCloser listener.
 * After that, the app callback is told the mode finished and the delegate's action mode is
 * cleared. The delegate's public fields are the state this wrapper reads and writes.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public final class ActionModeCallbackWrapper implements ActionModeCallback {
    public final CompatDelegate delegate;
    public final ActionModeCallback wrapped;

    public ActionModeCallbackWrapper(CompatDelegate delegate, ActionModeCallback wrapped) {
        this.delegate = delegate;
        this.wrapped = wrapped;
    }

    @Override
    public final void onDestroyActionMode(CompatActionMode mode) {
        this.wrapped.onDestroyActionMode(mode);
        CompatDelegate delegate = this.delegate;
        // The queued show runnable is removed from the decor view only when a popup exists, so a
        // show posted earlier does not run after the mode ends.
        if (delegate.actionModePopup != null) {
            delegate.window.getDecorView().removeCallbacks(delegate.showActionModePopup);
        }
        if (delegate.actionModeView != null) {
            // A fade that is still running is cancelled before the new fade-out starts on the same
            // view's animator.
            ViewAnimation running = delegate.fadeAnimation;
            if (running != null) {
                View view = (View) running.viewRef.get();
                if (view != null) {
                    view.animate().cancel();
                }
            }
            // Fade the action mode view out
            ViewAnimation fadeOut = ViewSupport.animate(delegate.actionModeView);
            View view = (View) fadeOut.viewRef.get();
            if (view != null) {
                view.animate().alpha(0.0F);
            }
            // The fade-out is stored on the delegate so a later destroy can cancel it. If the view
            // reference has already been cleared, no closing listener is attached.
            delegate.fadeAnimation = fadeOut;
            ViewAnimation animation = delegate.fadeAnimation;
            ActionModeCloser listener = new ActionModeCloser(this);
            View animatedView = (View) animation.viewRef.get();
            if (animatedView != null) {
                animatedView.animate().setListener(new AnimatorListenerBridge(listener));
            }
        }
        // The app callback receives delegate.actionMode before that field is set to null below, so
        // these two steps must keep this order.
        CompatCallback callback = delegate.appCompatCallback;
        if (callback != null) {
            callback.onSupportActionModeFinished(delegate.actionMode);
        }
        delegate.actionMode = null;
        View subDecor = delegate.subDecor;
        ViewSupportImpl impl = ViewSupport.defaultImpl;
        // Insets are requested again once the mode has ended, and the back callback is updated
        // last, after actionMode is already null.
        subDecor.requestApplyInsets();
        delegate.updateBackCallback();
    }

    @Override
    public final boolean onActionItemClicked(CompatActionMode mode, MenuItem item) {
        return wrapped.onActionItemClicked(mode, item);
    }

    @Override
    public final boolean onCreateActionMode(CompatActionMode mode, Menu menu) {
        return wrapped.onCreateActionMode(mode, menu);
    }

    @Override
    public final boolean onPrepareActionMode(CompatActionMode mode, Menu menu) {
        // Insets are requested on the sub-decor before the wrapped callback prepares the menu.
        View subDecor = delegate.subDecor;
        ViewSupportImpl impl = ViewSupport.defaultImpl;
        subDecor.requestApplyInsets();
        return this.wrapped.onPrepareActionMode(mode, menu);
    }
}
