/*
 * Casts its input to PlayerEventStreams and returns loadEvents().
 */
package unnamed;

public final class ResponseWFunction implements Mapper {
	@Override
	public final Object apply(Object obj) {
		PlayerEventStreams streams = (PlayerEventStreams) obj;
		return streams.loadEvents();
	}
}
