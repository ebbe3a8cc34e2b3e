/*
 * Click handler on the player view. It restores a minimized or collapsed player to MAXIMIZED with
 * the transition forced, and ignores clicks in every other mode.
 */
package unnamed;

import android.view.View;

public final class ExpandOnClickListener implements View.OnClickListener {
    public final WatchFragment watchFragment;

    public ExpandOnClickListener(WatchFragment watchFragment) {
        this.watchFragment = watchFragment;
    }

    @Override
    public final void onClick(View v) {
        WatchFragment fragment = this.watchFragment;
        PlayerMode playerMode = fragment.playerState;
        if (playerMode == PlayerMode.MINIMIZED || playerMode == PlayerMode.COLLAPSED) {
            fragment.setPlayerState(PlayerMode.MAXIMIZED, true);
        }
    }
}
