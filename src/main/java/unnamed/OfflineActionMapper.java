/*
 * Turns an offline actions response into an orchestration outcome. When timestamp recording is on,
 * it first stages an enqueue-time metadata entry for the video in the store and blocks until the
 * commit finishes. It then copies each response action. Actions whose decoded entity key names the
 * offline video entity type get download settings and constraints taken from the request
 * extension. The result is a non-retryable outcome whose additional actions are the collected
 * list.
 */
package unnamed;

import com.google.common.base.Function;

import com.google.protobuf.Internal;
import android.util.Base64;

import com.google.android.libraries.youtube.net.identity.Identity;

import com.google.common.collect.ImmutableList;
import j$.net.URLDecoder;

import java.nio.charset.StandardCharsets;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import java.util.Arrays;

/**
 * Records the enqueue time of queued videos and attaches download settings to the returned video actions.
 */
public final class OfflineActionMapper implements Function {
    /**
     * Supplies requestFactory, which opens the store batch used for the metadata write.
     */
    public final OfflineVideoEntityHandler controller;
    /**
     * Gates both the metadata write and the enrichment of video actions; the handler sets it only
     * for request type 2.
     */
    public final boolean shouldRecordTimestamp;
    public final Identity identity;
    public final String videoId;
    /**
     * Provides the OfflineDownloadRequest (format type and params) and the constraints that are
     * copied onto video actions.
     */
    public final ActionExtension extension;

    public OfflineActionMapper(OfflineVideoEntityHandler controller,
        boolean shouldRecordTimestamp,
        Identity identity,
        String videoId,
        ActionExtension extension) {
        this.controller = controller;
        this.shouldRecordTimestamp = shouldRecordTimestamp;
        this.identity = identity;
        this.videoId = videoId;
        this.extension = extension;
    }

