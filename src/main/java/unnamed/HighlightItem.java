/*
 * Holds one highlight: its row view (null when the row was not bound), time range, payload bytes
 * and seek helper, plus the progress bar, animator and offsets the controller fills in while the
 * highlight plays. The controller reads getTopOffset to scroll the row, getProgressForTime to seed
 * the progress animator, and hideProgress when the item is replaced or the lens closes.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ProgressBar;

public final class HighlightItem {
    public final byte[] data;
    public final View itemView;
    public final ImmutableTimeRange range;
    public final PlayerSeekHelper host;
    public ObjectAnimator animator;
    public YouTubePlayerStateEvent playbackState;
    public ProgressBar progressBar;
    public boolean selected;
    public int startOffset;
    public int endOffset;
    public boolean wasInRange;

    public HighlightItem(View view, ImmutableTimeRange highlightRange, byte[] bArr, PlayerSeekHelper playerSeekHelper) {
        this.itemView = view;
        this.host = playerSeekHelper;
        this.range = highlightRange;
        this.data = bArr;
    }

    /**
     * Adds the parent's top to the view's Y, so the result is measured in the parent's container;
     * a view without a View parent counts from zero.
     */
    public final int getTopOffset() {
        int i = 0;
        if (this.itemView == null) {
            return 0;
        }
        if (this.itemView.getParent() instanceof View) {
            i = ((View) this.itemView.getParent()).getTop();
        }
        return i + ((int) this.itemView.getY());
    }

    /**
     * Maps a time inside the range onto 0–1000: a range of 10000–20000 at time 12500 gives 250.
     * Times outside the range return Integer.MIN_VALUE as a marker.
     */
    public final int getProgressForTime(long j) {
        ImmutableTimeRange highlightRange = this.range;
        long j2 = highlightRange.startMillis;
        if (j < j2 || j > highlightRange.endMillis) {
            return Integer.MIN_VALUE;
        }
        return Math.round((((float) (j - j2)) / ((float) (highlightRange.endMillis - j2))) * 1000.0f);
    }

    /**
     * Cancels and drops the animator so that later progress updates build a fresh one, then fades
     * the bar over 200 ms. The callback runs at once, not after the fade ends.
     */
    final void hideProgress(Runnable runnable) {
        if (this.animator != null) {
            this.animator.cancel();
            this.animator.removeAllUpdateListeners();
            this.animator = null;
        }
        if (this.progressBar != null) {
            this.progressBar.animate().setDuration(200).alpha(0.0f).start();
        }
        runnable.run();
    }
}
