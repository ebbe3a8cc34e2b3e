package unnamed;

import com.google.android.apps.youtube.unplugged.widget.RecordingActivityIndicator;

/** Ends a smooth stop: once the colour has faded, the rotation is stopped at once. */
public final class StopAnimationRunnable implements Runnable {
    private final RecordingActivityIndicator indicator;

    public StopAnimationRunnable(RecordingActivityIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public final void run() {
        indicator.stopAnimation(false);
    }
}
