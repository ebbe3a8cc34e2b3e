/*
 * Forwards each TimingSnapshot to AdBreakManager.dispatchPlaybackEvent with false, so it skips a
 * current StreamAdSessionController.
 */
package unnamed;

public final class PlaybackEndConsumer implements ValueConsumer {

	public final AdBreakManager manager;

	public PlaybackEndConsumer(AdBreakManager manager) {
		this.manager = manager;
	}

	@Override
	public final void accept(Object event) {
		TimingSnapshot timing = (TimingSnapshot) event;
		manager.dispatchPlaybackEvent(timing, false);
	}
}
