/*
 * Cleans up an action bar after its hide animation ends, working on the WindowDecorActionBar it is
 * given. In overlay mode it first resets the content and container translations. It then updates
 * the container's visibility and focus state, clears the owner's running animator, ends any
 * pending action mode, and asks the root view to reapply insets. All state it changes lives on the
 * shared owner.
 */
package unnamed;

import androidx.appcompat.app.WindowDecorActionBar;
import android.support.v7.widget.ActionBarContainer;
import android.view.View;

final class ActionBarHideListener extends AnimationCallbacks {
    final WindowDecorActionBar owner;

    public ActionBarHideListener(WindowDecorActionBar action) {
        this.owner = action;
    }

    @Override
    public final void onAnimationEnd() {
        // Translations are reset only in overlay mode and only when a content view exists. The
        // container reset depends on the same content-view check.
        boolean isOverlayActionBarMode = this.owner.overlayMode;
        if (isOverlayActionBarMode) {
            View view = this.owner.contentView;
            if (view != null) {
                view.setTranslationY(0.0f);
                this.owner.actionBarContainer.setTranslationY(0.0f);
            }
        }
        this.owner.actionBarContainer.setVisibility(8);
        ActionBarContainer actionBarContainer = this.owner.actionBarContainer;
        actionBarContainer.setTransitioning(false);
        actionBarContainer.setDescendantFocusability(262144);
        // Nulling currentAnimator records on the owner that no animation is running anymore.
        this.owner.currentAnimator = null;
        ActionModeCallback callback = this.owner.actionModeCallback;
        // Both the handle and the callback are nulled after onDestroyActionMode, so a later end of
        // animation does not end the same action mode a second time.
        if (callback != null) {
            callback.onDestroyActionMode(this.owner.actionModeHandle);
            this.owner.actionModeHandle = null;
            this.owner.actionModeCallback = null;
        }
        View rootView = this.owner.rootView;
        // Insets are requested only when a root view is present.
        if (rootView != null) {
            // Static field read kept for its class-initialization side effect.
            AccessibilityDefaults defaults = ViewHelpers.accessibilityDefaults;
            rootView.requestApplyInsets();
        }
    }
}
