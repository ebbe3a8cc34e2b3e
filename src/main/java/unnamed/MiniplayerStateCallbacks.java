/*
 * Moves the watch screen between player modes in response to panel open, close and reset. Opening
 * minimizes the player, closing restores a fuller mode, and reset re-applies immersive system UI
 * while the player is fullscreen or in picture-in-picture.
 */
package unnamed;

import android.content.res.Configuration;

final class MiniplayerStateCallbacks implements PanelCallbacks {

    final WatchScreenFragment host;

    public MiniplayerStateCallbacks(WatchScreenFragment host) {
        this.host = host;
    }

    @Override
    public final void onOpen() {
        WatchScreenFragment host = this.host;
        // Only tablets in landscape minimize with the flag false and skip the animation to the top
        // offset. Phones and portrait tablets take the animated path.
        if (host.contextHolder.context.getResources().getBoolean(R.bool.isTablet)) {
            if (host.getResources().getConfiguration().orientation
                    == Configuration.ORIENTATION_PORTRAIT) {
                host.setPlayerState(PlayerMode.MINIMIZED, true);
                host.animateTranslationY(host.getTopOffset(), true);
            } else {
                host.setPlayerState(PlayerMode.MINIMIZED, false);
            }
        } else {
            host.setPlayerState(PlayerMode.MINIMIZED, true);
            host.animateTranslationY(host.getTopOffset(), true);
        }
    }

    @Override
    public final void onClose() {
        WatchScreenFragment host = this.host;
        // The flag is raised on every close, even when the mode below is left unchanged.
        host.suppressNextTransition = true;

        PlayerMode mode = host.playerState.mode;
        // MAXIMIZED and COLLAPSED go straight to FULLSCREEN. FULLSCREEN and PICTURE_IN_PICTURE
        // take the delayed maximize. MINIMIZED and any other mode are left as they are.
        if (mode != PlayerMode.MAXIMIZED && mode != PlayerMode.COLLAPSED) {
            if (mode == PlayerMode.FULLSCREEN || mode == PlayerMode.PICTURE_IN_PICTURE) {
                host.maximizeDelayed();
            }
        } else {
            host.setPlayerState(PlayerMode.FULLSCREEN, true);
        }
    }

    @Override
    public final void onReset() {
        WatchScreenFragment host = this.host;
        PlayerMode mode = host.playerState.mode;
        if (mode == PlayerMode.FULLSCREEN || mode == PlayerMode.PICTURE_IN_PICTURE) {
            // Immersive sticky fullscreen with hidden navigation and stable layout.
            host.decorView.setSystemUiVisibility(5894);
        }
    }
}
