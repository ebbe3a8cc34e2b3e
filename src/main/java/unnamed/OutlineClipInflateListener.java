/*
 * After the view stub inflates, turns on outline clipping for the player gradient view inside the
 * inflated layout.
 */
package unnamed;

import android.view.View;
import android.view.ViewStub;

public final class OutlineClipInflateListener implements ViewStub.OnInflateListener {
    @Override
    public final void onInflate(ViewStub viewStub, View playerGradientImageView) {
        int i = UnpluggedPlayerControlsOverlayImpl.ZERO;
        playerGradientImageView.findViewById(R.id.player_gradient).setClipToOutline(true);
    }
}
