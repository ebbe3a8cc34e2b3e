/*
 * Holds a thumbnail's lazily supplied Uri together with its width and height. It is built either
 * from a thumbnail entry message or from a bare Uri with both sizes 0, and equality and hashing
 * use the resolved Uri plus both sizes.
 */
package unnamed;

import android.net.Uri;

import com.google.android.libraries.youtube.common.util.Lazy;
import com.google.android.libraries.youtube.innertube.model.Thumbnail$1;
import com.google.android.libraries.youtube.innertube.model.Thumbnail$2;

public final class ThumbnailInfo {
    public final int height;
    public final Lazy uri;
    public final int width;

    public ThumbnailInfo(ThumbnailEntryMessage thumbnailMessage) {
        // getClass throws NullPointerException for a null message before any field is read.
        thumbnailMessage.getClass();
        final String url = thumbnailMessage.url;
        this.uri = new Thumbnail$1(url);
        this.width = thumbnailMessage.width;
        this.height = thumbnailMessage.height;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ThumbnailInfo)) {
                return false;
            }
            ThumbnailInfo thumbnailInfo = (ThumbnailInfo) obj;
            // Two null resolved Uris count as equal; otherwise Uri.equals decides before the sizes
            // are compared.
            if (this.uri.get() == null) {
                if (thumbnailInfo.uri.get() != null) {
                    return false;
                }
            } else if (!((Uri) this.uri.get()).equals(thumbnailInfo.uri.get())) {
                return false;
            }
            return this.width == thumbnailInfo.width && this.height == thumbnailInfo.height;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Example: a null Uri with width 2 and height 3 gives ((0 + 31) * 31 + 2) * 31 + 3 =
        // 29856.
        return (((((this.uri.get() == null ? 0 : ((Uri) this.uri.get()).hashCode()) + 31) * 31) + this.width) * 31) + this.height;
    }

    public ThumbnailInfo(Uri uri) {
        uri.getClass();
        this.uri = new Thumbnail$2(uri);
        this.width = 0;
        this.height = 0;
    }
}
