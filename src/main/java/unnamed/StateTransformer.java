/*
 * Scheduler3 that rejects null input and then builds a playback stream the same way StateFunction
 * does: it calls PlaybackTracker.createPlaybackStream with the wrapped StateFunction's tracker.
 */
package unnamed;

public final class StateTransformer implements Scheduler3 {

	public final bwqh mapper;

	public StateTransformer(bwqh mapper) {
		this.mapper = mapper;
	}

	@Override
	public final Object apply(Object o) {
		o.getClass();
		bwqh mapper = this.mapper;
		SingleVideoChangedEvent event = (SingleVideoChangedEvent) o;
		// The wrapped mapper must be a StateFunction. Its a method is not called; only its tracker
		// is read.
		StateFunction stateFn = (StateFunction) mapper;
		PlaybackTracker state = stateFn.state;
		SingleVideoChangedEvent singleVideoChanged = event;
		return PlaybackTracker.createPlaybackStream(state, singleVideoChanged);
	}
}
