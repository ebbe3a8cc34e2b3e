/*
 * Casts its input to PlayerEventStreams and returns clockEvents().
 */
package unnamed;

public final class ResponseXFunctionB implements Mapper {
	@Override
	public final Object apply(Object obj) {
		PlayerEventStreams streams = (PlayerEventStreams) obj;
		return streams.clockEvents();
	}
}
