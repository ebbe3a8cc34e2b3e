/*
 * An immutable value holder: the constructor stores six values in final fields, and each getter
 * returns its own field unchanged, with no checks, copying or derived state.
 */
package unnamed;

import com.google.android.libraries.youtube.net.config.playertype.PlayerType;

/**
 * The VideoEvent the video event recorders queue: the values given at construction, returned
 * unchanged by the getters. payload may be null.
 */
public final class VideoEventImpl extends VideoEvent {
  private final VideoEventType type;
  private final long time;
  private final PlayerType playerType;
  private final int index;
  private final SurfaceType viewType;
  private final Object payload;

  /**
   * No argument is checked, so a null type, player type or view type is stored and later returned
   * as is.
   */
  public VideoEventImpl(VideoEventType type, long time, PlayerType playerType, int index,
      SurfaceType viewType, Object payload) {
    this.type = type;
    this.time = time;
    this.playerType = playerType;
    this.index = index;
    this.viewType = viewType;
    this.payload = payload;
  }

  @Override
  public int getIndex() {
    return index;
  }

  @Override
  public PlayerType getPlayerType() {
    return playerType;
  }

  @Override
  public Object getPayload() {
    return payload;
  }

  @Override
  public long getTime() {
    // Returned exactly as passed to the constructor; nothing here adjusts or compares it.
    return time;
  }

  @Override
  public VideoEventType getType() {
    return type;
  }

  @Override
  public SurfaceType getViewType() {
    return viewType;
  }
}
