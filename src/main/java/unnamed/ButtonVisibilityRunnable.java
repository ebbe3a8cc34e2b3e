package unnamed;

import com.google.android.apps.youtube.unplugged.offline.widget.UnpluggedDownloadButton;

public final class ButtonVisibilityRunnable implements Runnable {
    public final UnpluggedDownloadButton button;

    public ButtonVisibilityRunnable(UnpluggedDownloadButton unpluggedDownloadButton) {
        this.button = unpluggedDownloadButton;
    }

    @Override
    public final void run() {
        if (this.button.downloadAnimation.getFrame() >= 319) {
            // 0 is View.VISIBLE; this runnable never hides the view.
            this.button.circularProgressAnimation.setVisibility(0);
        }
    }
}
