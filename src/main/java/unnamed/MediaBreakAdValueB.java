/*
 * Second MediaBreakAd wrapper, so two break ads can coexist in one map.
 */
package unnamed;

import com.google.android.libraries.youtube.ads.model.MediaBreakAd;

public final class MediaBreakAdValueB extends Value {
    public MediaBreakAdValueB(MediaBreakAd mediaBreakAd) {
        super(mediaBreakAd);
    }
}
