package unnamed;

import android.graphics.Bitmap;

/**
 * Pairs a loader with a bitmap that starts null and is filled later.
 */
public final class IconBitmapHolder {
    public final BitmapLoader source;
    public Bitmap bitmap;

    public IconBitmapHolder(BitmapLoader bitmapLoader) {
        source = bitmapLoader;
    }
}
