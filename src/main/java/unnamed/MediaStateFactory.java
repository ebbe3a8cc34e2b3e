/*
 * Picks a MediaState implementation once, at construction. It uses MediaStateCompat when a boolean
 * feature flag in the app's flag snapshot is true, and MediaStateImpl otherwise. It also holds a
 * static table that maps integer types to category codes.
 */
package unnamed;

import android.util.SparseIntArray;

public final class MediaStateFactory {

    /**
     * Maps 0 to 0, 4 to 6, 8 to 5, and 12 and 13 to 4, and every other key from 1 to 14 to 1. Keys
     * outside 0 to 14 are absent, so get() returns its default.
     */
    static final SparseIntArray typeToCategory = new SparseIntArray();
    public final MediaState strategy;

    static {
        typeToCategory.put(0, 0);
        typeToCategory.put(1, 1);
        typeToCategory.put(2, 1);
        typeToCategory.put(3, 1);
        typeToCategory.put(4, 6);
        typeToCategory.put(5, 1);
        typeToCategory.put(6, 1);
        typeToCategory.put(7, 1);
        typeToCategory.put(8, 5);
        typeToCategory.put(9, 1);
        typeToCategory.put(10, 1);
        typeToCategory.put(11, 1);
        typeToCategory.put(12, 4);
        typeToCategory.put(13, 4);
        typeToCategory.put(14, 1);
    }

    public MediaStateFactory(AppComponents appComponents) {
        FlagValues flags = appComponents.flags;
        if (flags.readCount + 298 >= 0) {
            boolean flagsReady = FlagAccess.instance.ready;
        }
        boolean flagsReady = FlagAccess.instance.ready;
        ConfigSource flagSource = flags.snapshot;
        // With no snapshot the flag counts as off, and MediaStateImpl is chosen.
        if (flagSource != null) {
            FeatureFlagMap featureFlags = flagSource.getConfig().featureFlags;
            if (featureFlags == null) {
                // A missing flag map falls back to the default instance, so the lookup below still
                // runs and simply finds nothing.
                featureFlags = FeatureFlagMap.DEFAULT_INSTANCE;
            }
            // Enabled only when the flag holds a boolean true.
            FeatureFlagValue flagValue = (FeatureFlagValue) featureFlags.values.get(45737166L);
            if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                this.strategy = new MediaStateCompat();
                return;
            }
        }
        this.strategy = new MediaStateImpl();
    }

    public MediaStateFactory() {
        // Skips the flag entirely and always uses MediaStateImpl.
        this.strategy = new MediaStateImpl();
    }
}
