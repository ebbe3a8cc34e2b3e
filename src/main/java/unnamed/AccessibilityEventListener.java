/*
 * Reacts to panel posture changes by toggling the watch fragment's controls. State 2 sends an
 * accessibility event of type 128 from one panel view and shows the controls, state 0 hides them,
 * and any other state does nothing.
 */
package unnamed;

import android.view.View;

public final class AccessibilityEventListener implements PostureListener {
    public final WatchFragment watchFragment;
    public final View rootView;

    public AccessibilityEventListener(WatchFragment watchFragment, View rootView) {
        this.watchFragment = watchFragment;
        this.rootView = rootView;
    }

    @Override
    public final void register(int state, PostureCallback callback) {
        WatchFragment fragment = this.watchFragment;
        if (state == 2) {
            View panelView = rootView.findViewById(2131427565);
            // findViewById returns null when the root lacks that id; the event is then skipped,
            // but the controls are still shown.
            if (panelView != null) {
                panelView.sendAccessibilityEvent(128);
            }
            fragment.setControlsVisible(true);
        } else if (state == 0) {
            fragment.setControlsVisible(false);
        }
    }
}
