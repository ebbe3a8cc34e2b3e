/*
 * Value pairing a tracked screen, which may be null, with its ScreenMetadata; ScreenRegistryImpl
 * uses it as a map value. The constructor fixes isDestroyed to false, and the flag takes part in
 * equals, hashCode and toString.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

final class ScreenEntry {
    public final InteractionLoggingScreen screen;
    public final ScreenMetadata metadata;
    private final boolean isDestroyed;

    public ScreenEntry(InteractionLoggingScreen screen, ScreenMetadata metadata) {
        this.screen = screen;
        this.metadata = metadata;
        this.isDestroyed = false;
    }

    @Override
    public final boolean equals(Object obj) {
        // Entries are equal when their screens match (two nulls count as a match), their metadata
        // match and the other entry is not destroyed. Metadata must be non-null.
        if (this != obj) {
            if (!(obj instanceof ScreenEntry)) {
                return false;
            }
            ScreenEntry other = (ScreenEntry) obj;
            if (!(this.screen == null ? other.screen == null : this.screen.equals(other.screen))
                    || !this.metadata.equals(other.metadata)
                    || other.isDestroyed) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null screen hashes to 0, so the result is the metadata hash, then * 31 + 1237 for
        // isDestroyed being false.
        int result = this.screen == null ? 0 : this.screen.hashCode();
        result = result * 31 + this.metadata.hashCode();
        return result * 31 + (this.isDestroyed ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "ScreenEntry(screen=" + this.screen
                + ", metadata=" + this.metadata
                + ", isDestroyed=" + this.isDestroyed
                + ")";
    }
}
