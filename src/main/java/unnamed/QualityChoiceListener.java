package unnamed;

import android.content.DialogInterface;

import com.google.android.libraries.youtube.innertube.model.media.VideoQuality;
import com.google.android.libraries.youtube.player.features.overlay.overflow.ui.DefaultOverflowOverlay;

/**
 * Click listener of the overflow overlay's quality dialog: the picked row's index goes to the
 * overlay's quality listener (when one is set), and the dialog closes.
 */
public final class QualityChoiceListener implements DialogInterface.OnClickListener {
    public final DefaultOverflowOverlay overlay;
    /** The qualities the dialog lists, in row order. */
    public final VideoQuality[] qualities;

    public QualityChoiceListener(DefaultOverflowOverlay overlay, VideoQuality[] qualities) {
        this.overlay = overlay;
        this.qualities = qualities;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.overlay.actionListener != null) {
            this.overlay.actionListener.onQualityIndexChanged(which);
        }
        dialog.dismiss();
    }
}
