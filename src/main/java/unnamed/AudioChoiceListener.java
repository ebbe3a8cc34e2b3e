package unnamed;

import android.content.DialogInterface;

import com.google.android.libraries.youtube.player.features.overlay.overflow.ui.DefaultOverflowOverlay;

/**
 * Click listener of the overflow overlay's audio track dialog: the picked row becomes the
 * overlay's selected audio track (its button label follows), and the dialog closes.
 */
public final class AudioChoiceListener implements DialogInterface.OnClickListener {
    public final DefaultOverflowOverlay overlay;
    /** The audio tracks the dialog lists, in row order. */
    public final AudioTrackInfo[] audioTracks;

    public AudioChoiceListener(DefaultOverflowOverlay overlay, AudioTrackInfo[] audioTracks) {
        this.overlay = overlay;
        this.audioTracks = audioTracks;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (which >= 0 && which < this.audioTracks.length) {
            this.overlay.selectedAudioTrack = which;
            this.overlay.updateAudioTrackButton();
        }
        dialog.dismiss();
    }
}
