/*
 * Wraps a MediaBreakAd, and MediaBreakAdValueB provides a second, separately keyed slot.
 */
package unnamed;

import com.google.android.libraries.youtube.ads.model.MediaBreakAd;

public final class MediaBreakAdValue extends Value {
    public MediaBreakAdValue(MediaBreakAd mediaBreakAd) {
        super(mediaBreakAd);
    }
}
