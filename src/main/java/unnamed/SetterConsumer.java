/*
 * ValueConsumer that writes the video of a SingleVideoChangedEvent into a PlaybackTracker's
 * pendingResponse. It reaches the tracker through a wrapped PlaybackComponentSetter.
 */
package unnamed;

public final class SetterConsumer implements ValueConsumer {

	public final bwqh setter;

	public SetterConsumer(bwqh setter) {
		this.setter = setter;
	}

	@Override
	public final void accept(Object t) {
		SingleVideoChangedEvent event = (SingleVideoChangedEvent) t;
		VideoComponent video = event.video;

		bwqh setter = this.setter;
		// The setter must be a PlaybackComponentSetter, or this cast throws ClassCastException.
		// Its a method is bypassed, but the end effect is the same.
		PlaybackComponentSetter componentSetter = (PlaybackComponentSetter) setter;
		PlaybackTracker tracker = componentSetter.tracker;
		tracker.pendingResponse = video;
	}
}
