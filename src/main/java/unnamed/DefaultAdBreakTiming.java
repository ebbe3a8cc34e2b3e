package unnamed;

public class DefaultAdBreakTiming extends PlaybackCue {
	/**
	 * Time range that passes null for the last PlaybackCue constructor argument.
	 */
	public DefaultAdBreakTiming(long startTimeMs, long endTimeMs, int startIndex, int endIndex) {
		super(startTimeMs, endTimeMs, startIndex, endIndex, null);
	}
}
