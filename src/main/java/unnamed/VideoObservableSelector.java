/*
 * Picks an update stream for the changed video: its own updates() when it is an ObservableVideo,
 * and otherwise the video wrapped as a publisher.
 */
package unnamed;

public final class VideoObservableSelector implements Scheduler3 {
	@Override
	public final Object apply(Object changedEvent) {
		SingleVideo video = ((SingleVideoChangedEvent) changedEvent).video;
		final Observable2 t;
		if (video instanceof ObservableVideo) {
			t = video.updates();
		} else {
			int bufferSize = Observable2.BUFFER_SIZE;
			// A null video skips the instanceof branch and throws NullPointerException here.
			video.getClass();
			FromPublisher fromPublisher = new FromPublisher(video);
			Scheduler3 scheduler = ErrorReporter6.assemblyHook;
			t = fromPublisher;
		}
		return t;
	}
}
