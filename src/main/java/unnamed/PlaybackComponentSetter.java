/*
 * bwqh that stores the video from a SingleVideoChangedEvent as the tracker's pendingResponse,
 * replacing any earlier pending value, and returns Kotlin's Unit.
 */
package unnamed;

import kotlin.Unit;

public final class PlaybackComponentSetter implements bwqh {

	public final PlaybackTracker tracker;

	public PlaybackComponentSetter(PlaybackTracker tracker) {
		this.tracker = tracker;
	}

	@Override
	public final Object a(Object o) {
		SingleVideoChangedEvent event = (SingleVideoChangedEvent) o;
		VideoComponent video = event.video;

		tracker.pendingResponse = video;
		return Unit.INSTANCE;
	}
}
