package unnamed;

/**
 * The builder PlaybackRequestImpl.toBuilder returns: a copy of the request's five values that
 * callers change in place (PlaybackSession sets timeoutSeconds, with bit 1 of setMask marking it
 * set) before build makes a new PlaybackRequestImpl from them.
 */
final class PlaybackRequestBuilderImpl extends PlaybackRequestBuilder {
  public String routeId;
  public int sessionType;
  public String deviceName;
  public int timeoutSeconds;
  public MdxPlaybackDescriptor playbackDescriptor;
  /** Bit 1: timeoutSeconds was set. */
  public int setMask;

  public PlaybackRequestBuilderImpl(PlaybackRequest2 request) {
    this.routeId = request.getRouteId();
    this.sessionType = request.getSessionType();
    this.deviceName = request.getDeviceName();
    this.timeoutSeconds = request.getTimeoutSeconds();
    this.playbackDescriptor = request.getPlaybackDescriptor();
    this.setMask = 1;
  }

  @Override
  public final PlaybackRequest2 build() {
    return new PlaybackRequestImpl(routeId, sessionType, deviceName, timeoutSeconds, playbackDescriptor);
  }
}
