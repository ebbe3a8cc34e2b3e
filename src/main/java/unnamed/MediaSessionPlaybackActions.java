/*
 * Exposes a fixed list of session actions and adds one flag bit while the playback type is known.
 * Each extras getter returns a new empty Bundle.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;

public final class MediaSessionPlaybackActions implements SessionActions {
  private final List actions;
  private final PlaybackModeSource source;

  public MediaSessionPlaybackActions(List actions, PlaybackModeSource source) {
    this.actions = actions;
    this.source = source;
  }

  @Override
  public final Bundle getExtras() {
    // A new Bundle on every call, so one caller's changes never reach another.
    return new Bundle();
  }

  @Override
  public final List getActionList() {
    return actions;
  }

  @Override
  public final long withFlags(long flags) {
    // Only bit 0x100 is added. The other bits of flags are kept unchanged, and when the type is
    // UNKNOWN the flags are returned exactly as given.
    if (source.source.getSession() != PlaybackType.UNKNOWN) {
      return flags | 0x100L;
    }
    return flags;
  }

  @Override
  public final Bundle getSessionExtras() {
    return new Bundle();
  }
}
