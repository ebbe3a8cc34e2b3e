package unnamed;

/**
 * The PlaybackInfo that DelayedEventHandler hands to dispatchEvents: the identity key of the batch
 * and its tier.
 */
@Deprecated
public final class PlaybackInfoImpl extends PlaybackInfo {
  private final IdentityKey playbackState;
  private final DelayedEventTier tier;

  public PlaybackInfoImpl(IdentityKey playbackState, DelayedEventTier tier) {
    this.playbackState = playbackState;
    this.tier = tier;
  }

  @Override
  public IdentityKey getPlaybackState() {
    return playbackState;
  }

  @Override
  public DelayedEventTier getTier() {
    return tier;
  }
}
