/*
 * Downloads one video for offline use, together with the streams of any player responses split off
 * from its player response, and reports progress and failures to a transfer queue. The constructor
 * reads the per-transfer settings and builds the nonce and the progress reporter. run() loads the
 * stored player response for the video from the entity store and checks its playability and
 * offline state. It then picks streams, opens a QoE logging session and posts byte totals,
 * downloads the split-off streams, and calls saveSubtitles, which stores subtitle tracks and
 * downloads the main streams. Failures are turned into TransferFailure values and go through
 * finishTransfer, while PlayerResponseRefreshException leads to enqueuePlayerResponseRefresh.
 * runWithAttempt may run on another thread; it shares the volatile cancelled flag and the lazily
 * created downloadSession with run().
 */
package unnamed;
import android.util.Pair;
import com.google.protobuf.Internal;
import com.google.common.util.concurrent.Futures;

import com.google.common.base.Optional;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModelImpl;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModelImpl$MutableContext;
import com.google.android.libraries.youtube.innertube.model.player.TrackingUrlModel;
import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;
import com.google.common.util.concurrent.SettableFuture;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

import j$.net.URLEncoder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import javax.inject.Provider;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.Internal.ProtobufList;
import com.google.common.collect.ImmutableList;

/**
 * A RetryableRunnable whose run() does the whole transfer on the calling thread, blocking on
 * entity-store reads, subtitle fetches and stream downloads. runWithAttempt is the way to stop it.
 * Each instance handles one TransferKey and is meant to run once, because downloadSession,
 * downloader and the progress counters are kept on the instance and are never reset.
 */
public final class OfflineVideoAdTransferTask implements RetryableRunnable {
    /**
     * Gets every failure report through onTransferFailed. run, enqueuePlayerResponseRefresh and
     * saveSubtitles also cast it to RequestQueue2 to post events and edit queue entries, so any
     * other implementation would fail there with a ClassCastException.
     */
    public final TransferFailureListener transferRegistry;
    /**
     * Its requestConfig gives the optional storage id passed to each download and creates the
     * DownloadSession the first time a stream is downloaded.
     */
    final RequestConfigHolder requestConfigHolder;
    private final SessionManager sessionManager;
    /**
     * Source of primarySettings (video id, qualities, nonce, mode flags), secondarySettings
     * (written back by modelPlayerConfig) and the identity used for entity-store lookups.
     */
    private final TransferKey transferRequest;

    /**
     * Transfer id copied from the TransferKey; it keys every posted event, every onTransferFailed
     * call and the queue entry changed after a refresh is enqueued.
     */
    public final String transferKey;
    private final EventDispatcher eventDispatcher;
    /**
     * Value of the "stream_quality" setting. run treats 0 as "not chosen" and may replace it with
     * an SD quality for the main video only; split-off responses always use this stored value.
     */
    private final int streamQuality;
    /**
     * Audio quality value mapped from the "offline_audio_quality" index setting, with index 0 as
     * the default when the setting is absent.
     */
    private final int offlineAudioQuality;
    private final OfflineStorageInfo storageInfo;
    /**
     * May be null. Only the main video's stream selection uses it; split-off responses are
     * selected with a null audio track.
     */
    private final String audioTrackId;

    /**
     * Never null: a missing "video_id" setting becomes "", which run rejects at once as a fatal
     * failure.
     */
    private final String videoId;
    /**
     * Holds four byte counters that modelPlayerConfig sums into two settings values, and the chunk
     * policies handed to downloadStream for primary and secondary streams.
     */
    private final ByteCounter byteCounter;
    private final PlayerResponseFetcher2 playerResponseFetcher;
    /**
     * Tracks bytes for the current transfer. run sets its total, resets its downloaded count,
     * switches its videoId per response, and adds each stream's content length after that stream
     * is downloaded.
     */
    private final ProgressReporter progressTracker;

    /**
     * Creates the QoE event logger for this transfer and keeps it in its sessions map under the
     * nonce.
     */
    private final QoeStatsClient qoeClient;
    private final ConfigProvider2 experimentConfig;
    /**
     * Volatile because runWithAttempt writes it from another thread while run and saveSubtitles
     * read it between downloads; once true it is never cleared.
     */
    private volatile boolean cancelled;

    /**
     * Random per-task id: 12 random bytes encoded as URL-safe Base64 with no wrapping. Twelve
     * bytes split evenly into 3-byte groups, so the result is always 16 characters with no
     * padding. It names the QoE session and is passed to every stream download.
     */
    private final String nonce;
    /**
     * Value of the "transfer_nonce" setting, or "" when absent. It appears in log lines and is
     * passed to the QoE session.
     */
    private final String transferNonce;
    /**
     * QoE event logger created in run; it is null until then and also null when createSession
     * returns null. The finally block in run and finishTransfer both call release on it when it is
     * present.
     */
    EventLogger3 downloader;
    /**
     * Resolves the PlayerEventBus lazily; run only asks for it when the boolean experiment flag it
     * checks is on, and posts nothing if it yields null.
     */
    private final Provider playerEvents;
    private final FlagHolder flagHolder;
    /**
     * Splits the main player response into further PlayerResponseModels whose streams are
     * downloaded before the main video's.
     */
    private final PlayerResponseSplitter playerResponseSplitter;
    /**
     * Created on the first download in run or saveSubtitles and then reused for every later
     * stream, so all downloads of this task share one session that runWithAttempt can stop.
     */
    private DownloadSession downloadSession;

    /**
     * Only reads settings and sets up helpers; no I/O or network work happens until run().
     */
    public OfflineVideoAdTransferTask(
                                      TransferFailureListener transferFailureListener,
                                      SessionManager sessionManager,
                                      TimeSource clock3,
                                      TokenGenerator tokenGenerator,
                                      TransferKey transferKey,
                                      RequestConfigHolder requestConfigHolder,
                                      PlayerResponseFetcher2 playerResponseFetcher,
                                      OfflineStorageInfo offlineStorageInfo,
                                      QoeStatsClient qoeClient,
                                      ConfigProvider2 experimentConfig,
                                      EventDispatcher eventDispatcher,
                                      PlayerResponseSplitter playerResponseSplitter,
                                      FlagHolder flagHolder,
                                      Provider playerEvents) {
        this.transferRegistry = transferFailureListener;
        this.sessionManager = sessionManager;
        this.transferRequest = transferKey;
        this.requestConfigHolder = requestConfigHolder;
        this.playerResponseFetcher = playerResponseFetcher;
        this.storageInfo = offlineStorageInfo;
        this.qoeClient = qoeClient;
        this.experimentConfig = experimentConfig;
        this.eventDispatcher = eventDispatcher;
        this.playerResponseSplitter = playerResponseSplitter;
        this.flagHolder = flagHolder;
        this.playerEvents = playerEvents;
        // getInt is used with no default here, unlike the audio quality read just below, which
        // falls back to index 0.
        this.streamQuality = transferKey.primarySettings.getInt("stream_quality");
        this.offlineAudioQuality = AudioQualityIndex.mapIndexToValue(transferKey.primarySettings.getIntOr("offline_audio_quality", 0));
        this.audioTrackId = transferKey.primarySettings.getString("audio_track_id");
        this.transferKey = transferKey.transferId;
        // The Random comes from the generator's provider on each construction, so every task draws
        // its own nonce bytes.
        TokenGeneratorSource tokenGeneratorSource = tokenGenerator.randomSource;
        byte[] nonceBytes = new byte[12];
        ((Random) tokenGeneratorSource.randomProvider.get()).nextBytes(nonceBytes);
        // Flag 10 is Base64.NO_WRAP (2) combined with Base64.URL_SAFE (8), so the nonce contains
        // no newline, '+' or '/'.
        this.nonce = Base64.encodeToString(nonceBytes, 10);
        String videoId = transferKey.primarySettings.getString("video_id");
        // Normalises a missing id to "" so run can test it with TextUtils.isEmpty rather than a
        // null check.
        this.videoId = videoId == null ? "" : videoId;
        transferKey.primarySettings.getBytes("click_tracking_params");
        this.byteCounter = new ByteCounter();
        OfflineStore offlineStore = sessionManager.getOfflineStore();
        // Gives the progress reporter a listener bound to this task, so its updates can be tied
        // back to this transfer.
        TransferProgressListener progressListener = new TransferProgressListener(this);

        // Both thresholds come from long-valued experiment flags and default to 0.
        long primaryThreshold;
        // Each flag read follows the same pattern: no config source or a flag missing from the map
        // gives 0. A null flag map is swapped for the default instance first, and only a flag
        // whose valueCase is 2 is read as a Long.
        ConfigSource configSource = experimentConfig.flagValues.configSource;
        if (configSource != null) {
            ExperimentConfig flagMap = configSource.getConfig().flagMap;
            if (flagMap == null) {
                flagMap = ExperimentConfig.DEFAULT_INSTANCE;
            }
            // The flag id is used exactly as configured; a flag holding any other value case is
            // ignored, leaving the threshold at 0.
            ExperimentFlag flag = (ExperimentFlag) flagMap.flags.get(45843985L);
            if (flag != null && flag.valueCase == 2) {
                primaryThreshold = (Long) flag.value;
            } else {
                primaryThreshold = 0L;
            }
        } else {
            primaryThreshold = 0L;
        }
        // Second threshold, read from a separate flag id with the same rules; it starts at 0 so
        // only a present long-valued flag changes it.
        long secondaryThreshold = 0L;
        ConfigSource secondSource = experimentConfig.flagValues.configSource;
        if (secondSource != null) {
            ExperimentConfig flagMap = secondSource.getConfig().flagMap;
            if (flagMap == null) {
                flagMap = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) flagMap.flags.get(45846366L);
            if (flag != null && flag.valueCase == 2) {
                secondaryThreshold = (Long) flag.value;
            }
        }
        // Both thresholds go to the ProgressReporter unchanged, along with the clock, the offline
        // store and the listener bound to this task.
        this.progressTracker = new ProgressReporter(clock3, offlineStore, progressListener, primaryThreshold, secondaryThreshold);
        // The primarySettings are cast to SettingsStore2 here to get getStringOr with a default;
        // the other reads go through the declared settings type.
        String transferNonce = ((SettingsStore2) transferKey.primarySettings).getStringOr("transfer_nonce", "");
        // Guards against getStringOr returning null despite the "" default, so later logging and
        // the QoE session always see a non-null string.
        this.transferNonce = transferNonce != null ? transferNonce : "";
    }

