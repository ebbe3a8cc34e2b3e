/*
 * Casts its input to PlayerEventStreams and returns sessionEvents().
 */
package unnamed;

public final class ResponseAcFunction implements Mapper {
	@Override
	public final Object apply(Object obj) {
		PlayerEventStreams streams = (PlayerEventStreams) obj;
		return streams.sessionEvents();
	}
}
