package unnamed;

import com.google.android.libraries.youtube.net.config.playertype.PlayerType;

/**
 * A playback session that also holds a player.
 */
final class PlayerTypeSession extends PlaybackSessionInfo {

  /**
   * This is always null right after construction.
   */
  public PlayerSession player;

  public PlayerTypeSession(PlayerType playerSource) {
    super(playerSource);
    this.player = null;
  }
}
