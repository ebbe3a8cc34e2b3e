/*
 * Turns a video-changed event into a stream of that video's errors, each mapped by
 * EventPairFunction to a [video, error] array in the shape PlaybackAddConsumer reads.
 */
package unnamed;

public final class VideoEventMapper implements Scheduler3 {
	@Override
	public final Object apply(Object changedEvent) {
		SingleVideo video = ((SingleVideoChangedEvent) changedEvent).video;
		Observable2 obj = video.errors();
		EventPairFunction eventPairFunction = new EventPairFunction(video);
		FlatMapFlowable t = new FlatMapFlowable(obj, eventPairFunction);
		Scheduler3 errorCallback = ErrorReporter6.assemblyHook;
		return t;
	}
}
