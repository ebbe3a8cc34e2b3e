/*
 * Wraps a MediaAd, and MediaAdValueB holds the same type under another key.
 */
package unnamed;

import com.google.android.libraries.youtube.ads.model.MediaAd;

public final class MediaAdValue extends Value {
    public MediaAdValue(MediaAd mediaAd) {
        super(mediaAd);
    }
}
