/*
 * Key of a Uri, a label and a Bundle. Only the all-null empty instance can exist, since the sole
 * constructor is private.
 */
package unnamed;

import androidx.media3.common.util.Util;
import android.net.Uri;
import android.os.Bundle;

import j$.util.Objects;

public final class ExtrasKey {
    public static final ExtrasKey empty = new ExtrasKey();
    public final Uri uri;
    public final String label;
    public final Bundle extras;

    private ExtrasKey() {
        this.uri = null;
        this.label = null;
        this.extras = null;
    }

    @Override
    public int hashCode() {
        // A constant hash stays consistent with equals for any field values.
        return 0;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExtrasKey)) {
            return false;
        }
        final ExtrasKey otherKey = (ExtrasKey) other;
        // Objects.equals is null-safe. Bundle does not override equals, so extras compare by
        // reference.
        return Objects.equals(this.uri, otherKey.uri) && Objects.equals(this.label, otherKey.label)
                && Objects.equals(this.extras, otherKey.extras);
    }

    static {
        final int unit = Util.SDK_INT;
    }
}
