/*
 * A bitmap LRU cache bounded at 4194304 bytes (4 MiB), because sizeOf charges each entry its
 * bitmap's byte count instead of 1.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

final class BitmapMemoryCache extends LruCache {
    public BitmapMemoryCache() {
        super(4194304);
    }

    @Override // android.util.LruCache
    protected final int sizeOf(Object obj, Object obj2) {
        String str = (String) obj;
        Bitmap bitmap = (Bitmap) obj2;
        // A 100x100 ARGB_8888 bitmap counts as 40000 toward the limit. The String key is not
        // counted.
        return bitmap.getByteCount();
    }
}
