/*
 * Handles a back press in two stages. If the pager navigator exists and no fragment transition is
 * running, one history entry with items present clears the navigator and ends the call; otherwise
 * the newest history entry is popped. Then, unless the fragment switcher is at its root, UI state
 * is reset and the activity's default back handling runs.
 */
package unnamed;

import java.util.ArrayDeque;

public final class BackPressRunnable implements Runnable {
    public final MainActivityPeer peer;

    public BackPressRunnable(MainActivityPeer mainActivityPeer) {
        this.peer = mainActivityPeer;
    }

    @Override
    public final void run() {
        MainActivityPeer mainActivityPeer = this.peer;
        if (mainActivityPeer.uiController != null && mainActivityPeer.sessionListener.fragment != null && !mainActivityPeer.sessionListener.peer.fragmentSwitcher.isTransitioning()) {
            PagerController pagerController = mainActivityPeer.uiController.navigator;
            if (!pagerController.items.isEmpty() && pagerController.selectionHistory.size() == 1) {
                mainActivityPeer.uiController.navigator.clear();
                // Returning here skips the default back handling entirely.
                return;
            }
            ArrayDeque arrayDeque = mainActivityPeer.uiController.navigator.selectionHistory;
            if (!arrayDeque.isEmpty()) {
                arrayDeque.pop();
            }
        }
        if (!mainActivityPeer.fragmentSwitcher.isAtRoot()) {
            mainActivityPeer.uiState.state.reset();
            mainActivityPeer.activity.callSuperOnBackPressed();
        }
    }
}
