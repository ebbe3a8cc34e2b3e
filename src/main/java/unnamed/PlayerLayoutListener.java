/*
 * Turns panel open, close and reset callbacks into player mode changes on the watch fragment:
 * opening minimizes the player, closing asks for fullscreen, and resetting reapplies the system UI
 * flags.
 */
package unnamed;

import android.content.res.Configuration;

public final class PlayerLayoutListener implements PanelCallbacks {
    final WatchScreenFragment2 PlayerLayoutListener$fragment;

    public PlayerLayoutListener(WatchScreenFragment2 fragment) {
        this.PlayerLayoutListener$fragment = fragment;
    }

    @Override
    public final void onOpen() {
        WatchScreenFragment2 watchFragment = this.PlayerLayoutListener$fragment;
        // Only the player-on-right layout in landscape minimizes with false and skips the vertical
        // move; every other case minimizes with true and moves the player to getPlayerTop.
        if (watchFragment.contextHolder.context.getResources().getBoolean(R.bool.player_on_right_layout)) {
            if (watchFragment.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                watchFragment.setPlayerState(PlayerMode.MINIMIZED, true);
                watchFragment.translatePlayerY(watchFragment.getPlayerTop(), true);
            } else {
                watchFragment.setPlayerState(PlayerMode.MINIMIZED, false);
            }
        } else {
            watchFragment.setPlayerState(PlayerMode.MINIMIZED, true);
            watchFragment.translatePlayerY(watchFragment.getPlayerTop(), true);
        }
    }

    @Override
    public final void onClose() {
        WatchScreenFragment2 watchFragment = this.PlayerLayoutListener$fragment;
        // The flag is set in every mode, including modes such as MINIMIZED where the checks below
        // change nothing else.
        watchFragment.fullscreenRequested = true;
        // A maximized or collapsed player switches to fullscreen mode; a player already in
        // fullscreen or picture-in-picture only calls enterFullscreen again.
        if (watchFragment.playerModeState.mode == PlayerMode.MAXIMIZED || watchFragment.playerModeState.mode == PlayerMode.COLLAPSED) {
            watchFragment.setPlayerState(PlayerMode.FULLSCREEN, true);
        } else if (watchFragment.playerModeState.mode == PlayerMode.FULLSCREEN || watchFragment.playerModeState.mode == PlayerMode.PICTURE_IN_PICTURE) {
            watchFragment.enterFullscreen();
        }
    }

    @Override
    public final void onReset() {
        WatchScreenFragment2 watchFragment = this.PlayerLayoutListener$fragment;
        if (watchFragment.playerModeState.mode == PlayerMode.FULLSCREEN || watchFragment.playerModeState.mode == PlayerMode.PICTURE_IN_PICTURE) {
            // The fixed flag set is reapplied to the decor view only in fullscreen or
            // picture-in-picture.
            watchFragment.decorView.setSystemUiVisibility(5894);
        }
    }
}