    @Override
    public Object apply(Object input) {
        OfflineActionsResponse response = (OfflineActionsResponse) input;
        if (this.shouldRecordTimestamp) {
            // Opens a video write batch in the store, scoped to the identity given to this mapper.
            OfflineVideosRequest videosRequest = this.controller.requestFactory.forIdentity(this.identity).videos();
            ItemMetadataBuilder metadataBuilder = new ItemMetadataBuilder();
            long currentTimeMillis = System.currentTimeMillis();
            MetadataProtoBuilder protoBuilder = metadataBuilder.protoBuilder;
            // The enqueue time is stored as the 8 bytes of the millisecond timestamp.
            byte[] timestampBytes = LongEncoding.toBytes(currentTimeMillis);
            // Only the first 8 bytes are copied, so the stored value always has a fixed width of 8
            // bytes.
            byte[] timestampCopy = new byte[8];
            System.arraycopy(timestampBytes, 0, timestampCopy, 0, 8);
            ByteString timestamp = ByteString.copyFrom(timestampCopy);
            // copyOnWrite runs before the builder's instance is read, so the edits land on the
            // builder's own message.
            protoBuilder.copyOnWrite();
            MetadataProto metadata = (MetadataProto) protoBuilder.instance;
            ProtoMapField values = metadata.values;
            // put needs a mutable map, so a map that is not mutable is swapped for a mutable copy,
            // or for a fresh map when it is empty.
            if (!values.isMutable) {
                metadata.values = values.isEmpty() ? new ProtoMapField() : new ProtoMapField(values);
            }
            metadata.values.put("enqueued_timestamp", timestamp);
            // The built metadata is staged under the video id; nothing is written until commit.
            videosRequest.put(this.videoId, new ItemMetadata((MetadataProto) metadataBuilder.protoBuilder.build()));
            // Subscribing with a blocking observer and awaiting it makes apply wait for the write
            // to finish before any action is built.
            Observable observable = videosRequest.commit();
            BlockingObserver blockingObserver = new BlockingObserver();
            try {
                SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
                observable.subscribe(blockingObserver);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                wrapped.initCause(e);
                throw wrapped;
            }
            blockingObserver.await();
        }
        // The initial capacity is 4; the builder grows when the response holds more actions.
        ImmutableList.Builder actionsBuilder = new ImmutableList.Builder(4);
        for (ClientAction action : (Iterable<ClientAction>) response.actions) {
            String entityKey = action.entityKey;
            // Integer.MIN_VALUE means the type is unknown. It stays when the key fails to decode
            // or parse, when the type field is unset, or when typeId is not positive. Such actions
            // are passed through unchanged.
            int entityType = Integer.MIN_VALUE;
            try {
                // The entity key is URL-decoded as UTF-8, then Base64-decoded with the URL-safe
                // alphabet, and the bytes are parsed as an EntityRecord.
                byte[] keyBytes = Base64.decode(URLDecoder.decode(entityKey, StandardCharsets.UTF_8), Base64.URL_SAFE);
                EntityRecord record = (EntityRecord) EntityRecord.DEFAULT_INSTANCE.getParserForType().parseFrom(keyBytes);
                // Bit 1 of bitField0 marks typeId as present.
                if ((record.bitField0 & 1) != 0) {
                    long typeId = record.typeId;
                    if (typeId > 0L) {
                        entityType = (int) typeId;
                    }
                }
            }
            catch(Exception unused_ex) {
            }
            // Only video-entity actions in a request that records timestamps are enriched; every
            // other action is added exactly as received.
            if(entityType == OfflineVideoEntity.entityExtension.getNumber() && this.shouldRecordTimestamp) {
                ActionExtension actionExtension = action.extension;
                // A missing extension counts as the default instance, so hasExtension can still be
                // asked.
                if(actionExtension == null) {
                    actionExtension = ActionExtension.DEFAULT_INSTANCE;
                }
                // The extension must belong to ActionExtension. A mismatch throws
                // IllegalArgumentException.
                // Settings already on the action are kept. Settings are built only when absent.
                if(!actionExtension.hasExtension(DownloadSettings.settingsExtension)) {
                    // The settings come from this mapper's request extension, not from the
                    // action's own extension.
                    ActionExtension requestSource = this.extension;
                    // A missing entry falls back to the default OfflineDownloadRequest.
                    OfflineDownloadRequest downloadRequest = (OfflineDownloadRequest) requestSource.getExtension(OfflineDownloadRequest.requestExtension);
                    ActionExtension currentExtension = action.extension;
                    if(currentExtension == null) {
                        currentExtension = ActionExtension.DEFAULT_INSTANCE;
                    }
                    // The builder starts from the action's current extension, so its other fields
                    // are kept.
                    ActionExtensionBuilder extensionBuilder = (ActionExtensionBuilder) currentExtension.toBuilder();
                    DownloadSettingsBuilder settingsBuilder = (DownloadSettingsBuilder) DownloadSettings.DEFAULT_INSTANCE.newBuilderForType();
                    // A format number that VideoQuality does not know becomes UNKNOWN_FORMAT_TYPE
                    // instead of null.
                    VideoQuality videoQuality = VideoQuality.forNumber(downloadRequest.formatType);
                    if(videoQuality == null) {
                        videoQuality = VideoQuality.UNKNOWN_FORMAT_TYPE;
                    }
                    settingsBuilder.copyOnWrite();
                    DownloadSettings formatSettings = (DownloadSettings) settingsBuilder.instance;
                    formatSettings.formatType = videoQuality.number;
                    // Bit 2 marks formatType as set; the params step below sets bit 1.
                    formatSettings.bitField0 |= 2;
                    ByteString params = downloadRequest.params;
                    settingsBuilder.copyOnWrite();
                    DownloadSettings paramsSettings = (DownloadSettings) settingsBuilder.instance;
                    // getClass throws a NullPointerException when params is null, before anything
                    // is stored.
                    params.getClass();
                    paramsSettings.bitField0 = 1 | paramsSettings.bitField0;
                    paramsSettings.params = params;
                    DownloadSettings settings = (DownloadSettings) settingsBuilder.build();
                    extensionBuilder.setExtension(DownloadSettings.settingsExtension, settings);
                    EnumConverter constraintsConverter = ActionExtension.CONSTRAINTS_CONVERTER;
                    Iterable constraints;
                    // The request's constraints are read through the converter; an empty result
                    // selects the network-only default.
                    if (new ConvertedEnumList(requestSource.constraints, constraintsConverter).isEmpty()) {
                        // Without constraints on the request, the download waits for the network.
                        Object[] defaultConstraints = {ActionConstraint.OFFLINE_ORCHESTRATION_ACTION_CONSTRAINT_NETWORK};
                        for (int i = 0; i <= 0; i++) {
                            if (defaultConstraints[i] == null) {
                                throw new NullPointerException(StringConcat.concatInt(i, "at index "));
                            }
                        }
                        constraints = ImmutableList.copyOf(defaultConstraints);
                    } else {
                        // When the list is not empty, the request's converted constraints are used
                        // as given.
                        constraints = new ConvertedEnumList(requestSource.constraints, constraintsConverter);
                    }
                    extensionBuilder.copyOnWrite();
                    ActionExtension builtExtension = (ActionExtension) extensionBuilder.instance;
                    // The constraint list is made mutable before appending. Request constraints
                    // are added after any the action already carries, and duplicates are not
                    // removed.
                    Internal.IntList constraintList = builtExtension.constraints;
                    if(!constraintList.isModifiable()) {
                        builtExtension.constraints = GeneratedMessageLite.mutableCopy(constraintList);
                    }
                    for (ActionConstraint constraint : (Iterable<ActionConstraint>) constraints) {
                        builtExtension.constraints.addInt(constraint.number);
                    }
                    // The rebuilt action replaces the original. Bit 4 marks its extension as
                    // present.
                    ActionExtension updatedExtension = (ActionExtension) extensionBuilder.build();
                    ClientActionBuilder actionBuilder = (ClientActionBuilder) action.toBuilder();
                    actionBuilder.copyOnWrite();
                    ClientAction clientAction = (ClientAction) actionBuilder.instance;
                    updatedExtension.getClass();
                    clientAction.extension = updatedExtension;
                    clientAction.bitField0 |= 4;
                    action = (ClientAction) actionBuilder.build();
                }
                actionsBuilder.add(action);
                continue;
            }
            actionsBuilder.add(action);
        }
        ImmutableList emptyActions = EntityControllerResult.EMPTY_ACTIONS;
        // The outcome is not retryable, with action result 1, dequeue kind 1 and failure reason 2,
        // the same values as the handler's delete path.
        ActionOutcomeBuilder actionOutcomeBuilder = new ActionOutcomeBuilder();
        actionOutcomeBuilder.retryable = false;
        actionOutcomeBuilder.orchestrationActionResult = 1;
        ImmutableList defaultActions = EntityControllerResult.EMPTY_ACTIONS;
        if(defaultActions == null) {
            throw new NullPointerException("Null additionalActions");
        }
        // additionalActions starts as the shared empty list and is replaced below by the collected
        // actions.
        actionOutcomeBuilder.additionalActions = defaultActions;
        actionOutcomeBuilder.dequeueKind = 1;
        actionOutcomeBuilder.orchestrationFailureReason = 2;
        // The builder's array is read directly and trimmed to size. For example, 3 actions in a
        // capacity-4 array give copyOf(contents, 3). A size of 0 yields ImmutableList.of().
        actionsBuilder.forceCopy = true;
        Object[] contents = actionsBuilder.contents;
        int size = actionsBuilder.size;
        ImmutableList actions;
        if (size == 0) {
            actions = ImmutableList.of();
        } else {
            actions = ImmutableList.copyOf(Arrays.copyOf(contents, size));
        }
        if(actions == null) {
            throw new NullPointerException("Null additionalActions");
        }
        actionOutcomeBuilder.additionalActions = actions;
        return actionOutcomeBuilder.build();
    }
}
