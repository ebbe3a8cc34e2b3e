package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image view of a seek arrow (SeekTapHandler creates one per tap and starts its animated
 * drawable). bitmap is the bitmap it holds, which FadeTranslateUpdateListener recycles and clears
 * behind an experiment flag; alternateStyle is set from another experiment flag.
 */
public class BitmapOverlayView extends AppCompatImageView {
    public Bitmap bitmap;
    public boolean alternateStyle;

    public BitmapOverlayView(Context context) {
        super(context);
    }
}
