/*
 * The listener is added to the outline's progress animator. When the animation ends, it colors the
 * count text by the snapshot it captured.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.apps.youtube.unplugged.widget.UnpluggedTextView;

/** Sets the text color for the reached state once the progress animation ends. */
final class TextColorAnimatorListener extends AnimatorListenerAdapter {
    final UnpluggedTextView view;
    final Selections selections;
    final int reachedColor;
    final int notReachedColor;

    public TextColorAnimatorListener(UnpluggedTextView textView, Selections subRequirementsUpdate, int colorReached, int colorNotReached) {
        this.view = textView;
        this.selections = subRequirementsUpdate;
        this.reachedColor = colorReached;
        this.notReachedColor = colorNotReached;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The snapshot is fixed when the listener is built. A captured fraction of 0.75 gives the
        // not-reached color, and 1.0 or more gives the reached color.
        int textColor = selections.getPercentReached() >= 1.0f ? reachedColor : notReachedColor;
        view.setTextColor(textColor);
    }
}
