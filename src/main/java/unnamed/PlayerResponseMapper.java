/*
 * Maps a SingleVideoChangedEvent to the timingSnapshots() stream of its video for the default
 * start stream.
 */
package unnamed;

public final class PlayerResponseMapper implements Scheduler3 {
	@Override
	public final Object apply(Object event) {
		SingleVideoChangedEvent videoEvent = (SingleVideoChangedEvent) event;
		return videoEvent.video.timingSnapshots();
	}
}
