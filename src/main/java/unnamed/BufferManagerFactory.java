/*
 * Builds per-session playback objects from a StreamController, using collaborators supplied once
 * at construction. Two static helpers derive values from the session's player config. One gives
 * live-stream details for stream types 8 through 12. The other gives a media-fetch config made of
 * config protos, a hand-off request number and the itag of each format. createPlaybackRequest
 * assembles a SabrBufferManager from the session: it resolves the start position, the duration and
 * an optional window size. It also wires in a FormatFailureConsumer, which reports through this
 * factory's stateTracker, and a PlaybackEventConsumer, which forwards to the session's DRM
 * session.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import android.os.Handler;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.media.interfaces.LiveVideoDetails;
import com.google.android.libraries.youtube.media.interfaces.MediaFetchPlayerConfig;
import com.google.android.libraries.youtube.media.player.ViewportDimensionsSupplier;
import com.google.protos.youtube.api.innertube.LivePlayerConfigOuterClass$LivePlayerConfig;
import com.google.protos.youtube.api.innertube.ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig;
import com.google.protos.youtube.api.innertube.MediaCommonConfigOuterClass$MediaCommonConfig;
import com.google.protos.youtube.api.innertube.MediaFetchColdConfigOuterClass$MediaFetchColdConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

final class BufferManagerFactory {
    public final CommandTarget playbackExecutor;
    public final PlayerSettings config;
    public final ErrorReporter errorReporter;
    public final ListeningScheduledExecutorService backgroundExecutor;
    private final MetadataConfig metadataConfig;
    /**
     * Read by FormatFailureConsumer through its factory reference, so format failures from the
     * buffer managers built here reach this tracker.
     */
    public final PlaybackStateTracker stateTracker;
    public final Handler handler;
    public final FormatSelector formatSelector;
    /**
     * Passed to each SabrBufferManager that createPlaybackRequest builds.
     */
    public final ScheduledExecutorService scheduler;
    public final ViewportDimensionsSupplier viewportSupplier;

    /**
     * The parameter order differs from the field order: executorService is stored as scheduler and
     * the last argument becomes playbackExecutor, so callers must match positions, not names.
     */
    public BufferManagerFactory(PlayerSettings config, ErrorReporter errorReporter, ListeningScheduledExecutorService backgroundExecutor, ScheduledExecutorService executorService, Handler handler, ViewportDimensionsSupplier viewportDimensionsSupplier, PlaybackStateTracker stateTracker, FormatSelector formatSelector, MetadataConfig metadataConfig, CommandTarget playbackExecutor) {
        this.playbackExecutor = playbackExecutor;
        this.config = config;
        this.errorReporter = errorReporter;
        this.backgroundExecutor = backgroundExecutor;
        this.stateTracker = stateTracker;
        this.handler = handler;
        this.viewportSupplier = viewportDimensionsSupplier;
        this.formatSelector = formatSelector;
        this.metadataConfig = metadataConfig;
        this.scheduler = executorService;
    }

    static final LiveVideoDetails createLiveVideoDetails(StreamController session) {
        // Only stream types 8 through 12 produce details; any other value falls to the default
        // branch and returns null, which callers must handle.
        int streamType = session.streamingData.streamType;
        switch (streamType) {
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                // A missing liveStreamConfig is read as LiveStreamConfig.DEFAULT both here and for
                // dvrEnabled below, so the two flags come from the same object.
                boolean lowLatency = (session.playerConfig.configProto.liveStreamConfig == null ? LiveStreamConfig.DEFAULT : session.playerConfig.configProto.liveStreamConfig).lowLatency;
                LiveStreamConfig liveConfig;
                if (session.playerConfig.configProto.liveStreamConfig == null) {
                    liveConfig = LiveStreamConfig.DEFAULT;
                } else {
                    liveConfig = session.playerConfig.configProto.liveStreamConfig;
                }

                boolean isLiveNow;
                // Type 8 is the only in-range type not treated as live now. For example, type 9
                // gives isLiveNow true and isPostLive false, while type 11 gives true for both.
                if (streamType != 8) {
                    isLiveNow = true;
                } else {
                    isLiveNow = false;
                }

                boolean isPostLive;
                if (streamType != 11 && streamType != 12) {
                    isPostLive = false;
                } else {
                    isPostLive = true;
                }

                return new LiveVideoDetails(isLiveNow, isPostLive, lowLatency, liveConfig.dvrEnabled);
            default:
                return null;
        }
    }

    static final MediaFetchPlayerConfig createMediaFetchPlayerConfig(StreamController session) {
        LivePlayerConfigOuterClass$LivePlayerConfig livePlayerConfig;
        // Each of the three config protos falls back to its default instance when the session has
        // none, so the constructed config never holds a null proto.
        if (session.playerConfig.configProto.livePlayerConfig == null) {
            livePlayerConfig = LivePlayerConfigOuterClass$LivePlayerConfig.getDefaultInstance();
        } else {
            livePlayerConfig = session.playerConfig.configProto.livePlayerConfig;
        }

        MediaCommonConfigOuterClass$MediaCommonConfig mediaCommonConfig;
        if (session.playerConfig.configProto.mediaCommonConfig == null) {
            mediaCommonConfig = MediaCommonConfigOuterClass$MediaCommonConfig.getDefaultInstance();
        } else {
            mediaCommonConfig = session.playerConfig.configProto.mediaCommonConfig;
        }

        ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig manifestlessConfig;
        if (session.playerConfig.configProto.manifestlessConfig == null) {
            manifestlessConfig = ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig.getDefaultInstance();
        } else {
            manifestlessConfig = session.playerConfig.configProto.manifestlessConfig;
        }

        // The cold config is defaulted at two levels: a null wrapper uses
        // ColdConfigWrapper.DEFAULT, and a null coldConfig inside it uses the proto's default
        // instance.
        ColdConfigWrapper wrapper = session.playerSettings.configSnapshot.getConfig().coldConfigWrapper;
        MediaFetchColdConfigOuterClass$MediaFetchColdConfig coldConfig = (wrapper == null ? ColdConfigWrapper.DEFAULT : wrapper).coldConfig;
        if (coldConfig == null) {
            coldConfig = MediaFetchColdConfigOuterClass$MediaFetchColdConfig.getDefaultInstance();
        }

        // The hand-off request number is resolved from this video id and the cold config's
        // handoffSetting.
        int requestNumber = RequestNumberResolver.getInstance(session.videoId, coldConfig.handoffSetting).handOffRequestNumber();
        ArrayList itags = new ArrayList();
        // One itag is added per format entry, in list order, with duplicates kept; an entry
        // without a formatId contributes the default FormatId's itag.
        Iterator<FormatEntry> formatIterator = ((List<FormatEntry>) session.playerConfig.formats).iterator();

        while (formatIterator.hasNext()) {
            FormatEntry format = formatIterator.next();
            FormatIdOuterClass$FormatId formatId;
            if (format.formatId == null) {
                formatId = FormatIdOuterClass$FormatId.getDefaultInstance();
            } else {
                formatId = format.formatId;
            }

            itags.add(Integer.valueOf(formatId.itag));
        }

        return new MediaFetchPlayerConfig(livePlayerConfig, mediaCommonConfig, manifestlessConfig, requestNumber, new ArrayList<>(itags));
    }

    final SabrBufferManager createPlaybackRequest(StreamController session) {
        // Reads experiment flag 45382718 from the playback flags' snapshot. When that flag holds a
        // long value (valueCase 2), the value replaces 0 as the start time that counts as unset.
        FlagValues flags = this.config.playbackFlags;
        int offset = flags.midOffset + 9;
        long startTime = session.getStartTimeMs();
        long defaultStartTime = 0L;
        // Reads of the global flag state; the values are not used.
        if (offset >= 0) {
            boolean enabled = FlagGlobals.state.enabled;
        }
        boolean enabled = FlagGlobals.state.enabled;
        ConfigSource playerConfig = flags.snapshot;
        if (playerConfig != null) {
            ExperimentConfig experimentConfig = playerConfig.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }

            experimentConfig.getClass();
            ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45382718L);
            if (flag == null) {
                flag = null;
            }

            if (flag != null && flag.valueCase == 2) {
                defaultStartTime = (Long) flag.value;
            }
        }

        // A start time equal to the unset value is replaced by the session's startOffsetMs
        // converted to microseconds, unless that offset is -1; for example, 1500 ms becomes
        // 1,500,000.
        if (startTime == defaultStartTime && session.startOffsetMs != -1L) {
            startTime = TimeUnit.MILLISECONDS.toMicros(session.startOffsetMs);
        }

        // Negative start times are clamped to 0; for example, -200 becomes 0.
        startTime = Math.max(startTime, 0L);
        PlaybackContext context = session.playbackContext;
        CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
        TimeProvider timeProvider = new TimeProvider(listeners, 0, null);
        PlaybackEventConsumer eventConsumer = new PlaybackEventConsumer(session);
        LoadTracker loadTracker = new LoadTracker();
        // Duration is whole seconds scaled to milliseconds; for example, 90 becomes 90000.
        long durationMs = session.streamingData.durationSeconds * 1000L;
        FormatFailureConsumer failureConsumer = new FormatFailureConsumer(this, session);
        String playbackId = session.getVideoId();
        String videoId = session.videoId;
        ErrorReporter errorReporter = this.errorReporter;
        PlayerSettings playerSettings = session.playerSettings;
        MetadataConfig metadataConfig = this.metadataConfig;
        ScheduledExecutorService scheduler = this.scheduler;
        StreamingConfig streamingConfig = session.streamingConfig;
        PlayerConfigProto configProto = session.playerConfig.configProto;
        Long windowSize;
        // The window size is passed only when presenceBits has the 0x2 bit set; otherwise the
        // buffer manager receives null, which keeps an unset field apart from a zero value.
        if (((configProto.manifestlessConfig == null ? ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig.getDefaultInstance() : configProto.manifestlessConfig).presenceBits & 2) != 0) {
            ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig manifestlessConfig;
            if (configProto.manifestlessConfig == null) {
                manifestlessConfig = ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig.getDefaultInstance();
            } else {
                manifestlessConfig = configProto.manifestlessConfig;
            }

            windowSize = manifestlessConfig.windowSize;
        } else {
            windowSize = null;
        }

        // The final argument tells the buffer manager whether the session's streaming protocol
        // counts as SABR, as judged by VideoStreamingData.isSabrProtocol.
        return new SabrBufferManager(context, timeProvider, eventConsumer, loadTracker, startTime, durationMs, failureConsumer, playbackId, videoId, errorReporter, playerSettings, metadataConfig, scheduler, streamingConfig, windowSize, VideoStreamingData.isSabrProtocol(session.streamingData.streamingProtocol));
    }
}
