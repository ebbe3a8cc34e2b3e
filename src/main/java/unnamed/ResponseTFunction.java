/*
 * Casts its input to PlayerEventStreams and returns stateEvents().
 */
package unnamed;

public final class ResponseTFunction implements Mapper {
	@Override
	public final Object apply(Object obj) {
		PlayerEventStreams streams = (PlayerEventStreams) obj;
		return streams.stateEvents();
	}
}
