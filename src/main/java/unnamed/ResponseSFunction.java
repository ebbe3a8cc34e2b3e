/*
 * Casts its input to PlayerEventStreams and returns stageEvents().
 */
package unnamed;

public final class ResponseSFunction implements Mapper {
	@Override
	public final Object apply(Object obj) {
		PlayerEventStreams streams = (PlayerEventStreams) obj;
		return streams.stageEvents();
	}
}
