package unnamed;

import java.util.Objects;

/**
 * Key of the stats cache: a time in milliseconds within the playback named by cpn.
 */
public final class StatsKey {
    public final long timeMs;
    public final String cpn;

    public StatsKey(long timeMs, String cpn) {
        this.timeMs = timeMs;
        this.cpn = cpn;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatsKey)) {
            return false;
        }
        StatsKey key = (StatsKey) other;
        return timeMs == key.timeMs && Objects.equals(cpn, key.cpn);
    }

    @Override
    public int hashCode() {
        return Objects.hash(timeMs, cpn);
    }
}
