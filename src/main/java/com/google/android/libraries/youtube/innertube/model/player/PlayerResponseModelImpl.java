/*
 * Wraps a parsed player response protobuf and answers typed questions about it, falling back to
 * each sub-message's default instance when a field is unset. Most getters read the proto directly.
 * Player config, playback tracking, ad breaks, endpoints, the cached item extensions, stats, the
 * live session and the next response are computed on first use and stored in fields, so an
 * instance changes after construction. fromByteArray and getNextResponse build new instances from
 * serialized bytes, going through the shared InnerTubeResponseParser when one is installed. When
 * streaming data is present it decides the DVR, low-latency, post-live and duration answers ahead
 * of the proto.
 */
package com.google.android.libraries.youtube.innertube.model.player;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protos.youtube.api.innertube.LivePlayerConfigOuterClass$LivePlayerConfig;

import j$.time.Instant;
import j$.util.Collection$_EL;
import j$.util.Objects;
import j$.util.Optional;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import unnamed.AccountNameProto;
import unnamed.ActiveStreamFilter;
import unnamed.AdBreakFlagsHolder;
import unnamed.AdBreakRenderer;
import unnamed.AdBreakRendererType;
import unnamed.AdConfig;
import unnamed.AdPlacementProto;
import unnamed.AdPolicyDetails;
import unnamed.AdPolicyProto;
import unnamed.AdSlotType;
import unnamed.AdTrackingProto;
import unnamed.BreakExtensions;
import com.google.protobuf.ByteString;
import unnamed.BytesContainer;
import com.google.protobuf.CodedInputStream;
import unnamed.CodedInputStream$ArrayDecoder;
import unnamed.CompositeBytesExtension;
import unnamed.ConvolutionMatrix;
import unnamed.ExtensionAProto;
import unnamed.ExtensionBProto;
import unnamed.RendererMessage;
import unnamed.ExtensionDataStore;
import unnamed.ExtensionPayloadProto;
import unnamed.FieldSet;
import com.google.protobuf.GeneratedMessageLite;
import unnamed.GeneratedMessageLite$ExtensionDescriptor;
import unnamed.GeneratedMessageLite$GeneratedExtension;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList;
import unnamed.InnerTubeResponseParser;
import unnamed.InstanceProvider;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import unnamed.ItemWrapper;
import unnamed.LayoutConfig;
import unnamed.LayoutMessage;
import unnamed.LayoutType;
import com.google.protobuf.LazyField;
import unnamed.LiveSettingsProto;
import unnamed.LiveStatus;
import unnamed.LogTags;
import unnamed.MediaBreakExtension;
import unnamed.MediaBreakList;
import unnamed.MediaExtensionConstants;
import unnamed.MediaMessage;
import unnamed.MediaPayload;
import unnamed.PacketValidator;
import unnamed.ParsedPlayerResponse;
import unnamed.PlayabilityStatus;
import unnamed.PlaybackFlagsProto;
import unnamed.PlaybackLabelProto;
import unnamed.PlaybackTrackingProto;
import unnamed.PlayerConfigProto;
import unnamed.PlayerInfoProto;
import unnamed.PlayerResponseModelCreator;
import unnamed.PlayerResponseProto;
import unnamed.PlayerResponseProtoBuilder;
import unnamed.ProtoResult;
import unnamed.ProvidedInstance;
import unnamed.ResponseDetails;
import unnamed.SetProvider;
import unnamed.SettingsProto;
import unnamed.StatsHolder;
import unnamed.StreamDescriptionFunction;
import unnamed.StreamInfo;
import unnamed.StreamInfoBuilder;
import unnamed.VideoStreamingDataFactory;
import unnamed.ThumbnailList;
import unnamed.ThumbnailsProto;
import unnamed.TransportPacket;
import unnamed.ValidationFailure;
import unnamed.ValidationFailures;
import unnamed.ValidationResult;
import unnamed.ValidatorRegistry;
import unnamed.VideoDetails;
import unnamed.VideoDetailsHolder;
import unnamed.VideoSettingsProto;
import unnamed.bdjn;
import unnamed.bdjq;

public class PlayerResponseModelImpl implements PlayerResponseModel {
    public static final Parcelable.Creator CREATOR = new PlayerResponseModelCreator();

    /**
     * Never null: two constructors reject a null proto and the third builds one itself.
     */
    public final PlayerResponseProto proto;
    /**
     * Passed to the streaming-data factory and to live-session parsing. fromByteArray uses 0, and
     * getNextResponse copies the parent's value into the child it builds.
     */
    public final long startTimeMs;
    /**
     * Filled on the first call to getEndpoints and returned as is, so every caller shares this one
     * mutable list.
     */
    protected final List endpoints;
    /**
     * Only the deprecated six-argument constructor can set this to true.
     */
    private boolean legacy;
    public final VideoStreamingData streamingData;
    /**
     * Written only by setReady and read only by isReady; nothing else in the class consults it.
     */
    private boolean ready;
    /**
     * Null until getPlayerConfig first runs, unless the three-argument constructor supplied it.
     */
    private PlayerConfigModel playerConfig;
    /**
     * Holds the first matching entry of proto.items once one is found. If no entry matches, it
     * stays null and the next call scans again; the same holds for the two fields below.
     */
    protected ExtensionAProto cachedExtensionA;
    protected ExtensionBProto cachedExtensionB;
    protected SettingsProto cachedExtensionC;
    /**
     * Stores proto.adBreaks for getAdBreaks; the list is the proto's own, not a copy made here.
     */
    private List items;
    /**
     * Set only by the deprecated six-argument constructor; writeToParcel writes -1 in its place
     * when it is null.
     */
    private Instant timestamp;
    private ExtensionPayloadProto cachedStats;
    private PlaybackTrackingModel playbackTracking;
    /**
     * Shared by isLiveStreamOffline, getLiveResponse and getLiveSession. Whichever of them first
     * parses a session fixes it with the streamingDataMode it was given, and later calls reuse
     * that session whatever mode they pass.
     */
    private ParsedPlayerResponse cachedLiveSession;
    /**
     * Filled by getNextResponse from an embedded serialized response; it stays null when no such
     * item exists.
     */
    protected PlayerResponseModel nextResponse;
    public final PlayerResponseModelImpl$MutableContext mutableContext;

    /**
     * Main constructor. Timestamp, player config and playback tracking stay null here and are
     * derived from the proto on first use.
     */
    public PlayerResponseModelImpl(PlayerResponseProto proto, long startTimeMs, VideoStreamingData streamingData, PlayerResponseModelImpl$MutableContext mutableContext) {
        this.endpoints = new ArrayList();
        this.legacy = false;
        
        // Rejects a null proto up front; almost every getter dereferences this.proto without
        // checking it.
        if (proto == null) {
            throw new NullPointerException();
        }

        this.proto = proto;
        this.startTimeMs = startTimeMs;
        this.streamingData = streamingData;
        this.mutableContext = mutableContext;
    }

    /**
     * Deprecated constructor and the only place where legacy and timestamp receive values.
     */
    @Deprecated
    public PlayerResponseModelImpl(PlayerResponseProto proto, Instant timestamp, long startTimeMs, VideoStreamingData streamingData, PlayerResponseModelImpl$MutableContext mutableContext, boolean legacy) {
        this.endpoints = new ArrayList();
        this.legacy = false;
        if (proto == null) {
            throw new NullPointerException();
        }

        this.proto = proto;
        this.timestamp = timestamp;
        this.startTimeMs = startTimeMs;
        this.streamingData = streamingData;
        this.mutableContext = mutableContext;
        // Left null so that getPlaybackTracking and getPlayerConfig rebuild these from the proto
        // on demand.
        this.playbackTracking = null;
        this.playerConfig = null;
        this.legacy = legacy;
    }

