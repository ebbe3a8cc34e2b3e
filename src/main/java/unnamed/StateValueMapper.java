/*
 * Maps a SingleVideoChangedEvent to the playbackErrors() stream of its video for the default error
 * stream.
 */
package unnamed;

public final class StateValueMapper implements Scheduler3 {

	@Override
	public final Object apply(Object event) {
		SingleVideoChangedEvent initialEvent = (SingleVideoChangedEvent) event;
		SingleVideo video = initialEvent.video;
		return video.playbackErrors();
	}
}
