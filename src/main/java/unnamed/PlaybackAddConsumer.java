/*
 * Records each playback error under its video id in the host's errorsByVideoId map, taking the
 * [video, error] array built by EventPairFunction.
 */
package unnamed;

import j$.util.Map$_EL;

import java.util.List;

public final class PlaybackAddConsumer implements ValueConsumer {
	public final PlaybackBinder binder;

	public PlaybackAddConsumer(PlaybackBinder binder) {
		this.binder = binder;
	}

	@Override
	public final void accept(Object object) {
		Object[] arr = (Object[]) object;
		SingleVideo video = (SingleVideo) arr[0];
		PlaybackError error = (PlaybackError) arr[1];

		String videoId = video.getVideoId();
		// Either branch appends to the existing list for that id; the mode only picks which
		// factory creates a missing list.
		if (binder.host.alternateListMode) {
			((List) Map$_EL.computeIfAbsent(binder.host.errorsByVideoId, videoId, new AlternateErrorListFactory())).add(error);
		} else {
			((List) Map$_EL.computeIfAbsent(binder.host.errorsByVideoId, videoId, new ErrorListFactory())).add(error);
		}
	}
}
