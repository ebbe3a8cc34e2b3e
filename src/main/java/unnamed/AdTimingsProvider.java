package unnamed;

/**
 * Gives access to the current ad timings.
 */
public interface AdTimingsProvider {
	AdTimings getTimings();
}
