/*
 * Holds a pending CaptionEvent in current. release() publishes it to the ResultStore and, only for
 * event types 3, 4 or 17, also passes it to the tracker's current player.
 */
package unnamed;

public final class CaptionReleaser {

	public CaptionEvent current;
	public final ResultStore resultStore;
	public final PlaybackStateResetter settings;
	public final PlaybackState2 session;
	private final PlayerHolder tracker;

	public CaptionReleaser(ResultStore resultStore, PlaybackStateResetter settings, PlaybackState2 session, PlayerHolder tracker) {
		this.resultStore = resultStore;
		this.settings = settings;
		this.session = session;
		this.tracker = tracker;
	}

	public final void release() {
		CaptionEvent evt = this.current;
		if (evt != null) {
			// Publishing happens before the type check, for any type. A null current does nothing,
			// and a missing player skips only the second step.
			this.resultStore.publish(evt);
			PlayerController3 player = tracker.currentPlayer;
			if (player != null) {
				int state = evt.type;
				if (state == 4 || state == 3 || state == 17) {
					player.setPlaybackState(evt);
				}
			}
		}
	}
}
