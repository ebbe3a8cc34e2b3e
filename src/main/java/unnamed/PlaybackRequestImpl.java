/*
 * Immutable PlaybackRequest2 that holds five values. equals, hashCode and toString derive from all
 * five. Every field except the two ints is dereferenced in those methods, so they must be
 * non-null. toBuilder hands this request to a PlaybackRequestBuilderImpl, and PlaybackSession uses
 * that builder to derive a copy with a new timeout.
 */
package unnamed;

final class PlaybackRequestImpl extends PlaybackRequest2 {
  public final String routeId;
  public final int sessionType;
  public final String deviceName;
  public final int timeoutSeconds;
  public final MdxPlaybackDescriptor playbackDescriptor;

  public PlaybackRequestImpl(String routeId, int sessionType, String deviceName, int timeoutSeconds,
      MdxPlaybackDescriptor playbackDescriptor) {
    this.routeId = routeId;
    this.sessionType = sessionType;
    this.deviceName = deviceName;
    this.timeoutSeconds = timeoutSeconds;
    this.playbackDescriptor = playbackDescriptor;
  }

  @Override
  public final int getTimeoutSeconds() {
    return timeoutSeconds;
  }

  @Override
  public final PlaybackRequestBuilder toBuilder() {
    return new PlaybackRequestBuilderImpl(this);
  }

  @Override
  public final MdxPlaybackDescriptor getPlaybackDescriptor() {
    return playbackDescriptor;
  }

  @Override
  public final String getDeviceName() {
    return deviceName;
  }

  @Override
  public final String getRouteId() {
    return routeId;
  }

  @Override
  public final boolean equals(Object o) {
    boolean result = true;
    if (o != this) {
      // Accepts any PlaybackRequest2 and compares through its getters, not through fields of this
      // class.
      if (o instanceof PlaybackRequest2) {
        PlaybackRequest2 other = (PlaybackRequest2) o;
        if (routeId.equals(other.getRouteId())
            && sessionType == other.getSessionType()
            && deviceName.equals(other.getDeviceName())
            && timeoutSeconds == other.getTimeoutSeconds()
            && playbackDescriptor.equals(other.getPlaybackDescriptor())) {
          return result;
        }
      }
      result = false;
    }
    return result;
  }

  @Override
  public final int getSessionType() {
    return sessionType;
  }

  @Override
  public final int hashCode() {
    // 0xf4243 is 1000003, the multiplier used at every later step. Each field is mixed by
    // multiplying the running hash and XOR-ing the field in. The field order matches equals, so
    // requests that are equal hash alike.
    int hash = routeId.hashCode() ^ 0xf4243;
    String deviceName = this.deviceName;
    int hash1 = (hash * 1000003 ^ sessionType) * 1000003 ^ deviceName.hashCode();
    MdxPlaybackDescriptor playbackDescriptor = this.playbackDescriptor;
    return (hash1 * 1000003 ^ timeoutSeconds) * 1000003 ^ playbackDescriptor.hashCode();
  }

  @Override
  public final String toString() {
    int sessionType = this.sessionType;
    MdxPlaybackDescriptor playbackDescriptor = this.playbackDescriptor;
    // Prints the 0-based form, as the logger stores it. For example, sessionType 2 appears as "1".
    String sessionTypeName = Integer.toString(sessionType - 1);
    String descriptorString = playbackDescriptor.toString();
    return "MdxBackgroundPlaybackRequest{routeId=" + routeId + ", sessionType=" + sessionTypeName
        + ", deviceName=" + deviceName + ", timeoutSeconds=" + timeoutSeconds
        + ", playbackDescriptor=" + descriptorString + "}";
  }
}
