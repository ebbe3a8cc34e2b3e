/*
 * Read-only view of one recorded event: type, player type, time, integer index, view type and
 * payload, read by flush when encoding.
 */
package unnamed;

import com.google.android.libraries.youtube.net.config.playertype.PlayerType;

public abstract class VideoEvent {
  public abstract int getIndex();

  public abstract PlayerType getPlayerType();

  public abstract Object getPayload();

  public abstract long getTime();

  public abstract VideoEventType getType();

  public abstract SurfaceType getViewType();
}
