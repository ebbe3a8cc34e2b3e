package unnamed;

/**
 * Start, end, duration and offset of an ad, each in milliseconds.
 */
public interface AdTimings {
	long getStartMs();
	long getEndMs();
	long getDurationMs();
	long getOffsetMs();
}
