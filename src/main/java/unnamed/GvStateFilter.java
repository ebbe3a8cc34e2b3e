/*
 * Keeps only VideoStageChangedEvents at PLAYBACK_LOADED and returns null for every other stage; a
 * kept event is renamed "gv" in place, and the same object is returned.
 */
package unnamed;

public final class GvStateFilter implements EventRewriter {
	@Override
	public final BaseNamedStep rewrite(BaseNamedStep baseNamedStep) {
		VideoStageChangedEvent videoStageChangedEvent = (VideoStageChangedEvent) baseNamedStep;
		VideoStage stage = videoStageChangedEvent.stage;
		if (stage != VideoStage.PLAYBACK_LOADED) {
			return null;
		}
		int level = DebugFlags.level;
		videoStageChangedEvent.name = "gv";
		return videoStageChangedEvent;
	}
}
