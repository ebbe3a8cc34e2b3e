/*
 * Abstract playback request: route, device name, session type, timeout and descriptor. toBuilder()
 * lets PlaybackSession derive a copy with a changed timeout.
 */
package unnamed;

public abstract class PlaybackRequest2 {
  public PlaybackRequest2() {
  }

  public abstract int getTimeoutSeconds();

  public abstract PlaybackRequestBuilder toBuilder();

  public abstract MdxPlaybackDescriptor getPlaybackDescriptor();

  public abstract String getDeviceName();

  public abstract String getRouteId();

  public abstract int getSessionType();
}
