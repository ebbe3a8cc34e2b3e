/*
 * Casts its input to PlayerEventStreams and returns startupEvents().
 */
package unnamed;

public final class ResponseQFunctionB implements Mapper {
	@Override
	public final Object apply(Object obj) {
		PlayerEventStreams streams = (PlayerEventStreams) obj;
		return streams.startupEvents();
	}
}
