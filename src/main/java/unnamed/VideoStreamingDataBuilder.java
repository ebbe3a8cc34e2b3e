/*
 * Collects the inputs for a VideoStreamingData and assembles one in build(). A builder is filled
 * either from a streaming-data message plus video details, or from a whole player response, whose
 * missing sub-messages are replaced by default instances. Callers may then set public fields such
 * as startMs, baseUrl or isLocal before calling build. build fills in defaults for timing, config
 * and renderer, may drop some adaptive formats, and derives the playback type from the live flags,
 * the format lists and the player config. build writes its derived values back into the fields, so
 * a later call keeps values an earlier call set.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.PlayerThreedRendererModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protos.youtube.api.innertube.LivePlayerConfigOuterClass$LivePlayerConfig;
import com.google.protos.youtube.api.innertube.StreamingDataOuterClass$StreamingData;

import java.util.concurrent.TimeUnit;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Internal;

public final class VideoStreamingDataBuilder {
    public boolean autoplayEnabled;
    public String baseUrl;
    /**
     * Passed unchanged to VideoStreamingData. It starts as an empty array, and the response
     * constructor replaces it with a copy of the response's bytes.
     */
    byte[] keyBytes;
    public PayloadHolder payloadHolder;
    public PlayerConfigModel playerConfig;
    StreamingDataOuterClass$StreamingData streamingData;
    final VideoDetails videoDetails;
    public boolean isLocal;
    /**
     * 0 means not yet determined. build derives a value only while the field is 0, so a non-zero
     * value set beforehand is kept.
     */
    int playbackType;
    public boolean muted;
    /**
     * Stays null until build unless the response carries the 3D renderer extension; build then
     * substitutes a model of type 0.
     */
    public PlayerThreedRendererModel threedRenderer;
    /**
     * Absolute expiry in milliseconds. Null lets build compute it from startMs and the streaming
     * data's expiresInSeconds.
     */
    public Long expiryMs;
    /**
     * Base time in milliseconds for the expiry computation; build turns null into 0.
     */
    public Long startMs;
    /**
     * Set only by the response constructor. With the two-argument constructor it stays null and is
     * passed through as null.
     */
    ListProto captionTracks;

    public VideoStreamingDataBuilder(StreamingDataOuterClass$StreamingData streamingData, VideoDetails videoDetails)
    {
        // ByteString.EMPTY holds no bytes, so keyBytes starts as the shared empty array.
        byte[] emptyBytes = ByteString.EMPTY.toByteArray();
        int length = emptyBytes.length;
        byte[] initialBytes;
        if (length == 0) {
            initialBytes = Internal.EMPTY_BYTE_ARRAY;
        } else {
            initialBytes = new byte[length];
            System.arraycopy(emptyBytes, 0, initialBytes, 0, length);
        }
        this.keyBytes = initialBytes;
        this.baseUrl = "";
        this.playerConfig = PlayerConfigModel.DEFAULT;
        this.playbackType = 0;
        this.autoplayEnabled = false;
        this.muted = false;
        // Both messages are stored as passed, with no default substitution, unlike the response
        // constructor.
        this.streamingData = streamingData;
        this.videoDetails = videoDetails;
        return;
    }

    /**
     * Reads every input from a player response and substitutes a default instance wherever a
     * sub-message is null, so later code never dereferences a null message.
     */
    public VideoStreamingDataBuilder(PlayerResponseProto proto)
    {
        byte[] emptyBytes = ByteString.EMPTY.toByteArray();
        int length = emptyBytes.length;
        byte[] initialBytes;
        if (length == 0) {
            initialBytes = Internal.EMPTY_BYTE_ARRAY;
        } else {
            initialBytes = new byte[length];
            System.arraycopy(emptyBytes, 0, initialBytes, 0, length);
        }
        this.keyBytes = initialBytes;
        this.baseUrl = "";
        this.playerConfig = PlayerConfigModel.DEFAULT;
        this.playbackType = 0;
        this.autoplayEnabled = false;
        this.muted = false;
        StreamingDataOuterClass$StreamingData protoStreamingData = proto.streamingData;
        this.streamingData = protoStreamingData == null ? StreamingDataOuterClass$StreamingData.getDefaultInstance() : protoStreamingData;
        VideoDetails protoVideoDetails = proto.videoDetails;
        this.videoDetails = protoVideoDetails == null ? VideoDetails.DEFAULT_INSTANCE : protoVideoDetails;
        // The key ByteString is copied into a fresh array; an empty one maps to the shared empty
        // array instead of a new zero-length array.
        ByteString keyByteString = proto.keyBytes;
        int size = keyByteString.size();
        byte[] copiedBytes;
        if (size == 0) {
            copiedBytes = Internal.EMPTY_BYTE_ARRAY;
        } else {
            copiedBytes = new byte[size];
            keyByteString.copyTo(copiedBytes, 0, 0, size);
        }
        this.keyBytes = copiedBytes;
        StreamingExtras extras = proto.extras;
        // A null extras message and a null caption list both fall back to default instances, so
        // this constructor always leaves captionTracks non-null.
        ListProto protoCaptionTracks = (extras == null ? StreamingExtras.DEFAULT_INSTANCE : extras).captionTracks;
        this.captionTracks = protoCaptionTracks == null ? ListProto.DEFAULT_INSTANCE : protoCaptionTracks;
        BaseUrlHolder baseUrlHolder = proto.baseUrlHolder;
        // VideoStreamingDataFactory overwrites this value with its own baseUrl argument after
        // construction.
        this.baseUrl = (baseUrlHolder == null ? BaseUrlHolder.DEFAULT_INSTANCE : baseUrlHolder).baseUrl;
        PlayerExtensionsProto extensions = proto.extendable;
        if (extensions == null) {
            extensions = PlayerExtensionsProto.DEFAULT_INSTANCE;
        }
        // The renderer model is created only when the extension is present; otherwise
        // threedRenderer stays null until build fills it in.
        if (extensions.hasExtension(ThreedRendererExtensionsHolder.THREED_RENDERER)) {
            PlayerExtensionsProto rendererExtensions = proto.extendable;
            if (rendererExtensions == null) {
                rendererExtensions = PlayerExtensionsProto.DEFAULT_INSTANCE;
            }
            int rendererType = ((ThreedRendererProto) rendererExtensions.getExtension(ThreedRendererExtensionsHolder.THREED_RENDERER)).value;
            this.threedRenderer = new PlayerThreedRendererModel(rendererType);
        }
        // Mask 2 in the response's bitField gates the player config; when it is clear,
        // playerConfig keeps PlayerConfigModel.DEFAULT.
        if ((proto.bitField & 2) != 0) {
            PlayerConfigProto playerConfigProto = proto.playerConfig;
            if (playerConfigProto == null) {
                playerConfigProto = PlayerConfigProto.DEFAULT_INSTANCE;
            }
            this.playerConfig = new PlayerConfigModel(playerConfigProto);
        }
        return;
    }

    /**
     * The order of steps matters: expiry is computed from the defaulted startMs, and the playback
     * type is derived from streamingData after any filtering.
     */
    public final VideoStreamingData build()
    {
        if (this.startMs == null) {
            this.startMs = Long.valueOf(0);
        }
        // For example, startMs 1000 and expiresInSeconds 60 give expiryMs 61000. A non-positive
        // expiresInSeconds means no expiry, stored as Long.MAX_VALUE.
        if (this.expiryMs == null) {
            if (this.streamingData.expiresInSeconds > 0) {
                this.expiryMs = Long.valueOf((this.startMs.longValue() + TimeUnit.SECONDS.toMillis(this.streamingData.expiresInSeconds)));
            } else {
                this.expiryMs = Long.valueOf(Long.MAX_VALUE);
            }
        }
        // Both constructors assign a config, so only a caller can leave it null. Replacing it here
        // means the config reads below always find a model.
        PlayerConfigModel config = this.playerConfig;
        if (config == null) {
            config = new PlayerConfigModel(PlayerConfigProto.DEFAULT_INSTANCE);
            this.playerConfig = config;
        }
        StreamSelectionConfig selectionConfig = config.config.streamSelectionConfig;
        boolean filterStreams = (selectionConfig == null ? StreamSelectionConfig.DEFAULT_INSTANCE : selectionConfig).filterStreams;
        // The type stays 1 when no branch below assigns another value, for example a non-live
        // video that has formats.
        int playbackType = 1;
        if (filterStreams) {
            StreamingDataOuterClass$StreamingData original = this.streamingData;
            // unused read of VideoStreamingData's static field
            long initMarker = VideoStreamingData.INIT_MARKER;
            // The filtered copy comes from a builder of the original: adaptiveFormats is cleared
            // first, and the survivors are re-added in their original order.
            StreamingDataBuilder builder = ((StreamingDataBuilder) original.toBuilder());
            builder.copyOnWrite();
            ((StreamingDataOuterClass$StreamingData) builder.instance).adaptiveFormats = StreamingDataOuterClass$StreamingData.emptyProtobufList();
            // keep every adaptive format except those whose type resolves to 4
            for (FormatStream format : (Iterable<FormatStream>) original.adaptiveFormats) {
                // formatType 0 maps to 1 and 3 maps to 4; any other value maps to 0 and then to 1.
                // So only formatType 3 is dropped, and types [0, 3, 5] keep the first and third
                // formats.
                int formatType = format.formatType;
                int resolvedType;
                if (formatType != 0) {
                    if (formatType != 3) {
                        resolvedType = 0;
                    } else {
                        resolvedType = 4;
                    }
                } else {
                    resolvedType = 1;
                }
                if (resolvedType == 0) {
                    resolvedType = 1;
                }
                if (resolvedType != 4) {
                    builder.copyOnWrite();
                    StreamingDataOuterClass$StreamingData instance = ((StreamingDataOuterClass$StreamingData) builder.instance);
                    // Calling getClass throws NullPointerException for a null element before it
                    // can be added.
                    format.getClass();
                    ProtobufList formats = instance.adaptiveFormats;
                    // After clearing, the list may be unmodifiable, so it is swapped for a mutable
                    // copy before the add.
                    if (!formats.isModifiable()) {
                        instance.adaptiveFormats = GeneratedMessageLite.mutableCopy(formats);
                    }
                    instance.adaptiveFormats.add(format);
                }
            }
            this.streamingData = ((StreamingDataOuterClass$StreamingData) builder.build());
        }
        // Only an undetermined type 0 is resolved; a type already set, including one from an
        // earlier build, is kept.
        if (this.playbackType == 0) {
            PlayerConfigModel currentConfig = this.playerConfig;
            PlayerConfigProto configProto = currentConfig.config;
            StreamSelectionConfig currentSelection = configProto.streamSelectionConfig;
            boolean useIsLiveHeadPlayable = (currentSelection == null ? StreamSelectionConfig.DEFAULT_INSTANCE : currentSelection).useIsLiveHeadPlayable;
            StreamingDataOuterClass$StreamingData data = this.streamingData;
            // There are two strategies. Without useIsLiveHeadPlayable, the video details' isLive
            // and isPostLiveDvr flags decide; with it, the live config's isLiveHeadPlayable
            // decides.
            if (!useIsLiveHeadPlayable) {
                VideoDetails details = this.videoDetails;
                // unused read of VideoStreamingData's static field
                long initMarker = VideoStreamingData.INIT_MARKER;
                int adaptiveFormatCount = data.adaptiveFormats.size();
                // For a live video the type is 8 without DVR, and 9 or 10 with DVR depending on
                // usesExtendedPlaybackType. With no adaptive formats, an error is logged and the
                // type becomes 0.
                if (details.isLive) {
                    if (adaptiveFormatCount > 0) {
                        if (details.isLiveDvrEnabled) {
                            if (VideoStreamingData.usesExtendedPlaybackType(data, currentConfig)) {
                                playbackType = 10;
                            } else {
                                playbackType = 9;
                            }
                        } else {
                            playbackType = 8;
                        }
                    } else {
                        ((bars) ((bars) PrimesLoggerHolder.singletonLogger.e())
                                .j("com/google/android/libraries/youtube/innertube/model/media/VideoStreamingData",
                                "determinePlaybackTypeUsingIsLive", 326, "VideoStreamingData.java"))
                                .q("Invalid playback type; streaming data is not playable");
                        playbackType = 0;
                    }
                } else if (details.isPostLiveDvr) {
                    // Post-live DVR gives 11, or 12 when usesExtendedPlaybackType holds, and like
                    // the live case it needs adaptive formats.
                    if (adaptiveFormatCount > 0) {
                        if (VideoStreamingData.usesExtendedPlaybackType(data, currentConfig)) {
                            playbackType = 12;
                        } else {
                            playbackType = 11;
                        }
                    } else {
                        ((bars) ((bars) PrimesLoggerHolder.singletonLogger.e())
                                .j("com/google/android/libraries/youtube/innertube/model/media/VideoStreamingData",
                                "determinePlaybackTypeUsingIsLive", 326, "VideoStreamingData.java"))
                                .q("Invalid playback type; streaming data is not playable");
                        playbackType = 0;
                    }
                } else if (adaptiveFormatCount <= 0 && data.formats.size() <= 0) {
                    ((bars) ((bars) PrimesLoggerHolder.singletonLogger.e())
                            .j("com/google/android/libraries/youtube/innertube/model/media/VideoStreamingData",
                            "determinePlaybackTypeUsingIsLive", 326, "VideoStreamingData.java"))
                            .q("Invalid playback type; streaming data is not playable");
                    // A video that is neither live nor post-live DVR is unplayable only when both
                    // the adaptive and the plain format lists are empty; otherwise it keeps 1.
                    playbackType = 0;
                }
            } else {
                VideoDetails details = this.videoDetails;
                // unused read of VideoStreamingData's static field
                long initMarker = VideoStreamingData.INIT_MARKER;
                LivePlayerConfigOuterClass$LivePlayerConfig liveConfig = configProto.livePlayerConfig;
                boolean isLiveHeadPlayable = (liveConfig == null ? LivePlayerConfigOuterClass$LivePlayerConfig.getDefaultInstance() : liveConfig).isLiveHeadPlayable;
                // In this strategy an empty adaptive list gives 1 when plain formats exist and 0
                // otherwise, whatever the live flags say.
                if (data.adaptiveFormats.size() <= 0) {
                    if (data.formats.size() <= 0) {
                        ((bars) ((bars) PrimesLoggerHolder.singletonLogger.e())
                                .j("com/google/android/libraries/youtube/innertube/model/media/VideoStreamingData",
                                "determinePlaybackTypeUsingIsLiveHeadPlayable", 358, "VideoStreamingData.java"))
                                .q("Invalid playback type; streaming data is not playable");
                        playbackType = 0;
                    }
                } else if (!details.isLiveDvrEnabled) {
                    // Without DVR, a playable live head gives 8. Otherwise only a post-live DVR
                    // video changes the type, to 11 or 12, and anything else stays 1.
                    if (!isLiveHeadPlayable) {
                        if (details.isPostLiveDvr) {
                            if (VideoStreamingData.usesExtendedPlaybackType(data, currentConfig)) {
                                playbackType = 12;
                            } else {
                                playbackType = 11;
                            }
                        }
                    } else {
                        playbackType = 8;
                    }
                } else if (!VideoStreamingData.usesExtendedPlaybackType(data, currentConfig)) {
                    // With DVR enabled the choice is 9 or 10, the same split as in the isLive
                    // strategy.
                    playbackType = 9;
                } else {
                    playbackType = 10;
                }
            }
            // A result of 0 is stored as well, so a later build call runs the detection again.
            this.playbackType = playbackType;
        }
        // A null renderer becomes type 0, so VideoStreamingData always receives a renderer model.
        if (this.threedRenderer == null) {
            this.threedRenderer = new PlayerThreedRendererModel(0);
        }
        PlayerMediaConfig mediaConfig;
        // The media config flag comes from the final playerConfig, with the default media config
        // used when it is absent. captionTracks is null here when the two-argument constructor was
        // used, and payloadHolder is null unless a caller set it.
        return new VideoStreamingData(this.streamingData, this.videoDetails, this.keyBytes, this.captionTracks, this.expiryMs, this.startMs,
                this.threedRenderer, this.baseUrl, this.playbackType,
                ((mediaConfig = this.playerConfig.config.mediaConfig) == null ? PlayerMediaConfig.DEFAULT_INSTANCE : mediaConfig).configFlag,
                this.isLocal, this.payloadHolder, this.autoplayEnabled, this.muted);
    }
}
