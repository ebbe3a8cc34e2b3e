/*
 * Wraps an innertube InstreamAd as a Value, stored exactly as passed.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.ads.InstreamAd;

public final class InstreamAdValue extends Value {
    public InstreamAdValue(InstreamAd instreamAd) {
        super(instreamAd);
    }
}
