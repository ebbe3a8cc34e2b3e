package unnamed;

/**
 * Written from its callers: maps a time onto a discrete position, -1 when it cannot (LiveSeekTimeline).
 */
public interface SeekPositionConverter {
    long convert(long offsetUs);
}
