/*
 * As the onHide animation callback, tears down the action-mode view held by the owner's
 * DialogDelegate and releases its listeners and the anchor reference.
 */
package unnamed;

import android.support.v7.widget.ActionBarContextView;
import android.view.View;
import android.widget.PopupWindow;

final class ActionModeCloser extends AnimationCallbacks {
    final ActionModeCallbackWrapper owner;
    public ActionModeCloser(ActionModeCallbackWrapper owner) {
        this.owner = owner;
    }

    @Override
    public final void onHide() {
        DialogDelegate delegate = this.owner.appCompatDelegate;
        // 8 is View.GONE, so the bar stops taking layout space.
        delegate.actionModeView.setVisibility(8);
        PopupWindow window = delegate.popupWindow;
        // With a popup window, dismissing it is enough; otherwise the parent view is asked to
        // re-apply insets so its layout accounts for the hidden bar.
        if (window != null) {
            window.dismiss();
        } else if (delegate.actionModeView.getParent() instanceof View) {
            View view = (View) delegate.actionModeView.getParent();
            AccessibilityCompat compat = AccessibilityDefaults.DEFAULT_INSTANCE;
            view.requestApplyInsets();
        }

        ActionBarContextView contextView = delegate.actionModeView;
        contextView.removeAllViews();
        contextView.k = null;
        contextView.c = null;
        contextView.d = null;
        View actionModeView = contextView.j;
        if (actionModeView != null) {
            actionModeView.setOnClickListener(null);
        }

        // anchorHolder must be non-null here; it is set to null just below, so a second call
        // without a new holder would throw.
        View actionView = (View) delegate.anchorHolder.reference.get();
        if (actionView != null) {
            actionView.animate().setListener(null);
        }

        delegate.anchorHolder = null;

        View anchorView = delegate.anchorView;
        AccessibilityCompat compat = AccessibilityDefaults.DEFAULT_INSTANCE;
        anchorView.requestApplyInsets();
    }
}
