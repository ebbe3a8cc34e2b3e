package unnamed;

import android.view.Surface;

import java.lang.ref.WeakReference;

/**
 * A object to uniquely identify a surface by the channel and {@link Surface}
 * which represents the connection between a window and a tenx channel.
 */
public final class WatchAreaId {
  private final WeakReference<Surface> surfaceRef;
  private final String channelId;

  public WatchAreaId(String channelId, Surface surface) {
    // Throws NullPointerException for a null surface.
    surface.getClass();
    this.channelId = channelId;
    this.surfaceRef = new WeakReference<Surface>(surface);
  }

  @Override
  public final boolean equals(Object other) {
    if (other instanceof WatchAreaId) {
      WatchAreaId watchAreaId = (WatchAreaId) other;
      Surface thisSurface = surfaceRef.get();
      Surface otherSurface = watchAreaId.surfaceRef.get();
      return thisSurface != null && otherSurface != null
          && thisSurface.equals(otherSurface)
          && channelId.equals(watchAreaId.channelId);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return 0;
  }

  @Override
  public final String toString() {
    WeakReference<Surface> weakReference = surfaceRef;
    Object surfaceStr = weakReference.get() == null ? "null surface" : weakReference.get();
    return "channel_id=" + channelId + " surface=" + surfaceStr;
  }
}
