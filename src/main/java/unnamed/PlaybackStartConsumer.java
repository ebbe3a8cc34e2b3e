/*
 * Forwards each TimingSnapshot to AdBreakManager.dispatchPlaybackEvent with true, so it reaches
 * only a current StreamAdSessionController and the break listener.
 */
package unnamed;

public final class PlaybackStartConsumer implements ValueConsumer {

	public final AdBreakManager manager;

	public PlaybackStartConsumer(AdBreakManager manager) {
		this.manager = manager;
	}

	@Override
	public final void accept(Object event) {
		TimingSnapshot timing = (TimingSnapshot) event;
		manager.dispatchPlaybackEvent(timing, true);
	}
}