    /**
     * Stops this task: it sets cancelled and, if a download session exists, asks it to stop. The
     * session is marked resumable only when bits 0x80 and 0x100 of attempt are both clear. For
     * example, attempt 3 gives 3 & 0x180 = 0, so resumable is true, while attempt 0x100 gives a
     * nonzero result, so resumable is false.
     */
    @Override
    public final void runWithAttempt(int attempt) {
        // Set before the session check so that a task stopped before any download started still
        // sees the flag in run's checks and skips the remaining work.
        this.cancelled = true;
        // Read once into a local, because run may assign the field concurrently when it creates
        // the session.
        DownloadSession session = this.downloadSession;
        if (session != null) {
            Object lock = session.lock;
            // Both session fields are written under the session's own lock so the download side
            // sees them together.
            synchronized (lock) {
                session.stopRequested = true;
                session.resumable = (attempt & 0x180) == 0;
            }
        }
    }

    /**
     * Common failure exit: it logs by severity, releases the QoE logger and reports the failure to
     * the transfer registry together with the current byte counts written into the transfer's
     * secondary settings.
     */
    private void finishTransfer(TransferFailure transferFailure) {
        // Fatal failures are logged at warning. If the failure has no cause, a fresh
        // IllegalArgumentException is attached so the log entry still carries a stack trace.
        // Non-fatal failures are logged at info with only their message.
        if (transferFailure.fatal) {
            Throwable cause = transferFailure.getCause();
            if (cause != null) {
                ((basz) ((basz) ((basz) PrimesLoggerHolder.singletonLogger.atWarning()).withCause(cause))
                        .withInjectedLogSite("com/google/android/libraries/youtube/offline/transfer/task/OfflineVideoAdThumbnailTransferTask",
                        "onStreamDownloadError", 669, "OfflineVideoAdThumbnailTransferTask.java"))
                        .log("[Offline] pudl task cotn [%s] failed: %s", transferNonce, transferFailure.getMessage());
            } else {
                ((basz) ((basz) ((basz) PrimesLoggerHolder.singletonLogger.atWarning()).withCause(new IllegalArgumentException()))
                        .withInjectedLogSite("com/google/android/libraries/youtube/offline/transfer/task/OfflineVideoAdThumbnailTransferTask",
                        "onStreamDownloadError", 672, "OfflineVideoAdThumbnailTransferTask.java"))
                        .log("[Offline] pudl task cotn [%s] failed, unknown cause: %s", transferNonce, transferFailure.getMessage());
            }
        } else {
            ((basz) ((basz) PrimesLoggerHolder.singletonLogger.atInfo())
                    .withInjectedLogSite("com/google/android/libraries/youtube/offline/transfer/task/OfflineVideoAdThumbnailTransferTask",
                    "onStreamDownloadError", 676, "OfflineVideoAdThumbnailTransferTask.java"))
                    .log("[Offline] pudl task cotn [%s]: %s", transferNonce, transferFailure.getMessage());
        }
        // The logger is released here as well as in run's finally block, so for failures caught
        // inside run release is reached twice when a logger exists.
        EventLogger3 eventLogger3 = this.downloader;
        if (eventLogger3 != null) { eventLogger3.release(); }
        TransferFailureListener transferFailureListener = this.transferRegistry;
        String str = this.transferKey;
        TransferKey transferKey = this.transferRequest;
        ByteCounter byteCounter = this.byteCounter;
        // Read bytes are summed in pairs, progress plus cache and storage plus file, and written
        // into the transfer's secondary settings, which are then sent along with the failure.
        TransferSettings playbackTracking = modelPlayerConfig(transferKey, byteCounter.progressBytes + byteCounter.cacheBytes, byteCounter.storageBytes + byteCounter.fileBytes);
        transferFailureListener.onTransferFailed(str, transferFailure, playbackTracking);
    }

