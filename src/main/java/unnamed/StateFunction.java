/*
 * bwqh bound to one PlaybackTracker. It passes each SingleVideoChangedEvent to
 * PlaybackTracker.createPlaybackStream and returns that result.
 */
package unnamed;

public final class StateFunction implements bwqh {

	public final PlaybackTracker state;

	public StateFunction(PlaybackTracker state) {
		this.state = state;
	}

	@Override
	public final Object a(Object o) {
		return PlaybackTracker.createPlaybackStream(state, (SingleVideoChangedEvent) o);
	}
}
