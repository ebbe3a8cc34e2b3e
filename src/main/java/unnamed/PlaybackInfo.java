package unnamed;

/**
 * Deprecated pair of a playback state key and a tier.
 */
@Deprecated
public abstract class PlaybackInfo {

	public abstract IdentityKey getPlaybackState();

	public abstract DelayedEventTier getTier();

}
