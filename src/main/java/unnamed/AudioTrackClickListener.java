/*
 * Reacts to a pick in an audio-track dialog. It passes the chosen track's id to the overlay's
 * m.selectAudioTrack, closes the dialog, restarts the overlay's two animations and calls
 * o.showOverlay().
 */
package unnamed;

import android.content.DialogInterface;

import com.google.android.libraries.youtube.player.features.overlay.overflow.ui.DefaultOverflowOverlay;

public final class AudioTrackClickListener implements DialogInterface.OnClickListener {
private final AudioTrackInfo[] audioTracks;
final DefaultOverflowOverlay overlay;

public AudioTrackClickListener(final DefaultOverflowOverlay overlay, final AudioTrackInfo[] array) {
this.overlay = overlay;
array.getClass();
this.audioTracks = array;
}

@Override
public final void onClick(final DialogInterface dialogInterface, final int n) {
// Out-of-range indexes, such as the negative values DialogInterface passes for its buttons, are
// ignored and leave the dialog open.
if (n >= 0 && n < this.audioTracks.length) {
final DefaultOverflowOverlay overlay = this.overlay;
overlay.m.selectAudioTrack(this.audioTracks[n].id);
dialogInterface.dismiss();
overlay.a.startAnimation(overlay.c);
overlay.startAnimation(overlay.b);
overlay.o.showOverlay();
}
}
}
