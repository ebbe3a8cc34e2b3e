package unnamed;

import androidx.media3.common.util.Util;

public final class OpaqueKey {
    static {
        // Reading the field makes sure Util is initialized first.
        int unused = Util.SDK_INT;
    }

    @Override
    public final boolean equals(Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
