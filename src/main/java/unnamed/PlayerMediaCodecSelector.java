/*
 * Picks decoders for a MIME type from the platform decoder list, steered by experiment flags and
 * the current player session's config. When flag 45717299 is true, selectTracks filters all
 * decoders against block and allow lists and returns them reordered. Otherwise CodecChooser picks
 * at most one codec under the session's codec policy and HDR pixel limit, with an optional retry
 * under the parent session's policy. Both paths first pass the decoder list through
 * prioritizeAacDecoder. Each flag read uses the store's cached config or blocks on its config
 * stream for the first value, and selectTracks is synchronized, so calls on one selector run one
 * at a time.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.RegularImmutableList;

import android.os.Build;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import android.util.Log;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Comparator$_CC;
import j$.util.Objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.common.collect.ImmutableMap;

final class PlayerMediaCodecSelector implements MediaCodecSelector {
    /**
     * Supplies the experiment flags, the player session and the HDR controller. All three are read
     * again on each call, so a session change takes effect on the next selection.
     */
    private final PlayerContext host;

    public PlayerMediaCodecSelector(PlayerContext host) {
        this.host = host;
    }

    @Override
    public final synchronized List selectTracks(String mimeType, boolean requiresSecureDecoder, boolean requiresTunnelingDecoder) {
        PlayerContext host = this.host;
        PlayerExperimentFlags experimentFlags = host.experimentFlags;
        FlagSource flagSource = experimentFlags.iSource;
        if (flagSource.offset + 272 >= 0) {
            boolean stateChecked = FlagGlobals.state.initialized;
        }
        FlagState flagState = FlagGlobals.state;
        boolean initialized = flagState.initialized;
        // With no flag store, the ordering path is skipped entirely and the single-codec path
        // runs.
        FlagStore store = flagSource.store;
        // Stays null unless the fallback flag is found later, and a null value disables the
        // parent-policy retry.
        ExperimentFlag fallbackFlag = null;
        if (store != null) {
            ClientConfig config;
            if (store.cachedConfig == null) {
                // No cached config yet: block until the config stream delivers one.
                ConfigStream configStream = store.configStream;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingSubscriber subscriber = new FirstValueSubscriber();
                // A NullPointerException from subscribing passes through unchanged. Any other
                // throwable is offered to Exceptions.throwIfFatal, then reported to ErrorReporter6
                // and rethrown as the cause of a new NullPointerException, so non-fatal failures
                // surface as that type.
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                    configStream.subscribeActual(subscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                // Blocks until the stream yields its first value, and a null value falls back to
                // ClientConfig.DEFAULT_INSTANCE. The fetched config is not written to cachedConfig
                // here, so each later lookup without a cache subscribes and waits again.
                Object fetched = subscriber.blockingGet();
                config = (ClientConfig) (fetched != null ? fetched : defaultConfig);
            } else {
                config = store.cachedConfig;
            }
            ExperimentConfig flagMap = config.flagMap;
            if (flagMap == null) {
                // A config without a flag map reads from the default map instead of failing on
                // null.
                flagMap = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag orderingFlag = (ExperimentFlag) flagMap.flags.get(45717299L);
            // The flag counts only when it is present, in value case 1 (read as a Boolean) and
            // true. Anything else falls through to the single-codec path.
            if (orderingFlag != null && orderingFlag.valueCase == 1 && (Boolean) orderingFlag.value) {
                // These are the decoders for the MIME type and the secure and tunneling
                // requirements, after the AAC reorder. If there are none, an empty list is
                // returned without reading the remaining flags.
                List decoders = this.prioritizeAacDecoder(mimeType, CodecLookup.getDecoderInfos(mimeType, requiresSecureDecoder, requiresTunnelingDecoder));
                if (decoders.isEmpty()) {
                    return RegularImmutableList.EMPTY;
                }

                // Without a session, the default player config supplies the id set, the flag set
                // and flagI.
                PlayerConfigModel playerConfig = host.playerSession != null ? host.playerSession.playerConfig : PlayerConfigModel.defaultInstance;
                // Collects blocked decoder names: first the values of flag 45714685, then the
                // player config's id set.
                ImmutableList.Builder builder = new ImmutableList.Builder(4);
                if (flagSource.secondaryOffset + 4 >= 0) {
                    boolean stateChecked = flagState.initialized;
                }
                boolean listFlagsInitialized = flagState.initialized;
                ClientConfig listConfig;
                // The same store is read again, so with no cache this call makes a second blocking
                // subscription.
                if (store.cachedConfig == null) {
                    ConfigStream configStream = store.configStream;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    BlockingSubscriber subscriber = new FirstValueSubscriber();
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                        configStream.subscribeActual(subscriber);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object fetched = subscriber.blockingGet();
                    listConfig = (ClientConfig) (fetched != null ? fetched : defaultConfig);
                } else {
                    listConfig = store.cachedConfig;
                }
                ExperimentConfig listFlagMap = listConfig.flagMap;
                if (listFlagMap == null) {
                    listFlagMap = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag listFlag = (ExperimentFlag) listFlagMap.flags.get(45714685L);
                ByteData listBytes;
                // Value case 5 yields the flag's bytes, any other case yields empty bytes, and an
                // absent flag yields null. A null skips straight to the default parse.
                if (listFlag != null) {
                    if (listFlag.valueCase == 5) {
                        listBytes = (ByteData) listFlag.value;
                    } else {
                        listBytes = ByteData.EMPTY;
                    }
                } else {
                    listBytes = null;
                }
                ExperimentFlagProto value = ExperimentFlagProto.defaultInstance;
                // A successful parse leaves the block with the parsed list. A null flag value or a
                // logged parse error falls through to parsing the default instance from empty
                // bytes, so value ends as either the parsed proto or a default one.
                parseList: {
                    if (listBytes != null) {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
                            value = (ExperimentFlagProto) ProtoMessage.parseFrom(value, listBytes, generatedRegistry);
                            break parseList;
                        } catch (InvalidProtocolBufferException e) {
                            Log.e("ExperimentFlagUtil",
                                    "Unable to parse proto typed experiment flag: "
                                    .concat(String.valueOf(e.getMessage())), null);
                        }
                    }
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        ByteData defaultBytes;
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            defaultBytes = ByteData.EMPTY;
                        } catch (InvalidProtocolBufferException e) {
                            throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
                        }
                        ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
                        value = (ExperimentFlagProto) ProtoMessage.parseFrom(ExperimentFlagProto.defaultInstance, defaultBytes, generatedRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        Log.e("ExperimentFlagUtil",
                                "Unable to parse default value of proto typed experiment flag: "
                                .concat(String.valueOf(e.getMessage())), null);
                    }
                }
                builder.addAll(value.values);
                builder.addAll(playerConfig.getIdSet());
                // forceCopy is set because the list below takes the builder's array and size
                // directly; zero entries give the shared empty list.
                builder.forceCopy = true;
                Object[] contents = builder.contents;
                int count = builder.size;
                ImmutableList blockedNames;
                if (count == 0) {
                    blockedNames = RegularImmutableList.EMPTY;
                } else {
                    blockedNames = new RegularImmutableList(contents, count);
                }

                // Names in this set are opt-in decoders: they are kept only when flagI is true or
                // flag 45714686 lists them.
                Set flagSet = playerConfig.getFlagSet();
                FlagSource orderFlags = experimentFlags.iSource;
                if (orderFlags.secondaryOffset + 5 >= 0) {
                    boolean stateChecked = FlagGlobals.state.initialized;
                }
                boolean orderFlagsInitialized = FlagGlobals.state.initialized;
                FlagStore orderStore = orderFlags.store;
                ExperimentFlagProto orderedProto;
                // With no store, the order list comes from parsing the default instance from empty
                // bytes.
                if (orderStore == null) {
                    orderedProto = ExperimentFlagProto.defaultInstance;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        ByteData defaultBytes;
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            defaultBytes = ByteData.EMPTY;
                        } catch (InvalidProtocolBufferException e) {
                            throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
                        }
                        ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
                        orderedProto = (ExperimentFlagProto) ProtoMessage.parseFrom(ExperimentFlagProto.defaultInstance, defaultBytes, generatedRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        Log.e("ExperimentFlagUtil",
                                "Unable to parse default value of proto typed experiment flag: "
                                .concat(String.valueOf(e.getMessage())), null);
                    }
                } else {
                    ClientConfig orderConfig;
                    if (orderStore.cachedConfig == null) {
                        ConfigStream configStream = orderStore.configStream;
                        Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                        BlockingSubscriber subscriber = new FirstValueSubscriber();
                        try {
                            SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                            configStream.subscribeActual(subscriber);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            ErrorReporter6.onError(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        Object fetched = subscriber.blockingGet();
                        orderConfig = (ClientConfig) (fetched != null ? fetched : defaultConfig);
                    } else {
                        orderConfig = orderStore.cachedConfig;
                    }
                    ExperimentConfig orderFlagMap = orderConfig.flagMap;
                    if (orderFlagMap == null) {
                        orderFlagMap = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    // Read like the block list: case 5 gives the bytes, other cases give empty
                    // bytes, and an absent flag gives null and therefore the default.
                    ExperimentFlag orderFlag = (ExperimentFlag) orderFlagMap.flags.get(45714686L);
                    ByteData orderBytes;
                    if (orderFlag != null) {
                        if (orderFlag.valueCase == 5) {
                            orderBytes = (ByteData) orderFlag.value;
                        } else {
                            orderBytes = ByteData.EMPTY;
                        }
                    } else {
                        orderBytes = null;
                    }
                    orderedProto = ExperimentFlagProto.defaultInstance;
                    parseOrder: {
                        if (orderBytes != null) {
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
                                orderedProto = (ExperimentFlagProto) ProtoMessage.parseFrom(orderedProto, orderBytes, generatedRegistry);
                                break parseOrder;
                            } catch (InvalidProtocolBufferException e) {
                                Log.e("ExperimentFlagUtil",
                                        "Unable to parse proto typed experiment flag: "
                                        .concat(String.valueOf(e.getMessage())), null);
                            }
                        }
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            ByteData defaultBytes;
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                defaultBytes = ByteData.EMPTY;
                            } catch (InvalidProtocolBufferException e) {
                                throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
                            }
                            ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
                            orderedProto = (ExperimentFlagProto) ProtoMessage.parseFrom(ExperimentFlagProto.defaultInstance, defaultBytes, generatedRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            Log.e("ExperimentFlagUtil",
                                    "Unable to parse default value of proto typed experiment flag: "
                                    .concat(String.valueOf(e.getMessage())), null);
                        }
                    }
                }
                // orderedNames serves twice: as the allow list for opt-in decoders and as their
                // sort key.
                List orderedNames = orderedProto.values;
                boolean flagI = playerConfig.flagI;
                List list1 = new ArrayList<>();
                List friendlyQueueEntityIds = new ArrayList<>();

                // A blocked decoder is dropped; otherwise opt-in names go to the second list when
                // allowed, and all others go to the first. Example: decoders A, B, C with B
                // blocked, flag set {C}, flagI false and ordered list [C] give [A] and [C]. With
                // an empty ordered list, C is dropped.
                for (MediaCodecInfo codecDescriptor : (List<MediaCodecInfo>) decoders) {
                    String name = codecDescriptor.name;
                    // Only a negative search result lets the decoder through.
                    if (FixedLists.search(blockedNames, name) < 0) {
                        if (flagSet.contains(name)) {
                            if (flagI || orderedNames.contains(name)) {
                                friendlyQueueEntityIds.add(codecDescriptor);
                            }
                        } else {
                            list1.add(codecDescriptor);
                        }
                    }
                }

                // Sorted by the int key that QueueIndexFunction derives from orderedNames.
                // Collections.sort is stable, so equal keys keep decoder-list order.
                Collections.sort(friendlyQueueEntityIds, Comparator$_CC.comparingInt(new QueueIndexFunction(orderedNames)));

                // Plain decoders come first in their original order, followed by the sorted opt-in
                // decoders; the example above yields [A, C].
                ImmutableList.Builder listBuilder = new ImmutableList.Builder(4);
                listBuilder.addAll(list1);
                listBuilder.addAll(friendlyQueueEntityIds);
                listBuilder.forceCopy = true;
                Object[] elements = listBuilder.contents;
                int size = listBuilder.size;
                return size == 0 ? RegularImmutableList.EMPTY : new RegularImmutableList(elements, size);
            }
        }

        // Single-codec path: reached when there is no flag store or the ordering flag is not true.
        StreamController playbackSession = host.playerSession;
        PlayerConfigModel playerConfig;
        CodecPolicy codecPolicy;

        // With a session and flag 45712886 true, the policy is the session's last resolved state.
        // Otherwise it is the current format selection's policy, or INVALID when there is no
        // selection. With no session, the default config and INVALID are used.
        if (playbackSession != null) {
            playerConfig = playbackSession.playerConfig;
            FlagSource policyFlags = host.experimentFlags.iSource;
            if (policyFlags.offset + 268 >= 0) {
                boolean stateChecked = FlagGlobals.state.initialized;
            }
            boolean policyFlagsInitialized = FlagGlobals.state.initialized;
            FlagStore policyStore = policyFlags.store;
            FormatSelection currentFormat;
            if (policyStore != null) {
                ClientConfig policyConfig;
                if (policyStore.cachedConfig == null) {
                    ConfigStream configStream = policyStore.configStream;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    BlockingSubscriber subscriber = new FirstValueSubscriber();
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                        configStream.subscribeActual(subscriber);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object fetched = subscriber.blockingGet();
                    policyConfig = (ClientConfig) (fetched != null ? fetched : defaultConfig);
                } else {
                    policyConfig = policyStore.cachedConfig;
                }
                ExperimentConfig policyFlagMap = policyConfig.flagMap;
                if (policyFlagMap == null) {
                    policyFlagMap = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag resolvedStateFlag = (ExperimentFlag) policyFlagMap.flags.get(45712886L);
                if (resolvedStateFlag != null && resolvedStateFlag.valueCase == 1 && (Boolean) resolvedStateFlag.value) {
                    // Reads the session's last resolved policy instead of asking for the current
                    // format selection.
                    codecPolicy = (CodecPolicy) playbackSession.lastResolvedState.get();
                } else {
                    currentFormat = playbackSession.getFormatSelection();
                    codecPolicy = currentFormat != null ? currentFormat.codecPolicy : CodecPolicy.INVALID;
                }
            } else {
                currentFormat = playbackSession.getFormatSelection();
                codecPolicy = currentFormat != null ? currentFormat.codecPolicy : CodecPolicy.INVALID;
            }
        } else {
            playerConfig = PlayerConfigModel.defaultInstance;
            codecPolicy = CodecPolicy.INVALID;
        }

        Set fsc;
        // Only the hardware-only policy passes the config's flag set to the chooser, and whether
        // that set is non-empty becomes the chooser's last argument.
        if (codecPolicy == CodecPolicy.MEDIA_CODEC_HARDWARE_ONLY) {
            fsc = playerConfig.getFlagSet();
        } else {
            fsc = ArrayFixedSet.EMPTY;
        }

        HdrFormatController hdrFormatController = host.hdrFormatController;
        // Reused below as the loop index of the single-element null check.
        int i = 0;
        // The HDR limit stays NONE unless HDR is enabled and the MIME type's top-level part, the
        // text before the first '/', is "video". Example: "video/av01" gives "video" and uses the
        // controller's codecType, while "audio/opus" or a string without '/' keeps NONE.
        HdrPolicy hdrPolicy = HdrPolicy.NONE;
        if (hdrFormatController.hdrEnabled) {
            int sdkLevel = MimeTypeSupport.sdkLevel;
            String topLevelType = null;
            if (mimeType != null) {
                int type = mimeType.indexOf(47);
                if (type != -1) {
                    topLevelType = mimeType.substring(0, type);
                }
            }

            if ("video".equals(topLevelType)) {
                hdrPolicy = hdrFormatController.codecType;
            }
        }

        AbstractExperimentFlags codecFlags = host.experimentFlags;
        // The id set and the experiment map come from the same player config as the flag set, so
        // the chooser sees one consistent config.
        Set idSet = playerConfig.getIdSet();
        ImmutableMap experimentFlagMap = playerConfig.getExperimentMap();

        // CodecChooser gets the AAC-reordered decoder list and returns one codec or null. A null
        // leads to the optional retry and then to an empty result.
        MediaCodecInfo chosenCodec = CodecChooser.chooseCodec(codecFlags, mimeType, idSet, fsc, experimentFlagMap, hdrPolicy.maxPixels, this.prioritizeAacDecoder(mimeType, CodecLookup.getDecoderInfos(mimeType, requiresSecureDecoder, requiresTunnelingDecoder)), playerConfig.flagI, !fsc.isEmpty());
        FlagSource fallbackFlags = codecFlags.iSource;
        if (fallbackFlags.offset + 271 >= 0) {
            boolean stateChecked = FlagGlobals.state.initialized;
        }
        boolean fallbackFlagsInitialized = FlagGlobals.state.initialized;
        FlagStore fallbackStore = fallbackFlags.store;
        if (fallbackStore != null) {
            ClientConfig fallbackConfig;
            if (fallbackStore.cachedConfig == null) {
                ConfigStream configStream = fallbackStore.configStream;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingSubscriber subscriber = new FirstValueSubscriber();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                    configStream.subscribeActual(subscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object fetched = subscriber.blockingGet();
                fallbackConfig = (ClientConfig) (fetched != null ? fetched : defaultConfig);
            } else {
                fallbackConfig = fallbackStore.cachedConfig;
            }
            ExperimentConfig fallbackFlagMap = fallbackConfig.flagMap;
            if (fallbackFlagMap == null) {
                fallbackFlagMap = ExperimentConfig.DEFAULT_INSTANCE;
            }
            // Flag 45716198 is read only when a store exists; without one, the retry never runs.
            ExperimentFlag fetchedFallbackFlag = (ExperimentFlag) fallbackFlagMap.flags.get(45716198L);
            if (fetchedFallbackFlag != null) {
                fallbackFlag = fetchedFallbackFlag;
            }
            // Retry with the parent session's codec policy when no codec was found.
            if (fallbackFlag != null && fallbackFlag.valueCase == 1 && (Boolean) fallbackFlag.value && chosenCodec == null && playbackSession != null) {
                // The retry runs only when the parent session exists and has a resolved policy.
                // Hardware-only gives the config's flag set and anything else gives an empty set,
                // and the decoder list is queried again.
                StreamController parentSelector = playbackSession.parentSelector;
                if (parentSelector != null && (CodecPolicy) parentSelector.lastResolvedState.get() != null) {
                    Set fsc2;
                    // The parent's resolved state is read again here rather than taken from the
                    // check above.
                    if ((CodecPolicy) playbackSession.parentSelector.lastResolvedState.get() == CodecPolicy.MEDIA_CODEC_HARDWARE_ONLY) {
                        fsc2 = playerConfig.getFlagSet();
                    } else {
                        fsc2 = ArrayFixedSet.EMPTY;
                    }
                    chosenCodec = CodecChooser.chooseCodec(codecFlags, mimeType, playerConfig.getIdSet(), fsc2, playerConfig.getExperimentMap(), hdrPolicy.maxPixels, this.prioritizeAacDecoder(mimeType, CodecLookup.getDecoderInfos(mimeType, requiresSecureDecoder, requiresTunnelingDecoder)), playerConfig.flagI, !fsc2.isEmpty());
                }
            }
        }

        ImmutableList selected;
        // A found codec is wrapped in a one-element list; no codec gives the shared empty list.
        if (chosenCodec == null) {
            selected = RegularImmutableList.EMPTY;
        } else {
            Object[] objArr = new Object[]{chosenCodec};

            // The loop runs once, for index 0, and throws NullPointerException naming the index if
            // that slot is empty.
            for (i = 0; i <= 0; ++i) {
                if (objArr[i] == null) {
                    throw new NullPointerException(StringConcat.concatInt(i, "at index "));
                }
            }

            selected = new RegularImmutableList(objArr, 1);
        }

        return selected;
    }

    /**
     * Moves the in-process AAC decoder to the front only when flag 45815744 from the secondary
     * source is true, the MIME type is "audio/mp4a-latm" and SDK_INT is at least 37. In every
     * other case the input list is returned as is. Both selectTracks paths call it.
     */
    final List prioritizeAacDecoder(String mimeType, List decoders) {
        FlagSource flagSource = this.host.experimentFlags.secondarySource;
        if (flagSource.offset + 443 >= 0) {
            boolean stateChecked = FlagGlobals.state.initialized;
        }
        boolean initialized = FlagGlobals.state.initialized;
        FlagStore store = flagSource.store;
        // As in the other lookups, a missing cache blocks on the config stream for its first
        // value, and a null store skips the reorder.
        if (store != null) {
            ClientConfig config;
            if (store.cachedConfig == null) {
                ConfigStream configStream = store.configStream;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingSubscriber subscriber = new FirstValueSubscriber();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                    configStream.subscribeActual(subscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object fetched = subscriber.blockingGet();
                config = (ClientConfig) (fetched != null ? fetched : defaultConfig);
            } else {
                config = store.cachedConfig;
            }
            ExperimentConfig flagMap = config.flagMap;
            if (flagMap == null) {
                flagMap = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag aacFirstFlag = (ExperimentFlag) flagMap.flags.get(45815744L);
            if (aacFirstFlag != null && aacFirstFlag.valueCase == 1 && (Boolean) aacFirstFlag.value && Objects.equals(mimeType, "audio/mp4a-latm")
                    && Build.VERSION.SDK_INT >= 37) {
                // Linear search for the decoder's name; i becomes -1 when it is absent.
                int i = 0;
                while (true) {
                    if (i >= decoders.size()) {
                        i = -1;
                        break;
                    }
                    if (Objects.equals(((MediaCodecInfo) decoders.get(i)).name, "c2.android.inproc.aac.decoder")) {
                        break;
                    }
                    i++;
                }
                // Move the in-process AAC decoder to the front of the list.
                if (i > 0) {
                    // Example: [X, Y, aac] gives index 2 and returns [aac, X, Y] as an immutable
                    // copy; index 0 or -1 returns the input list itself.
                    List reordered = new ArrayList<>(decoders);
                    // Working on an ArrayList copy lets the remove and the insert at 0 shift the
                    // other entries without touching the input list.
                    reordered.add(0, (MediaCodecInfo) reordered.remove(i));
                    decoders = ImmutableList.copyOf(reordered);
                }
                return decoders;
            }
        }
        return decoders;
    }
}