    /**
     * Runs the transfer on the calling thread. Cancellation checked at the start returns without
     * reporting anything. Each failure caught inside is reported once through finishTransfer, or
     * directly through onTransferFailed when no player response is found. Any other Exception
     * becomes a generic non-fatal failure.
     */
    @Override
    public final void run() {
        // 10 is Process.THREAD_PRIORITY_BACKGROUND, so this download thread yields to foreground
        // work.
        android.os.Process.setThreadPriority(10);
        try {
            SessionManager sessionManager = this.sessionManager;
            // A task stopped before it started exits silently, with no failure event and no byte
            // counts reported.
            if (this.cancelled) {
                return;
            }
            String videoId = this.videoId;
            // Without a video id there is nothing to look up, so this is reported as fatal,
            // meaning not worth retrying, before any store is touched.
            if (TextUtils.isEmpty(videoId)) {
                finishTransfer(new TransferFailure(true,
                    "No videoid specified on video transfer.",
                    new IllegalArgumentException(),
                    TransferFailureReason.FAILED_UNKNOWN,
                    FailureCode.UNKNOWN_FAILURE_REASON));
                return;
            }
            // When the boolean experiment flag read here is present and true, a VideoEvent for
            // this video is posted on the player event bus before the download starts; a missing
            // config, missing flag or non-boolean value skips it.
            ConfigSource configSource = this.flagHolder.flagValues.configSource;
            if (configSource != null) {
                ExperimentConfig flagMap = configSource.getConfig().flagMap;
                if (flagMap == null) {
                    flagMap = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag = (ExperimentFlag) flagMap.flags.get(45765988L);
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    PlayerEventBus eventBus = (PlayerEventBus) this.playerEvents.get();
                    if (eventBus != null) {
                        eventBus.post(new VideoEvent(videoId, 2));
                    }
                }
            }

            // Inner try: it maps TransferFailure, refresh requests, IOException and
            // InterruptedException to specific outcomes, and its finally block releases the QoE
            // logger on every exit, including the early return when no player response is found.
            try {
                try {
                    // The result is discarded; if the file store is not available here, the
                    // subtitle step in saveSubtitles reads it again.
                    sessionManager.getFileStore();
                } catch (TransferFailure ignored) {
                    // The file store is only probed here; a failure is not fatal.
                }

                // The offline store receives the chosen streams and the list of related video ids
                // before anything is downloaded.
                OfflineStore apwq = this.sessionManager.getOfflineStore();
                PlayerResponseFetcher2 p = this.playerResponseFetcher;
                Identity identity = this.transferRequest.identity;
                // A pseudonymous or incognito identity is swapped for the default identity, since
                // stored player responses are looked up per identity.
                if (identity.isPseudonymousOrIncognito()) { identity = SessionManager.getDefaultIdentity(); }
                String requestVideoId = this.videoId;
                PlayerResponseModelImpl responseModel = null;
                // If even the default identity is pseudonymous or incognito, no lookup happens and
                // responseModel stays null, which is reported below as a missing player response.
                if (!identity.isPseudonymousOrIncognito()) {
                    EntityStore entityStore = p.entityStoreProvider.forIdentity(identity);
                    BytesValue idBytes = BytesValue.fromUtf8(requestVideoId);
                    // Builds the entity key: key version 1, entity type 119 and the video id as
                    // the entity id. Each bitField0 OR marks one of those fields as present;
                    // copyOnWrite before each write keeps the builder's instance private.
                    EntityRecordBuilder keyBuilder = (EntityRecordBuilder) EntityRecord.defaultInstance.createBuilder();
                    keyBuilder.copyOnWrite();
                    EntityRecord keyRecord = (EntityRecord) keyBuilder.instance;
                    keyRecord.keyVersion = 1;
                    keyRecord.bitField0 |= 2;
                    keyBuilder.copyOnWrite();
                    EntityRecord entityRecord = (EntityRecord) keyBuilder.instance;
                    entityRecord.bitField0 |= 1;
                    entityRecord.entityTypeId = 119L;
                    keyBuilder.copyOnWrite();
                    EntityRecord entityRecord2 = (EntityRecord) keyBuilder.instance;
                    entityRecord2.bitField0 |= 8;
                    entityRecord2.entityId = idBytes;
                    // The serialized key is Base64 encoded (URL-safe, no wrap) and then
                    // URL-encoded as UTF-8. enqueuePlayerResponseRefresh builds the same string
                    // for type 119, so a refresh targets the same entity read here.
                    ReactiveSource entitySource = entityStore.observeEntity(URLEncoder.encode(Base64.encodeToString(((EntityRecord) keyBuilder.build()).toByteArray(), 10), StandardCharsets.UTF_8));
                    // Stored values are cast to PlayerResponseWrapper and passed through the
                    // default predicate before reaching the blocking observer.
                    MappedSource mappedSource = new MappedSource(entitySource, new CastFunction(PlayerResponseWrapper.class));
                    FilteredSource filteredSource = new FilteredSource(mappedSource, PredicateFunctions.DEFAULT_PREDICATE);
                    BlockingObserver observer = new BlockingObserver();
                    // A NullPointerException from subscribing is rethrown unchanged. Fatal
                    // throwables are rethrown by throwIfFatal. Any other throwable is wrapped as
                    // the cause of a new NullPointerException, which ends up in run's outer catch
                    // as a generic failure.
                    try {
                        filteredSource.source.subscribeActual(new FilteredObserver(observer, filteredSource.predicate));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
                        nullPointerException.initCause(e);
                        throw nullPointerException;
                    }
                    // Blocks this thread until the source delivers; null means no stored player
                    // response, which leaves responseModel null.
                    PlayerResponseWrapper wrapper = (PlayerResponseWrapper) observer.blockingGet();
                    if (wrapper != null) {
                        BytesValue playerResponseBytes = wrapper.getPlayerResponseBytes();
                        int size = playerResponseBytes.size();
                        byte[] bytes;
                        // A zero-length value uses the shared empty array instead of allocating
                        // one; parsing it gives a default PlayerData.
                        if (size == 0) {
                            bytes = InternalBytes.EMPTY_BYTE_ARRAY;
                        } else {
                            bytes = new byte[size];
                            playerResponseBytes.copyTo(bytes, 0, 0, size);
                        }
                        MessageLite messageLiteBiva = PlayerData.defaultInstance;
                        InnerTubeResponseParser parser = InnerTubeResponseParser.instance;
                        MessageLite protoType;
                        // The shared parser is used when one is installed. Otherwise the bytes are
                        // merged into a default PlayerData with an empty extension registry, and a
                        // parse error becomes an IllegalArgumentException that reaches run's outer
                        // catch.
                        if (parser != null) {
                            protoType = parser.parseResponse(bytes, messageLiteBiva);
                        } else {
                            try {
                                protoType = messageLiteBiva.toBuilder().mergeFrom(bytes, ExtensionRegistryLite.getEmptyRegistry()).build();
                            } catch (InvalidProtocolBufferException e) {
                                throw new IllegalArgumentException(e);
                            }
                        }
                        PlayerData playerData = (PlayerData) protoType;
                        if (playerData != null) {
                            StreamingDataProto streamingDataProto = playerData.streamingData;
                            // The model gets timestamp 0, and its streaming data is built from the
                            // response's formatsKey, taken from the default streaming-data
                            // instance when the response has none.
                            responseModel = new PlayerResponseModelImpl(playerData, 0L,
                                    StreamingDataFactory.INSTANCE.create(playerData, 0L,
                                    (streamingDataProto == null ? StreamingDataProto.defaultInstance : streamingDataProto).formatsKey),
                                    new PlayerResponseModelImpl$MutableContext(new ContextHolder(null)));
                        }
                    }
                }

                // A missing response is reported straight to the registry as a fatal
                // CANNOT_OFFLINE failure, bypassing finishTransfer and its logging; no QoE logger
                // exists yet at this point.
                if (responseModel == null) {
                    TransferFailure missingResponse = new TransferFailure(true,
                            "PlayerResponse doesn't exist", null,
                            TransferFailureReason.CANNOT_OFFLINE, FailureCode.NO_RESPONSE);
                    TransferSettings settings = modelPlayerConfig(this.transferRequest,
                            byteCounter.progressBytes + byteCounter.cacheBytes,
                            byteCounter.storageBytes + byteCounter.fileBytes);
                    this.transferRegistry.onTransferFailed(this.transferKey, missingResponse, settings);
                    return;
                }

                String b = this.transferKey;
                PlayerData proto = responseModel.proto;
                PlayabilityStatus status = proto.playabilityStatus;
                if (status == null) {
                    status = PlayabilityStatus.defaultInstance;
                }
                PlayabilityStatusCode statusCode = PlayabilityStatusCode.forNumber(status.status);
                // A status number that forNumber does not know is treated as OK; only a known
                // non-OK status fails the transfer.
                if ((statusCode == null ? PlayabilityStatusCode.OK : statusCode) != PlayabilityStatusCode.OK) {
                    ((basz) ((basz) PrimesLoggerHolder.singletonLogger.atInfo())
                            .withInjectedLogSite("com/google/android/libraries/youtube/offline/transfer/task/TransferTaskUtil",
                            "validateOfflinePlayerResponse", 205, "TransferTaskUtil.java"))
                            .log("[Offline] pudl task[%s] received actionable playability error.", b);
                    // Thrown inside the inner try, so it is caught below and goes through
                    // finishTransfer like any other TransferFailure.
                    throw new TransferFailure(true, "Playability error", null,
                            TransferFailureReason.CANNOT_OFFLINE, FailureCode.NOT_PLAYABLE);
                }
                OfflineState offlineState;
                // Bit 0x80 of bitField0 records whether offlineState was set; without it the state
                // is null and the check below fails the transfer.
                if ((proto.bitField0 & 0x80) != 0) {
                    offlineState = proto.offlineState;
                    if (offlineState == null) {
                        offlineState = OfflineState.defaultInstance;
                    }
                } else {
                    offlineState = null;
                }
                // Only an offline state whose code maps to 2 may continue; an absent state or any
                // other code is a fatal CANNOT_OFFLINE failure.
                if (offlineState == null || OfflineStateCode.fromNumber(offlineState.state) != 2) {
                    ((basz) ((basz) PrimesLoggerHolder.singletonLogger.atWarning())
                            .withInjectedLogSite("com/google/android/libraries/youtube/offline/transfer/task/TransferTaskUtil",
                            "validateOfflinePlayerResponse", 216, "TransferTaskUtil.java"))
                            .log("[Offline] pudl task[%s] received offline state error.", b);
                    throw new TransferFailure(true, "Offline state error", null,
                            TransferFailureReason.CANNOT_OFFLINE, FailureCode.NOT_OFFLINABLE);
                }

                VideoStreamingData streamingData = responseModel.streamingData;
                int quality = this.streamQuality;
                // A stored quality of 0 means none was chosen. If the response's offline format
                // type is 3, the main video uses the SD quality from QualityMapper; otherwise
                // quality stays 0 and the fetcher's selection decides.
                if (quality == 0) {
                    PlayabilityStatus playability = proto.playabilityStatus;
                    PlayabilityDetails details = (playability == null ? PlayabilityStatus.defaultInstance : playability).details;
                    OfflineFormatInfo formatInfo = (details == null ? PlayabilityDetails.defaultInstance : details).offlineInfo;
                    int formatType = StreamFormatType.forNumberValue((formatInfo == null ? OfflineFormatInfo.defaultInstance : formatInfo).formatType);
                    if (formatType != 0 && formatType == 3) {
                        quality = QualityMapper.toStreamQuality(VideoQuality.SD, 0);
                    } else {
                        quality = 0;
                    }
                }
                String currentVideoId = this.videoId;
                // Main-video selection is the only call that uses the derived quality and the
                // requested audio track.
                StreamSpanPair streams = p.selectStreams(quality, this.offlineAudioQuality, this.audioTrackId, currentVideoId,
                        streamingData, responseModel.getPlayerConfig(), apwq);
                // The chosen streams are recorded for this video before any bytes are fetched.
                apwq.recordStreams(currentVideoId, streams);
                QoeStatsClient qoeStatsClient = this.qoeClient;
                TrackingUrlModel trackingUrl = responseModel.getPlaybackTracking().qoeTrackingUrl;
                String nonce = this.nonce;
                String transferNonce = this.transferNonce;
                // The QoE mode value is 2 for auto-offline transfers and 1 for every other mode,
                // including the default 0.
                Integer modeType = OfflineModeType.forNumber(this.transferRequest.primarySettings.getIntOr("offline_mode_type", 0))
                        == OfflineModeType.OFFLINE_MODE_TYPE_AUTO_OFFLINE ? 2 : 1;
                PlayerConfigModel playerConfig = responseModel.getPlayerConfig();
                BytesValue trackingParams = responseModel.getPlaybackTracking().proto.trackingParams;
                // createSession may return null. In that case nothing is registered or started,
                // downloader stays null, and all later logger calls are skipped.
                EventLogger3 eventLogger = qoeStatsClient.createSession(trackingUrl, nonce, null, transferNonce, currentVideoId,
                        false, playerConfig, false, trackingParams);
                if (eventLogger != null) {
                    // Registered under this task's nonce, the same id that is passed to each
                    // stream download.
                    qoeStatsClient.sessions.put(nonce, eventLogger);
                    eventLogger.start(trackingUrl, nonce, transferNonce, modeType, currentVideoId, streamingData, playerConfig,
                            trackingParams, false);
                }
                this.downloader = eventLogger;
                if (eventLogger != null) {
                    EventDispatcher dispatcher = this.eventDispatcher;
                    try {
                        // The logger is attached through the dispatcher's handler only while the
                        // playback monitor is not running.
                        if (!dispatcher.playbackMonitor.isRunning()) {
                            dispatcher.handler.post(new AttachLoggerRunnable(dispatcher, eventLogger));
                        }
                    } catch (RuntimeException ignored) {
                        // Attaching the QoE logger is best effort.
                    }
                }
                // An unmetered 5G transfer tags the QoE session, which only happens when a logger
                // exists.
                if (this.transferRequest.primarySettings.getBooleanOr("is_unmetered_5g", false)) {
                    EventLogger3 logger = this.downloader;
                    if (logger != null) {
                        logger.addTag("cat", "unmetered_5g", 2);
                    }
                }

                // The set gathers the distinct video ids of the split-off responses so the offline
                // store can link them to the main video.
                Set set = new HashSet<>();
                List list = new ArrayList<>();
                List responses = this.playerResponseSplitter.splitResponses(responseModel);
                for (PlayerResponseModel model : (List<PlayerResponseModel>) responses) {
                    set.add(model.getVideoId());
                }
                String mainVideoId = this.videoId;
                apwq.registerRelatedVideos(set, mainVideoId);
                // Each split-off response's streams are selected with the stored streamQuality,
                // not the value derived above, and with no audio track.
                for (PlayerResponseModel model : (List<PlayerResponseModel>) responses) {
                    StreamSpanPair modelStreams = this.playerResponseFetcher.selectStreams(this.streamQuality, this.offlineAudioQuality, null,
                            model.getVideoId(), model.getStreamingData(), model.getPlayerConfig(), apwq);
                    list.add(new Pair(model, modelStreams));
                }
                // Totals cover the main streams plus every split-off pair. For example, main 100
                // of 500 bytes plus one split 0 of 200 gives 100 of 700, so incomplete is true.
                long downloadedBytes = streams.downloadedBytes;
                long totalBytes = streams.totalBytes;
                for (Pair pair : (List<Pair>) list) {
                    StreamSpanPair pairStreams = (StreamSpanPair) pair.second;
                    downloadedBytes += pairStreams.downloadedBytes;
                    totalBytes += pairStreams.totalBytes;
                }
                boolean incomplete = totalBytes > downloadedBytes;
                ProgressReporter progressReporter = this.progressTracker;
                // The reporter starts each run at 0 bytes downloaded against the full total; its
                // count only grows by whole content lengths after each finished stream.
                progressReporter.totalBytes = totalBytes;
                progressReporter.bytesDownloaded = 0L;
                TransferFailureListener transferFailureListener = this.transferRegistry;
                String key = this.transferKey;
                // Event type 6 announces the total size; ORing 1 into setFieldsMask marks
                // bytesTotal as set.
                TransferEventBuilder totalBuilder = TransferEvent2.newBuilder(6);
                ((EventBuilderImpl) totalBuilder).videoKey = new ActionHolder(Objects.requireNonNull(key));
                ((EventBuilderImpl) totalBuilder).bytesTotal = totalBytes;
                int totalMask = ((EventBuilderImpl) totalBuilder).setFieldsMask | 1;
                ((EventBuilderImpl) totalBuilder).setFieldsMask = (byte) totalMask;
                ((RequestQueue2) transferFailureListener).postEvent(totalBuilder.build());
                // Event type 7 reports the bytes already on disk with a progress fraction of 0.0.
                // ORing 0xe adds three flag bits to the mask alongside the fields set just before
                // it.
                TransferEventBuilder progressBuilder = TransferEvent2.newBuilder(7);
                ((EventBuilderImpl) progressBuilder).videoKey = new ActionHolder(Objects.requireNonNull(key));
                ((EventBuilderImpl) progressBuilder).bytesDownloaded = downloadedBytes;
                byte progressMask = ((EventBuilderImpl) progressBuilder).setFieldsMask;
                ((EventBuilderImpl) progressBuilder).progressFraction = 0.0;
                ((EventBuilderImpl) progressBuilder).incomplete = incomplete;
                ((EventBuilderImpl) progressBuilder).setFieldsMask = (byte) (progressMask | 0xe);
                ((RequestQueue2) transferFailureListener).postEvent(progressBuilder.build());

                // Streams of the split-off responses are downloaded first; the main video follows
                // unless the task was cancelled in between.
                boolean downloadMain = true;
                // An empty list skips this loop, leaving downloadMain true, so the main video goes
                // straight to saveSubtitles.
                if (!list.isEmpty()) {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        Pair pair = (Pair) iterator.next();
                        PlayerResponseModel model = (PlayerResponseModel) pair.first;
                        StreamSpanPair modelStreams = (StreamSpanPair) pair.second;
                        TransferConfig requestConfig = this.requestConfigHolder.requestConfig;
                        String storageId = ((TransferSettingsHolder) requestConfig.transport).storageId;
                        // A null storage id becomes absent and then null through orNull; otherwise
                        // the id is passed to each download.
                        String storage = (String) (storageId == null ? Optional.absent() : new ActionHolder(storageId)).orNull();
                        DownloadSession session = this.downloadSession;
                        // The first download creates the shared session and attaches the progress
                        // reporter; later downloads reuse it, and runWithAttempt can stop it.
                        if (session == null) {
                            session = requestConfig.newSession();
                            session.progressListener = progressReporter;
                            this.downloadSession = session;
                        }
                        // Progress reports are attributed to the response whose streams are being
                        // downloaded.
                        progressReporter.videoId = model.getVideoId();
                        MediaSpan primary = modelStreams.primary;
                        // The primary stream goes first and the secondary follows. The reporter
                        // adds the full content length after each download, even when part of that
                        // stream was already on disk.
                        if (primary != null) {
                            FormatStreamProto format = ((EntityData) primary).formatModel.formatStream;
                            long length = format.contentLength;
                            OfflineStore offlineStore = this.sessionManager.getOfflineStore();
                            ByteCounter counter = this.byteCounter;
                            PlayerResponseFetcher2.downloadStream(this.nonce, session, primary, length, offlineStore, storage,
                                    counter.primaryPolicy, counter.primaryFallbackPolicy, this.storageInfo);
                            progressReporter.bytesDownloaded += format.contentLength;
                        }
                        // Cancellation during the primary download skips this response's secondary
                        // stream.
                        if (!this.cancelled) {
                            MediaSpan secondary = modelStreams.secondary;
                            if (secondary != null) {
                                FormatStreamProto format = ((EntityData) secondary).formatModel.formatStream;
                                long length = format.contentLength;
                                OfflineStore offlineStore = this.sessionManager.getOfflineStore();
                                ByteCounter counter = this.byteCounter;
                                PlayerResponseFetcher2.downloadStream(this.nonce, session, secondary, length, offlineStore, storage,
                                        counter.secondaryPolicy, counter.secondaryFallbackPolicy, this.storageInfo);
                                progressReporter.bytesDownloaded += format.contentLength;
                            }
                        }
                        // Once cancelled, the remaining split-off responses and the main video are
                        // all skipped, and no completion event is posted.
                        if (this.cancelled) {
                            downloadMain = false;
                            break;
                        }
                    }
                }
                // Besides storing subtitles, saveSubtitles downloads the main video's streams and
                // posts the completion events.
                if (downloadMain) {
                    saveSubtitles(responseModel, streams, mainVideoId, incomplete, totalBytes);
                }
            } catch (TransferFailure transferFailure) {
                finishTransfer(transferFailure);
            } catch (PlayerResponseRefreshException refreshNeeded) {
                enqueuePlayerResponseRefresh();
            } catch (IOException e) {
                TransferFailure transferFailure;
                if (e instanceof NetworkTimeoutException) {
                    transferFailure = new TransferFailure(false, "Error network timed out", e,
                            TransferFailureReason.NETWORK_READ_ERROR, FailureCode.OFFLINE_NETWORK_ERROR);
                } else if (!(e instanceof HttpReadException) && !(e instanceof SocketTimeoutException)) {
                    if (!(e instanceof CacheReadException) && !(e instanceof CacheWriteException)) {
                        if (e instanceof DiskReadWriteException) {
                            transferFailure = new TransferFailure(true,
                                    "Error trying to read from or write to local disk.", e,
                                    TransferFailureReason.DISK_IO_ERROR, FailureCode.OFFLINE_DISK_ERROR);
                        } else if (e instanceof OutOfStorageException) {
                            transferFailure = new TransferFailure(false, "Out of storage error.", e,
                                    TransferFailureReason.NO_STORAGE_ERROR, FailureCode.NO_OFFLINE_STORAGE);
                        } else if (e instanceof ConvertibleTransferException) {
                            // This exception builds its own TransferFailure, so its fatal flag and
                            // reason come from it.
                            transferFailure = ((ConvertibleTransferException) e).toTransferFailure();
                        } else if (e instanceof FileStoreException) {
                            transferFailure = new TransferFailure(true,
                                    "Error trying to read from or write to local disk.", e,
                                    TransferFailureReason.DISK_IO_ERROR, FailureCode.OFFLINE_DISK_ERROR);
                        } else {
                            OutlinedHelpers.logWithCause(PrimesLoggerHolder.singletonLogger.atWarning(),
                                    "[Offline] unknown pudl error",
                                    "com/google/android/libraries/youtube/offline/transfer/task/TransferTaskUtil",
                                    "convertDownloadIOException", '\u0268',
                                    "TransferTaskUtil.java", e);
                            transferFailure = new TransferFailure(false,
                                    "Error trying to download video for offline.", e,
                                    TransferFailureReason.DISK_IO_ERROR, FailureCode.OFFLINE_DISK_ERROR);
                        }
                    } else {
                        transferFailure = new TransferFailure(true,
                                "Error trying to read from or write to local disk.", e,
                                TransferFailureReason.DISK_IO_ERROR, FailureCode.OFFLINE_DISK_ERROR);
                    }
                } else {
                    transferFailure = new TransferFailure(false, "Error reading from network", e,
                            TransferFailureReason.NETWORK_READ_ERROR, FailureCode.OFFLINE_NETWORK_ERROR);
                }
                finishTransfer(transferFailure);
            } catch (InterruptedException e) {
                ((basz) ((basz) ((basz) PrimesLoggerHolder.singletonLogger.atWarning()).withCause(e))
                        .withInjectedLogSite("com/google/android/libraries/youtube/offline/transfer/task/OfflineVideoAdThumbnailTransferTask",
                        "pinVideoInterstitialThumbnail", 463, "OfflineVideoAdThumbnailTransferTask.java"))
                        .log("[Offline] pudl task cotn [%s] error while downloading video", this.transferNonce);
                finishTransfer(new TransferFailure(false, "Error encountered while downloading the video", e,
                        TransferFailureReason.FAILED_UNKNOWN, FailureCode.OFFLINE_TRANSFER_INTERRUPTED));
            } finally {
                // Runs on every exit from the inner try, so a created logger is released even
                // after success or the early missing-response return.
                EventLogger3 c = this.downloader;
                if (c != null) { c.release(); }
            }
        } catch (Exception ex) {
            ((basz) ((basz) ((basz) PrimesLoggerHolder.singletonLogger.atWarning()).withCause(ex))
                    .withInjectedLogSite("com/google/android/libraries/youtube/offline/transfer/task/OfflineVideoAdThumbnailTransferTask",
                    "run", 183, "OfflineVideoAdThumbnailTransferTask.java"))
                    .log("[Offline] pudl task cotn [%s] error while pinning video", this.transferNonce);
            // Unexpected exceptions, including the NullPointerExceptions wrapped around
            // subscription errors, are also logged to the error catcher before being reported as a
            // generic non-fatal failure.
            ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.offline,
                    "VideoAd pin exception: ".concat(String.valueOf(ex.getMessage())), ex);
            TransferFailure transferFailure = new TransferFailure(false, "Error encountered while pinning the video", ex,
                    TransferFailureReason.FAILED_UNKNOWN, FailureCode.UNKNOWN_FAILURE_REASON);
            finishTransfer(transferFailure);
        }
    }

    /**
     * Queues a forced refresh of the stored player response, with a forced sync of the transfer
     * entity as its child action, and moves the queue entry to a waiting state. A null client
     * delegate throws IllegalStateException, which reaches run's outer catch. An
     * OrchestrationException becomes a fatal failure reported here.
     */
    private void enqueuePlayerResponseRefresh() {
        PlayerResponseFetcher2 fetcher = this.playerResponseFetcher;
        String videoId = this.videoId;
        try {
            InjectProvider clientProvider = ((DelegatingProvider) fetcher.orchestrationClientProvider).delegate;
            if (clientProvider == null) {
                throw new IllegalStateException();
            }
            OrchestrationClient client = (OrchestrationClient) clientProvider.get();
            LiteMessage actionDefault = OrchestrationAction.defaultInstance;
            OrchestrationActionBuilder refreshAction = (OrchestrationActionBuilder) actionDefault.createBuilder();
            refreshAction.copyOnWrite();
            OrchestrationAction refreshInstance = (OrchestrationAction) refreshAction.instance;
            // Action type 1 is the parent action; bit 1 marks actionType as set.
            refreshInstance.actionType = 1;
            refreshInstance.bitField0 |= 1;

            BytesValue idBytes = BytesValue.fromUtf8(videoId);
            LiteMessage keyDefault = EntityRecord.defaultInstance;
            EntityRecordBuilder keyBuilder = (EntityRecordBuilder) keyDefault.createBuilder();
            keyBuilder.copyOnWrite();
            EntityRecord keyRecord = (EntityRecord) keyBuilder.instance;
            // Same key as run's lookup (version 1, type 119, this video id), so the refresh
            // replaces the response that run read.
            keyRecord.keyVersion = 1;
            keyRecord.bitField0 |= 2;
            keyBuilder.copyOnWrite();
            keyRecord = (EntityRecord) keyBuilder.instance;
            keyRecord.bitField0 |= 1;
            keyRecord.entityTypeId = 119L;
            keyBuilder.copyOnWrite();
            keyRecord = (EntityRecord) keyBuilder.instance;
            keyRecord.bitField0 |= 8;
            keyRecord.entityId = idBytes;
            String playerResponseKey = URLEncoder.encode(Base64.encodeToString(((EntityRecord) keyBuilder.build()).toByteArray(),
                    10), StandardCharsets.UTF_8);
            refreshAction.copyOnWrite();
            refreshInstance = (OrchestrationAction) refreshAction.instance;
            refreshInstance.bitField0 |= 2;
            refreshInstance.entityKey = playerResponseKey;

            LiteMessage optionsDefault = ActionOptions.defaultInstance;
            ActionOptionsBuilder refreshOptions = (ActionOptionsBuilder) optionsDefault.createBuilder();
            OrchestrationConstraint constraint = OrchestrationConstraint.OFFLINE_ORCHESTRATION_ACTION_CONSTRAINT_NETWORK;
            refreshOptions.copyOnWrite();
            ActionOptions optionsInstance = (ActionOptions) refreshOptions.instance;
            Internal.IntList constraints = optionsInstance.constraints;
            // The list held by a freshly built message may be immutable, so it is copied into a
            // mutable list before the first add; later adds then go to that copy.
            if (!constraints.isModifiable()) {
                optionsInstance.constraints = LiteMessage.mutableCopy(constraints);
            }
            // The parent action is limited by the network constraint; the secondary constraint
            // list gets value 15 below.
            optionsInstance.constraints.addInt(constraint.number);
            refreshOptions.copyOnWrite();
            optionsInstance = (ActionOptions) refreshOptions.instance;
            Internal.IntList secondaryConstraints = optionsInstance.secondaryConstraints;
            if (!secondaryConstraints.isModifiable()) {
                optionsInstance.secondaryConstraints = LiteMessage.mutableCopy(secondaryConstraints);
            }
            optionsInstance.secondaryConstraints.addInt(15);
            GeneratedExtension refreshExtension = PlayerResponseRefreshOptions.extension;
            PlayerResponseRefreshOptionsBuilder refreshFlags = (PlayerResponseRefreshOptionsBuilder) PlayerResponseRefreshOptions.defaultInstance.createBuilder();
            refreshFlags.copyOnWrite();
            PlayerResponseRefreshOptions refreshFlagsInstance = (PlayerResponseRefreshOptions) refreshFlags.instance;
            // Both refresh options are set with their presence bits: refreshEnabled under 0x10 and
            // forceRefresh under 0x4000.
            refreshFlagsInstance.bitField0 |= 0x10;
            refreshFlagsInstance.refreshEnabled = true;
            refreshFlags.copyOnWrite();
            refreshFlagsInstance = (PlayerResponseRefreshOptions) refreshFlags.instance;
            refreshFlagsInstance.bitField0 |= 0x4000;
            refreshFlagsInstance.forceRefresh = true;
            PlayerResponseRefreshOptions refreshFlagsValue = (PlayerResponseRefreshOptions) refreshFlags.build();
            GeneratedExtension checkedRefreshExtension = LiteMessage.checkIsLite(refreshExtension);
            // checkIsLite and this comparison ensure the extension belongs to ActionOptions before
            // it is set; a mismatch throws IllegalArgumentException.
            if (checkedRefreshExtension.getContainingTypeDefaultInstance() != refreshOptions.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            refreshOptions.copyOnWrite();
            refreshOptions.setExtension(checkedRefreshExtension, refreshFlagsValue);
            ActionOptions refreshOptionsValue = (ActionOptions) refreshOptions.build();
            refreshAction.copyOnWrite();
            refreshInstance = (OrchestrationAction) refreshAction.instance;
            refreshInstance.actionOptions = refreshOptionsValue;
            refreshInstance.bitField0 |= 4;

            // Child action of type 4, which syncs the entity with type 120, the same type
            // saveSubtitles reads its transfer entity from.
            OrchestrationActionBuilder syncAction = (OrchestrationActionBuilder) actionDefault.createBuilder();
            syncAction.copyOnWrite();
            OrchestrationAction syncInstance = (OrchestrationAction) syncAction.instance;
            syncInstance.actionType = 4;
            syncInstance.bitField0 |= 1;
            BytesValue syncIdBytes = BytesValue.fromUtf8(videoId);
            EntityRecordBuilder syncKeyBuilder = (EntityRecordBuilder) keyDefault.createBuilder();
            syncKeyBuilder.copyOnWrite();
            EntityRecord syncKeyRecord = (EntityRecord) syncKeyBuilder.instance;
            syncKeyRecord.keyVersion = 1;
            syncKeyRecord.bitField0 |= 2;
            syncKeyBuilder.copyOnWrite();
            syncKeyRecord = (EntityRecord) syncKeyBuilder.instance;
            syncKeyRecord.bitField0 |= 1;
            // Type 120 with this video id gives the same key string that saveSubtitles builds for
            // its lookup.
            syncKeyRecord.entityTypeId = 120L;
            syncKeyBuilder.copyOnWrite();
            syncKeyRecord = (EntityRecord) syncKeyBuilder.instance;
            syncKeyRecord.bitField0 |= 8;
            syncKeyRecord.entityId = syncIdBytes;
            String transferEntityKey = URLEncoder.encode(Base64.encodeToString(((EntityRecord) syncKeyBuilder.build()).toByteArray(),
                    10), StandardCharsets.UTF_8);
            syncAction.copyOnWrite();
            syncInstance = (OrchestrationAction) syncAction.instance;
            syncInstance.bitField0 |= 2;
            syncInstance.entityKey = transferEntityKey;
            ActionOptionsBuilder syncOptions = (ActionOptionsBuilder) optionsDefault.createBuilder();
            GeneratedExtension syncExtension = EntitySyncOptions.extension;
            EntitySyncOptionsBuilder syncFlags = (EntitySyncOptionsBuilder) EntitySyncOptions.defaultInstance.createBuilder();
            syncFlags.copyOnWrite();
            EntitySyncOptions syncFlagsInstance = (EntitySyncOptions) syncFlags.instance;
            syncFlagsInstance.bitField0 |= 4;
            // syncEnabled under bit 4 and forceSync under bit 0x800 are both turned on.
            syncFlagsInstance.syncEnabled = true;
            syncFlags.copyOnWrite();
            syncFlagsInstance = (EntitySyncOptions) syncFlags.instance;
            syncFlagsInstance.bitField0 |= 0x800;
            syncFlagsInstance.forceSync = true;
            EntitySyncOptions syncFlagsValue = (EntitySyncOptions) syncFlags.build();
            GeneratedExtension checkedSyncExtension = LiteMessage.checkIsLite(syncExtension);
            if (checkedSyncExtension.getContainingTypeDefaultInstance() != syncOptions.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            syncOptions.copyOnWrite();
            syncOptions.setExtension(checkedSyncExtension, syncFlagsValue);
            ActionOptions syncOptionsValue = (ActionOptions) syncOptions.build();
            syncAction.copyOnWrite();
            syncInstance = (OrchestrationAction) syncAction.instance;
            syncInstance.actionOptions = syncOptionsValue;
            syncInstance.bitField0 |= 4;
            OrchestrationAction syncActionValue = (OrchestrationAction) syncAction.build();

            // The entity sync runs as a child of the player response refresh.
            refreshAction.copyOnWrite();
            // The child list is copied to a mutable list if needed before the sync action is
            // appended.
            refreshInstance = (OrchestrationAction) refreshAction.instance;
            ProtobufList childActions = refreshInstance.childActions;
            if (!childActions.isModifiable()) {
                refreshInstance.childActions = LiteMessage.mutableCopy(childActions);
            }
            refreshInstance.childActions.add(syncActionValue);
            Object[] actions = {(OrchestrationAction) refreshAction.build()};
            // The single-element array is checked for null before ImmutableList.copyOf; the
            // message names the index, here always 0.
            for (int index = 0; index <= 0; index++) {
                if (actions[index] == null) {
                    throw new NullPointerException(OutlinedHelpers.indexMessage(index, "at index "));
                }
            }
            // Enqueue hands back one completion per action; the first is taken, and this thread
            // does not wait on it.
            AsyncCompletion enqueued = (AsyncCompletion) client.enqueue(ImmutableList.copyOf(actions)).get(0);
        } catch (OrchestrationException e) {
            TransferFailure transferFailure = new TransferFailure(true,
                    "Internal error. Couldn't enqueue a player response refetch", null,
                    TransferFailureReason.CANNOT_OFFLINE, FailureCode.OFFLINE_DOWNLOAD_CONTROLLER_ERROR);
            TransferSettings settings = modelPlayerConfig(this.transferRequest,
                    byteCounter.progressBytes + byteCounter.cacheBytes,
                    byteCounter.storageBytes + byteCounter.fileBytes);
            this.transferRegistry.onTransferFailed(this.transferKey, transferFailure, settings);
            return;
        }
        // After a successful enqueue the entry is parked: its state is set, its running task is
        // cancelled, it is dropped from scheduled transfers, the change is stored, and an event of
        // type 4 is posted. An entry that cannot be found is left alone.
        TransferFailureListener transferFailureListener = this.transferRegistry;
        String key = this.transferKey;
        TransferEntry entry = ((RequestQueue2) transferFailureListener).transferEntries.find(key);
        if (entry != null) {
            entry.transferState = TransferState.TRANSFER_STATE_WAITING_FOR_PLAYER_RESPONSE_REFRESH;
            ((RequestQueue2) transferFailureListener).runningTasks.cancel(key);
            ((RequestQueue2) transferFailureListener).scheduledTransfers.remove(key);
            ((RequestQueue2) transferFailureListener).transferStore.update(entry);
            TransferEvent2 event = TransferEvent2.newBuilder(4).build();
            ((RequestQueue2) transferFailureListener).postEvent(event);
        }
    }

    /**
     * Stores the main video's subtitle tracks as entities and files when possible, then downloads
     * the main video's secondary and primary streams and, unless cancelled, posts the final
     * progress and completion events. Subtitle IOException or ExecutionException is only logged,
     * so the streams are still downloaded.
     */
    private void saveSubtitles(PlayerResponseModel playerResponse, StreamSpanPair streams, String videoId, boolean isIncomplete, long totalBytes)
            throws TransferFailure, PlayerResponseRefreshException, IOException, InterruptedException {
        // getFileStore may throw TransferFailure, which goes to run's handler; a null store only
        // skips subtitles with a warning.
        OfflineFileStore fileStore = this.sessionManager.getFileStore();
        if (fileStore != null) {
            PlayerResponseFetcher2 fetcher = this.playerResponseFetcher;
            TransferKey transferRequest = this.transferRequest;
            PlayerData playerData = ((PlayerResponseModelImpl) playerResponse).proto;
            VideoDetails details = playerData.videoDetails;
            VideoDetails videoDetails = details == null ? VideoDetails.defaultInstance : details;
            Identity identity = transferRequest.identity;
            String detailsVideoId = videoDetails.videoId;
            // Unlike run, a pseudonymous or incognito identity is not replaced here, so such
            // transfers store no subtitles.
            if (!identity.isPseudonymousOrIncognito()) {
                EntityStore entityStore = fetcher.entityStoreProvider.forIdentity(identity);
                try {
                    Context context = fetcher.context;
                    VideoDetails trackDetails = playerData.videoDetails;
                    String trackVideoId = (trackDetails == null ? VideoDetails.defaultInstance : trackDetails).videoId;
                    CaptionsProto captions = playerResponse.getCaptions();
                    boolean live = playerResponse.isLive();
                    String captionsOffLabel = context.getString(2132018673);
                    String autoGeneratedLabel = context.getString(2132017337);
                    SubtitleTrackList trackList = null;
                    // A track list is built only when the response has both a video id and
                    // captions; otherwise subtitles are skipped.
                    if (trackVideoId != null && captions != null) {
                        trackList = new SubtitleTrackList(trackVideoId, live, captions, captionsOffLabel, autoGeneratedLabel);
                    }
                    if (trackList != null) {
                        // The transfer entity is keyed by the videoId argument with type 120. The
                        // file paths below use the video id from the response's video details
                        // instead.
                        BytesValue idBytes = BytesValue.fromUtf8(videoId);
                        EntityRecordBuilder keyBuilder = (EntityRecordBuilder) EntityRecord.defaultInstance.createBuilder();
                        keyBuilder.copyOnWrite();
                        EntityRecord keyRecord = (EntityRecord) keyBuilder.instance;
                        keyRecord.keyVersion = 1;
                        keyRecord.bitField0 |= 2;
                        keyBuilder.copyOnWrite();
                        keyRecord = (EntityRecord) keyBuilder.instance;
                        keyRecord.bitField0 |= 1;
                        keyRecord.entityTypeId = 120L;
                        keyBuilder.copyOnWrite();
                        keyRecord = (EntityRecord) keyBuilder.instance;
                        keyRecord.bitField0 |= 8;
                        keyRecord.entityId = idBytes;
                        ReactiveSource entitySource = entityStore.observeEntity(URLEncoder.encode(Base64.encodeToString(((EntityRecord) keyBuilder.build()).toByteArray(),
                                10), StandardCharsets.UTF_8));
                        // Unlike run's lookup, no predicate filters the value here; it is only
                        // cast to TransferEntityWrapper.
                        MappedSource mappedSource = new MappedSource(entitySource, new CastFunction(TransferEntityWrapper.class));
                        BlockingObserver observer = new BlockingObserver();
                        try {
                            mappedSource.source.subscribeActual(new MappedObserver(observer, mappedSource.mapper));
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
                            nullPointerException.initCause(e);
                            throw nullPointerException;
                        }
                        TransferEntityWrapper stored = (TransferEntityWrapper) observer.blockingGet();
                        // Without a stored transfer entity there is nothing to add subtitle keys
                        // to, so no subtitles are saved.
                        if (stored != null) {
                            TransferEntity entity = stored.entity;
                            List savedKeys = entity.subtitleKeys;
                            List tracks = trackList.getTracks();
                            if (!tracks.isEmpty()) {
                                // Subtitle entities and one update to the transfer entity are
                                // collected in this transaction and committed together after the
                                // loop.
                                EntityTransaction transaction = entityStore.newTransaction();
                                TransferEntityBuilder entityBuilder = (TransferEntityBuilder) entity.toBuilder();
                                TransferEntityMutation mutation = new TransferEntityMutation(entityBuilder);
                                Iterator iterator = tracks.iterator();
                                while (iterator.hasNext()) {
                                    SubtitleTrack track = (SubtitleTrack) iterator.next();
                                    // Each track's entity id is its language code joined to its
                                    // track kind, for example "en" and "asr" give "enasr", under
                                    // entity type 225.
                                    BytesValue trackIdBytes = BytesValue.fromUtf8(track.getLanguageCode().concat(track.getTrackKind()));
                                    EntityRecordBuilder trackKeyBuilder = (EntityRecordBuilder) EntityRecord.defaultInstance.createBuilder();
                                    trackKeyBuilder.copyOnWrite();
                                    EntityRecord trackKeyRecord = (EntityRecord) trackKeyBuilder.instance;
                                    trackKeyRecord.keyVersion = 1;
                                    trackKeyRecord.bitField0 |= 2;
                                    trackKeyBuilder.copyOnWrite();
                                    trackKeyRecord = (EntityRecord) trackKeyBuilder.instance;
                                    trackKeyRecord.bitField0 |= 1;
                                    trackKeyRecord.entityTypeId = 225L;
                                    trackKeyBuilder.copyOnWrite();
                                    trackKeyRecord = (EntityRecord) trackKeyBuilder.instance;
                                    trackKeyRecord.bitField0 |= 8;
                                    trackKeyRecord.entityId = trackIdBytes;
                                    String trackKey = URLEncoder.encode(Base64.encodeToString(((EntityRecord) trackKeyBuilder.build()).toByteArray(), 10),
                                            StandardCharsets.UTF_8);
                                    // Tracks whose key is already in the saved list, and the
                                    // disable-captions option, are skipped, so a rerun fetches
                                    // only new tracks.
                                    if (!savedKeys.contains(trackKey) && !"DISABLE_CAPTIONS_OPTION".equals(track.getTrackId())) {
                                        // An empty details video id throws
                                        // IllegalArgumentException, which is not caught below and
                                        // reaches run's outer catch.
                                        if (detailsVideoId == null || detailsVideoId.isEmpty()) {
                                            throw new IllegalArgumentException();
                                        }
                                        // future.get below blocks, so calling this on the main
                                        // thread is refused with IllegalStateException.
                                        if (Looper.myLooper() == Looper.getMainLooper()) {
                                            throw new IllegalStateException("In application's main thread");
                                        }
                                        SettableFuture future = SettableFuture.create();
                                        FutureCallbackAdapter callback = new FutureCallbackAdapter(future);
                                        // The fetch completes the future through the callback; the
                                        // directory work that follows runs while the fetch is
                                        // still in progress.
                                        fileStore.subtitleClient.fetch(new SubtitleRequest(track), callback);
                                        if (detailsVideoId == null || detailsVideoId.isEmpty()) {
                                            throw new IllegalArgumentException();
                                        }
                                        // The videos directory under the root is resolved once and
                                        // cached on the file store.
                                        if (fileStore.videosDirectory == null) {
                                            File rootDirectory = fileStore.rootDirectory;
                                            fileStore.videosDirectory = new File(rootDirectory, "videos");
                                        }
                                        File videosDirectory = fileStore.videosDirectory;
                                        File videoDirectory = new File(videosDirectory, detailsVideoId);
                                        File subtitlesDirectory = new File(videoDirectory, "subtitles");
                                        // File names combine track id and hash code, for example
                                        // track id "x" with hash code 42 gives "x_42", under
                                        // videos/<id>/subtitles.
                                        String fileName = track.getTrackId() + "_" + track.hashCode();
                                        File subtitleFile = new File(subtitlesDirectory, fileName);
                                        FileUtil.createParentDirs(subtitleFile);
                                        // Blocks until the subtitle bytes arrive; a failed fetch
                                        // throws ExecutionException, which is caught below and
                                        // ends subtitle saving.
                                        byte[] subtitleBytes = (byte[]) callback.future.get();
                                        // The mode set is empty, so append is false and an
                                        // existing file is overwritten.
                                        WriteModeSet writeModes = WriteModeSet.copyOf(new WriteMode[0]);
                                        boolean append = writeModes.contains(WriteMode.APPEND);
                                        try (OutputStream stream = new FileOutputStream(subtitleFile, append)) {
                                            stream.write(subtitleBytes);
                                        }
                                        String absolutePath = subtitleFile.getAbsolutePath();
                                        // The entity needs a non-empty key; an empty one throws
                                        // IllegalStateException.
                                        if (trackKey.isEmpty()) {
                                            throw new IllegalStateException("key cannot be empty");
                                        }
                                        // The subtitle entity records its key under bit 1 and the
                                        // absolute file path under bit 2.
                                        SubtitleEntityBuilder subtitleBuilder = (SubtitleEntityBuilder) SubtitleEntity.defaultInstance.createBuilder();
                                        subtitleBuilder.copyOnWrite();
                                        SubtitleEntity subtitleInstance = (SubtitleEntity) subtitleBuilder.instance;
                                        subtitleInstance.bitField0 |= 1;
                                        subtitleInstance.entityKey = trackKey;
                                        SubtitleEntityWrapper subtitleWrapper = new SubtitleEntityWrapper(subtitleBuilder);
                                        SubtitleEntityBuilder wrappedBuilder = subtitleWrapper.builder;
                                        wrappedBuilder.copyOnWrite();
                                        SubtitleEntity wrappedInstance = (SubtitleEntity) wrappedBuilder.instance;
                                        wrappedInstance.bitField0 |= 2;
                                        wrappedInstance.filePath = absolutePath;
                                        TransferEntityBuilder mutationBuilder = mutation.builder;
                                        mutationBuilder.copyOnWrite();
                                        TransferEntity mutableEntity = (TransferEntity) mutationBuilder.instance;
                                        // The new key is added to the transfer entity being built,
                                        // copying its list first if that list is immutable.
                                        ProtobufList subtitleKeys = mutableEntity.subtitleKeys;
                                        if (!subtitleKeys.isModifiable()) {
                                            mutableEntity.subtitleKeys = LiteMessage.mutableCopy(subtitleKeys);
                                        }
                                        mutableEntity.subtitleKeys.add(trackKey);
                                        transaction.put(subtitleWrapper);
                                    }
                                }
                                // The transfer-entity update is put even when no track was new, so
                                // the commit still happens.
                                transaction.put(mutation);
                                // The commit is awaited on this thread. Non-fatal errors are sent
                                // to the error reporter and then wrapped in a
                                // NullPointerException, which reaches run's outer catch.
                                CompletableSource commit = transaction.commit();
                                BlockingObserver commitObserver = new BlockingObserver();
                                try {
                                    commit.subscribeActual(commitObserver);
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable e) {
                                    Exceptions.throwIfFatal(e);
                                    ErrorReporter6.onError(e);
                                    NullPointerException nullPointerException = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                                    nullPointerException.initCause(e);
                                    throw nullPointerException;
                                }
                                commitObserver.blockingGet();
                            }
                        }
                    }
                } catch (IOException | ExecutionException e) {
                    ((basz) ((basz) ((basz) PrimesLoggerHolder.singletonLogger.atInfo()).withCause(e))
                            .withInjectedLogSite("com/google/android/libraries/youtube/offline/transfer/task/TransferTaskUtil",
                            "saveVideoSubtitlesEntity", 987, "TransferTaskUtil.java"))
                            .log("[Offline] Failed saving video subtitles entities %s", detailsVideoId);
                }
            }
        } else {
            ((basz) ((basz) PrimesLoggerHolder.singletonLogger.atWarning())
                    .withInjectedLogSite("com/google/android/libraries/youtube/offline/transfer/task/OfflineVideoAdThumbnailTransferTask",
                    "downloadSubtitlesAndVideoStreams", 556, "OfflineVideoAdThumbnailTransferTask.java"))
                    .log("[Offline] pudl task cotn [%s] subtitle failed, no filestore", this.transferNonce);
        }

        // Event type 18 is posted once the subtitle step finishes, whether or not any subtitles
        // were saved.
        TransferFailureListener transferFailureListener = this.transferRegistry;
        String str = this.transferKey;
        TransferEventBuilder aqknVar = TransferEvent2.newBuilder(18);
        ActionHolder actionHolder = new ActionHolder(Objects.requireNonNull(str));
        ((EventBuilderImpl) aqknVar).videoKey = actionHolder;
        TransferEvent2 aqkoVar = aqknVar.build();
        RequestQueue2 requestQueue2 = (RequestQueue2) transferFailureListener;
        requestQueue2.postEvent(aqkoVar);
        TransferConfig requestConfig = this.requestConfigHolder.requestConfig;
        String str2 = ((TransferSettingsHolder) requestConfig.transport).storageId;
        String str3 = (String) (str2 == null ? Optional.absent() : new ActionHolder(str2)).orNull();
        // If run downloaded no split-off streams, the session is created here, so the main video's
        // downloads still share it with runWithAttempt.
        DownloadSession aqbqVar = this.downloadSession;
        if (aqbqVar == null) {
            aqbqVar = requestConfig.newSession();
            aqbqVar.progressListener = this.progressTracker;
            this.downloadSession = aqbqVar;
        }
        ProgressReporter progressReporter = this.progressTracker;
        // Progress now belongs to the main video.
        progressReporter.videoId = videoId;
        MediaSpan aqbbVar = streams.secondary;
        boolean secondaryIncomplete;
        // Computed before any download. The flag is true if the transfer was already incomplete,
        // or if the secondary stream's stored bytes differ from its content length. For example,
        // 300 of 400 bytes gives true, and a null secondary gives false.
        if (!isIncomplete) {
            if (aqbbVar != null) {
                EntityData secondaryData = (EntityData) aqbbVar;
                long contentLength = secondaryData.formatModel.formatStream.contentLength;
                secondaryIncomplete = secondaryData.downloadedBytes != contentLength;
            } else {
                secondaryIncomplete = false;
            }
        } else {
            secondaryIncomplete = true;
        }
        // For the main video the secondary stream is downloaded before the primary, the reverse of
        // the order used for split-off responses.
        if (aqbbVar != null) {
            String nonce = this.nonce;
            SessionManager sessionManager2 = this.sessionManager;
            ByteCounter byteCounter = this.byteCounter;
            OfflineStorageInfo offlineStorageInfo = this.storageInfo;
            FormatStreamModel formatStreamModel = ((EntityData) aqbbVar).formatModel;
            ChunkPolicy chunkPolicy = byteCounter.secondaryPolicy;
            ChunkPolicy chunkPolicy2 = byteCounter.secondaryFallbackPolicy;
            FormatStreamProto formatStream = formatStreamModel.proto;
            PlayerResponseFetcher2.downloadStream(nonce, aqbqVar, aqbbVar, formatStream.contentLength, sessionManager2.getOfflineStore(), str3, chunkPolicy, chunkPolicy2, offlineStorageInfo);
            progressReporter.bytesDownloaded += formatStream.contentLength;
        }
        // Cancellation during the secondary download skips the primary download and both
        // completion events.
        if (!this.cancelled) {
            MediaSpan aqbbVar3 = streams.primary;
            boolean z2;
            // Carries the incomplete state forward: already true stays true, and otherwise the
            // primary stream's stored bytes are compared with its content length.
            if (!secondaryIncomplete) {
                if (aqbbVar3 != null) {
                    EntityData primaryData = (EntityData) aqbbVar3;
                    long contentLength = primaryData.formatModel.formatStream.contentLength;
                    z2 = primaryData.downloadedBytes != contentLength;
                } else {
                    z2 = false;
                }
            } else {
                z2 = true;
            }
            if (aqbbVar3 != null) {
                String str4 = this.nonce;
                SessionManager sessionManager3 = this.sessionManager;
                ByteCounter byteCounter2 = this.byteCounter;
                OfflineStorageInfo offlineStorageInfo2 = this.storageInfo;
                FormatStreamModel formatStreamModel2 = ((EntityData) aqbbVar3).formatModel;
                ChunkPolicy chunkPolicy3 = byteCounter2.primaryPolicy;
                ChunkPolicy chunkPolicy4 = byteCounter2.primaryFallbackPolicy;
                FormatStreamProto formatStream2 = formatStreamModel2.proto;
                PlayerResponseFetcher2.downloadStream(str4, aqbqVar, aqbbVar3, formatStream2.contentLength, sessionManager3.getOfflineStore(), str3, chunkPolicy3, chunkPolicy4, offlineStorageInfo2);
                progressReporter.bytesDownloaded += formatStream2.contentLength;
            }

            // A task cancelled during the primary download posts nothing more.
            if (!this.cancelled) {
                TransferEventBuilder aqknVar2 = TransferEvent2.newBuilder(7);
                ActionHolder actionHolder2 = new ActionHolder(Objects.requireNonNull(str));
                EventBuilderImpl progressEvent = (EventBuilderImpl) aqknVar2;
                progressEvent.videoKey = actionHolder2;
                // The final progress event reports the full total computed in run as downloaded,
                // with the incomplete value derived before the downloads.
                progressEvent.bytesDownloaded = totalBytes;
                byte mask = progressEvent.setFieldsMask;
                progressEvent.progressFraction = 0.0;
                progressEvent.incomplete = z2;
                progressEvent.setFieldsMask = (byte) (mask | 0xe);
                requestQueue2.postEvent(aqknVar2.build());
                TransferKey transferKey = this.transferRequest;
                ByteCounter byteCounter3 = this.byteCounter;
                TransferSettings aqbpVar = modelPlayerConfig(transferKey, byteCounter3.progressBytes + byteCounter3.cacheBytes, byteCounter3.storageBytes + byteCounter3.fileBytes);
                // Event type 8 carries the secondary settings with the byte counts written in.
                TransferEventBuilder aqknVar3 = TransferEvent2.newBuilder(8);
                ActionHolder actionHolder3 = new ActionHolder(Objects.requireNonNull(str));
                ((EventBuilderImpl) aqknVar3).videoKey = actionHolder3;
                ((EventBuilderImpl) aqknVar3).settings = aqbpVar;
                TransferEvent2 aqkoVar4 = aqknVar3.build();
                requestQueue2.postEvent(aqkoVar4);
            }
        }
    }

    /**
     * Writes the two sums into the transfer's secondary settings and returns that same object, so
     * each call changes the stored settings. For example, progressBytes 15 is stored under
     * "cache_bytes_read" and cacheBytes 40 under "storage_bytes_read".
     */
    private final TransferSettings modelPlayerConfig(TransferKey transferKey, long progressBytes, long cacheBytes) {
        TransferSettings aqbpVar = transferKey.secondarySettings;
        aqbpVar.putLong("cache_bytes_read", progressBytes);
        aqbpVar.putLong("storage_bytes_read", cacheBytes);
        return aqbpVar;
    }
}
