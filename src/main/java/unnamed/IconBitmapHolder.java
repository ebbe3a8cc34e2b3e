/*
 * Pairs a BitmapLoader with a mutable bitmap field that stays null until something assigns it.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.media3.common.util.BitmapLoader;

public final class IconBitmapHolder {
    public final BitmapLoader source;
    public Bitmap bitmap;

    public IconBitmapHolder(BitmapLoader bitmapLoader) {
        source = bitmapLoader;
    }
}
