package unnamed;

import com.google.android.libraries.youtube.ads.model.ThrottledAd;

/**
 * Value subclass holding a ThrottledAd passed unchanged to the Value constructor.
 */
public final class ThrottledAdWrapper extends Value {
    public ThrottledAdWrapper(ThrottledAd value) {
        super(value);
    }
}
