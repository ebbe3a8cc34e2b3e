package unnamed;

public class DefaultAdBreakTiming extends MediaTimeRange {
	/**
	 * Time range that passes null for the last MediaTimeRange constructor argument.
	 */
	public DefaultAdBreakTiming(long startTimeMs, long endTimeMs, int startIndex, int endIndex) {
		super(startTimeMs, endTimeMs, startIndex, endIndex, null);
	}
}
