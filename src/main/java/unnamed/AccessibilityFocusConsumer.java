/*
 * Moves accessibility focus between the home content and the watch view when the player mode
 * changes. Nothing happens until the peer has a watch fragment. After that, a focusable home
 * fragment is asked to take focus. In expanded mode the watch content view is then made focusable
 * and focused and the playback controls are shown; in any other mode the controls are hidden. The
 * flag passed to updateAccessibility is true only when the mode is not expanded.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import android.view.View;

public final class AccessibilityFocusConsumer implements ValueConsumer {
    public final MainActivityPeer peer;

    public AccessibilityFocusConsumer(MainActivityPeer mainActivityPeer) {
        this.peer = mainActivityPeer;
    }

    @Override
    public final void accept(Object obj) {
        PlayerMode playerMode = (PlayerMode) obj;
        MainActivityPeer mainActivityPeer = this.peer;
        if (mainActivityPeer.watchFragment == null) {
            return;
        }
        Fragment findFragmentById = mainActivityPeer.fragmentHolder.findFragmentById(R.id.home_container);
        if (findFragmentById instanceof FocusableFragment) {
            FocusableFragment focusableFragment = (FocusableFragment) findFragmentById;
            if (mainActivityPeer.activity2.findViewById(R.id.pandora_prime_time_stub) != null
                    && mainActivityPeer.placeholderView != null && mainActivityPeer.viewFlipper != null) {
                PlayerMode mode = mainActivityPeer.accessibilityManager.mode;
            }
            focusableFragment.requestFocus();
        }
        boolean z = true;
        if (playerMode.isExpanded()) {
            if (mainActivityPeer.watchFragment.getContentView() != null) {
                // 1 is the platform's IMPORTANT_FOR_ACCESSIBILITY_YES, so services see the watch
                // content.
                mainActivityPeer.watchFragment.getContentView().setImportantForAccessibility(1);
                View contentView = mainActivityPeer.watchFragment.getContentView();
                contentView.setFocusable(true);
                contentView.setFocusableInTouchMode(true);
                contentView.requestFocus();
            }
            mainActivityPeer.playbackController.show();
            z = false;
        } else {
            mainActivityPeer.playbackController.hide();
        }
        mainActivityPeer.updateAccessibility(z);
    }
}
