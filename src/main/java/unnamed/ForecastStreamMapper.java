/*
 * Maps a SingleVideoChangedEvent to a stream for its video. A FlowablePlaybackSource supplies its
 * own toFlowable(), any other video is wrapped in FromPublisher, and a null video throws
 * NullPointerException.
 */
package unnamed;

public final class ForecastStreamMapper implements Scheduler3 {
	@Override
	public final Object apply(Object event) {
		SingleVideoChangedEvent event2 = (SingleVideoChangedEvent) event;
		SingleVideo video = event2.video;
		Observable2 observable2;
		if (video instanceof FlowablePlaybackSource) {
			observable2 = video.toFlowable();
		} else {
			int bufferSize = Observable2.BUFFER_SIZE;
			video.getClass();
			FromPublisher fromPublisher = new FromPublisher(video);
			Scheduler3 adder = ErrorReporter6.assemblyHook;
			observable2 = fromPublisher;
		}
		return observable2;
	}
}
