/*
 * Maps a SingleVideoChangedEvent to a stream for its video. A FlowablePlaybackSource supplies its
 * own toFlowable(), any other video is wrapped in FromPublisher, and a null video throws
 * NullPointerException.
 */
package unnamed;

public final class StreamFlowableMapper implements Scheduler3 {

	@Override
	public final Object apply(Object object) {
		SingleVideoChangedEvent event = (SingleVideoChangedEvent)object;
		SingleVideo video = event.video;
		Observable2 observable;
		if (video instanceof FlowablePlaybackSource) {
			observable = video.toFlowable();
		} else {
			int bufferSize = Observable2.BUFFER_SIZE;
			video.getClass();
			FromPublisher fromPublisher = new FromPublisher(video);
			
			Scheduler3 adder = ErrorReporter6.assemblyHook;
			observable = fromPublisher;
		}
		return observable;
	}
}
