/*
 * Drops every recorded error for the event's video by removing its id from the host map; an id
 * with no entry leaves the map unchanged.
 */
package unnamed;

public final class PlaybackRemovalConsumer implements ValueConsumer {
	public final PlaybackBinder binder;

	public PlaybackRemovalConsumer(PlaybackBinder binder) {
		this.binder = binder;
	}

	@Override
	public final void accept(Object object) {
		SingleVideo video = ((SingleVideoEvent) object).video;
		String videoId = video.getVideoId();
		binder.host.errorsByVideoId.remove(videoId);
	}
}
