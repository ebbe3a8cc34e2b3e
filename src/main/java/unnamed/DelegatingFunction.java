/*
 * Adapts a wrapped mapper to the Scheduler3 apply contract: it rejects null input, then makes the
 * same PlaybackTracker.mapResult call that DelegatingMapper makes.
 */
package unnamed;

public final class DelegatingFunction implements Scheduler3 {

	public final bwqh mapper;

	public DelegatingFunction(bwqh mapper) {
		this.mapper = mapper;
	}

	@Override
	public final Object apply(Object o) {
		o.getClass();
		bwqh mapper = this.mapper;
		Object singleVideo = o;
		// The wrapped mapper must be a DelegatingMapper. Any other bwqh fails here with
		// ClassCastException.
		DelegatingMapper delegatingMapper = (DelegatingMapper) mapper;
		bwqh function = delegatingMapper.mapper;
		return PlaybackTracker.mapResult(function, singleVideo);
	}
}
