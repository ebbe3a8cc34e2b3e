/*
 * Second MediaAd wrapper with its own class-based map key.
 */
package unnamed;

import com.google.android.libraries.youtube.ads.model.MediaAd;

public final class MediaAdValueB extends Value {
    public MediaAdValueB(MediaAd mediaAd) {
        super(mediaAd);
    }
}
