package unnamed;

/** An overlay's enabled flag, as the player's overlay enabled-events stream carries it (ThumbnailController3). */
public final class OverlayEnabledEvent {
  public final boolean enabled;

  public OverlayEnabledEvent(boolean enabled) {
    this.enabled = enabled;
  }
}
