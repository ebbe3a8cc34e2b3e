/*
 * Extends the ABR format selector with a playback host, its context, a handler and a player
 * supplier. The main work is reportPlayback. It makes the request's event sink the session
 * listener, queues stream setup on the executor, and then records diagnostics on that sink. These
 * are the hwh10p and offload tags, the manifestless category, start times, clip bounds, live
 * window sequence numbers, a missingpotoken event and memory figures. Playback positions are read
 * from the ExoPlayerV2 behind playerSupplier. Flags and config come from the host's app state and
 * config holder.
 */
package unnamed;

import android.os.Debug;
import android.os.Handler;

import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.media.player.exo2.ExoPlayerV2Wrapper$$ExternalSyntheticLambda3;
import com.google.common.base.Supplier;
import com.google.protos.youtube.api.innertube.ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig;

import j$.util.Optional;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.regex.Pattern;

public final class PlayerSession extends AbrFormatSelector implements unnamed.PlayerCallback {
    public final Handler handler;
    public final PlayerContext config;
    public final PlaybackHost player;
    public final Supplier playerSupplier;

    /**
     * Set when PlayerContext replaces this player; it ends the StallCheckTask chain and stops
     * reports for this player.
     */
    public volatile boolean released;

    /**
     * The stats logger and the player config PlayerContext hands to its PlayerConfigHandler when
     * this player becomes current (applyConfig(PlaybackStatsLogger, boolean, PlayerConfigModel)
     * fixes their types). Nothing in the tree sets them, so they stay null until it is found.
     */
    public PlaybackStatsLogger stats;
    public com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel playerConfig;

    /**
     * streamCache and the executor go to the superclass; reportPlayback later queues work on that
     * executor.
     */
    public PlayerSession(StreamCache streamCache, ExecutorService executorService, PlaybackHost playbackHost, Handler handler, PlayerContext playbackFactory, Supplier supplier) {
        super(streamCache, executorService);
        this.player = playbackHost;
        this.config = playbackFactory;
        this.handler = handler;
        this.playerSupplier = supplier;
    }

