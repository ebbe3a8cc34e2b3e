/*
 * Applies a pick from a video-quality dialog. It passes field a of the chosen VideoQuality to the
 * overlay's n.selectQuality, closes the dialog, restarts the overlay animations and calls
 * o.showOverlay().
 */
package unnamed;

import android.content.DialogInterface;

import com.google.android.libraries.youtube.innertube.model.media.VideoQuality;
import com.google.android.libraries.youtube.player.features.overlay.overflow.ui.DefaultOverflowOverlay;

public final class QualityClickListener implements DialogInterface.OnClickListener {
private final VideoQuality[] qualities;
final DefaultOverflowOverlay overlay;

public QualityClickListener(final DefaultOverflowOverlay overlay, final VideoQuality[] array) {
this.overlay = overlay;
array.getClass();
this.qualities = array;
}

@Override
public final void onClick(final DialogInterface dialogInterface, final int n) {
// Indexes outside qualities, including the negative button codes from DialogInterface, do nothing
// and keep the dialog open.
if (n >= 0 && n < this.qualities.length) {
final DefaultOverflowOverlay overlay = this.overlay;
overlay.n.selectQuality(this.qualities[n].a);
dialogInterface.dismiss();
overlay.a.startAnimation(overlay.c);
overlay.startAnimation(overlay.b);
overlay.o.showOverlay();
}
}
}
