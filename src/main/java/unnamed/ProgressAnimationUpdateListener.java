/*
 * On each frame of a highlight's progress animator, pauses that animator unless the player is
 * playing and the item's stored state is null or 2. The controller resumes a paused animator on
 * the next in-range timing update.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class ProgressAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final HighlightItem item;

    public ProgressAnimationUpdateListener(HighlightItem highlightItem) {
        this.item = highlightItem;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        HighlightItem highlightItem = this.item;
        if (highlightItem.host.playerRequest.isPlaying()) {
            YouTubePlayerStateEvent youTubePlayerStateEvent = highlightItem.playbackState;
            if (youTubePlayerStateEvent == null || youTubePlayerStateEvent.state == 2) {
                return;
            }
        }
        highlightItem.animator.pause();
    }
}
