package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.apps.youtube.unplugged.widget.RecordingActivityIndicator;

/**
 * Puts the target spinner colour back when a colour fade ends (a cancel ends it too), then runs
 * the finish task, if any.
 */
public final class ColorAnimatorListener extends AnimatorListenerAdapter {
    final RecordingActivityIndicator indicator;
    final int color;
    final Runnable finishTask;

    public ColorAnimatorListener(RecordingActivityIndicator indicator, int color, Runnable finishTask) {
        this.indicator = indicator;
        this.color = color;
        this.finishTask = finishTask;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        indicator.spinnerDrawable.getPaint().setColor(color);
        indicator.invalidate();
        if (finishTask != null) {
            finishTask.run();
        }
    }
}