    /**
     * Everything after the queued setup task runs on the calling thread and only adds tags or
     * events to the request's sink. audioOffload enables the eao tag, and offload additionally
     * enables esfo, which needs audioOffload to be true as well.
     */
    public final void reportPlayback(PlayerWatchLoadRequest request, PoTokenProvider poToken, boolean audioOffload, boolean offload) {
        EventSink listener = request.drmSession;
        VideoStreamingData streamingData = request.streamingData;
        long position = request.seekPositionMs;
        // The listener is stored before the setup task is queued, so the session field already
        // refers to this request's sink when the task is submitted.
        this.listener = listener;
        boolean isHls = VideoStreamingData.p(streamingData.o);
        Runnable setupTask = TaskWrapper.wrap(new StreamSetupTask(this, streamingData, isHls, listener));
        // Stream setup runs on the executor, so it may still be in progress while the tags below
        // are added.
        this.executor.execute(setupTask);
        HdrFormatController hdr = this.config.hdrFormatController;
        if (hdr.cardboardActive) {
            // Tagged only while cardboardActive. The value is "hw" when hdrSupported is true and
            // "gpu" otherwise.
            listener.addTag("hwh10p", true != hdr.hdrSupported ? "gpu" : "hw");
        }
        PlaybackHost host2 = this.player;
        // Both the host check and audioOffload must pass before any position is read.
        if (host2.isPlaybackSupported() && audioOffload) {
            int i = FormatUtil.formatVersion;
            ExoPlayerV2 playerV2 = ((ExoPlayerV2Wrapper$$ExternalSyntheticLambda3) this.playerSupplier).a;
            long v = -1L;
            TimelineWindow timelineWindow = playerV2.getCurrentWindow();
            if (timelineWindow != null) {
                long timestampUs = timelineWindow.positionInFirstPeriodUs;
                int sdk = ClockUtil.sdkInt;
                // Microseconds to milliseconds; the unset and end-of-source markers pass through.
                long videoPosMs = timestampUs != -9223372036854775807L && timestampUs != Long.MIN_VALUE ? timestampUs / 1000L : timestampUs;
                PlayerCore core = (PlayerCore) playerV2.internalPlayer;
                core.verifyThread();
                long timeUs = core.getPositionUs(core.playbackState);
                // The position in ms is the window offset plus the player position, each converted
                // separately. Example: 3,000,000 us and 1,200,000 us give 3000 + 1200 = 4200, so
                // the tag reads offload.1;pos.4200; with no window it reads pos.-1.
                v = videoPosMs + (timeUs != -9223372036854775807L && timeUs != Long.MIN_VALUE ? timeUs / 1000L : timeUs);
            }
            Long.valueOf(v).getClass();
            String str = "offload.1;pos." + v;
            // request.drmSession is the same object as listener, so this tag lands on the same
            // sink as the others.
            request.drmSession.addTag("eao", str);
            if (offload) {
                // The position is read a second time, so esfo can differ from eao if playback
                // moved in between.
                TimelineWindow timelineWindow2 = playerV2.getCurrentWindow();
                long timestampMs2 = -1L;
                if (timelineWindow2 != null) {
                    long v2 = timelineWindow2.positionInFirstPeriodUs;
                    int sdk = ClockUtil.sdkInt;
                    long videoPosMs2 = v2 != -9223372036854775807L && v2 != Long.MIN_VALUE ? v2 / 1000L : v2;
                    PlayerCore core = (PlayerCore) playerV2.internalPlayer;
                    core.verifyThread();
                    long timeUs2 = core.getPositionUs(core.playbackState);
                    timestampMs2 = videoPosMs2 + (timeUs2 != -9223372036854775807L && timeUs2 != Long.MIN_VALUE ? timeUs2 / 1000L : timeUs2);
                }
                Long.valueOf(timestampMs2).getClass();
                String str2 = "sfo.1;pos." + timestampMs2;
                listener.addTag("esfo", str2);
            }
        }
        // Values 8 through 12 of m are always tagged manifestless. Any other value is tagged only
        // when y is true, and then with the same tag.
        switch (streamingData.m) {
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                listener.addTag("cat", "manifestless");
                break;
            default:
                if (streamingData.y) {
                    listener.addTag("cat", "manifestless");
                    break;
                }
                break;
        }
        FlagReader request2 = host2.appState;
        if (request2.lookupCount + 9 >= 0) {
            boolean changed = Flags.state.loaded;
        }
        boolean xor = Flags.state.loaded;
        RequestConfigAccessor config = request2.configProvider;
        long longValue;
        if (config != null) {
            ExperimentConfig experiments = config.getConfig().clientExperiments;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45382718L);
            // valueCase 2 is read as a Long. A missing provider, flag or case gives 0, and a seek
            // position equal to that value skips the start-time report below.
            if (flag != null && flag.valueCase == 2) {
                longValue = (Long) flag.value;
            } else {
                longValue = 0L;
            }
        } else {
            longValue = 0L;
        }
        if (position != longValue) {
            long timestamp = request.playerConfig.getTimestamp();
            // A seek position that differs from the config timestamp is reported with an end of
            // -1. When they match, the duration from the response's timing is used instead.
            if (position != timestamp) {
                listener.setTimes(position, -1);
            } else {
                PlayerResponse response = request.playerConfig.proto;
                PlayerFlags off = response.flags;
                TimingInfo current = (off == null ? PlayerFlags.defaultInstance : off).timing;
                long off1 = (current == null ? TimingInfo.defaultInstance : current).duration;
                // The duration counts only when bit 4 of the flags' bitField is set. Both an unset
                // bit and a zero duration become -1. Example: timestamp 30000, bit set, duration
                // 120000 gives setTimes(30000, 120000).
                if (((off == null ? PlayerFlags.defaultInstance : off).bitField & 4) == 0) {
                    off1 = 0;
                }
                if (off1 == 0) {
                    off1 = -1;
                }
                listener.setTimes(timestamp, off1);
            }
        }
        long start = request.startOffsetMs;
        long end = request.endOffsetMs;
        // The tag is written if either offset is set. Example: start 1000 and end -1 give
        // min.1000;max.-1.
        if (start != -1 || end != -1) {
            listener.addTag("cp", "min." + start + ";max." + end);
        }
        PlayerResponse response = request.playerConfig.proto;
        ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig off2 = response.liveConfig;
        Long valueOf = null;
        // A null liveConfig is read as its default instance. maxStartSeqNumber is present only
        // when bit 1 of b is set, and without it no live window is reported at all.
        Long maxStartSeqNumber = ((off2 == null ? ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig.getDefaultInstance() : off2).b & 1) != 0 ? (off2 == null ? ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig.getDefaultInstance() : off2).c : (Long) null;
        if (maxStartSeqNumber != null) {
            PlayerResponse response2 = request.playerConfig.proto;
            ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig off3 = response2.liveConfig;
            Long minStartSeqNumber = ((off3 == null ? ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig.getDefaultInstance() : off3).b & 2) != 0 ? (off3 == null ? ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig.getDefaultInstance() : off3).d : (Long) null;
            PlayerResponse response3 = request.playerConfig.proto;
            ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig off4 = response3.liveConfig;
            Long maxEndSeqNumber = ((off4 == null ? ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig.getDefaultInstance() : off4).b & 4) != 0 ? (off4 == null ? ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig.getDefaultInstance() : off4).e : (Long) null;
            PlayerResponse response4 = request.playerConfig.proto;
            ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig off5 = response4.liveConfig;
            Long minAllowedStartSeqNumber = ((off5 == null ? ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig.getDefaultInstance() : off5).b & 8) != 0 ? (off5 == null ? ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig.getDefaultInstance() : off5).f : (Long) null;
            PlayerResponse request6 = request.playerConfig.proto;
            ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig config2 = request6.liveConfig;
            if (((config2 == null ? ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig.getDefaultInstance() : config2).b & 16) != 0) {
                valueOf = (config2 == null ? ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig.getDefaultInstance() : config2).g;
            }
            // The other four bounds depend on bits 2, 4, 8 and 16 of b, and each one whose bit is
            // clear is passed as -1.
            listener.setLiveWindow(maxStartSeqNumber, minStartSeqNumber != null ? minStartSeqNumber : -1, maxEndSeqNumber != null ? maxEndSeqNumber : -1, minAllowedStartSeqNumber != null ? minAllowedStartSeqNumber : -1, valueOf != null ? valueOf : -1);
        }
        LoadingConfigSource configHolder = host2.configHolder;
        RootConfig rootConfig;
        // This lookup uses the host's config holder, separate from the flag provider above.
        if (configHolder.config == null) {
            // Blocks until the config stream delivers its first value.
            ConfigStream stream = configHolder.configFuture;
            Object fallback = RootConfig.defaultInstance;
            BlockingObserver observer = new FirstValueObserver();
            try {
                SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                stream.subscribe(observer);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            Object value = observer.blockingGet();
            rootConfig = (RootConfig) (value != null ? value : fallback);
        } else {
            rootConfig = configHolder.config;
        }
        MediaConfig config3 = rootConfig.mediaConfig;
        PoTokenConfig tokenRequest = (config3 == null ? MediaConfig.defaultInstance : config3).poTokenRequest;
        if ((tokenRequest == null ? PoTokenConfig.DEFAULT_INSTANCE : tokenRequest).enabled) {
            // A missing token is reported only when the config enables it and the request has no
            // drmConfig. The event carries detail 0 and the cause from poToken.getError.
            if (request.drmConfig == null) {
                ErrorEvent builder = new ErrorEvent("missingpotoken");
                builder.details = Optional.of(0L);
                String streamId = streamingData.f;
                // The second argument is 1 when the stream id is null and 2 otherwise.
                PoTokenParams request3 = new PoTokenParams(streamId, streamId == null ? 1 : 2);
                builder.cause = poToken.getError(request3);
                listener.reportEvent(builder.build());
            }
        }
        Runtime runtime = Runtime.getRuntime();
        String memory;
        try {
            // Each figure is shifted right by 20, which turns bytes into whole mebibytes, rounded
            // down. Example: a maxMemory of 536,870,912 bytes becomes 512. Locale.US keeps the
            // digits ASCII whatever the device locale.
            memory = String.format(Locale.US, "tot.%d;max.%d;free.%d;heap.%d;hpall.%d;hpfree.%d",
                    Long.valueOf(runtime.totalMemory() >> 20), Long.valueOf(runtime.maxMemory() >> 20),
                    Long.valueOf(runtime.freeMemory() >> 20), Long.valueOf(Debug.getNativeHeapSize() >> 20),
                    Long.valueOf(Debug.getNativeHeapAllocatedSize() >> 20),
                    Long.valueOf(Debug.getNativeHeapFreeSize() >> 20));
        } catch (RuntimeException e) {
            Pattern pattern = StackFormatter.pattern;
            // If formatting throws, the exception text replaces the memory figures, and a null
            // result becomes an empty string so the mem tag is still written.
            memory = StackFormatter.format(e, false, 0, FormatStyle.DEFAULT);
            if (memory == null) {
                memory = "";
            }
        }
        listener.addTag("mem", memory);
    }
}