    /**
     * Builds a minimal proto that carries only the stream duration, for callers that have
     * streaming data but no response. The duration is truncated to whole seconds, so 90500 ms
     * becomes 90.
     */
    @Deprecated
    public PlayerResponseModelImpl(VideoStreamingData streamingData, PlaybackTrackingModel playbackTracking, PlayerConfigModel playerConfig) {
        this.endpoints = new ArrayList();
        this.legacy = false;

        PlayerResponseProtoBuilder protoBuilder = (PlayerResponseProtoBuilder) PlayerResponseProto.DEFAULT_INSTANCE.createBuilder();
        StreamInfoBuilder streamInfoBuilder = (StreamInfoBuilder) StreamInfo.DEFAULT_INSTANCE.createBuilder();
        TimeUnit minutes = TimeUnit.MILLISECONDS;
        long seconds = streamingData.durationMs / 1000L;
        // copyOnWrite has to run before the builder's instance is changed directly, or the change
        // could reach a shared message.
        streamInfoBuilder.copyOnWrite();
        StreamInfo streamInfo = (StreamInfo) streamInfoBuilder.instance;
        // Sets bit 4 of the StreamInfo's bitField0_ together with durationSeconds, the same way
        // the response's bit 8 is set below for streamInfo.
        int flags = streamInfo.bitField0_ | 4;
        streamInfo.bitField0_ = flags;
        streamInfo.durationSeconds = seconds;
        protoBuilder.copyOnWrite();
        PlayerResponseProto response = (PlayerResponseProto) protoBuilder.instance;
        StreamInfo built = (StreamInfo) streamInfoBuilder.build();
        built.getClass();
        response.streamInfo = built;
        // Bit 8 is the bit getThumbnails tests before reading streamInfo. With it set, a model
        // built here returns the default thumbnails instead of a null spec.
        response.bitField0_ |= 8;
        this.proto = (PlayerResponseProto) protoBuilder.build();
        streamingData.getClass();
        this.streamingData = streamingData;
        // Unlike the other constructors, the start time comes from the streaming data rather than
        // from an argument.
        this.startTimeMs = streamingData.startTimeMs;
        if (playbackTracking == null) {
            throw new NullPointerException();
        }
        this.playbackTracking = playbackTracking;
        if (playerConfig == null) {
            throw new NullPointerException();
        }

        this.playerConfig = playerConfig;
        // No context is passed in, so a fresh one is created over an ExtensionDataStore built with
        // null.
        this.mutableContext = new PlayerResponseModelImpl$MutableContext(new ExtensionDataStore(null));
    }

