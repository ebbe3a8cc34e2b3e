/*
 * Builds an optional playback data request from a map of stored offline video entities, covering
 * the captured list of client actions. For each action at index i, the code either writes a skip
 * or failure outcome into results[i] or adds an EntityRequest carrying an OfflineEntityState. That
 * state comes from the stored video's playback data, its transfer record, the stream progress and
 * the in-progress cache files. Experiment flags read from the dispatcher's flag values gate
 * several parts of the state and the request. The results array is filled in place and shared with
 * the caller, and slots for actions that did produce a request are left as they were. The return
 * is Optional.empty() when no request was built, otherwise a PlaybackDataRequest holding every
 * built entity request in action order.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import android.util.Base64;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.offline.cache.OfflineCacheSupplier;
import com.google.protobuf.ExtensionRegistryLite;

import j$.net.URLDecoder;
import j$.util.Optional;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.base.Function;
import com.google.protobuf.ByteString;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Internal;

public final class OfflineRequestBuilder implements Function {
    /**
     * Supplies the settings, experiment flags, request provider, data store provider and offline
     * mode lookup used while building each request.
     */
    public final OfflineActionDispatcher controller;
    public final Identity identity;
    public final ImmutableList entities;
    /**
     * Parallel to entities: slot i is written only when action i yields no request, so it must be
     * at least as long as entities or the write throws ArrayIndexOutOfBoundsException.
     */
    public final EntityControllerResult[] results;

    public OfflineRequestBuilder(OfflineActionDispatcher controller, Identity identity, ImmutableList entities, EntityControllerResult[] results) {
        this.controller = controller;
        this.identity = identity;
        this.entities = entities;
        this.results = results;
    }

    @Override
    public final Object apply(Object obj) {
        OfflineActionDispatcher controller = this.controller;
        OfflineStoreManager storeManager = controller.settings;
        Identity identity = this.identity;
        // Keyed by the action's entity key string; a key with no entry means there is no stored
        // video for that action.
        ImmutableMap entitiesByKey = (ImmutableMap) obj;

        // Goes from identity to session cache to cache supplier. A null at any step leaves the
        // optional empty, and the in-progress file list then falls back to ImmutableList.of().
        Optional optional = Optional.ofNullable(storeManager.getCacheForIdentity(identity));
        if (true == optional.isPresent()) {
            optional = Optional.ofNullable(((SessionManager) optional.get()).getCacheSupplier());
        }
        // The in-progress file list is read once, before the loop, and every entity's
        // cached-stream check below reuses the same list.
        List cachedFiles = (List) (true == optional.isPresent()
                ? Optional.ofNullable(((OfflineCacheSupplier) optional.get()).listInProgressFiles()) : optional).orElse(ImmutableList.of());
        ArrayList requests = new ArrayList<>();
        // i indexes both the captured actions and the results array, so outcomes stay aligned with
        // their actions.
        int i = 0;
        while (true) {
            ImmutableList entities;
            ImmutableList entityList = entities = this.entities;
            if (i >= ((ImmutableList) entities).size()) {
                break;
            }
            EntityControllerResult[] results = this.results;
            ClientAction action = (ClientAction) entityList.get(i);
            String entityKey = action.entityKey;
            OfflineVideoEntity video = (OfflineVideoEntity) entitiesByKey.get(entityKey);
            // With no stored video, the outcome is SKIPPED when the flag below is set true, and
            // otherwise a non-retryable failure with orchestration failure reason 26; no entity
            // request is built either way.
            if (video == null) {
                FlagValues flags = controller.experimentFlags;
                if (flags.midOffset + 188 >= 0) {
                    boolean loaded = FlagRegistry.state.loaded;
                }
                boolean loaded = FlagRegistry.state.loaded;
                ConfigSource configSource = flags.configSource;
                EntityControllerResult result;
                // The labelled block lets the flag case jump past the failure default, so result
                // is assigned exactly once on each path.
                resolve: {
                    if (configSource != null) {
                        ExperimentConfig config = configSource.getConfig().experimentConfig;
                        if (config == null) {
                            config = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        config.getClass();
                        // The flag is looked up by numeric id in the config's flag map, with a
                        // missing ExperimentConfig replaced by DEFAULT_INSTANCE first.
                        ExperimentFlag flag = (ExperimentFlag) config.flags.get(45725418L);
                        if (flag == null) {
                            flag = null;
                        }
                        // Only a boolean-valued flag (valueCase 1) whose value is true selects
                        // SKIPPED; a null config source, an absent flag or a false value falls
                        // through to the failure.
                        if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                            result = EntityControllerResult.SKIPPED;
                            break resolve;
                        }
                    }
                    EntityControllerResult failure = EntityControllerResult.NON_RETRYABLE_FAILURE;
                    ActionOutcomeBuilder outcomeBuilder = new ActionOutcomeBuilder(failure);
                    outcomeBuilder.orchestrationFailureReason = 26;
                    result = outcomeBuilder.build();
                }
                results[i] = result;
            } else {
                PlaylistRecord transfer = video.getTransfer();
                PlaybackDataEntity playbackData = video.getPlaybackData();
                Optional entityState;
                // State is built only when playback data exists and bit 0x100 of its data's
                // bitField0_ is set; in every other case entityState is empty and the action fails
                // below with reason 26.
                if (playbackData != null && (playbackData.data_.bitField0_ & 0x100) != 0) {
                    // Each field write is preceded by copyOnWrite so that the builder owns a
                    // mutable instance before its fields are assigned directly.
                    OfflineEntityStateBuilder stateBuilder = (OfflineEntityStateBuilder) OfflineEntityState.DEFAULT_INSTANCE.newBuilderForType();
                    long playerResponseTimestamp = video.getPlayerResponseTimestamp();
                    stateBuilder.copyOnWrite();
                    OfflineEntityState timestampState = (OfflineEntityState) stateBuilder.instance;
                    // Every field sets its presence bit in bitField0_: 1 for the player response
                    // timestamp, 2 for the token, 4 for the download timestamp, 8 for
                    // streamsMissing, 0x10 for transferMissing, 0x20 for the transfer state and
                    // 0x40 for the failure reason.
                    timestampState.bitField0_ |= 1;
                    timestampState.playerResponseTimestamp_ = playerResponseTimestamp;
                    long streamDownloadTimestamp = video.getStreamDownloadTimestampSeconds();
                    stateBuilder.copyOnWrite();
                    OfflineEntityState downloadState = (OfflineEntityState) stateBuilder.instance;
                    downloadState.bitField0_ |= 4;
                    downloadState.streamDownloadTimestamp_ = streamDownloadTimestamp;
                    String offlineToken = playbackData.getOfflineToken();
                    stateBuilder.copyOnWrite();
                    OfflineEntityState tokenState = (OfflineEntityState) stateBuilder.instance;
                    // getClass serves as a null check, so a null offline token throws
                    // NullPointerException before the field is set.
                    offlineToken.getClass();
                    tokenState.bitField0_ |= 2;
                    tokenState.offlineToken_ = offlineToken;
                    // transferMissing is always recorded, true when there is no transfer record,
                    // and in that case none of the transfer-derived fields below are set.
                    boolean transferMissing = transfer == null;
                    stateBuilder.copyOnWrite();
                    OfflineEntityState missingState = (OfflineEntityState) stateBuilder.instance;
                    missingState.bitField0_ |= 0x10;
                    missingState.transferMissing_ = transferMissing;
                    if (transfer != null) {
                        TransferState transferState = transfer.getTransferState();
                        stateBuilder.copyOnWrite();
                        OfflineEntityState transferStateHolder = (OfflineEntityState) stateBuilder.instance;
                        // The raw enum number is stored first and then resolved with forNumber,
                        // and an unrecognised number is treated as TRANSFER_STATE_UNKNOWN so the
                        // failed-state comparison stays well defined.
                        int stateValue = transferStateHolder.transferState_ = transferState.value;
                        transferStateHolder.bitField0_ |= 0x20;
                        TransferState resolvedState = TransferState.forNumber(stateValue);
                        if (resolvedState == null) {
                            resolvedState = TransferState.TRANSFER_STATE_UNKNOWN;
                        }
                        // The failure reason is recorded only for a failed transfer; other states
                        // leave bit 0x40 clear.
                        if (resolvedState == TransferState.TRANSFER_STATE_FAILED) {
                            FailureReason failureReason = transfer.getFailureReason();
                            stateBuilder.copyOnWrite();
                            OfflineEntityState failureState = (OfflineEntityState) stateBuilder.instance;
                            failureState.failureReason_ = failureReason.value;
                            failureState.bitField0_ |= 0x40;
                        }
                        // The same stream list feeds both the format id block and the
                        // streams-missing check below.
                        ImmutableList streams = transfer.getFormatStreams();
                        FlagValues flags = controller.experimentFlags;
                        int midOffset = flags.midOffset;
                        if (midOffset + 244 >= 0) {
                            boolean loaded = FlagRegistry.state.loaded;
                        }
                        FlagState flagState = FlagRegistry.state;
                        boolean loaded = flagState.loaded;
                        ConfigSource configSource = flags.configSource;
                        if (configSource != null) {
                            ExperimentConfig config = configSource.getConfig().experimentConfig;
                            if (config == null) {
                                config = ExperimentConfig.DEFAULT_INSTANCE;
                            }
                            config.getClass();
                            ExperimentFlag flag = (ExperimentFlag) config.flags.get(45852707L);
                            if (flag == null) {
                                flag = null;
                            }
                            if (flag != null && (flag.valueCase == 1 && (Boolean) flag.value)) {
                                // Records the format ids of every stream that has download progress.
                                int streamCount = ((ImmutableList) streams).size();
                                int next;
                                // next is reassigned on every hasNext check inside the inner loop,
                                // so the outer index still advances by exactly one even when a
                                // stream has no progress entries.
                                for (int index = 0; index < streamCount; index = next) {
                                    Iterator iterator = ((FormatStreamEntity) streams.get(index)).getStreamsProgress().iterator();
                                    while (true) {
                                        boolean hasNext = iterator.hasNext();
                                        next = index + 1;
                                        if (!hasNext) {
                                            break;
                                        }
                                        StreamProgress progress = (StreamProgress) iterator.next();
                                        // Each progress entry gets its own FormatId with format
                                        // number (bit 1), last modified time (bit 2) and format
                                        // tags (bit 4); entries are not deduplicated, so repeated
                                        // formats are appended once per entry.
                                        FormatIdBuilder formatIdBuilder = (FormatIdBuilder) FormatIdOuterClass$FormatId.DEFAULT_INSTANCE.newBuilderForType();
                                        int formatNumber = progress.formatNumber_;
                                        formatIdBuilder.copyOnWrite();
                                        FormatIdOuterClass$FormatId numberId = (FormatIdOuterClass$FormatId) formatIdBuilder.instance;
                                        numberId.bitField0_ |= 1;
                                        numberId.formatNumber_ = formatNumber;
                                        long lastModified = progress.lastModified_;
                                        formatIdBuilder.copyOnWrite();
                                        FormatIdOuterClass$FormatId modifiedId = (FormatIdOuterClass$FormatId) formatIdBuilder.instance;
                                        modifiedId.bitField0_ |= 2;
                                        modifiedId.lastModified_ = lastModified;
                                        String formatTags = progress.formatTags_;
                                        formatIdBuilder.copyOnWrite();
                                        FormatIdOuterClass$FormatId tagsId = (FormatIdOuterClass$FormatId) formatIdBuilder.instance;
                                        // A null formatTags value throws NullPointerException here
                                        // through the getClass check.
                                        formatTags.getClass();
                                        tagsId.bitField0_ |= 4;
                                        tagsId.formatTags_ = formatTags;
                                        stateBuilder.copyOnWrite();
                                        OfflineEntityState formatState = (OfflineEntityState) stateBuilder.instance;
                                        FormatIdOuterClass$FormatId id = (FormatIdOuterClass$FormatId) formatIdBuilder.build();
                                        id.getClass();
                                        ProtobufList formatIds = formatState.formatIds_;
                                        // formatIds_ can be an unmodifiable list, such as the one
                                        // a fresh instance starts with, so it is swapped for a
                                        // mutable copy before the first add.
                                        if (!formatIds.isModifiable()) {
                                            formatState.formatIds_ = GeneratedMessageLite.mutableCopy(formatIds);
                                        }
                                        formatState.formatIds_.add(id);
                                    }
                                }
                            }
                        }
                        midOffset += 167;
                        if (midOffset >= 0) {
                            boolean loadedAgain = flagState.loaded;
                        }
                        boolean loadedAgain = flagState.loaded;
                        if (configSource != null) {
                            ExperimentConfig config = configSource.getConfig().experimentConfig;
                            if (config == null) {
                                config = ExperimentConfig.DEFAULT_INSTANCE;
                            }
                            config.getClass();
                            ExperimentFlag flag = (ExperimentFlag) config.flags.get(45677567L);
                            if (flag == null) {
                                flag = null;
                            }
                            // streamsMissing is computed only when this flag is true and the
                            // transfer is TRANSFER_STATE_COMPLETE; transfer is known to be
                            // non-null inside this branch.
                            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value
                                    && transfer.getTransferState() == TransferState.TRANSFER_STATE_COMPLETE) {
                                // The identifier is recovered by URL-decoding the encoded key,
                                // Base64-decoding it, parsing the bytes as an EncodedEntityKey and
                                // taking its identifierBytes_.
                                String encodedKey = transfer.entityKey_.encodedKey_;
                                int decodeFlags = EntityKeyDecoder.FLAGS;
                                ByteString keyBytes;
                                try {
                                    // 8 is Base64.URL_SAFE.
                                    byte[] bytes = Base64.decode(URLDecoder.decode(encodedKey, StandardCharsets.UTF_8), 8);
                                    keyBytes = ((EncodedEntityKey) EncodedEntityKey.DEFAULT_INSTANCE.getParserForType().parseFrom(bytes)).identifierBytes_;
                                } catch (Exception e) {
                                    keyBytes = ByteString.EMPTY;
                                }
                                Charset charset = StandardCharsets.UTF_8;
                                String identifier = keyBytes.size() == 0 ? "" : keyBytes.toString(charset);
                                boolean externalMedia = transfer.getIsExternalMedia();
                                boolean streamsMissing;
                                // With no format streams there is nothing to look up, so
                                // streamsMissing is recorded as false.
                                if (streams.isEmpty()) {
                                    streamsMissing = false;
                                } else {
                                    // Only the first format stream is checked; a null pair from
                                    // FormatStreamPair.create leaves the optional empty, and
                                    // streamsMissing then ends up false.
                                    Optional pair = Optional.ofNullable(FormatStreamPair.create(identifier, (FormatStreamEntity) streams.get(0)));
                                    CachedStreamsCheck check = new CachedStreamsCheck(cachedFiles, externalMedia);
                                    if (true == pair.isPresent()) {
                                        Object pairValue = pair.get();
                                        List checkFiles = check.cachedFiles;
                                        boolean checkExternal = check.externalMedia;
                                        FormatStreamPair streamPair = (FormatStreamPair) pairValue;
                                        CachedStream primary = streamPair.primaryStream;
                                        CachedStream secondary = streamPair.secondaryStream;
                                        // A missing primary or secondary stream defaults to TRUE
                                        // and counts as cached; a present one counts only when
                                        // findCachedFile returns a non-null match in the
                                        // in-progress files.
                                        Optional primaryFound = Optional.ofNullable(primary);
                                        PrimaryStreamLookup primaryLookup = new PrimaryStreamLookup(checkFiles, checkExternal);
                                        if (true == primaryFound.isPresent()) {
                                            Object stream = primaryFound.get();
                                            List lookupFiles = primaryLookup.cachedFiles;
                                            boolean lookupExternal = primaryLookup.externalMedia;
                                            primaryFound = Optional.ofNullable(((CachedStream) stream).findCachedFile(lookupFiles, lookupExternal) != null);
                                        }
                                        Boolean defaultFound = Boolean.TRUE;
                                        boolean primaryCached = (Boolean) primaryFound.orElse(defaultFound);
                                        Optional secondaryFound = Optional.ofNullable(secondary);
                                        SecondaryStreamLookup secondaryLookup = new SecondaryStreamLookup(checkFiles, checkExternal);
                                        if (true == secondaryFound.isPresent()) {
                                            Object stream = secondaryFound.get();
                                            List lookupFiles = secondaryLookup.cachedFiles;
                                            boolean lookupExternal = secondaryLookup.externalMedia;
                                            secondaryFound = Optional.ofNullable(((CachedStream) stream).findCachedFile(lookupFiles, lookupExternal) != null);
                                        }
                                        boolean secondaryCached = (Boolean) secondaryFound.orElse(defaultFound);
                                        // streamsMissing is the negation of both cached. For
                                        // example, a primary found in the cache with no secondary
                                        // stream gives true && true, so false; a primary with no
                                        // cache match gives false, so true.
                                        pair = Optional.ofNullable(!(primaryCached && secondaryCached));
                                    }
                                    streamsMissing = (Boolean) pair.orElse(Boolean.FALSE);
                                }
                                stateBuilder.copyOnWrite();
                                OfflineEntityState streamsState = (OfflineEntityState) stateBuilder.instance;
                                streamsState.bitField0_ |= 8;
                                streamsState.streamsMissing_ = streamsMissing;
                            }
                        }
                    }
                    // The built state becomes the request payload; an empty optional means the
                    // action gets a failure result instead.
                    entityState = Optional.of((OfflineEntityState) stateBuilder.build());
                } else {
                    entityState = Optional.empty();
                }
                // A video without usable playback data fails the same way as an absent video:
                // non-retryable with reason 26.
                if (entityState.isEmpty()) {
                    EntityControllerResult failure = EntityControllerResult.NON_RETRYABLE_FAILURE;
                    ActionOutcomeBuilder outcomeBuilder = new ActionOutcomeBuilder(failure);
                    outcomeBuilder.orchestrationFailureReason = 26;
                    results[i] = outcomeBuilder.build();
                } else {
                    // The request carries the entity key (bit 1), the entity state in payload case
                    // 2, an optional request source (bit 8) and the offline type info (bit 0x10).
                    EntityRequestBuilder requestBuilder = (EntityRequestBuilder) EntityRequest.DEFAULT_INSTANCE.newBuilderForType();
                    String key = action.entityKey;
                    requestBuilder.copyOnWrite();
                    EntityRequest keyRequest = (EntityRequest) requestBuilder.instance;
                    // A null entity key throws NullPointerException here rather than producing a
                    // request without a key.
                    key.getClass();
                    keyRequest.bitField0_ |= 1;
                    keyRequest.entityKey_ = key;
                    Object stateValue = entityState.get();
                    requestBuilder.copyOnWrite();
                    EntityRequest payloadRequest = (EntityRequest) requestBuilder.instance;
                    // payloadCase_ 2 marks the oneof slot that now holds the OfflineEntityState.
                    payloadRequest.payload_ = stateValue;
                    payloadRequest.payloadCase_ = 2;
                    EntityMetadata metadata = action.metadata;
                    if (metadata == null) {
                        metadata = EntityMetadata.DEFAULT_INSTANCE;
                    }
                    // Reads the OfflineEntityMetadata extension, using the default metadata when
                    // the action has none.
                    Object extensionValue = metadata.getExtension(OfflineEntityMetadata.extension);
                    Provider requestProvider = controller.requestProvider;
                    OfflineEntityMetadata entityMetadata = (OfflineEntityMetadata) extensionValue;
                    ((ResponseCallback2) requestProvider.get()).onResponse(requestBuilder);
                    // The request source is copied only when the metadata's bit 0x40 says it is
                    // present; otherwise bit 8 on the request stays clear.
                    if ((entityMetadata.bitField0_ & 0x40) != 0) {
                        int requestSource = entityMetadata.requestSource_;
                        requestBuilder.copyOnWrite();
                        EntityRequest sourceRequest = (EntityRequest) requestBuilder.instance;
                        sourceRequest.bitField0_ |= 8;
                        sourceRequest.requestSource_ = requestSource;
                    }
                    OfflineTypeInfoBuilder typeInfoBuilder = (OfflineTypeInfoBuilder) OfflineTypeInfo.DEFAULT_INSTANCE.newBuilderForType();
                    String identifier = entityMetadata.identifier_;
                    typeInfoBuilder.copyOnWrite();
                    OfflineTypeInfo identifierInfo = (OfflineTypeInfo) typeInfoBuilder.instance;
                    // A null metadata identifier throws NullPointerException through the getClass
                    // check.
                    identifier.getClass();
                    identifierInfo.bitField0_ |= 2;
                    identifierInfo.identifier_ = identifier;
                    FlagValues flags = controller.experimentFlags;
                    if (flags.midOffset + 68 >= 0) {
                        boolean loaded = FlagRegistry.state.loaded;
                    }
                    boolean loaded = FlagRegistry.state.loaded;
                    ConfigSource configSource = flags.configSource;
                    if (configSource != null) {
                        ExperimentConfig config = configSource.getConfig().experimentConfig;
                        if (config == null) {
                            config = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        config.getClass();
                        ExperimentFlag flag = (ExperimentFlag) config.flags.get(45414885L);
                        if (flag == null) {
                            flag = null;
                        }
                        // The offline type is filled in only when this flag is true and the
                        // dispatcher returns a type other than OFFLINE_TYPE_UNKNOWN; otherwise bit
                        // 1 of the type info stays clear.
                        if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                            OfflineModeType offlineType = controller.getOfflineModeType(identity, entityKey);
                            if (offlineType != OfflineModeType.OFFLINE_TYPE_UNKNOWN) {
                                typeInfoBuilder.copyOnWrite();
                                OfflineTypeInfo typeInfo = (OfflineTypeInfo) typeInfoBuilder.instance;
                                typeInfo.offlineType_ = offlineType.value;
                                typeInfo.bitField0_ |= 1;
                            }
                        }
                    }
                    requestBuilder.copyOnWrite();
                    EntityRequest typeRequest = (EntityRequest) requestBuilder.instance;
                    OfflineTypeInfo builtTypeInfo = (OfflineTypeInfo) typeInfoBuilder.build();
                    builtTypeInfo.getClass();
                    typeRequest.offlineTypeInfo_ = builtTypeInfo;
                    typeRequest.bitField0_ |= 0x10;
                    // Only this branch adds a request, and it leaves results[i] untouched for the
                    // caller to fill from the response.
                    requests.add((EntityRequest) requestBuilder.build());
                }
            }
            i++;
        }
        Optional playbackDataRequest;
        // A PlaybackDataRequest is assembled only when at least one action produced an entity
        // request, so an all-failure batch sends nothing.
        if (!requests.isEmpty()) {
            PlaybackDataService service = ((PlaybackDataTaskFactory) controller.dataStoreProvider).get();
            IdentityProvider identityProvider = service.identityProvider;
            RequestContextProvider requestContext = service.requestContext;
            FlagValues flags = service.flags;
            int midOffset = flags.midOffset;
            // The identity comes from the service's identity provider at this point, not from the
            // identity captured for the cache lookup.
            Identity currentIdentity = identityProvider.getIdentity();
            if (midOffset + 34 >= 0) {
                boolean loaded = FlagRegistry.state.loaded;
            }
            boolean loaded = FlagRegistry.state.loaded;
            ConfigSource configSource = flags.configSource;
            boolean flagEnabled;
            if (configSource != null) {
                ExperimentConfig config = configSource.getConfig().experimentConfig;
                if (config == null) {
                    config = ExperimentConfig.DEFAULT_INSTANCE;
                }
                config.getClass();
                ExperimentFlag flag = (ExperimentFlag) config.flags.get(45402343L);
                if (flag == null) {
                    flag = null;
                }
                // The constructor flag is true only for a boolean-valued flag set true; a null
                // config source or an absent or non-boolean flag gives false.
                if (flag != null && flag.valueCase == 1) {
                    flagEnabled = (Boolean) flag.value;
                } else {
                    flagEnabled = false;
                }
            } else {
                flagEnabled = false;
            }
            PlaybackDataRequest request = new PlaybackDataRequest(requestContext, currentIdentity, flagEnabled);
            // Entity requests are added in the same order as the actions that produced them,
            // skipping actions that only received a result.
            request.entityRequests.addAll(requests);
            // payloadBytes gets its own copy of the bytes held by bdgg.d. Zero length reuses
            // Internal.EMPTY_BYTE_ARRAY instead of allocating a new array.
            ByteString emptyBytes = ByteString.EMPTY;
            if (emptyBytes == null) {
                throw new IllegalArgumentException();
            }
            byte[] source = emptyBytes.toByteArray();
            int length = source.length;
            byte[] copy;
            if (length == 0) {
                copy = Internal.EMPTY_BYTE_ARRAY;
            } else {
                copy = new byte[length];
                System.arraycopy(source, 0, copy, 0, length);
            }
            request.payloadBytes = copy;
            playbackDataRequest = Optional.of(request);
        } else {
            playbackDataRequest = Optional.empty();
        }
        // The optional lets the next stage skip the network call when nothing needs fetching.
        return playbackDataRequest;
    }
}
