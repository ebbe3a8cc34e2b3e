/*
 * Contract for one remote-screen session. It groups identity getters (nonce, route id, screen
 * name, pairing code and device), playback and queue commands, state predicates, position and
 * duration queries, listener registration and the connect and disconnect lifecycle. All state
 * lives in implementations; the interface holds none. Its two default methods only forward,
 * sendParams to setExtraParams and the no-argument disconnect to the two-argument form. Connecting
 * and disconnecting report through ListenableFuture results rather than blocking calls.
 */
package unnamed;


import com.google.android.libraries.youtube.ads.model.RemoteVideoAd;
import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Optional;

import java.util.List;
import java.util.Map;

/** A MDX screen session. */
public interface MdxSession {
  String getSessionNonce();

  String getMediaRouteId();

  String getScreenName();

  String getPairingCode();

  String getVideoId();

  List getQueue();

  void setPlaybackDescriptor(MdxPlaybackDescriptor playbackDescriptor);

  void play();

  void pause();

  void onTimeout();

  void connectTo(CastScreen castScreen);

  void next();

  void previous();

  void skipAd();

  void setQueueDescriptor(MdxPlaybackDescriptor queueDescriptor);

  void clearQueue();

  void seekTo(long positionMillis);

  void setVideoId(String videoId);

  void setCsn(String sessionNonce);

  void setAutoplay(boolean extra);

  void setPlaybackState(VideoStage playbackStatus);

  void setSubtitleTrack(SubtitleTrack subtitleTrackInfo);

  void setPlaybackRate(float playbackRate);

  void setQuality(int quality);

  @Deprecated
  void cancelPendingRequests();

  void setPlaylistId(String playlistId);

  float getPlaybackRate();

  void release();

  void setDimensions(int width, int height);

  @Deprecated
  boolean isConnected();

  boolean isPlaying();

  boolean isPaused();

  boolean isBuffering();

  boolean isAdPlaying();

  boolean isMuted();

  boolean isLive();

  boolean isSeekable();

  boolean hasFeature(String feature);

  boolean matchesSession(String sessionNonce, String routeId);

  boolean isReady();

  int getQueueIndex();

  /**
   * MdxSessionEventListener's callbacks are all empty, so a registered listener overrides only the
   * events it needs.
   */
  void addListener(MdxSessionEventListener eventListener);

  void removeListener(MdxSessionEventListener eventListener);

  void setExtraParams(Map easeOutUnit);

  /** Same as setExtraParams: the name some callers use. */
  default void sendParams(Map params) {
    setExtraParams(params);
  }

  void reconnect();

  int getRepeatMode();

  /**
   * The session's connection state, 0, 1 or 2, as BaseMdxSession maps its controller's states;
   * MdxMediaRouteProvider reports 0 and 1 to the media router as connecting and connected.
   */
  int getConnectionState();

  int getCurrentIndex();

  long getDuration();

  long getCurrentPosition();

  long getBufferedPosition();

  long getStartTime();

  RemoteVideoAd getRemoteAd();

  AudioTrackInfo getAudioTrack();

  CloudScreenInfo getScreenInfo();

  MdxScreen getScreen();

  ScreenIdentity getDeviceInfo();

  @Deprecated
  PlayerState getPlayerState();

  ServiceProviders getServiceProviders();

  /**
   * The returned MdxSessionInfo was checked when built: its constructor rejects a zero session
   * type and null nonce, start time, route id, screen name, source and optionals.
   */
  MdxSessionInfo getSessionInfo();

  VideoStage getPlaybackStatus();

  /**
   * The future of the connection attempt; callers can attach work to it instead of blocking.
   */
  ListenableFuture getConnectFuture();

  ListenableFuture disconnect(DisconnectReason disconnectReason, Optional extra);

  /**
   * Disconnects with no specific reason (MDX_SESSION_DISCONNECT_REASON_UNKNOWN) and no extra, as
   * PlaybackController5.dismiss does when the route is not connected.
   */
  default ListenableFuture disconnect() {
    return disconnect(DisconnectReason.MDX_SESSION_DISCONNECT_REASON_UNKNOWN, Optional.empty());
  }

  DisconnectReason getDisconnectReason();

  MdxSessionSource getSessionSource();

  bvkf getLogger();

  Optional getOptionalInfo();

  String getDeviceName();

  String getDeviceId();

  String getLoungeToken();

  String getPlaybackParams();
}
