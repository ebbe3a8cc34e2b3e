package unnamed;

/**
 * The tick buffer a TrackerResult is made with (LatencyLog creates one, OffsetLatencyLog is handed
 * one). No caller reads a member of it; the ticks themselves are kept in TrackerResult.ticks.
 */
public final class TickBuffer {
}
