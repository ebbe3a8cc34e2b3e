/*
 * Builds and holds the parameters of a player request: client id, timeout, target URI, a player
 * config proto, headers and retry flags. create() picks one of two sources for the URI and config,
 * either the client config's transfer request or the envelope passed in. It then copies buffer,
 * DRM and ABR settings into a fresh PlayerConfigProto wherever their presence bits are set. The
 * client config comes from the provider's cached value or, if none is cached, from a blocking read
 * of its config stream. isEnabled() combines the mutable state field with the retryable flag to
 * answer the EnabledCondition check.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

import j$.time.Duration;
import j$.util.Optional;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class PlayerRequest implements EnabledCondition {
    public final String clientId;
    public Duration timeout;
    public final Map headers;
    public final Optional extraData;
    public String format;
    public String language;
    /**
     * Mutable; it starts at 5 and is read by isEnabled.
     */
    public int state;
    /**
     * The config path of create always passes false here, while the envelope path takes the
     * flagged payload's offline flag.
     */
    public final boolean offline;
    /**
     * Empty for requests built from the client config; for envelope-built requests it holds the
     * flagged payload's source.
     */
    public final Optional sourceFlag;
    public final Optional requestInfo;
    public final AtomicReference responseRef;
    public final boolean retryable;
    public String token;
    public final Uri uri;
    public boolean refreshed;
    public final PlaybackVideoQuality innerTubeContext;
    public final ResponseSettings responseSettings;
    public PlayerConfigProto playerConfig;
    public PlayerConfigModel configModel;
    /**
     * create passes true from the client-config path and false from the envelope path.
     */
    public final boolean live;
    public final Integer priority;

    /**
     * Throws IllegalArgumentException for a null or empty clientId before any field is set.
     */
    public PlayerRequest(String clientId, Duration duration, Optional optional, boolean offline, Uri uri, PlayerConfigProto bmeoPayload, boolean isVideo, Optional optional2, Optional extraData, String format,
                  String language, Integer priority, PlaybackVideoQuality quality, ResponseSettings responseSettings, boolean retryable) {
        int checkLevel = DebugChecks.level;
        if (clientId == null || clientId.isEmpty()) {
            throw new IllegalArgumentException();
        }
        this.clientId = clientId;
        this.timeout = duration;
        this.sourceFlag = optional;
        this.offline = offline;
        this.uri = uri;
        this.playerConfig = bmeoPayload;
        this.live = isVideo;
        this.requestInfo = optional2;
        this.extraData = extraData;
        this.format = format;
        this.language = language;
        // The initial state 5 is never enabled; isEnabled accepts only 2 or 3, and only when
        // retryable is set.
        this.state = 5;
        // Built once from the constructor's proto, so assigning playerConfig later leaves
        // configModel unchanged.
        this.configModel = new PlayerConfigModel(bmeoPayload);
        this.priority = priority;
        this.innerTubeContext = quality;
        this.responseSettings = responseSettings;
        this.retryable = retryable;
        this.responseRef = new AtomicReference(OnesieRequestTarget.ONESIE_REQUEST_TARGET_ENCRYPTED_PLAYER_SERVICE);
        // The header map is mutable, so entries can be added after construction; each request
        // starts with only the protobuf Content-Type.
        this.headers = new HashMap();
        this.headers.put("Content-Type", "application/x-protobuf");
    }

    /**
     * Returns null when offline is set, when clientId is empty, or when there is neither a
     * non-empty envelope url nor a config that requires a refresh. extraData must be non-null
     * because its length is read.
     */
    public static PlayerRequest create(ClientConfigProvider param, Optional optional, String clientId, Duration duration, byte[] extraData, Integer priority, PlaybackVideoQuality quality, ResponseSettings responseSettings, boolean offline, boolean retryable) {

        if (offline || TextUtils.isEmpty(clientId)) {
            return null;
        }

        // token is the envelope's url, so optNotEmpty is true only when an envelope is present and
        // its url is non-empty.
        String token = null;
        if (optional.isPresent()) {
            token = ((ComplexEnvelope) optional.get()).url;
        }

        Optional tokenOptional = Optional.ofNullable(token);
        boolean optNotEmpty = tokenOptional.isPresent() && !TextUtils.isEmpty((String) tokenOptional.get());

        // A null provider leaves configOptional empty, so playerConfig ends up null and only the
        // envelope path can go ahead.
        Optional configOptional = Optional.ofNullable(param);
        ClientConfig playerConfig;
        if (configOptional.isPresent()) {
            ClientConfigProvider chunkParamsHolder = (ClientConfigProvider) configOptional.get();
            // A cached config skips the subscription and the blocking wait entirely.
            if (chunkParamsHolder.cachedConfig == null) {
                ClientConfig defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                // Blocks until the config stream delivers a value; falls back to the default instance.
                BlockingObserver observer = new FirstValueObserver();
                // A NullPointerException from subscribe is rethrown unchanged; any other non-fatal
                // throwable is reported and then rethrown as a NullPointerException carrying it as
                // the cause.
                try {
                    SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                    chunkParamsHolder.configStream.subscribe(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object configObj = observer.blockingGet();
                if (configObj == null) {
                    configObj = defaultConfig;
                }
                playerConfig = (ClientConfig) configObj;
            } else {
                playerConfig = chunkParamsHolder.cachedConfig;
            }
            configOptional = Optional.ofNullable(playerConfig);
        }
        playerConfig = (ClientConfig) configOptional.orElse(null);

        // Example: with no envelope and a config that has registerRequest true and forceRefresh
        // false, optNotEmpty is false but isRefreshRequired(config, false) is true, so the request
        // is built; with a non-empty envelope url instead, the check below becomes
        // isRefreshRequired(config, true), which is false, and the envelope path is taken.
        if (optNotEmpty || PlayerRequest.isRefreshRequired(playerConfig, false)) {
            PlayerRequestBuilder javaReq;
            // When forceRefresh is set, the config wins even if an envelope with a url is present;
            // otherwise optNotEmpty guarantees the envelope exists before get() is called.
            if (PlayerRequest.isRefreshRequired(playerConfig, optNotEmpty)) {
                if (playerConfig == null) {
                    javaReq = new PlayerRequestBuilder();
                } else {
                    javaReq = new PlayerRequestBuilder(playerConfig);
                }
            } else {
                javaReq = new PlayerRequestBuilder((ComplexEnvelope) optional.get());
            }
            javaReq.clientId = clientId;
            if (playerConfig != null) {
                javaReq.clientConfig = Optional.of(playerConfig);
            }
            if (responseSettings != null) {
                javaReq.responseSettings = responseSettings;
            }
            // extraData is attached only when it is non-empty, and a null array throws
            // NullPointerException here.
            if (extraData.length > 0) {
                javaReq.extraData = Optional.of(extraData);
            }
            // priority takes precedence, so quality is stored only when priority is null.
            if (priority != null) {
                priority.intValue();
                javaReq.priority = priority;
            } else if (quality != null) {
                javaReq.quality = quality;
            }
            if (duration != null) {
                javaReq.timeout = duration;
            }
            javaReq.retryable = retryable;
            javaReq.clientId.getClass();
            // The config path needs a client config on the builder and no envelope; otherwise the
            // builder must carry an envelope.
            if (javaReq.clientConfig.isPresent() && javaReq.envelope.isEmpty()) {
                ClientConfig requestInfo = (ClientConfig) javaReq.clientConfig.get();
                // A missing mediaConfig or transferRequest reads as its default instance. Bit
                // 0x200000 of the transfer request must be set, or IllegalArgumentException is
                // thrown.
                TransferRequest transferRequest = (requestInfo.mediaConfig != null ? requestInfo.mediaConfig : MediaConfig.defaultInstance).transferRequest;
                if (transferRequest == null) {
                    transferRequest = TransferRequest.defaultInstance;
                }
                if ((transferRequest.bitField0 & 0x200000) == 0) {
                    throw new IllegalArgumentException();
                }
                PlayerConfigProtoBuilder builder = (PlayerConfigProtoBuilder) PlayerConfigProto.DEFAULT_INSTANCE.createBuilder();
                TransferRequest tr2 = (requestInfo.mediaConfig != null ? requestInfo.mediaConfig : MediaConfig.defaultInstance).transferRequest;
                if (tr2 == null) {
                    tr2 = TransferRequest.defaultInstance;
                }
                Uri uri = Uri.parse(tr2.url).buildUpon().scheme("https").build();
                EngineConfig engConfig = (requestInfo.mediaConfig != null ? requestInfo.mediaConfig : MediaConfig.defaultInstance).engineConfig;
                if (engConfig == null) {
                    engConfig = EngineConfig.defaultInstance;
                }
                // Each sub-config is copied only when its presence bit is set. Engine bit 2 maps
                // to bufferConfig and proto bitField0 bit 2, engine bit 4 maps to drmConfig and
                // bitField1 bit 128, and session bit 0x80000 maps to abrConfig and bitField1 bit
                // 32.
                if ((engConfig.bitField0 & 2) != 0) {
                    BufferConfig2 bufferConfig = engConfig.bufferConfig;
                    if (bufferConfig == null) {
                        bufferConfig = BufferConfig2.defaultInstance;
                    }
                    // copyOnWrite comes before writing builder.instance so the write lands on the
                    // builder's own message rather than on a shared instance.
                    builder.copyOnWrite();
                    PlayerConfigProto bmeoInner = (PlayerConfigProto) builder.instance;
                    bufferConfig.getClass();
                    bmeoInner.bufferConfig = bufferConfig;
                    bmeoInner.bitField0 = (bmeoInner.bitField0 | 2);
                }

                EngineConfig engConfig2 = (requestInfo.mediaConfig != null ? requestInfo.mediaConfig : MediaConfig.defaultInstance).engineConfig;
                if (engConfig2 == null) {
                    engConfig2 = EngineConfig.defaultInstance;
                }
                if ((engConfig2.bitField0 & 4) != 0) {
                    DrmConfig drmSparseString = engConfig2.drmConfig;
                    if (drmSparseString == null) {
                        drmSparseString = DrmConfig.defaultInstance;
                    }
                    builder.copyOnWrite();
                    PlayerConfigProto bmeoInner = (PlayerConfigProto) builder.instance;
                    drmSparseString.getClass();
                    bmeoInner.drmConfig = drmSparseString;
                    bmeoInner.bitField1 = (bmeoInner.bitField1 | 128);
                }

                TransferRequest transferRequest2 = (requestInfo.mediaConfig != null ? requestInfo.mediaConfig : MediaConfig.defaultInstance).transferRequest;
                if (transferRequest2 == null) {
                    transferRequest2 = TransferRequest.defaultInstance;
                }
                SessionState2 sessionState = transferRequest2.sessionState != null ? transferRequest2.sessionState : SessionState2.defaultInstance;
                if ((sessionState.bitField0 & 0x80000) != 0) {
                    AbrConfig appParams = sessionState.abrConfig;
                    if (appParams == null) {
                        appParams = AbrConfig.defaultInstance;
                    }
                    builder.copyOnWrite();
                    PlayerConfigProto bmeoInner = (PlayerConfigProto) builder.instance;
                    appParams.getClass();
                    bmeoInner.abrConfig = appParams;
                    bmeoInner.bitField1 = (bmeoInner.bitField1 | 32);
                }
                // validate runs after the builder fields are set and before the request is built.
                javaReq.validate();
                // Config-built requests get an empty source flag, offline false and live true.
                return new PlayerRequest(javaReq.clientId, javaReq.timeout, Optional.empty(), false, uri, (PlayerConfigProto) builder.build(), true, javaReq.requestInfo, javaReq.extraData, javaReq.format, javaReq.language, javaReq.priority, javaReq.quality, javaReq.responseSettings, javaReq.retryable);
            } else {
                if (!javaReq.envelope.isPresent()) {
                    throw new IllegalArgumentException();
                }
                ComplexEnvelope envelope = (ComplexEnvelope) javaReq.envelope.get();
                // The envelope must have bit 1 set, or IllegalArgumentException is thrown.
                if ((envelope.bitField0 & 1L) == 0L) {
                    throw new IllegalArgumentException();
                }
                PlayerConfigProtoBuilder builder = (PlayerConfigProtoBuilder) PlayerConfigProto.DEFAULT_INSTANCE.createBuilder();
                // Envelope bits 2, 0x20000 and 0x800000 select buffer, DRM and ABR config, which
                // are written to the same proto fields and presence bits as on the config path.
                if ((envelope.bitField0 & 2L) != 0L) {
                    HeaderMessage headerMsg = envelope.header != null ? envelope.header : HeaderMessage.defaultInstance;
                    BufferConfig2 darCfg = headerMsg.bufferConfig != null ? headerMsg.bufferConfig : BufferConfig2.defaultInstance;
                    builder.copyOnWrite();
                    PlayerConfigProto bmeoInner = (PlayerConfigProto) builder.instance;
                    darCfg.getClass();
                    bmeoInner.bufferConfig = darCfg;
                    bmeoInner.bitField0 = (bmeoInner.bitField0 | 2);
                }
                if ((envelope.bitField0 & 0x20000L) != 0L) {
                    BlobMessage drmMsg = envelope.blob != null ? envelope.blob : BlobMessage.defaultInstance;
                    DrmConfig drmSparse = drmMsg.drmConfig != null ? drmMsg.drmConfig : DrmConfig.defaultInstance;
                    builder.copyOnWrite();
                    PlayerConfigProto bmeoInner = (PlayerConfigProto) builder.instance;
                    drmSparse.getClass();
                    bmeoInner.drmConfig = drmSparse;
                    bmeoInner.bitField1 = (bmeoInner.bitField1 | 0x80);
                }
                if ((envelope.bitField0 & 0x800000L) != 0L) {
                    AbrConfig appParams = (envelope.abrConfig != null) ? envelope.abrConfig : AbrConfig.defaultInstance;
                    builder.copyOnWrite();
                    PlayerConfigProto bmeoInner = (PlayerConfigProto) builder.instance;
                    appParams.getClass();
                    bmeoInner.abrConfig = appParams;
                    bmeoInner.bitField1 = (bmeoInner.bitField1 | 32);
                }
                javaReq.validate();
                // Source and offline come from the flagged payload, or from its default instance
                // if absent. The URI is parsed from the envelope url as is, with no scheme change.
                Optional optional2 = Optional.of((envelope.flaggedPayload != null ? envelope.flaggedPayload : FlaggedPayload.defaultInstance).source);
                FlaggedPayload fp2 = envelope.flaggedPayload != null ? envelope.flaggedPayload : FlaggedPayload.defaultInstance;
                boolean offline2 = fp2.offline;
                Uri parsedUri = Uri.parse(envelope.url);
                return new PlayerRequest(javaReq.clientId, javaReq.timeout, optional2, offline2, parsedUri, (PlayerConfigProto) builder.build(), false, javaReq.requestInfo, javaReq.extraData, javaReq.format, javaReq.language, javaReq.priority, javaReq.quality, javaReq.responseSettings, javaReq.retryable);
            }
        }
        return null;
    }

    /**
     * Reads forceRefresh and registerRequest from the config's transfer request, treating missing
     * messages as defaults; a null config yields false. Example: with forceRefresh false and
     * registerRequest true, the result is true for a caller flag of false and false for a caller
     * flag of true.
     */
    private static boolean isRefreshRequired(ClientConfig playerConfig, boolean isRegisterRequest) {
        boolean isForceRefresh = false;
        if (playerConfig != null) {
            TransferRequest tr = (playerConfig.mediaConfig != null ? playerConfig.mediaConfig : MediaConfig.defaultInstance).transferRequest;
            if (tr == null) {
                tr = TransferRequest.defaultInstance;
            }
            isForceRefresh = tr.forceRefresh;
        }
        boolean isRegisterRequest2 = false;
        if (playerConfig != null) {
            TransferRequest tr2 = (playerConfig.mediaConfig != null ? playerConfig.mediaConfig : MediaConfig.defaultInstance).transferRequest;
            if (tr2 == null) {
                tr2 = TransferRequest.defaultInstance;
            }
            isRegisterRequest2 = tr2.registerRequest;
        }

        // The second config flag only counts when the caller's flag is not set.
        return isForceRefresh || (isRegisterRequest2 && !isRegisterRequest);
    }

    @Override // EnabledCondition
    public final boolean isEnabled() {
        if (retryable) {
            int stateVal = state;
            // throw null raises NullPointerException, so state 0 is rejected only when retryable
            // is set.
            if (stateVal == 0) {
                throw null;
            }

            // if state is 2 or 3 then it's enabled.
            if (stateVal == 2 || stateVal == 3) {
                return true;
            }
        }
        return false;
    }
}
