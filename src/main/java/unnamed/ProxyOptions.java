package unnamed;

import android.os.Bundle;

/**
 * Two options are equal when BundleUtils.equals reports their bundles equal; the same
 * instance is equal without a comparison.
 */
public final class ProxyOptions implements ApiOptions {
    public final Bundle options;

    static {
        new Bundle();
    }

    public ProxyOptions(Bundle options) {
        this.options = options;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProxyOptions)) {
            return false;
        }
        ProxyOptions other = (ProxyOptions) obj;
        Bundle b = options;
        Bundle b2 = other.options;
        return BundleUtils.equals(b, b2);
    }

    @Override
    public final int hashCode() {
        return BundleUtils.hash(options);
    }
}
