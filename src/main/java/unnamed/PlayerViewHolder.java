package unnamed;

import android.view.View;

/**
 * Shared holder of the current player view. The fragment or controller that inflates the player
 * view stores it here, and clears it again when that view goes away.
 */
public final class PlayerViewHolder {
    public View view;

    public PlayerViewHolder() {
    }
}