    /**
     * Parses bytes into a model and returns null when parseFrom fails or any validator reports a
     * failure. With a parser installed, each registered PacketValidator is also run against a
     * transport packet decoded from the same bytes. Without a parser, a plain merge is done and
     * malformed bytes throw IllegalArgumentException instead of returning null.
     */
    public static PlayerResponseModel fromByteArray(byte[] bytes) {
        ProtoResult result;
        PlayerResponseModelImpl modelImpl = null;
        MessageLite prototype = PlayerResponseProto.DEFAULT_INSTANCE;
        InnerTubeResponseParser parser = InnerTubeResponseParser.instance;
        if (parser != null) {
            // The identity is fetched before parsing. The getClass calls act as null checks, so a
            // null identity throws NullPointerException before any bytes are read.
            Identity identity = parser.identityProvider.getIdentity();
            prototype.getClass();
            identity.getClass();
            try {
                if (false) throw new NullPointerException();
                Object parsed = prototype.getParserForType().parseFrom(bytes, ExtensionRegistryLite.getEmptyRegistry());
                Provider dependencyProvider = parser.dependencyProvider;
                // The validator set is built from the dependency provider on every call; nothing
                // is kept between calls.
                ProvidedInstance validatorInstance = ((InstanceProvider) ((ValidationResult) dependencyProvider).validatorProvider).instance;
                Set validatorSet = ((SetProvider) ((ValidationResult) dependencyProvider).providers).get();
                ValidatorRegistry validatorRegistry = new ValidatorRegistry(validatorSet);
                Class prototypeClass = prototype.getClass();
                Set validators = validatorRegistry.validators;
                ValidationFailures failures;
                // With no validators registered, the failure list is empty and the response
                // passes.
                if (validators.isEmpty()) {
                    failures = new ValidationFailures(ImmutableList.of());
                } else {
                    int codedInputDefault = CodedInputStream.m;
                    int length = bytes.length;
                    // A second decoder is built over the whole array, separate from the one
                    // parseFrom used, to feed the transport packet.
                    CodedInputStream$ArrayDecoder decoder = new CodedInputStream$ArrayDecoder(bytes, 0, length, false);
                    // Limits the decoder to the whole input before the packet is decoded.
                    try {
                        int position = decoder.c;
                        int newLimit = position + length;
                        // newLimit goes negative only when position + length overflows an int. In
                        // that case the limit is clamped to Integer.MAX_VALUE, unless the length
                        // exceeds the room left after the bytes already counted.
                        if (newLimit < 0) {
                            int bytesRead = position - decoder.d;
                            newLimit = Integer.MAX_VALUE;
                            if (length > Integer.MAX_VALUE - bytesRead) {
                                throw new InvalidProtocolBufferException("Protocol message was too large.  May be malicious.  Use CodedInputStream.setSizeLimit() to increase the size limit. If reading multiple messages, consider resetting the counter between each message using CodedInputStream.resetSizeCounter().");
                            }
                        }
                        // A limit beyond the decoder's current limit is rejected as truncated
                        // input.
                        if (newLimit > decoder.g) {
                            throw new InvalidProtocolBufferException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
                        }
                        decoder.g = newLimit;
                        int bufferEnd = decoder.a;
                        // b is capped at the buffer end. For example, position 0 with a 100-byte
                        // array gives a limit of 100, and if the buffer end is also 100, b becomes
                        // 100.
                        if (newLimit <= bufferEnd) {
                            decoder.b = newLimit;
                        } else {
                            decoder.b = bufferEnd;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new IllegalArgumentException(e);
                    }
                    // When no transport packet can be decoded, no validator runs and the response
                    // counts as passing.
                    TransportPacket packet = ValidatorRegistry.decodePacket(decoder, prototypeClass);
                    if (packet == null) {
                        failures = new ValidationFailures(ImmutableList.of());
                    } else {
                        ImmutableList.Builder builder = new ImmutableList.Builder(4);
                        for (PacketValidator validator : (Set<PacketValidator>) validators) {
                            try {
                                String.format("[TRANSPORT] About to validate and process packet with %s",
                                        validator.getClass().getSimpleName());
                                ValidationFailure failure = validator.validate(identity, packet).failure;
                                if (failure != null) {
                                    builder.add(failure);
                                }
                            } catch (Throwable e) {
                                ValidatorRegistry.logFailure(e);
                                builder.add(new ValidationFailure(0, e.getMessage()));
                            }
                        }
                        // Only the filled part of contents is copied, so a builder with no
                        // failures yields the shared empty list.
                        builder.forceCopy = true;
                        Object[] contents = builder.contents;
                        int size = builder.size;
                        ImmutableList failureList = size == 0 ? ImmutableList.of() : ImmutableList.copyOf(Arrays.copyOf(contents, size));
                        failures = new ValidationFailures(failureList);
                    }
                }
                // Optional.of marks the response as validated, as opposed to the Optional.empty
                // that the no-parser path stores.
                result = new ProtoResult((MessageLite) parsed, Optional.of(failures));
            } catch (InvalidProtocolBufferException e) {
                Log.e(LogTags.defaultTag, "Exception while parsing InnerTube response", e);
                result = null;
            }
        } else {
            MessageLite parsed;
            try {
                if (false) throw new NullPointerException();
                parsed = prototype.toBuilder().mergeFrom(bytes, ExtensionRegistryLite.getEmptyRegistry()).build();
            } catch (InvalidProtocolBufferException e2) {
                throw new IllegalArgumentException(e2);
            }
            result = new ProtoResult(parsed, Optional.empty());
        }

        if (result != null) {
            Optional optional = result.futureResult;
            // Acceptance rule: an empty Optional falls back to TRUE and accepts. A present one
            // accepts only an empty failure list, so two validators with one failing give a list
            // of size 1 and the method returns null.
            boolean validationPassed = optional.isPresent();
            Optional presentOptional = !validationPassed ? Optional.empty() :
                Optional.ofNullable(Boolean.valueOf(((ValidationFailures) optional.get()).validationFailures.isEmpty()));
            if (((Boolean) presentOptional.orElse(Boolean.TRUE)).booleanValue()) {
                PlayerResponseProto proto = (PlayerResponseProto) result.response;
                // The model starts at time 0 and takes its streaming source from playerInfo, or
                // from the default PlayerInfoProto when playerInfo is missing.
                modelImpl = new PlayerResponseModelImpl(proto, 0L, VideoStreamingDataFactory.NON_STRICT.
                    createStreamingData(proto, 0L, (proto.playerInfo == null ? PlayerInfoProto.DEFAULT_INSTANCE : proto.playerInfo).streamingSource),
                    new PlayerResponseModelImpl$MutableContext(new ExtensionDataStore(null)));
            }
        }

        return modelImpl;
    }

    /**
     * Returns playbackCookie only when bit 0x40000 of bitField0_ is set, so an absent cookie gives
     * null rather than the proto's default string.
     */
    @Override
    public final String getPlaybackCookie() {
        PlayerResponseProto player = this.proto;
        return (player.bitField0_ & 0x40000) != 0 ? player.playbackCookie : null;
    }

    /**
     * Same rule as getPlaybackCookie, gated on bit 0x20000 instead.
     */
    @Override
    public final String getStreamingCookie() {
        PlayerResponseProto proto = this.proto;
        return (proto.bitField0_ & 0x20000) != 0 ? proto.streamingCookie : null;
    }

    /**
     * A missing streamInfo falls back to the default instance, so this returns that instance's
     * videoId instead of throwing.
     */
    @Override
    public final String getVideoId() {
        return (this.proto.streamInfo == null ? StreamInfo.DEFAULT_INSTANCE : this.proto.streamInfo).videoId;
    }

    /**
     * Reads the label only when configBits has bit 0x10000000 set; otherwise it returns the empty
     * string, never null.
     */
    @Override
    public final String getPlaybackLabel() {
        String label;
        PlayerResponseProto proto = this.proto;

        if (((proto.playerConfig == null ? PlayerConfigProto.DEFAULT_INSTANCE : proto.playerConfig).configBits & 0x10000000) != 0) {
            proto = this.proto;

            PlaybackLabelProto spec = (proto.playerConfig == null ? PlayerConfigProto.DEFAULT_INSTANCE : proto.playerConfig).playbackLabel;
            label = (spec == null ? PlaybackLabelProto.DEFAULT_INSTANCE : spec).label;
        } else {
            label = "";
        }
        return label;
    }

    /**
     * responseDetails holds one of several message types, chosen by valueCase. The URL is returned
     * only when the case number is 70276274; any other case gives null.
     */
    @Override
    public final String getAdTrackingUrl() {
        PlayerResponseProto proto = this.proto;
        String str = null;
        if ((proto.responseDetails == null ? ResponseDetails.DEFAULT_INSTANCE : proto.responseDetails).valueCase == 70276274) {
            proto =  this.proto;
            AdTrackingProto proto2 = (proto.responseDetails == null ? ResponseDetails.DEFAULT_INSTANCE : proto.responseDetails).valueCase == 70276274 ? (AdTrackingProto) (proto.responseDetails == null ? ResponseDetails.DEFAULT_INSTANCE : proto.responseDetails).value : AdTrackingProto.DEFAULT_INSTANCE;
            str = proto2.url;
        }
        return str;
    }

    /**
     * Same pattern as getAdTrackingUrl, for case 55735497. getAdDurationMs and getAdPosition read
     * the same case.
     */
    @Override
    public final String getAdPlacementUrl() {
        PlayerResponseProto responseProto = this.proto;
        String str = null;
        if ((responseProto.responseDetails == null ? ResponseDetails.DEFAULT_INSTANCE : responseProto.responseDetails).valueCase == 55735497) {
            responseProto =  this.proto;
            AdPlacementProto gProto = (responseProto.responseDetails == null ? ResponseDetails.DEFAULT_INSTANCE : responseProto.responseDetails).valueCase == 55735497 ? (AdPlacementProto) (responseProto.responseDetails == null ? ResponseDetails.DEFAULT_INSTANCE : responseProto.responseDetails).value : AdPlacementProto.DEFAULT_INSTANCE;
            str = gProto.url;
        }
        return str;
    }

    @Override
    public final String getLiveUrl() {
        return (this.proto.streamInfo == null ? StreamInfo.DEFAULT_INSTANCE : this.proto.streamInfo).liveUrl;
    }

    @Override
    public final String getEncryptedVideoId() {
        return (this.proto.streamInfo == null ? StreamInfo.DEFAULT_INSTANCE : this.proto.streamInfo).encryptedVideoId;
    }

    /**
     * Fills endpoints from items whose case is 84813246. An empty list doubles as the "not yet
     * filled" flag, so when no item matches, the scan repeats on every call.
     */
    @Override
    public final List getEndpoints() {
        ItemWrapper item;
        AdBreakRenderer adBreakRenderer;
        List mutableEndpoints = this.endpoints;
        List itemList = this.proto.items;
        if (mutableEndpoints.isEmpty() && itemList != null) {
            for (Iterator iterator = itemList.iterator(); iterator.hasNext(); ) {
                item = (ItemWrapper) iterator.next();
                if (item.valueCase == 84813246) {
                    adBreakRenderer = item.valueCase == 84813246 ?
                        (AdBreakRenderer) item.value : AdBreakRenderer.DEFAULT_INSTANCE;
                    mutableEndpoints.add(adBreakRenderer);
                }
            }
        }
        return mutableEndpoints;
    }

    /**
     * Stores and returns the proto's adBreaks list itself, not a copy.
     */
    @Override
    public final List getAdBreaks() {
        if (this.items == null) {
            this.items = this.proto.adBreaks;
        }
        return this.items;
    }

    @Override
    public final void setReady(boolean isReady) {
        this.ready = isReady;
    }

    /**
     * Returns true only when playability bit 0x80000 is set, the status resolves to
     * LIVE_STREAM_OFFLINE, and a live session can be parsed from the playability status. The
     * parsed session is kept for getLiveSession and getLiveResponse.
     */
    @Override
    public final boolean isLiveStreamOffline(VideoStreamingDataFactory streamingDataMode) {
        if (((this.proto.playabilityStatus == null ? PlayabilityStatus.DEFAULT_INSTANCE : this.proto.playabilityStatus) != null) && ((this.proto.playabilityStatus == null ? PlayabilityStatus.DEFAULT_INSTANCE : this.proto.playabilityStatus).bitField0_ & 0x80000) != 0) {
            LiveStatus status = LiveStatus.forNumber((this.proto.playabilityStatus == null ? PlayabilityStatus.DEFAULT_INSTANCE : this.proto.playabilityStatus).status);
            // Status numbers that forNumber does not know are treated as OK, so they never count
            // as offline.
            if ((status == null ? LiveStatus.OK : status) == LiveStatus.LIVE_STREAM_OFFLINE) {
                // Parsing happens only while no session is stored. A null result is not stored, so
                // a later call tries again, possibly with a different mode.
                if (this.cachedLiveSession == null) {
                    ParsedPlayerResponse parsePlayability = ParsedPlayerResponse.fromPlayability(
                        (this.proto.playabilityStatus == null ? PlayabilityStatus.DEFAULT_INSTANCE : this.proto.playabilityStatus), this.startTimeMs, streamingDataMode);
                    if (parsePlayability != null) {
                        this.cachedLiveSession = parsePlayability;
                    }
                }
                ParsedPlayerResponse parsedPlayerResponse = this.cachedLiveSession;
                if (parsedPlayerResponse != null) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Returns true if the primary ad-break command has a flags entry with bit 4 set, or if any
     * slot renderer leads, through a chain of protobuf extensions, to a media-break extension.
     * Slots are checked in order and the first hit returns true; otherwise the result is false.
     */
    @Override
    public final boolean hasMediaBreaks() {
        AdBreakRenderer primaryCommand = this.findPrimaryCommand();
        // Starts as true so that every early return reports a break; it becomes false only after
        // all slots have been checked.
        boolean hasBreak = true;
        if (primaryCommand != null) {
            Iterator iterator = primaryCommand.flags.iterator();
            while (iterator.hasNext()) {
                if ((((AdBreakFlagsHolder) iterator.next()).bitField0_ & 4) != 0) {
                    return hasBreak;
                }
            }
        }
        for (RendererMessage slot : (Iterable<RendererMessage>) this.proto.slotRenderers) {
            GeneratedMessageLite$GeneratedExtension breakExtension = BreakExtensions.EXTENSION;
            Object mediaBreakValue = null;
            Object mediaValue;
            // Reads the extension from the slot's extension set, unpacking lazily parsed values.
            if (slot != null) {
                // Throws IllegalArgumentException when the extension's containing type differs
                // from the slot's message type, instead of quietly returning null.
                GeneratedMessageLite$GeneratedExtension checked = GeneratedMessageLite.checkIsLite(breakExtension);
                if (checked.containingTypeDefaultInstance != slot.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                // Without this presence test, an absent extension would yield its default value.
                // Here an absent extension leaves mediaValue null, and the slot is skipped.
                if (slot.extensions.hasField(checked.descriptor)) {
                    GeneratedMessageLite$GeneratedExtension extension = GeneratedMessageLite.checkIsLite(breakExtension);
                    if (extension.containingTypeDefaultInstance != slot.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    FieldSet extensionSet = slot.extensions;
                    GeneratedMessageLite$ExtensionDescriptor descriptor = extension.descriptor;
                    bdjq fieldMap = extensionSet.fields;
                    if (!fieldMap.c && !fieldMap.e) {
                        fieldMap.a();
                    }
                    int index = fieldMap.b(descriptor);
                    Object value;
                    if (index >= 0) {
                        value = ((bdjn) fieldMap.a[index]).a;
                    } else {
                        value = null;
                    }
                    if (value instanceof LazyField) {
                        LazyField lazyField = (LazyField) value;
                        value = lazyField;
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            value = lazyField.d;
                        } catch (InvalidProtocolBufferException e) {
                            byte flag = lazyField.b.b;
                            value = lazyField.a;
                        }
                    }
                    // A present field whose stored value is null resolves to the extension's
                    // default value; any other stored value is converted with fromFieldSetType.
                    mediaValue = value == null ? extension.defaultValue : extension.fromFieldSetType(value);
                } else {
                    mediaValue = null;
                }
            } else {
                mediaValue = null;
            }
            MediaMessage mediaMessage = (MediaMessage) mediaValue;
            if (mediaMessage != null) {
                AdConfig adConfig = mediaMessage.adConfig;
                if (adConfig == null) {
                    adConfig = AdConfig.DEFAULT_INSTANCE;
                }
                // Slot type number 0 is treated as 1. Only type 2 goes on to the layout lookup;
                // any other type skips the slot.
                int slotType = AdSlotType.fromNumber(adConfig.slotType);
                if (slotType == 0) {
                    slotType = 1;
                }
                if (slotType == 2) {
                    // A missing payload or message falls back to its default instance, so the
                    // layout-extension read below always has a message to look at.
                    MediaPayload payload = mediaMessage.payload;
                    if (payload == null) {
                        payload = MediaPayload.DEFAULT_INSTANCE;
                    }
                    RendererMessage message = payload.message;
                    if (message == null) {
                        message = RendererMessage.defaultInstance;
                    }
                    GeneratedMessageLite$GeneratedExtension layoutExtension = MediaExtensionConstants.EXTENSION;
                    Object layoutValue;
                    if (message != null) {
                        GeneratedMessageLite$GeneratedExtension checked = GeneratedMessageLite.checkIsLite(layoutExtension);
                        if (checked.containingTypeDefaultInstance != message.getDefaultInstanceForType()) {
                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                        }
                        if (message.extensions.hasField(checked.descriptor)) {
                            GeneratedMessageLite$GeneratedExtension extension = GeneratedMessageLite.checkIsLite(layoutExtension);
                            if (extension.containingTypeDefaultInstance != message.getDefaultInstanceForType()) {
                                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                            }
                            FieldSet extensionSet = message.extensions;
                            GeneratedMessageLite$ExtensionDescriptor descriptor = extension.descriptor;
                            bdjq fieldMap = extensionSet.fields;
                            if (!fieldMap.c && !fieldMap.e) {
                                fieldMap.a();
                            }
                            int index = fieldMap.b(descriptor);
                            Object value;
                            if (index >= 0) {
                                value = ((bdjn) fieldMap.a[index]).a;
                            } else {
                                value = null;
                            }
                            if (value instanceof LazyField) {
                                LazyField lazyField = (LazyField) value;
                                value = lazyField;
                                try {
                                    if (false) {
                                        throw (InvalidProtocolBufferException) null;
                                    }
                                    value = lazyField.d;
                                } catch (InvalidProtocolBufferException e) {
                                    byte flag = lazyField.b.b;
                                    value = lazyField.a;
                                }
                            }
                            layoutValue = value == null ? extension.defaultValue : extension.fromFieldSetType(value);
                        } else {
                            layoutValue = null;
                        }
                    } else {
                        layoutValue = null;
                    }
                    LayoutMessage layout = (LayoutMessage) layoutValue;
                    if (layout != null) {
                        LayoutConfig layoutConfig = layout.layoutConfig;
                        if (layoutConfig == null) {
                            layoutConfig = LayoutConfig.DEFAULT_INSTANCE;
                        }
                        // Layout numbers that forNumber does not know become
                        // LAYOUT_TYPE_UNSPECIFIED and match neither branch below.
                        LayoutType layoutType = LayoutType.forNumber(layoutConfig.layoutType);
                        if (layoutType == null) {
                            layoutType = LayoutType.LAYOUT_TYPE_UNSPECIFIED;
                        }
                        // A media-break layout settles the slot. If its content carries the
                        // media-break extension, the method returns true; if not, the loop moves
                        // to the next slot without trying the composite branch.
                        if (layoutType == LayoutType.LAYOUT_TYPE_MEDIA_BREAK) {
                            RendererMessage content = layout.content;
                            if (content == null) {
                                content = RendererMessage.defaultInstance;
                            }
                            GeneratedMessageLite$GeneratedExtension mediaBreakExtension = MediaBreakExtension.EXTENSION;
                            if (content != null) {
                                GeneratedMessageLite$GeneratedExtension checked = GeneratedMessageLite.checkIsLite(mediaBreakExtension);
                                if (checked.containingTypeDefaultInstance != content.getDefaultInstanceForType()) {
                                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                }
                                if (content.extensions.hasField(checked.descriptor)) {
                                    GeneratedMessageLite$GeneratedExtension extension = GeneratedMessageLite.checkIsLite(mediaBreakExtension);
                                    if (extension.containingTypeDefaultInstance != content.getDefaultInstanceForType()) {
                                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                    }
                                    FieldSet extensionSet = content.extensions;
                                    GeneratedMessageLite$ExtensionDescriptor descriptor = extension.descriptor;
                                    bdjq fieldMap = extensionSet.fields;
                                    if (!fieldMap.c && !fieldMap.e) {
                                        fieldMap.a();
                                    }
                                    int index = fieldMap.b(descriptor);
                                    if (index >= 0) {
                                        mediaBreakValue = ((bdjn) fieldMap.a[index]).a;
                                    }
                                    if (mediaBreakValue instanceof LazyField) {
                                        LazyField lazyField = (LazyField) mediaBreakValue;
                                        mediaBreakValue = lazyField;
                                        try {
                                            if (false) {
                                                throw (InvalidProtocolBufferException) null;
                                            }
                                            mediaBreakValue = lazyField.d;
                                        } catch (InvalidProtocolBufferException e) {
                                            byte flag = lazyField.b.b;
                                            mediaBreakValue = lazyField.a;
                                        }
                                    }
                                    if (mediaBreakValue == null) {
                                        mediaBreakValue = extension.defaultValue;
                                    } else {
                                        mediaBreakValue = extension.fromFieldSetType(mediaBreakValue);
                                    }
                                }
                            }
                            if (mediaBreakValue != null) {
                                return true;
                            }
                            continue;
                        }
                    }
                    // Reached only for layouts that are not media-break layouts. A composite-bytes
                    // layout holds a MediaBreakList, and each of its entries is checked for a
                    // layout extension whose content carries the media-break extension.
                    if (layout != null) {
                        LayoutConfig layoutConfig = layout.layoutConfig;
                        if (layoutConfig == null) {
                            layoutConfig = LayoutConfig.DEFAULT_INSTANCE;
                        }
                        LayoutType layoutType = LayoutType.forNumber(layoutConfig.layoutType);
                        if (layoutType == null) {
                            layoutType = LayoutType.LAYOUT_TYPE_UNSPECIFIED;
                        }
                        if (layoutType == LayoutType.LAYOUT_TYPE_COMPOSITE_PLAYER_BYTES) {
                            RendererMessage content = layout.content;
                            if (content == null) {
                                content = RendererMessage.defaultInstance;
                            }
                            GeneratedMessageLite$GeneratedExtension compositeExtension = CompositeBytesExtension.EXTENSION;
                            Object compositeValue;
                            if (content != null) {
                                GeneratedMessageLite$GeneratedExtension checked = GeneratedMessageLite.checkIsLite(compositeExtension);
                                if (checked.containingTypeDefaultInstance != content.getDefaultInstanceForType()) {
                                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                }
                                if (content.extensions.hasField(checked.descriptor)) {
                                    GeneratedMessageLite$GeneratedExtension extension = GeneratedMessageLite.checkIsLite(compositeExtension);
                                    if (extension.containingTypeDefaultInstance != content.getDefaultInstanceForType()) {
                                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                    }
                                    FieldSet extensionSet = content.extensions;
                                    GeneratedMessageLite$ExtensionDescriptor descriptor = extension.descriptor;
                                    bdjq fieldMap = extensionSet.fields;
                                    if (!fieldMap.c && !fieldMap.e) {
                                        fieldMap.a();
                                    }
                                    int index = fieldMap.b(descriptor);
                                    Object value;
                                    if (index >= 0) {
                                        value = ((bdjn) fieldMap.a[index]).a;
                                    } else {
                                        value = null;
                                    }
                                    if (value instanceof LazyField) {
                                        LazyField lazyField = (LazyField) value;
                                        value = lazyField;
                                        try {
                                            if (false) {
                                                throw (InvalidProtocolBufferException) null;
                                            }
                                            value = lazyField.d;
                                        } catch (InvalidProtocolBufferException e) {
                                            byte flag = lazyField.b.b;
                                            value = lazyField.a;
                                        }
                                    }
                                    compositeValue = value == null ? extension.defaultValue : extension.fromFieldSetType(value);
                                } else {
                                    compositeValue = null;
                                }
                            } else {
                                compositeValue = null;
                            }
                            MediaBreakList breakList = (MediaBreakList) compositeValue;
                            if (breakList != null) {
                                // Entries are read the same way as slots: the layout extension
                                // first, then the media-break extension on that layout's content.
                                for (RendererMessage entry : (Iterable<RendererMessage>) breakList.entries) {
                                    GeneratedMessageLite$GeneratedExtension entryExtension = MediaExtensionConstants.EXTENSION;
                                    Object entryValue;
                                    if (entry != null) {
                                        GeneratedMessageLite$GeneratedExtension checked = GeneratedMessageLite.checkIsLite(entryExtension);
                                        if (checked.containingTypeDefaultInstance != entry.getDefaultInstanceForType()) {
                                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                        }
                                        if (entry.extensions.hasField(checked.descriptor)) {
                                            GeneratedMessageLite$GeneratedExtension extension = GeneratedMessageLite.checkIsLite(entryExtension);
                                            if (extension.containingTypeDefaultInstance != entry.getDefaultInstanceForType()) {
                                                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                            }
                                            FieldSet extensionSet = entry.extensions;
                                            GeneratedMessageLite$ExtensionDescriptor descriptor = extension.descriptor;
                                            bdjq fieldMap = extensionSet.fields;
                                            if (!fieldMap.c && !fieldMap.e) {
                                                fieldMap.a();
                                            }
                                            int index = fieldMap.b(descriptor);
                                            Object value;
                                            if (index >= 0) {
                                                value = ((bdjn) fieldMap.a[index]).a;
                                            } else {
                                                value = null;
                                            }
                                            if (value instanceof LazyField) {
                                                LazyField lazyField = (LazyField) value;
                                                value = lazyField;
                                                try {
                                                    if (false) {
                                                        throw (InvalidProtocolBufferException) null;
                                                    }
                                                    value = lazyField.d;
                                                } catch (InvalidProtocolBufferException e) {
                                                    byte flag = lazyField.b.b;
                                                    value = lazyField.a;
                                                }
                                            }
                                            entryValue = value == null ? extension.defaultValue : extension.fromFieldSetType(value);
                                        } else {
                                            entryValue = null;
                                        }
                                    } else {
                                        entryValue = null;
                                    }
                                    LayoutMessage entryLayout = (LayoutMessage) entryValue;
                                    if (entryLayout != null) {
                                        RendererMessage entryContent = entryLayout.content;
                                        if (entryContent == null) {
                                            entryContent = RendererMessage.defaultInstance;
                                        }
                                        GeneratedMessageLite$GeneratedExtension entryBreakExtension = MediaBreakExtension.EXTENSION;
                                        Object breakValue;
                                        if (entryContent != null) {
                                            GeneratedMessageLite$GeneratedExtension checked = GeneratedMessageLite.checkIsLite(entryBreakExtension);
                                            if (checked.containingTypeDefaultInstance != entryContent.getDefaultInstanceForType()) {
                                                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                            }
                                            if (entryContent.extensions.hasField(checked.descriptor)) {
                                                GeneratedMessageLite$GeneratedExtension extension = GeneratedMessageLite.checkIsLite(entryBreakExtension);
                                                if (extension.containingTypeDefaultInstance != entryContent.getDefaultInstanceForType()) {
                                                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                                }
                                                FieldSet extensionSet = entryContent.extensions;
                                                GeneratedMessageLite$ExtensionDescriptor descriptor = extension.descriptor;
                                                bdjq fieldMap = extensionSet.fields;
                                                if (!fieldMap.c && !fieldMap.e) {
                                                    fieldMap.a();
                                                }
                                                int index = fieldMap.b(descriptor);
                                                Object value;
                                                if (index >= 0) {
                                                    value = ((bdjn) fieldMap.a[index]).a;
                                                } else {
                                                    value = null;
                                                }
                                                if (value instanceof LazyField) {
                                                    LazyField lazyField = (LazyField) value;
                                                    value = lazyField;
                                                    try {
                                                        if (false) {
                                                            throw (InvalidProtocolBufferException) null;
                                                        }
                                                        value = lazyField.d;
                                                    } catch (InvalidProtocolBufferException e) {
                                                        byte flag = lazyField.b.b;
                                                        value = lazyField.a;
                                                    }
                                                }
                                                breakValue = value == null ? extension.defaultValue : extension.fromFieldSetType(value);
                                            } else {
                                                breakValue = null;
                                            }
                                        } else {
                                            breakValue = null;
                                        }
                                        // An entry without the media-break extension moves on to
                                        // the next entry; the first entry that has one returns
                                        // true.
                                        if (breakValue == null) {
                                            continue;
                                        }
                                        return hasBreak;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        hasBreak = false;
        return hasBreak;
    }

    /**
     * Like isLive and isLiveMedia, this delegates to the stored player config, which the first
     * call builds from the proto.
     */
    @Override
    public final boolean isPaidContent() {
        return this.getPlayerConfig() != null && this.getPlayerConfig().isPaidContent();
    }

    @Override
    public final boolean isLegacy() {
        return this.legacy;
    }

    @Override
    public final boolean isLiveMedia() {
        return this.getPlayerConfig() != null && this.getPlayerConfig().isLiveMedia();
    }

    /**
     * Reads isPrivate from playbackFlags only when configBits has bit 0x20000; the same bit gates
     * isOfflineAllowed.
     */
    @Override
    public final boolean isPrivate() {
        PlayerConfigProto config = this.getPlayerConfig().config;
        if ((config.configBits & 0x20000) != 0) {
            PlaybackFlagsProto playbackFlags = config.playbackFlags;
            if ((playbackFlags == null ? PlaybackFlagsProto.DEFAULT_INSTANCE : playbackFlags).isPrivate) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean hasAutoplay() {
        return (this.proto.streamInfo == null ? StreamInfo.DEFAULT_INSTANCE : this.proto.streamInfo).autoplay;
    }

    /**
     * True exactly when bit 0x80 of bitField0_ is set. A missing accountName message falls back to
     * its default instance, so its contents never change the answer.
     */
    @Override
    public final boolean hasAdConfig() {
        AccountNameProto proto;
        if ((this.proto.bitField0_ & 0x80) != 0) {
            proto = this.proto.accountName == null ? AccountNameProto.DEFAULT_INSTANCE : this.proto.accountName;
        } else {
            proto = null;
        }
        return proto != null;
    }

    /**
     * Returns true only when encryptedVideoId is empty and streaming data exists and reports that
     * live is unsupported.
     */
    @Override
    public final boolean isLiveUnsupported() {
        StreamInfo spec = this.proto.streamInfo;
        if ((spec == null ? StreamInfo.DEFAULT_INSTANCE : spec).encryptedVideoId.isEmpty()) {
            PlayabilityStatus status = this.proto.playabilityStatus;
            if ((status == null ? PlayabilityStatus.DEFAULT_INSTANCE : status) != null) {
                if (this.streamingData != null && this.streamingData.isLiveUnsupported()) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public final boolean isOfflineAllowed() {
        if (this.getPlayerConfig() != null) {
            PlayerConfigProto config = this.getPlayerConfig().config;
            if ((config.configBits & 0x20000) != 0) {
                PlaybackFlagsProto playbackFlags = config.playbackFlags;
                if ((playbackFlags == null ? PlaybackFlagsProto.DEFAULT_INSTANCE : playbackFlags).offlineAllowed) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean isLive() {
        return this.getPlayerConfig() != null && this.getPlayerConfig().isLive();
    }

    /**
     * With streaming data, the stream type alone decides: 8, 9 or 10 give true and any other type
     * gives false. Without it, the live player config's dvrEnabled is used if
     * liveSettings.useLiveConfig is set; otherwise streamInfo.dvrEnabled is used.
     */
    @Override
    public final boolean isDvrEnabled() {
        boolean disable;

        // Runs before the streaming-data branch, so the player config is built and stored even
        // when that branch gives the answer.
        PlayerConfigModel playerConfig = this.getPlayerConfig();
        if (this.streamingData != null) {
            switch (this.streamingData.streamType) {
                case 8:
                case 9:
                case 10:
                    return true;
            }
            return false;
        }
        PlayerConfigProto proto = playerConfig.config;
        if ((proto.liveSettings == null ? LiveSettingsProto.DEFAULT_INSTANCE : proto.liveSettings).useLiveConfig) {
            proto = playerConfig.config;
            LivePlayerConfigOuterClass$LivePlayerConfig config = proto.livePlayerConfig == null ? LivePlayerConfigOuterClass$LivePlayerConfig.getDefaultInstance() :  proto.livePlayerConfig;
            disable = config.dvrEnabled;
        } else {
            disable =
                (this.proto.streamInfo == null ? StreamInfo.DEFAULT_INSTANCE : this.proto.streamInfo).dvrEnabled;
        }

        return disable;
    }

    /**
     * With streaming data, types 9 and 10 give true, while type 8 and any other type give false.
     * Without streaming data, streamInfo.lowLatency decides.
     */
    @Override
    public final boolean isLiveLowLatency() {
        boolean lowLatency;

        if (this.streamingData != null) {
            switch (this.streamingData.streamType) {
                case 8:
                case 9:
                case 10:
                    return (this.streamingData.streamType != 8);
            }
            return false;
        }
        else {
            lowLatency = (
                    this.proto.streamInfo == null ? StreamInfo.DEFAULT_INSTANCE : this.proto.streamInfo
            ).lowLatency;
        }

        return lowLatency;
    }

    /**
     * Counts distinct descriptions among the formats that pass ActiveStreamFilter and needs at
     * least two. Two formats that share one description therefore give false.
     */
    @Override
    public final boolean hasMultipleStreams() {
        return this.streamingData != null && Collection$_EL.stream(this.streamingData.formats)
            .filter(new ActiveStreamFilter()).map(new StreamDescriptionFunction()).distinct().count() > 1L;
    }

    /**
     * With streaming data, only stream types 11 and 12 count as post-live; without it,
     * streamInfo.postLive decides.
     */
    @Override
    public final boolean isPostLive() {
        boolean staticStatus;

        if (this.streamingData != null) {
            int status = this.streamingData.streamType;
            return status == 11 || status == 12;
        }
        else {
            staticStatus = (
                    this.proto.streamInfo == null ? StreamInfo.DEFAULT_INSTANCE : this.proto.streamInfo
            ).postLive;
        }

        return staticStatus;
    }

    /**
     * The long seconds value is narrowed to int with a plain cast.
     */
    @Override
    public final int getDurationSeconds() {
        return (int) (this.proto.streamInfo == null ? StreamInfo.DEFAULT_INSTANCE : this.proto.streamInfo).durationSeconds;
    }

    @Override
    public final boolean isReady() {
        return this.ready;
    }

    @Override
    public final boolean isBetaPlayer() {
        return (this.proto.streamInfo == null ? StreamInfo.DEFAULT_INSTANCE : this.proto.streamInfo).betaPlayer;
    }

    /**
     * Copies rawBytes into a new array of the same size. An empty ByteString returns the shared
     * Internal.EMPTY_BYTE_ARRAY instead of allocating a new one.
     */
    @Override
    public final byte[] getRawBytes() {
        ByteString byteString = this.proto.rawBytes;

        byte[] emptyArr;

        int byteString1Length = byteString.size();
        if (byteString1Length == 0) {
            emptyArr = Internal.EMPTY_BYTE_ARRAY;
        } else {
            byte[] bytes3 = new byte[byteString1Length];
            byteString.copyTo(bytes3, 0, 0, byteString1Length);
            emptyArr = bytes3;
        }

        return emptyArr;
    }

    /**
     * Serializes the whole response proto, whereas getRawBytes returns only the proto's rawBytes
     * field.
     */
    @Override
    public final byte[] toByteArray2() {
        return this.proto.toByteArray();
    }

    /**
     * When the responseDetails case is not 55735497, this reads the default AdPlacementProto's
     * durationMs; getAdPosition follows the same rule.
     */
    @Override
    public final int getAdDurationMs() {
        PlayerResponseProto proto = this.proto;
        return ((proto.responseDetails == null ? ResponseDetails.DEFAULT_INSTANCE : proto.responseDetails).valueCase == 55735497 ? (AdPlacementProto) (proto.responseDetails == null ? ResponseDetails.DEFAULT_INSTANCE : proto.responseDetails).value : AdPlacementProto.DEFAULT_INSTANCE).durationMs;
    }

    @Override
    public final int getAdPosition() {
        PlayerResponseProto proto = this.proto;
        return ((proto.responseDetails == null ? ResponseDetails.DEFAULT_INSTANCE : proto.responseDetails).valueCase == 55735497 ? (AdPlacementProto) (proto.responseDetails == null ? ResponseDetails.DEFAULT_INSTANCE : proto.responseDetails).value : AdPlacementProto.DEFAULT_INSTANCE).position;
    }

    /**
     * Streaming data's duration is used when present. Otherwise streamInfo seconds are cast to int
     * and then converted, so 125 s gives 125000 ms.
     */
    @Override
    public final long getDurationMs() {
        if (this.streamingData != null) {
            return this.streamingData.durationMs;
        } else {
            PlayerResponseProto proto = this.proto;
            TimeUnit seconds = TimeUnit.SECONDS;
            int maxDuration = (int) (proto.streamInfo == null ? StreamInfo.DEFAULT_INSTANCE : proto.streamInfo).durationSeconds;
            return seconds.toMillis(maxDuration);
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final long getStartTimeMs() {
        return this.startTimeMs;
    }

    /**
     * Two models are equal when their encrypted video ids and playability statuses match. Any
     * PlayerResponseModel implementation can compare equal, and other fields such as startTimeMs
     * are ignored.
     */
    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof PlayerResponseModel)) {
            return false;
        }

        PlayerResponseModel model = (PlayerResponseModel) object;

        return (Objects.equals((this.proto.streamInfo == null ? StreamInfo.DEFAULT_INSTANCE : this.proto.streamInfo).encryptedVideoId, model.getEncryptedVideoId())) && (Objects.equals((this.proto.playabilityStatus == null ? PlayabilityStatus.DEFAULT_INSTANCE : this.proto.playabilityStatus), model.getPlayabilityStatus()));
    }

    /**
     * Always returns a new ThumbnailList. When bit 8 is unset, its spec is null; when streamInfo
     * has no thumbnails, the spec is the default ThumbnailsProto.
     */
    @Override
    public final ThumbnailList getThumbnails() {
        PlayerResponseProto localProto = this.proto;

        ThumbnailsProto spec;

        if ((localProto.bitField0_ & 8) != 0) {
            StreamInfo streamInfo = this.proto.streamInfo;
            spec = (streamInfo == null ? StreamInfo.DEFAULT_INSTANCE : streamInfo).thumbnails;
            if (spec == null) {
                spec = ThumbnailsProto.DEFAULT_INSTANCE;
            }
        } else {
            spec = null;
        }

        return new ThumbnailList(spec);
    }

    /**
     * Built once. If mask 2 of bitField0_ is set, the proto's player config (or its default) is
     * wrapped; otherwise PlayerConfigModel.EMPTY is used. A config passed to the three-argument
     * constructor is returned unchanged.
     */
    @Override
    public final PlayerConfigModel getPlayerConfig() {
        if (this.playerConfig == null) {
            this.playerConfig = (this.proto.bitField0_ & 2) != 0 ? new PlayerConfigModel(
                this.proto.playerConfig == null ? PlayerConfigProto.DEFAULT_INSTANCE :  this.proto.playerConfig)
                : PlayerConfigModel.EMPTY;
        }
        return this.playerConfig;
    }

    @Override
    public final VideoStreamingData getStreamingData() {
        return this.streamingData;
    }

    /**
     * Uses the same two inputs as equals. The playability status is hashed by its serialized
     * bytes, so an id hash h and a status hash s give (h + 19) * 19 + s.
     */
    @Override
    public final int hashCode() {
        int streamInfoHash = (this.proto.streamInfo == null ? StreamInfo.DEFAULT_INSTANCE : this.proto.streamInfo).encryptedVideoId.hashCode();
        int playabilityStatusHash = (this.proto.playabilityStatus == null ? PlayabilityStatus.DEFAULT_INSTANCE : this.proto.playabilityStatus) == null ? 0 : Arrays.hashCode((this.proto.playabilityStatus == null ? PlayabilityStatus.DEFAULT_INSTANCE : this.proto.playabilityStatus).toByteArray());
        return (streamInfoHash + 19) * 19 + playabilityStatusHash;
    }

    /**
     * Built once from the proto's playbackTracking, or from its default instance, unless the
     * three-argument constructor supplied one.
     */
    @Override
    public final PlaybackTrackingModel getPlaybackTracking() {
        PlaybackTrackingModel playbackTrackingModel = this.playbackTracking;
        if (playbackTrackingModel == null) {
            PlayerResponseProto proto = this.proto;
            Object creator = PlaybackTrackingModel.CREATOR;
            PlaybackTrackingProto playbackTracking = proto.playbackTracking == null ? PlaybackTrackingProto.DEFAULT_INSTANCE : proto.playbackTracking;
            playbackTrackingModel = (PlaybackTrackingModel) new PlaybackTrackingModel(playbackTracking);
            this.playbackTracking = playbackTrackingModel;
        }
        return playbackTrackingModel;
    }

    /**
     * Finds the first item with case 88254013 and takes its byte payload when the container's case
     * is 1, or an empty payload otherwise. It parses that payload into a new model that shares
     * this model's start time. Only a found item leads to a stored result; without one, the scan
     * repeats on each call.
     */
    @Override
    public final PlayerResponseModel getNextResponse() {
        byte[] data;
        PlayerResponseModelImpl modelImpl = null;
        ByteString byteString;
        PlayerResponseModel model;
        long startTimeMs;
        MessageLite prototype;

        PlayerResponseProto spec = this.proto;
        List itemList = spec.items;
        if (this.nextResponse == null && itemList != null) {
            Iterator iterator = itemList.iterator();
            BytesContainer next = null;
            while (iterator.hasNext()) {
                ItemWrapper item = (ItemWrapper) iterator.next();
                if (item != null && item.valueCase ==  88254013) {
                    next = item.valueCase == 88254013 ? (BytesContainer) item.value : BytesContainer.DEFAULT_INSTANCE;
                    break;
                }
                next = null;
            }
            if (next != null) {
                // With no parser installed, an empty payload merges into the default instance,
                // giving a model built from an empty response.
                byteString = next.valueCase == 1 ? (ByteString) next.value : ByteString.EMPTY;

                int byteString1Length = byteString.size();

                if (byteString1Length == 0) {
                    data = Internal.EMPTY_BYTE_ARRAY;
                } else {
                    byte[] bytes = new byte[byteString1Length];
                    byteString.copyTo(bytes, 0, 0, byteString1Length);
                    data = bytes;
                }

                startTimeMs = this.startTimeMs;

                prototype = PlayerResponseProto.DEFAULT_INSTANCE;
                InnerTubeResponseParser responseParser = InnerTubeResponseParser.instance;
                MessageLite parsedResponse;
                if (responseParser != null) {
                    // With a parser installed, a null result leaves nextResponse null. Without
                    // one, malformed bytes throw IllegalArgumentException from the branch below.
                    parsedResponse = responseParser.parseResponse(data, prototype);
                } else {
                    try {
                        if (false) throw new NullPointerException();
                        parsedResponse = prototype.toBuilder().mergeFrom(data, ExtensionRegistryLite.getEmptyRegistry()).build();
                    } catch (InvalidProtocolBufferException e) {
                        throw new IllegalArgumentException(e);
                    }
                }

                PlayerResponseProto response = (PlayerResponseProto) parsedResponse;
                model = response != null ?
                        new PlayerResponseModelImpl(response, startTimeMs, VideoStreamingDataFactory.NON_STRICT.
                        createStreamingData(response, startTimeMs, (response.playerInfo == null ? PlayerInfoProto.DEFAULT_INSTANCE : response.playerInfo).streamingSource),
                        new PlayerResponseModelImpl$MutableContext(new ExtensionDataStore(null))) :
                        modelImpl;

                this.nextResponse = model;
            }
        }
        return this.nextResponse;
    }

    /**
     * Returns the player response held by the stored live session, parsing and storing the session
     * first if needed; returns null when no session can be parsed.
     */
    @Override
    public final PlayerResponseModel getLiveResponse(VideoStreamingDataFactory streamingDataMode) {
        ParsedPlayerResponse parsedPlayerResponse;

        PlayerResponseModel model = null;
        if (this.cachedLiveSession == null) {
            ParsedPlayerResponse playability = ParsedPlayerResponse.fromPlayability(
                    (this.proto.playabilityStatus == null ? PlayabilityStatus.DEFAULT_INSTANCE : this.proto.playabilityStatus),
                    this.startTimeMs, streamingDataMode
            );
            if (playability == null) {
                parsedPlayerResponse = null;
            } else {
                parsedPlayerResponse = this.cachedLiveSession = playability;
            }
        }
        else {
            parsedPlayerResponse = this.cachedLiveSession;
        }
        // By this point a non-null session has already been stored in cachedLiveSession, so the
        // lookup here finds it.
        if (parsedPlayerResponse != null) {
            if (this.cachedLiveSession == null) {
                ParsedPlayerResponse localPlayer = ParsedPlayerResponse.fromPlayability(
                        (this.proto.playabilityStatus == null ? PlayabilityStatus.DEFAULT_INSTANCE : this.proto.playabilityStatus),
                        this.startTimeMs, streamingDataMode
                );
                parsedPlayerResponse = (localPlayer == null ? null : (this.cachedLiveSession = localPlayer));
            } else {
                parsedPlayerResponse =this.cachedLiveSession;
            }
            model = parsedPlayerResponse.playerResponse;
        }

        return model;
    }

    @Override
    public final PlayerResponseModelImpl$MutableContext getMutableContext() {
        return this.mutableContext;
    }

    /**
     * Same parse-and-store step as getLiveResponse, but returns the session itself. A failed parse
     * returns null and stores nothing.
     */
    @Override
    public final ParsedPlayerResponse getLiveSession(VideoStreamingDataFactory streamingDataMode) {
        ParsedPlayerResponse parsedPlayerResponse;
        if (this.cachedLiveSession == null) {
            ParsedPlayerResponse playability = ParsedPlayerResponse.fromPlayability(
                (this.proto.playabilityStatus == null ? PlayabilityStatus.DEFAULT_INSTANCE : this.proto.playabilityStatus), this.startTimeMs, streamingDataMode
            );
            if (playability == null) {
                parsedPlayerResponse = null;
            } else {
                parsedPlayerResponse = this.cachedLiveSession = playability;
            }
        }
        else {
            parsedPlayerResponse = this.cachedLiveSession;
        }

        return parsedPlayerResponse;
    }

    @Override
    public final ByteString getSignature() {
        return this.proto.signature;
    }

    /**
     * Returns the first item whose command type resolves to 2, reading type 0 as 1. Items of any
     * other case are read as the default AdBreakRenderer, and the method returns null when no item
     * qualifies.
     */
    @Override
    public final AdBreakRenderer findPrimaryCommand() {
        List itemList = this.proto.items;
        if (itemList != null) {
            for (ItemWrapper item : (List<ItemWrapper>) itemList) {
                AdBreakRenderer command = item.valueCase == 84813246
                    ? (AdBreakRenderer) item.value
                    : AdBreakRenderer.DEFAULT_INSTANCE;
                int type = AdBreakRendererType.fromNumber(command.type);
                if (type == 0) {
                    type = 1;
                }
                if (type == 2) {
                    return command;
                }
            }
        }
        return null;
    }

    /**
     * Stores the first item with case 97725940. Only a hit is stored, so a miss rescans on the
     * next call.
     */
    @Override
    public final ExtensionAProto getCachedExtensionA() {
        List proto = this.proto.items;
        if (this.cachedExtensionA == null && proto != null) {
            Iterator iterator = proto.iterator();
            while (iterator.hasNext()) {
                ItemWrapper item = (ItemWrapper) iterator.next();
                if (item.valueCase ==  97725940) {
                    this.cachedExtensionA = item.valueCase == 97725940
                        ? (ExtensionAProto) item.value
                        : ExtensionAProto.DEFAULT_INSTANCE;
                    break;
                }
            }
        }
        return this.cachedExtensionA;
    }

    /**
     * Same as getCachedExtensionA, for case 514514525.
     */
    @Override
    public final ExtensionBProto getCachedExtensionB() {
        List proto = this.proto.items;
        if (this.cachedExtensionB == null && proto != null) {
            Iterator iterator = proto.iterator();
            while (iterator.hasNext()) {
                ItemWrapper next = (ItemWrapper) iterator.next();
                if (next.valueCase ==  514514525) {
                    this.cachedExtensionB = next.valueCase == 514514525
                        ? (ExtensionBProto) next.value
                        : ExtensionBProto.DEFAULT_INSTANCE;
                    break;
                }
            }
        }
        return this.cachedExtensionB;
    }

    /**
     * Returns null when mask 2 of bitField0_ is unset, and the default VideoSettingsProto when the
     * config has no settings.
     */
    @Override
    public final VideoSettingsProto getVideoSettings() {
        if ((this.proto.bitField0_ & 2) != 0) {
            VideoSettingsProto settings = (this.proto.playerConfig == null ? PlayerConfigProto.DEFAULT_INSTANCE : this.proto.playerConfig)
                .videoSettings;
            return settings == null ? VideoSettingsProto.DEFAULT_INSTANCE : settings;
        } else {
            return null;
        }
    }

    /**
     * Same as the other cached-extension getters, for case 89145698; null entries in items are
     * skipped here.
     */
    @Override
    public final SettingsProto getCachedExtensionC() {
        List proto = this.proto.items;
        if (this.cachedExtensionC == null && proto != null) {
            Iterator iterator = proto.iterator();
            while (iterator.hasNext()) {
                ItemWrapper item = (ItemWrapper) iterator.next();
                if (item != null && item.valueCase ==  89145698) {
                    this.cachedExtensionC = item.valueCase == 89145698
                        ? (SettingsProto) item.value
                        : SettingsProto.DEFAULT_INSTANCE;
                    break;
                }
            }
        }
        return this.cachedExtensionC;

    }

    /**
     * Answers only for live-media configs, returning the policy's matrix or
     * ConvolutionMatrix.DEFAULT_INSTANCE. For any other config it returns null.
     */
    @Override
    public final ConvolutionMatrix getAdPolicy() {
        ConvolutionMatrix adConfig = null;
        PlayerConfigModel playerConfig = this.getPlayerConfig();
        if (playerConfig != null && (playerConfig = this.getPlayerConfig()).isLiveMedia()) {
            AdPolicyProto adPolicy = playerConfig.config.adPolicy;
            AdPolicyDetails details = (adPolicy == null ? AdPolicyProto.DEFAULT_INSTANCE : adPolicy).details;
            adConfig = (details == null ? AdPolicyDetails.DEFAULT_INSTANCE : details).matrix;
            if (adConfig == null) {
                adConfig = ConvolutionMatrix.DEFAULT_INSTANCE;
            }
        }

        return adConfig;
    }

    /**
     * Returns null unless bit 0x20 of bitField0_ is set; a set bit with no message gives the
     * default instance.
     */
    @Override
    public final PlayerInfoProto getPlayerInfo() {
        if ((this.proto.bitField0_ & 0x20) != 0) {
            return this.proto.playerInfo == null ? PlayerInfoProto.DEFAULT_INSTANCE : this.proto.playerInfo;
        } else {
            return null;
        }
    }

    /**
     * Falls back to the default instance, so a missing status never produces null here.
     */
    @Override
    public final PlayabilityStatus getPlayabilityStatus() {
        return this.proto.playabilityStatus == null ? PlayabilityStatus.DEFAULT_INSTANCE : this.proto.playabilityStatus;
    }

    @Override
    public final PlayerResponseProto getProto() {
        return this.proto;
    }

    /**
     * The Creator must read values in this order: proto bytes, start time, streaming data, mutable
     * context, then timestamp (-1 when null). The stored config, tracking and cached values, and
     * the legacy flag, are not written, so a restored model rebuilds them from the proto and has
     * legacy false.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeByteArray(this.proto.toByteArray());
        parcel.writeLong(this.startTimeMs);
        parcel.writeParcelable(this.streamingData, 0);
        parcel.writeParcelable(this.mutableContext, 0);
        Instant timestamp = this.timestamp;
        parcel.writeLong(timestamp == null ? -1L : timestamp.toEpochMilli());
    }

    /**
     * Stores the value only when the stats case is 59961494; for any other case it stays null and
     * is checked again on each call.
     */
    @Override
    public final ExtensionPayloadProto getCachedStats() {
        if (this.cachedStats == null) {
            StatsHolder stats = this.proto.stats;
            if ((stats == null ? StatsHolder.DEFAULT_INSTANCE : stats).valueCase == 59961494) {
                StatsHolder currentStats = this.proto.stats;
                if (currentStats == null) {
                    currentStats = StatsHolder.DEFAULT_INSTANCE;
                }
                this.cachedStats = currentStats.valueCase == 59961494 ? (ExtensionPayloadProto) currentStats.value : ExtensionPayloadProto.DEFAULT_INSTANCE;
            }
        }
        return this.cachedStats;
    }

    /**
     * Returns null unless bit 0x100 of bitField0_ is set. A missing holder or details message
     * gives VideoDetails.DEFAULT_INSTANCE.
     */
    @Override
    public final VideoDetails getVideoDetails() {
        if ((this.proto.bitField0_ & 0x100) != 0) {
            return (this.proto.videoDetailsHolder == null ? VideoDetailsHolder.DEFAULT_INSTANCE : this.proto.videoDetailsHolder)
                .videoDetails == null ? VideoDetails.DEFAULT_INSTANCE : (this.proto.videoDetailsHolder == null ? VideoDetailsHolder.DEFAULT_INSTANCE : this.proto.videoDetailsHolder).videoDetails;
        } else {
            return null;
        }
    }

    /**
     * Null unless the deprecated six-argument constructor supplied a timestamp.
     */
    @Override
    public final Instant getTimestamp() {
        return this.timestamp;
    }
}
