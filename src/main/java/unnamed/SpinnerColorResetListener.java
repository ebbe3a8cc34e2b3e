/*
 * Animator listener that restores the indicator's spinner paint to a stored color when the
 * animation ends, then invalidates the view so the color shows.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.apps.youtube.unplugged.dvr.widget.RecordingActivityIndicator;

public final class SpinnerColorResetListener extends AnimatorListenerAdapter
{

    public SpinnerColorResetListener(RecordingActivityIndicator recordingactivityindicator, int i)
    {
        indicator = recordingactivityindicator;
        color = i;
    }

    @Override
    public final void onAnimationEnd(Animator animator)
    {
        indicator.spinnerDrawable.getPaint().setColor(color);
        indicator.invalidate();
    }

    final int color;
    final RecordingActivityIndicator indicator;
}
