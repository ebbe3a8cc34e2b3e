package unnamed;

/**
 * A point in time of a trace (TraceInfo's start and end). Its callers only hold, compare and hash it, so it
 * declares no members.
 */
public interface TraceTimestamp {
}
