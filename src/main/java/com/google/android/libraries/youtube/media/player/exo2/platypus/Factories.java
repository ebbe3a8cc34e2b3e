/*
 * Builds per-playback player objects from a MediaSourceInfo. Two static methods derive live-stream
 * details and a media fetch config from the source info alone. The instance method
 * createBufferManager also uses the injected logger, executor, data source factory and error
 * handler. Throughout, protobuf config fields that may be null are replaced by their default
 * instances before their fields are read.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import android.os.Handler;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.media.interfaces.LiveVideoDetails;
import com.google.android.libraries.youtube.media.interfaces.MediaFetchPlayerConfig;
import com.google.android.libraries.youtube.media.player.exo2.platypus.event.PlatypusException;
import com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush.BufferManagerImpl;
import com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush.MediaParser$Factory$$ExternalSyntheticLambda0;
import com.google.android.libraries.youtube.media.player.ViewportDimensionsSupplier;
import com.google.protos.youtube.api.innertube.LivePlayerConfigOuterClass$LivePlayerConfig;
import com.google.protos.youtube.api.innertube.ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig;
import com.google.protos.youtube.api.innertube.MediaCommonConfigOuterClass$MediaCommonConfig;
import com.google.protos.youtube.api.innertube.MediaFetchColdConfigOuterClass$MediaFetchColdConfig;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import unnamed.ExperimentConfig;
import unnamed.RequestConfigAccessor;
import unnamed.ExperimentFlag;
import unnamed.DataSourceFactory;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import unnamed.LiveStatus;
import unnamed.MediaConfigs;
import unnamed.MediaFetchSettings;
import unnamed.MediaSourceInfo;
import unnamed.PlayerComponents;
import unnamed.PlayerError;
import unnamed.PlayerLogger;
import unnamed.ProfileResolver;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import unnamed.SessionConfig;
import unnamed.StreamFormat;
import unnamed.StreamSource;
import unnamed.StreamingConfig;
import unnamed.TrackBuffers;

class Factories {
   public final PlayerLogger eventLogger;
   public final ListeningScheduledExecutorService scheduler;
   public final ScheduledExecutorService scheduledExecutor;
   public final Handler mainHandler;
   public final ViewportDimensionsSupplier viewportSupplier;
   /**
    * Receives PlatypusExceptions raised by buffer managers built here, together with the media
    * source they came from.
    */
   public final ErrorHandler errorHandler;
   public final SessionConfig sessionConfig;
   public final StreamingConfig streamingConfig;
   public final PlayerComponents playerContext;
   /**
    * Passed to each buffer manager built by createBufferManager.
    */
   private final DataSourceFactory dataSourceFactory;

   public Factories(PlayerComponents playerContext, PlayerLogger eventLogger, ListeningScheduledExecutorService scheduler, ScheduledExecutorService scheduledExecutor, Handler mainHandler, ViewportDimensionsSupplier viewportSupplier, ErrorHandler errorHandler, SessionConfig sessionConfig, StreamingConfig streamingConfig, DataSourceFactory dataSourceFactory) {
      this.playerContext = playerContext;
      this.eventLogger = eventLogger;
      this.scheduler = scheduler;
      this.errorHandler = errorHandler;
      this.mainHandler = mainHandler;
      this.viewportSupplier = viewportSupplier;
      this.sessionConfig = sessionConfig;
      this.streamingConfig = streamingConfig;
      this.dataSourceFactory = dataSourceFactory;
      this.scheduledExecutor = scheduledExecutor;
   }

   /**
    * Only liveType values 8 through 12 produce details; any other value returns null. For the
    * first flag, 8 gives false and 9 through 12 give true; the second flag is true only for 11 and
    * 12. For example, 11 yields (true, true, lowLatency, dvrEnabled), and 8 yields (false, false,
    * ...).
    */
   static final LiveVideoDetails createLiveVideoDetails(MediaSourceInfo mediaSourceInfo) {
      int i = mediaSourceInfo.details.liveType;
      switch(i) {
      case 8:
      case 9:
      case 10:
      case 11:
      case 12:
         LiveStatus liveStatus = mediaSourceInfo.streamingData.mediaConfigs.liveInfo;
         // Missing live info falls back to the default instance for both the low-latency and DVR
         // reads.
         if (liveStatus == null) {
            liveStatus = LiveStatus.DEFAULT_INSTANCE;
         }

         boolean lowLatency = liveStatus.lowLatency;
         // The same field is read again with the same null fallback, and this copy supplies
         // dvrEnabled.
         liveStatus = mediaSourceInfo.streamingData.mediaConfigs.liveInfo;
         if (liveStatus == null) {
            liveStatus = LiveStatus.DEFAULT_INSTANCE;
         }

         boolean isLive;
         if (i != 8) {
            isLive = true;
         } else {
            isLive = false;
         }
         return new LiveVideoDetails(isLive, i == 11 || i == 12, lowLatency, liveStatus.dvrEnabled);
      default:
         return null;
      }
   }

   static final MediaFetchPlayerConfig createMediaFetchConfig(MediaSourceInfo mediaSourceInfo) {
      MediaConfigs mediaConfigs = mediaSourceInfo.streamingData.mediaConfigs;
      MediaFetchSettings mediaFetchSettings = mediaSourceInfo.components.configSource.getConfig().mediaFetch;
      if (mediaFetchSettings == null) {
         mediaFetchSettings = MediaFetchSettings.DEFAULT_INSTANCE;
      }

      MediaFetchColdConfigOuterClass$MediaFetchColdConfig mediaFetchColdConfig = mediaFetchSettings.coldConfig;
      if (mediaFetchColdConfig == null) {
         mediaFetchColdConfig = MediaFetchColdConfigOuterClass$MediaFetchColdConfig.getDefaultInstance();
      }

      // The fetch profile comes from the playback id and the cold config's profile setting, and is
      // stored as its integer value.
      int i = ProfileResolver.resolve(mediaSourceInfo.playbackId, mediaFetchColdConfig.fetchProfile).getValue();
      ArrayList formatIds = new ArrayList();
      Iterator iterator = mediaSourceInfo.streamingData.formats.iterator();

      while(iterator.hasNext()) {
         // A format with no id contributes the default instance's itag, so the list keeps one
         // entry per stream format, in stream order.
         FormatIdOuterClass$FormatId formatId = ((StreamFormat)iterator.next()).formatId;
         if (formatId == null) {
            formatId = FormatIdOuterClass$FormatId.getDefaultInstance();
         }

         formatIds.add(Integer.valueOf(formatId.itag));
      }

      LivePlayerConfigOuterClass$LivePlayerConfig livePlayerConfig = mediaConfigs.livePlayerConfig;
      if (livePlayerConfig == null) {
         livePlayerConfig = LivePlayerConfigOuterClass$LivePlayerConfig.getDefaultInstance();
      }

      MediaCommonConfigOuterClass$MediaCommonConfig mediaCommonConfig = mediaConfigs.mediaCommonConfig;
      if (mediaCommonConfig == null) {
         mediaCommonConfig = MediaCommonConfigOuterClass$MediaCommonConfig.getDefaultInstance();
      }

      ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig manifestlessWindowedLiveConfig = mediaConfigs.manifestlessConfig;
      if (manifestlessWindowedLiveConfig == null) {
         manifestlessWindowedLiveConfig = ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig.getDefaultInstance();
      }

      // The three sub-configs are never null here, since each fell back to its default instance
      // above. The itag list is copied into a new ArrayList.
      return new MediaFetchPlayerConfig(livePlayerConfig, mediaCommonConfig, manifestlessWindowedLiveConfig, i, new ArrayList(formatIds));
   }

   /**
    * Creates the buffer manager for one playback, passing it a start position, segment length,
    * optional live window duration, and error callbacks that lead back to the source and to
    * errorHandler.
    */
   final BufferManagerImpl createBufferManager(MediaSourceInfo mediaSourceInfo) {
      RequestConfigAccessor configProvider = this.playerContext.holder.configProvider;
      long timestamp = mediaSourceInfo.getTimestamp();
      ExperimentConfig clientConfig = configProvider.getConfig().clientConfig;
      if (clientConfig == null) {
         clientConfig = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag configValue = (ExperimentFlag) DesugarCollections.unmodifiableMap(clientConfig.flags).get(45382718L);
      // The start timestamp is compared with a long-valued client flag; an absent or non-long
      // entry compares against 0. On a match with a known duration (not -1), the duration in
      // microseconds replaces it. For example, timestamp 0 with no flag and durationMs 5000 gives
      // 5,000,000.
      if (timestamp == (configValue != null && configValue.valueCase == 2 ? ((Long) configValue.value).longValue() : 0L)) {
         long durationMs = mediaSourceInfo.durationMs;
         if (durationMs != -1L) {
            timestamp = TimeUnit.MILLISECONDS.toMicros(durationMs);
         }
      }

      // Negative timestamps are clamped to 0, so the buffer manager never gets a negative start.
      long startPosition = Math.max(timestamp, 0L);
      DrmSessionManager drmData = mediaSourceInfo.drmInitData;
      // Each manager gets its own empty track-buffer list, so managers share no buffer state.
      TrackBuffers internalFormatIds = new TrackBuffers(new CopyOnWriteArrayList<>(), 0, null);
      // Multiplying by 1000L makes the product a long; for example, 2 seconds becomes 2000 ms.
      long segmentMs = mediaSourceInfo.details.segmentDurationSeconds * 1000L;
      MediaConfigs mediaConfigs = mediaSourceInfo.streamingData.mediaConfigs;
      ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig manifestlessConfig = mediaConfigs.manifestlessConfig;
      Long durationOverride;
      // When bit 2 of presenceBits is set, windowDuration supplies the override; otherwise the
      // manager receives null.
      if (((manifestlessConfig == null ? ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig.getDefaultInstance() : manifestlessConfig).presenceBits & 2) != 0) {
         if (mediaConfigs.manifestlessConfig == null) {
            durationOverride = ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig.getDefaultInstance().windowDuration;
         } else {
            durationOverride = mediaConfigs.manifestlessConfig.windowDuration;
         }
      } else {
         durationOverride = null;
      }

      // Live status here comes from the detail flags, separately from the liveType switch in
      // createLiveVideoDetails.
      boolean isLive = VideoStreamingData.isLiveStream(mediaSourceInfo.details.flags);

      // Errors from the manager are split: PlayerErrors go to the source's errorListener, and
      // PlatypusExceptions go to errorHandler with this source. Each lambda casts its argument, so
      // any other type throws ClassCastException.
      return new BufferManagerImpl(
              drmData, internalFormatIds,
              error -> mediaSourceInfo.errorListener.onError((PlayerError) error),
              new MediaParser$Factory$$ExternalSyntheticLambda0(0), startPosition, segmentMs,
              exception -> errorHandler.handlePlatypusException((PlatypusException) exception, mediaSourceInfo),
              mediaSourceInfo.getVideoId(), mediaSourceInfo.playbackId,
              eventLogger, mediaSourceInfo.components, dataSourceFactory, scheduledExecutor,
              mediaSourceInfo.source, durationOverride, isLive);
   }

}
