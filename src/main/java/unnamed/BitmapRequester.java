package unnamed;

import android.net.Uri;

/**
 * Requests the bitmap at a URI; the result goes to the given callback.
 */
public interface BitmapRequester {
    void requestBitmap(Uri uri, ImageCallback imageCallback);
}
