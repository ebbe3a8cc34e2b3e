package unnamed;

import android.net.Uri;

/**
 * Static URL helpers shared by thumbnail and link code. Only parse is written so far: it turns a
 * thumbnail URL string into a Uri (Thumbnail$1 computes it lazily, PaletteThumbnailController
 * loads images with it).
 */
public final class FormatFlags {

    private FormatFlags() {
    }

    /** Parses the URL string into a Uri. */
    public static Uri parse(String url) {
        return Uri.parse(url);
    }
}
