/*
 * Finishes a player scale animation by setting the final player width and snapping the horizontal
 * translation to its resting place. It then invalidates the frame outline so the rounded corners
 * are recomputed, and refreshes the miniplayer layout while the dialog host is showing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import com.google.android.apps.youtube.unplugged.R;

final class ScaleAnimationEndListener extends AnimatorListenerAdapter {
    final int startValue;
    final float multiplier;
    final float finalScaleFlag;
    final PipPlayerHostAdapter transition;

    public ScaleAnimationEndListener(PipPlayerHostAdapter transition, int startValue, float multiplier, float finalScaleFlag) {
        this.startValue = startValue;
        this.multiplier = multiplier;
        this.finalScaleFlag = finalScaleFlag;
        this.transition = transition;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        PipPlayerHostAdapter playerLayout = transition;
        // The width is startValue times multiplier, truncated to an int; for example, 400 × 0.5
        // gives 200.
        playerLayout.setPlayerWidth((int) (this.startValue * this.multiplier));
        WatchScreenFragment2 fragment = playerLayout.fragment;
        // A flag of exactly 0 puts the player at a fixed small dimension offset; any other value
        // lines it up with the left content inset.
        if (finalScaleFlag == 0.0f) {
            fragment.playerView.setTranslationX(
                fragment.getResources().getDimensionPixelSize(R.dimen.unplugged_values_dip_2));
        } else {
            fragment.playerView.setTranslationX(fragment.watchLayout.contentInsets.bounds.left);
        }
        fragment.playerFrame.invalidateOutline();

        if (fragment.dialogHost.isShowing()) {
            fragment.miniplayerView.refreshLayout();
        }
    }
}
