/*
 * Maps each PlayerVideo to its playback item; other input types throw ClassCastException.
 */
package unnamed;

public final class PlaybackItemSelector implements Scheduler3 {
	@Override
	public final Object apply(Object video) {
		return ((PlayerVideo) video).getPlaybackItem();
	}
}
