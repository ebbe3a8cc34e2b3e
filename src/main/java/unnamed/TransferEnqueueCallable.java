/*
 * Queues a transfer for key under the given identity, working synchronously: it reads any existing
 * PlaylistRecord, then either leaves it alone, writes a failed record, or writes a queued record
 * together with a settings bundle built from the TransferDetails extension. Each store read and
 * commit is subscribed and waited on with blockingGet before the next step, so call blocks its
 * thread. After the queued record is committed, it records an offline event through the module's
 * event sink and posts transfer event 22 with the key to the queue. Every path that returns
 * normally yields WAITING_RESULT.
 */
package unnamed;

import android.util.Base64;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.protobuf.ExtensionRegistryLite;

import j$.net.URLDecoder;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.Callable;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;

public final class TransferEnqueueCallable implements Callable {
    public final TransferModule module;
    public final Identity identity;
    public final String key;
    public final ActionExtension message;

    public TransferEnqueueCallable(TransferModule module, Identity identity, String key, ActionExtension message) {
        this.module = module;
        this.identity = identity;
        this.key = key;
        this.message = message;
    }

    @Override
    public final Object call() {
        TransferModule module = this.module;
        EntityStoreQueries store = module.storeFactory.forIdentity(identity);
        String key = this.key;

        // Looks up the existing entity and casts it to PlaylistRecord through a mapped Maybe; a
        // null result is treated below as no existing record.
        RxMaybe entityMaybe = store.observeEntity(key);
        CastFunction castToRecord = new CastFunction(PlaylistRecord.class);
        MappedMaybe playlistMaybe = new MappedMaybe(entityMaybe, castToRecord);
        Scheduler3 onAssembly = ErrorReporter6.onMaybeAssembly;
        BlockingObserver recordObserver = new BlockingObserver();
        SubscribeHook onSubscribe = ErrorReporter6.onMaybeSubscribe;
        try {
            // A subscription failure other than NullPointerException passes through throwIfFatal
            // and is rethrown as the cause of a NullPointerException; a NullPointerException
            // itself propagates unchanged.
            playlistMaybe.source.subscribe(new MappedMaybeObserver(recordObserver, playlistMaybe.mapper));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
        }
        PlaylistRecord record = (PlaylistRecord) recordObserver.blockingGet();
        if (record != null) {
            // A record whose transfer state has ordinal 1, 3, 4, 6 or 7 is left untouched and the
            // call ends here; any other state, or no record, goes on to be overwritten below.
            int ord = record.getTransferState().ordinal();
            if (ord != 1 && ord != 3 && ord != 4 && ord != 6 && ord != 7) {
                // skip
            } else {
                return EntityControllerResult.WAITING_RESULT;
            }
        }

        ActionExtension message = this.message;
        // The extension must belong to this message's type; an absent extension uses the
        // extension's default value.
        TransferDetails details = (TransferDetails) message.getExtension(TransferDetails.extension);

        // When bit 0x2000 of details.bitField0_ is set, no transfer is queued: a fresh record
        // holding only the key, TRANSFER_STATE_FAILED and the failure reason from the details is
        // inserted instead.
        if ((details.bitField0_ & 0x2000) != 0) {
            // getClass throws NullPointerException for a null key before the emptiness check runs.
            key.getClass();

            if (key.isEmpty()) {
                throw new IllegalStateException("key cannot be empty");
            }

            PlaylistDataBuilder builder = (PlaylistDataBuilder) PlaylistData.DEFAULT_INSTANCE.newBuilderForType();
            // copyOnWrite is called before every direct write to builder.instance, as
            // protobuf-lite builders require; the bitField0_ bits 1, 2, 4, 8, 32 and 2048 mark
            // key, transferState, failureReason, nonce, formatType and externalMediaSource as set.
            builder.copyOnWrite();
            PlaylistData msg = (PlaylistData) builder.instance;
            msg.bitField0_ |= 1;
            msg.key = key;

            PlaylistDataEditor editor = new PlaylistDataEditor(builder);
            PlaylistDataBuilder builder2 = editor.builder;
            TransferState state = TransferState.TRANSFER_STATE_FAILED;
            builder2.copyOnWrite();
            PlaylistData msg2 = (PlaylistData) builder2.instance;
            msg2.transferState = state.value;
            msg2.bitField0_ |= 2;

            // An unrecognized failure number maps to TRANSFER_FAILURE_REASON_UNKNOWN instead of
            // null.
            FailureReason reason = FailureReason.forNumber(details.failureReason);
            if (reason == null) {
                reason = FailureReason.TRANSFER_FAILURE_REASON_UNKNOWN;
            }
            builder2.copyOnWrite();
            PlaylistData msg3 = (PlaylistData) builder2.instance;
            msg3.failureReason = reason.value;
            msg3.bitField0_ |= 4;

            PlaylistRecord updatedRecord = new PlaylistRecord((PlaylistData) builder2.build(), store);
            EntityRecordEditor editor2 = store.edit();
            editor2.insert(updatedRecord);
            RxCompletable inserted = editor2.commit();
            BlockingObserver insertObserver = new BlockingObserver();
            try {
                SubscribeHook onCompletableSubscribe = ErrorReporter6.onCompletableSubscribe;
                inserted.subscribe(insertObserver);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                npe.initCause(e);
                throw npe;
            }
            insertObserver.blockingGet();
            return EntityControllerResult.WAITING_RESULT;
        }
        // The regular path builds a queued record with a nonce, a format type and the
        // external-media flag, then a settings bundle that is stored with it.
        TokenGenerator tokenGenerator = module.tokenGenerator;

        key.getClass();
        if (key.isEmpty()) {
            throw new IllegalStateException("key cannot be empty");
        }
        PlaylistDataBuilder builder = (PlaylistDataBuilder) PlaylistData.DEFAULT_INSTANCE.newBuilderForType();
        builder.copyOnWrite();
        PlaylistData msg = (PlaylistData) builder.instance;
        msg.bitField0_ |= 1;
        msg.key = key;

        PlaylistDataEditor editor = new PlaylistDataEditor(builder);
        String token;
        // The nonce comes from details.nonce when bit 0x400 is set; otherwise 12 random bytes are
        // Base64-encoded with flags 10 (URL_SAFE and NO_WRAP), which gives a 16-character token
        // because 12 bytes need no padding.
        if ((details.bitField0_ & 0x400) != 0) {
            token = details.nonce;
        } else {
            Provider randomProvider = tokenGenerator.randomSource.randomProvider;
            byte[] bytes = new byte[12];
            ((Random) randomProvider.get()).nextBytes(bytes);
            token = Base64.encodeToString(bytes, 10);
        }

        PlaylistDataBuilder builder2 = editor.builder;
        builder2.copyOnWrite();
        PlaylistData msg2 = (PlaylistData) builder2.instance;
        token.getClass();
        msg2.bitField0_ |= 8;
        msg2.nonce = token;

        TransferState state = TransferState.TRANSFER_STATE_TRANSFER_IN_QUEUE;
        builder2.copyOnWrite();
        PlaylistData msg3 = (PlaylistData) builder2.instance;
        msg3.transferState = state.value;
        msg3.bitField0_ |= 2;

        // An unknown format number falls back to UNKNOWN_FORMAT_TYPE; the same lookup is repeated
        // below for the settings bundle and for the offline event.
        VideoQuality2 videoQuality = VideoQuality2.forNumber(details.formatType);
        if (videoQuality == null) {
            videoQuality = VideoQuality2.UNKNOWN_FORMAT_TYPE;
        }
        builder2.copyOnWrite();
        PlaylistData msg4 = (PlaylistData) builder2.instance;
        msg4.formatType = videoQuality.value;
        msg4.bitField0_ |= 32;

        boolean isExtm = details.externalMediaSource;
        Boolean.valueOf(isExtm).getClass();
        builder2.copyOnWrite();
        PlaylistData msg5 = (PlaylistData) builder2.instance;
        msg5.bitField0_ |= 2048;
        msg5.externalMediaSource = isExtm;

        // The record is built here but written only at the end, together with the settings bundle.
        PlaylistRecord playlistRecord = new PlaylistRecord((PlaylistData) builder2.build(), store);

        TransferHelper helper = module.transferHelper;

        PlaylistData pd = playlistRecord.data;

        String dd = pd.key;
        int keyFormat = EntityKeyCodec.FORMAT;
        ByteSequence idBytes;
        // The key is URL-decoded as UTF-8, Base64-decoded with flag 8 (URL_SAFE) and parsed as an
        // EntityRecord to get its idBytes; any exception in these steps leaves idBytes empty, and
        // an empty id is stored as an empty video_id.
        try {
            byte[] decode = Base64.decode(
                URLDecoder.decode(dd,
                    StandardCharsets.UTF_8),
                8);
            EntityRecord parsed = (EntityRecord) EntityRecord.DEFAULT_INSTANCE.getParserForType().parseFrom(decode);
            idBytes = parsed.idBytes;
        } catch (Exception e) {
            idBytes = ByteSequence.EMPTY;
        }

        Charset utf8 = StandardCharsets.UTF_8;
        int size = idBytes.size();
        String str;
        if (size == 0) {
            str = "";
        } else {
            str = idBytes.toString(utf8);
        }

        VideoQuality2 videoQuality2 = VideoQuality2.forNumber(details.formatType);
        if (videoQuality2 == null) {
            videoQuality2 = VideoQuality2.UNKNOWN_FORMAT_TYPE;
        }
        ProtoSettingsStore2 protoSettingsStore = new ProtoSettingsStore2(SettingsDefaults.DEFAULTS);
        // stream_quality holds the height mapped from the format, with 360 passed to the mapper as
        // the default.
        int videoQualityInt = VideoQualityMapping.getHeightOrDefault(videoQuality2, 360);
        long defaultValue = TransferConstants.DEFAULT_VALUE;

        protoSettingsStore.putInt("stream_quality", videoQualityInt);

        int audioQualityInt = helper.qualityMapper.getAudioQuality(videoQuality2);
        // The audio quality from the mapper is stored one lower; for example, a mapped value of 2
        // is written as 1.
        protoSettingsStore.putInt("offline_audio_quality", audioQualityInt - 1);

        if ((details.bitField0_ & 2) != 0) {
            protoSettingsStore.putString("audio_track_id", details.audioTrackId);
        }

        protoSettingsStore.putString("video_id", str);

        if ((details.bitField0_ & 8) != 0) {
            protoSettingsStore.putString("playlist_id", details.playlistId);
        }

        // With bit 0x80 set, offline_mode_type is stored and user_triggered is true only for
        // OFFLINE_NOW; without that bit, no mode type is stored and user_triggered is true.
        if ((details.bitField0_ & 0x80) != 0) {
            OfflineModeType type = OfflineModeType.forNumber(details.offlineModeType);
            if (type == null) {
                type = OfflineModeType.OFFLINE_TYPE_UNKNOWN;
            }
            protoSettingsStore.putInt("offline_mode_type", type.value);
            boolean isUserTriggered = type == OfflineModeType.OFFLINE_NOW;
            protoSettingsStore.putBoolean("user_triggered", isUserTriggered);
        } else {
            protoSettingsStore.putBoolean("user_triggered", true);
        }

        // With bit 0x100 set, the constraint is shifted up by one and then back down, so 0, 1 and
        // 2 are stored unchanged; any other number maps to 0, is raised to 1 and is stored as 0.
        if ((details.bitField0_ & 0x100) != 0) {
            int constraint = details.downloadConstraint;
            int i;

            switch (constraint) {
                case 0:
                    i = 1;
                    break;
                case 1:
                    i = 2;
                    break;
                case 2:
                    i = 3;
                    break;
                default:
                    i = 0;
                    break;
            }

            if (i == 0) {
                i = 1;
            }

            protoSettingsStore.putInt("download_constraint", i - 1);
        }

        protoSettingsStore.putBoolean("triggered_by_refresh", false);

        protoSettingsStore.putBoolean("is_sync", false);

        protoSettingsStore.putLong("transfer_added_time_millis", helper.clock.now().toEpochMilli());

        // getCotn on the built record supplies transfer_nonce; the same value is passed to the
        // offline event below.
        protoSettingsStore.putString("transfer_nonce", playlistRecord.getCotn());

        if ((details.bitField0_ & 4096) != 0) {
            protoSettingsStore.putBoolean("is_external_media_source", details.externalMediaSource);
        }

        // The retry settings written are strategy 1, 35 retries and a 2000 ms base delay, with the
        // maximum delay read from the BackoffConfig.
        BackoffConfig backoffConfig = helper.backoff;

        backoffConfig.retryStrategy();
        protoSettingsStore.putInt("retry_strategy", 1);

        backoffConfig.maxRetries();
        protoSettingsStore.putInt("max_retries", 35);

        backoffConfig.baseRetryMillis();
        protoSettingsStore.putLong("base_retry_milli_secs", 2000L);

        protoSettingsStore.putLong("max_retry_milli_secs", backoffConfig.maxRetryMillis());

        ConfigCache configCache = helper.configCache;

        ConfigSnapshot config;
        // A cached config is used when present; otherwise the config source is subscribed and
        // waited on, and a null result falls back to ConfigSnapshot.DEFAULT_INSTANCE.
        if (configCache.config == null) {
            bvkf configSource = configCache.configSource;
            Object fallback = ConfigSnapshot.DEFAULT_INSTANCE;
            BlockingObserver holder = new FirstValueObserver();
            try {
                SubscribeHook onSingleSubscribe = ErrorReporter6.onSingleSubscribe;
                configSource.e(holder);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            Object o = holder.blockingGet();
            if (o != null) {
                fallback = o;
            }
            config = (ConfigSnapshot) fallback;
        } else {
            config = configCache.config;
        }

        // A missing offlineConfig is read as its default instance; offline_digest_store_level is
        // written only when that config is enabled.
        PlaybackState4 playbackConfig = config.offlineConfig;
        if (playbackConfig == null) {
            playbackConfig = PlaybackState4.DEFAULT_INSTANCE;
        }

        boolean digestEnabled = playbackConfig.enabled;
        if (digestEnabled) {
            PlaybackState4 playbackConfig2 = config.offlineConfig;
            if (playbackConfig2 == null) {
                playbackConfig2 = PlaybackState4.DEFAULT_INSTANCE;
            }
            int i2 = playbackConfig2.digestStoreLevel;
            protoSettingsStore.putInt("offline_digest_store_level", i2);
        }

        // Extra parameters stored for this key, if any exist, are applied to the bundle after all
        // the fields above.
        ExtraParams extraParams = TransferHelper.lookupExtraParams(store, playlistRecord.data.key);
        if (extraParams != null) {
            TransferHelper.applyExtraParams(extraParams, protoSettingsStore);
        }

        int transferType = 4;
        protoSettingsStore.putInt("transfer_type", transferType);

        EntityRecordEditor entityRecordEditor = store.edit();
        // The queued record and the built settings bundle are inserted in one edit, and the commit
        // is awaited before the offline event and the queue event are sent.
        entityRecordEditor.insertWithSettings(playlistRecord, protoSettingsStore.build());
        RxCompletable committed = entityRecordEditor.commit();
        BlockingObserver commitObserver = new BlockingObserver();
        try {
            SubscribeHook onCompletableSubscribe = ErrorReporter6.onCompletableSubscribe;
            committed.subscribe(commitObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            npe.initCause(e);
            throw npe;
        }
        commitObserver.blockingGet();

        VideoQuality2 videoQuality3 = VideoQuality2.forNumber(details.formatType);
        if (videoQuality3 == null) {
            videoQuality3 = VideoQuality2.UNKNOWN_FORMAT_TYPE;
        }
        // Unlike the settings bundle, the event reads offlineModeType whether or not bit 0x80 is
        // set, using OFFLINE_TYPE_UNKNOWN for unrecognized numbers.
        OfflineModeType offlineEnum = OfflineModeType.forNumber(details.offlineModeType);
        if (offlineEnum == null) {
            offlineEnum = OfflineModeType.OFFLINE_TYPE_UNKNOWN;
        }
        int eventTypeInt = 2;
        String nonce = playlistRecord.getCotn();
        EventRecord event = TransferModule.createOfflineEvent(eventTypeInt, videoQuality3, offlineEnum, nonce, protoSettingsStore);

        OfflineEventSink eventSink = (OfflineEventSink) module.eventSinkProvider.get();

        eventSink.record(event);

        // Transfer event 22 carries the key as its payload and is posted to the queue obtained
        // from the module's listener source.
        BundleTransferListener transferListener = module.queueHolder.listenerSource.obtain();
        int transferEventType = 22;
        EventBuilder eventBuilder = TransferEvent2.create(transferEventType);
        EventPayload payload = new EventPayload(Objects.requireNonNull(key));
        EventPayload payload2 = payload;
        EventBuilderImpl builder3 = (EventBuilderImpl) eventBuilder;
        builder3.payload = payload2;
        TransferEvent2 transferEvent = eventBuilder.build();
        RequestQueue2 queue = (RequestQueue2) transferListener;
        queue.post(transferEvent);

        return EntityControllerResult.WAITING_RESULT;
    }
}
