package unnamed;

/**
 * Which kind of prefetch a latency log's player info reports (PlayerInfo.prefetchType). Its
 * numbers appear nowhere in the tree, so it is numbered from 0 in the order the tree names its
 * constants (cache, then promote): number is the constant's position, and forNumber maps a number
 * back (null for a number with no constant).
 */
public enum LatencyPrefetchType {
    LATENCY_PLAYER_PREFETCH_TYPE_CACHE,
    LATENCY_PLAYER_PREFETCH_TYPE_PROMOTE;

    public final int number;

    LatencyPrefetchType() {
        this.number = ordinal();
    }

    public static LatencyPrefetchType forNumber(int number) {
        LatencyPrefetchType[] values = values();
        return number >= 0 && number < values.length ? values[number] : null;
    }
}
