/*
 * Animation state listener that, on restore, reapplies the LottieDvrButton's current fillColor
 * and, if one is set, its followState.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.widget.LottieDvrButton;

public final class LottieDvrButtonListener implements AnimationStateListener {
    public final LottieDvrButton button;

    public LottieDvrButtonListener(LottieDvrButton button) {
        this.button = button;
    }

    @Override
    public final void onStateRestored() {
        LottieDvrButton lottieDvrButton = this.button;
        lottieDvrButton.applyColor(lottieDvrButton.fillColor, false);
        FollowState followState = lottieDvrButton.followState;
        // A null followState skips this step; the color is reapplied either way.
        if (followState != null) {
            lottieDvrButton.applyFollowState(followState, false);
        }
    }
}
