/*
 * LRU cache of BitmapDrawable values capped at 8,388,608 bytes. Each entry is charged its bitmap's
 * allocation size, or, with no bitmap, intrinsic width times height times 4 (a 100x50 drawable
 * costs 20,000).
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.LruCache;

public final class BitmapDrawableCache extends LruCache {
    public BitmapDrawableCache() {
        super(8388608);
    }

    @Override
    protected final int sizeOf(Object object, Object object2) {
        BitmapDrawable bitmapDrawable = (BitmapDrawable) object2;
        Bitmap bitmap = bitmapDrawable.getBitmap();
        if (bitmap == null) {
            return bitmapDrawable.getIntrinsicWidth() * 4 * bitmapDrawable.getIntrinsicHeight();
        }
        return bitmap.getAllocationByteCount();
    }
}
