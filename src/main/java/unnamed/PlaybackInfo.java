package unnamed;

/**
 * Deprecated pair of a playback state key and a tier.
 */
@Deprecated
public abstract class PlaybackInfo {

	public abstract IdentityKey getPlaybackState();

	public abstract DelayedEventTier getTier();

	/*
	 * The members below serve the other use of this name: the page event MainActivity observes
	 * through its registry under PlaybackInfo.class (LoadingStateObserver reads shouldShowContent,
	 * PlaybackStateObserver passes getText, getConfig and isVisible to MainActivityPeer.resetAndOpen).
	 * The batch-context subclass leaves them unset. Inferred from those callers alone.
	 */

	/** The page title. */
	public String text;

	/** The toolbar configuration of the page. */
	public ToolbarMessage config;

	/** Whether the page opens as the active fragment. */
	public boolean visible;

	/** Whether the main screen shows its content view for this event. */
	public boolean showContent;

	public String getText() {
		return this.text;
	}

	public ToolbarMessage getConfig() {
		return this.config;
	}

	public boolean isVisible() {
		return this.visible;
	}

	public boolean shouldShowContent() {
		return this.showContent;
	}
}
