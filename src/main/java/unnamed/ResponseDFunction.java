/*
 * Casts its input to PlayerEventStreams and returns stepEvents().
 */
package unnamed;

public final class ResponseDFunction implements Mapper {
	@Override
	public final Object apply(Object obj) {
		PlayerEventStreams streams = (PlayerEventStreams) obj;
		return streams.stepEvents();
	}
}
