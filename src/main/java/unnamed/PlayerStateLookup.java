/*
 * Maps a numeric state value back to its PlayerState by a linear search over a fixed list of
 * thirteen states.
 */
package unnamed;

public final class PlayerStateLookup {
  public static final PlayerState fromValue(int value) {
    // Only these states are matched by value; anything else falls back to UNSTARTED.
    PlayerState[] values = {
      PlayerState.UNSTARTED,
      PlayerState.ENDED,
      PlayerState.PLAYING,
      PlayerState.PAUSED,
      PlayerState.BUFFERING,
      PlayerState.VIDEO_CUED,
      PlayerState.AD_UNSTARTED,
      PlayerState.AD_PLAYING,
      PlayerState.AD_SKIPPED,
      PlayerState.AD_PAUSED,
      PlayerState.AD_ENDED,
      PlayerState.AD_BUFFERING,
      PlayerState.ERROR
    };
    int length = values.length;

    // The array is rebuilt on every call, and the first match wins, so if two listed states shared
    // a value the earlier one would be returned.
    for (int i = 0; i < length; i++) {
      PlayerState next = values[i];
      if (value == next.value) {
        return next;
      }
    }

    return PlayerState.UNSTARTED;
  }
}
