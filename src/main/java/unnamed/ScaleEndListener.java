/*
 * Finishes animateScale's animation. It sets the player width to the stored width times the target
 * scale, places the player view horizontally, refreshes the outline, and refreshes the controls
 * when dismissal is allowed.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Animator listener - adjust layout after scaling animation ends */
final class ScaleEndListener extends AnimatorListenerAdapter {
  final int targetHeight;
  final float targetScale;
  final float finalScale;
  final MiniplayerCallbacks host;

  public ScaleEndListener(MiniplayerCallbacks host, int targetHeight, float targetScale, float finalScale) {
    this.targetHeight = targetHeight;
    this.targetScale = targetScale;
    this.finalScale = finalScale;
    this.host = host;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    // targetHeight receives animateScale's baseWidth, so 400 at scale 0.5 sets a width of 200.
    host.setPlayerWidth((int) (targetHeight * targetScale));

    float offset;
    // finalScale receives animateScale's offsetX. Exactly 0 puts the player at the corner-radius
    // offset, and any other value puts it at the content bounds' left edge, which setPlayerWidth
    // has just updated.
    if (finalScale == 0.0f) {
      WatchScreenFragment host = this.host.host;
      offset = host.getResources().getDimensionPixelSize(R.dimen.watch_player_corner_radius);
      host.playerView.setTranslationX(offset);
    } else {
      WatchScreenFragment host = this.host.host;
      offset = host.watchLayout.contentInsets.bounds.left;
      host.playerView.setTranslationX(offset);
    }

    WatchScreenFragment host = this.host.host;
    host.videoContainer.invalidateOutline();

    if (host.dismissPolicy.canDismiss()) {
      host.playerControls.updateControls();
    }
  }
}
