/*
 * Map key that compares BoolSetWrapper configs by their flags. equals holds for the same wrapper
 * or for equal flags objects, and hashCode uses the flags hash, so equal keys hash alike. Its
 * static block forces ReservedFieldBits and Util to initialize first.
 */
package unnamed;

import androidx.media3.common.util.Util;

public final class ConfigKey {

    public static final int ZERO;

    static {
        ZERO = 0;
        // Reading these fields forces the owning classes to initialize.
        int reservedInit = ReservedFieldBits.ZERO;
        // The fresh state must not already be dirty, or initialization throws
        // IllegalStateException; it is then marked dirty.
        BooleanState emptyState = new BooleanState();
        if (emptyState.dirty) {
            throw new IllegalStateException();
        }
        emptyState.dirty = true;
        int timeUnitsInit = Util.SDK_INT;
    }

    public final BoolSetWrapper config;

    public ConfigKey(BoolSetWrapper config) {
        this.config = config;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof ConfigKey)) {
            return false;
        }

        ConfigKey that = (ConfigKey) o;
        BoolSetWrapper mcfg = this.config;
        BoolSetWrapper tcfg = that.config;
        // Comparing the same wrapper skips the flags check. A null config on one side makes the
        // flags access throw NullPointerException.
        return mcfg == tcfg || mcfg.flags.equals(tcfg.flags);
    }

    @Override
    public final int hashCode() {
        return config.flags.hashCode();
    }
}
