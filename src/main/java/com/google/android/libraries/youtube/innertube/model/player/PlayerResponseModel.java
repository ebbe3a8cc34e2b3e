package com.google.android.libraries.youtube.innertube.model.player;

import android.os.Parcelable;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.protobuf.ByteString;
import j$.time.Instant;
import java.util.List;
import unnamed.AdBreakRenderer;
import unnamed.ConvolutionMatrix;
import unnamed.ExtensionAProto;
import unnamed.ExtensionBProto;
import unnamed.ExtensionPayloadProto;
import unnamed.ParsedPlayerResponse;
import unnamed.PlayabilityStatus;
import unnamed.PlayerInfoProto;
import unnamed.PlayerResponseProto;
import unnamed.SettingsProto;
import unnamed.VideoStreamingDataFactory;
import unnamed.ThumbnailList;
import unnamed.VideoDetails;
import unnamed.VideoSettingsProto;

/**
 * A parsed player response: the video, its streaming data, config, ads and playability.
 * PlayerResponseModelImpl is the implementation.
 */
public interface PlayerResponseModel extends Parcelable {
  String getPlaybackCookie();

  String getStreamingCookie();

  String getVideoId();

  String getPlaybackLabel();

  String getAdTrackingUrl();

  String getAdPlacementUrl();

  String getLiveUrl();

  String getEncryptedVideoId();

  List getEndpoints();

  List getAdBreaks();

  void setReady(boolean isReady);

  boolean isLiveStreamOffline(VideoStreamingDataFactory streamingDataMode);

  boolean hasMediaBreaks();

  boolean isPaidContent();

  boolean isLegacy();

  boolean isLiveMedia();

  boolean isPrivate();

  boolean hasAutoplay();

  boolean hasAdConfig();

  boolean isLiveUnsupported();

  boolean isOfflineAllowed();

  boolean isLive();

  /** Whether this is a live playback, as the ad-state callers ask it; the same as isLive(). */
  default boolean isLivePlayback() {
    return isLive();
  }

  /**
   * Whether the content carries server-inserted (DAI) ads. No model field for it appears in the
   * tree, so the flag reads its type's default.
   */
  default boolean isDaiContent() {
    return false;
  }

  /**
   * Whether this response plays from offline storage (ad fulfillment refuses such a response). No
   * model field for it appears in the tree, so the flag reads its type's default.
   */
  default boolean isOfflinePlayback() {
    return false;
  }

  boolean isDvrEnabled();

  boolean isLiveLowLatency();

  boolean hasMultipleStreams();

  boolean isPostLive();

  int getDurationSeconds();

  boolean isReady();

  boolean isBetaPlayer();

  byte[] getRawBytes();

  byte[] toByteArray2();

  int getAdDurationMs();

  int getAdPosition();

  long getDurationMs();

  long getStartTimeMs();

  ThumbnailList getThumbnails();

  PlayerConfigModel getPlayerConfig();

  /** The player config under the name some callers use; the same as getPlayerConfig(). */
  default PlayerConfigModel getPlayerConfigModel() {
    return getPlayerConfig();
  }

  /** The player config under another name some callers use; the same as getPlayerConfig(). */
  default PlayerConfigModel playbackData() {
    return getPlayerConfig();
  }

  VideoStreamingData getStreamingData();

  PlaybackTrackingModel getPlaybackTracking();

  PlayerResponseModel getNextResponse();

  PlayerResponseModel getLiveResponse(VideoStreamingDataFactory streamingDataMode);

  PlayerResponseModelImpl$MutableContext getMutableContext();

  ParsedPlayerResponse getLiveSession(VideoStreamingDataFactory streamingDataMode);

  ByteString getSignature();

  AdBreakRenderer findPrimaryCommand();

  ExtensionAProto getCachedExtensionA();

  ExtensionBProto getCachedExtensionB();

  VideoSettingsProto getVideoSettings();

  SettingsProto getCachedExtensionC();

  ConvolutionMatrix getAdPolicy();

  PlayerInfoProto getPlayerInfo();

  PlayabilityStatus getPlayabilityStatus();

  PlayerResponseProto getProto();

  ExtensionPayloadProto getCachedStats();

  VideoDetails getVideoDetails();

  /** The video details under the name some callers use; the same as getVideoDetails(). */
  default VideoDetails getDetailsModel() {
    return getVideoDetails();
  }

  Instant getTimestamp();
}
