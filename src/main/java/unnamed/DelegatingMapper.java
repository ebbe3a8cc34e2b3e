/*
 * Implements bwqh by passing its input and the wrapped mapper to PlaybackTracker.mapResult and
 * returning that result unchanged.
 */
package unnamed;

public final class DelegatingMapper implements bwqh {

	public final bwqh mapper;

	public DelegatingMapper(bwqh mapper) {
		this.mapper = mapper;
	}

	@Override
	public final Object a(Object o) {
		Object obj = o;
		bwqh function = this.mapper;
		return PlaybackTracker.mapResult(function, obj);
	}
}
