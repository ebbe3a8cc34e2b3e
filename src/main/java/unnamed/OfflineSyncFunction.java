/*
 * Turns a batch of client actions into one entity sync request and returns a future of its
 * processed response. The input map from entity key to OfflineEntityTask decides each action: one
 * whose task has a record not in the failed state, and which asks for no refresh, is marked
 * UNCHANGED at its own index in results; every other action becomes a SyncEntity. If any entity is
 * built, a SyncRequest holding them and the first built action's token goes onto the sync service
 * queue. Its response is parsed on the dispatcher's scheduler and then mapped inline; otherwise an
 * immediate future of the default SyncResponse is returned.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.service.ServiceListener;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.common.collect.ImmutableMap;

// 为离线实体构建同步请求的 AsyncFunction
public final class OfflineSyncFunction implements AsyncFunction {
    /**
     * Supplies the decorators, flags, scheduler, data store provider and offline type lookup used
     * while building and sending.
     */
    public final OfflineActionDispatcher dispatcher;
    /**
     * Used only to resolve an offline type per entity; the request itself goes out under the
     * identity provider's current identity.
     */
    public final Identity identity;
    /**
     * Actions are read by position, and slot i in results belongs to the action at index i.
     */
    public final ImmutableList actions;
    /**
     * Output array shared with the caller and written in place; it must be at least as long as
     * actions, and only UNCHANGED slots are written here, so other slots keep what the caller put
     * there.
     */
    public final EntityControllerResult[] results;

    public OfflineSyncFunction(OfflineActionDispatcher dispatcher, Identity identity, ImmutableList actions, EntityControllerResult[] results) {
        this.dispatcher = dispatcher;
        this.identity = identity;
        this.actions = actions;
        this.results = results;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        // A key absent from this map means the action has no existing task.
        ImmutableMap adBreakDefault = (ImmutableMap) obj;
        ArrayList arrayList = new ArrayList<>();
        // flagValue is still null when it is reused after the loop; byteString collects the token
        // of the first built action.
        ExperimentFlag flagValue = null;
        ByteString byteString = null;
        // The size is read through the RegularImmutableItems form, so actions must be that list
        // implementation.
        for (int i = 0; i < ((RegularImmutableItems) this.actions).size; i++) {
            ClientAction action = (ClientAction) this.actions.get(i);
            String entityId = action.entityKey;
            ActionExtension extension = action.extension;
            if (extension == null) {
                extension = ActionExtension.DEFAULT_INSTANCE;
            }
            // The extension is read in the same steps as in LiveFormatPredicate: type check, field
            // set preparation, index lookup, lazy value resolution, then conversion of the stored
            // value or use of the default.
            ExtensionDescriptor2 descriptor2 = GeneratedMessageLite.checkIsLite(OfflineEntityAction.EXTENSION);
            if (descriptor2.containingDefault != extension.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            ExtensionSet extensions = extension.extensions;
            ExtensionDescriptor descriptor = descriptor2.descriptor;
            FieldSet fieldSet = extensions.fields;
            if (!fieldSet.ready && !fieldSet.locked) {
                fieldSet.prepare();
            }
            int index = fieldSet.indexOf(descriptor);
            Object obj5;
            if (index >= 0) {
                obj5 = ((FieldEntry) fieldSet.entries[index]).value;
            } else {
                obj5 = null;
            }
            if (obj5 instanceof LazyField) {
                LazyField lazyField = (LazyField) obj5;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    obj5 = lazyField.value;
                } catch (InvalidProtocolBufferException e) {
                    byte kind = lazyField.source.kind;
                    obj5 = lazyField.fallback;
                }
            }
            // An action without the extension yields the descriptor's default, so every bit test
            // below then reads default fields.
            OfflineEntityAction cast = (OfflineEntityAction) (obj5 == null ? descriptor2.defaultValue : descriptor2.fromStoredValue(obj5));
            OfflineEntityTask task = (OfflineEntityTask) adBreakDefault.get(entityId);
            PlaylistRecord record = null;
            if (task != null) {
                record = task.getRecord();
            }
            // Example: a task whose record is in any state but TRANSFER_STATE_FAILED, with refresh
            // false, gives UNCHANGED and no entity; a missing task or record, a failed record, or
            // refresh true builds an entity.
            if (task != null && record != null && record.getTransferState() != TransferState.TRANSFER_STATE_FAILED && !cast.refresh) {
                this.results[i] = EntityControllerResult.UNCHANGED;
            } else {
                // A format number with no known enum value falls back to UNKNOWN_FORMAT_TYPE
                // instead of failing.
                VideoQuality2 format = VideoQuality2.forNumber(cast.formatType);
                if (format == null) {
                    format = VideoQuality2.UNKNOWN_FORMAT_TYPE;
                }
                String videoId2 = cast.videoId;
                FormatSpecBuilder formatBuilder = (FormatSpecBuilder) FormatSpec.DEFAULT_INSTANCE.createBuilder();
                // Each copyOnWrite comes before a direct write to the builder's instance, so the
                // write lands on a mutable copy; bit 1 marks formatType as present and bit 2 marks
                // videoId.
                formatBuilder.copyOnWrite();
                ((FormatSpec) formatBuilder.instance).formatType = format.number;
                ((FormatSpec) formatBuilder.instance).bitField |= 1;
                formatBuilder.copyOnWrite();
                // getClass() acts as a null check: a null videoId throws NullPointerException
                // here, and the same holds for the later getClass() calls.
                videoId2.getClass();
                ((FormatSpec) formatBuilder.instance).bitField |= 2;
                ((FormatSpec) formatBuilder.instance).videoId = videoId2;
                FormatSpec build = (FormatSpec) formatBuilder.build();

                // Presence bits set on SyncEntity below: 1 entityKey, 2 format, 4 refresh, 8
                // authStatus, 16 offlineInfo, 128 extraData.
                SyncEntityBuilder entityBuilder = (SyncEntityBuilder) SyncEntity.DEFAULT_INSTANCE.createBuilder();
                entityBuilder.copyOnWrite();
                entityId.getClass();
                ((SyncEntity) entityBuilder.instance).bitField |= 1;
                ((SyncEntity) entityBuilder.instance).entityKey = entityId;
                entityBuilder.copyOnWrite();
                build.getClass();
                ((SyncEntity) entityBuilder.instance).format = build;
                ((SyncEntity) entityBuilder.instance).bitField |= 2;
                boolean downloadType = cast.refresh;
                entityBuilder.copyOnWrite();
                ((SyncEntity) entityBuilder.instance).bitField |= 4;
                ((SyncEntity) entityBuilder.instance).refresh = downloadType;
                // Two decorators run in order, first the app component's and then the
                // dispatcher's, each seeing the earlier one's changes; fields written after them
                // (extraData, the token payload, authStatus, offlineInfo) override anything the
                // decorators set there.
                EntityDecorator decorator = (DefaultEntityDecorator) ((AppComponent) ((ComponentWrapper) ((ComponentRef) this.dispatcher.component).provider.get()).inner).decoratorProvider.get();
                decorator.getClass();
                decorator.decorate(entityBuilder);
                ((EntityDecorator) this.dispatcher.entityDecorator.get()).decorate(entityBuilder);
                // Bit 4096 on the action marks extraData as present; only then is a copy of it put
                // on the entity.
                if ((cast.bitField & 4096) != 0) {
                    ByteString extraData = ByteString.copyOf(cast.extraData);
                    entityBuilder.copyOnWrite();
                    extraData.getClass();
                    ((SyncEntity) entityBuilder.instance).bitField |= 128;
                    ((SyncEntity) entityBuilder.instance).extraData = extraData;
                }
                // A token payload is attached only for refresh actions whose task has a
                // controller; payloadCase 11 is set together with the OfflineTokenInfo payload.
                if (cast.refresh && task != null) {
                    OfflineController controller = task.getController();
                    if (controller != null) {
                        OfflineTokenInfoBuilder tokenBuilder = (OfflineTokenInfoBuilder) OfflineTokenInfo.DEFAULT_INSTANCE.createBuilder();
                        String offlineToken = controller.getOfflineToken();
                        tokenBuilder.copyOnWrite();
                        offlineToken.getClass();
                        ((OfflineTokenInfo) tokenBuilder.instance).bitField |= 1;
                        ((OfflineTokenInfo) tokenBuilder.instance).token = offlineToken;
                        entityBuilder.copyOnWrite();
                        OfflineTokenInfo tokenInfo = (OfflineTokenInfo) tokenBuilder.build();
                        tokenInfo.getClass();
                        ((SyncEntity) entityBuilder.instance).payload = tokenInfo;
                        ((SyncEntity) entityBuilder.instance).payloadCase = 11;
                    }
                }
                // Bit 64 gates authStatus; without it the entity keeps whatever the decorators
                // left there.
                if ((cast.bitField & 64) != 0) {
                    int authStatus = cast.authStatus;
                    entityBuilder.copyOnWrite();
                    ((SyncEntity) entityBuilder.instance).bitField |= 8;
                    ((SyncEntity) entityBuilder.instance).authStatus = authStatus;
                }
                // offlineSource is written on every built entity with bit 2, so a null value
                // throws at the getClass() check.
                OfflineInfoBuilder offlineBuilder = (OfflineInfoBuilder) OfflineInfo.DEFAULT_INSTANCE.createBuilder();
                String str2 = cast.offlineSource;
                offlineBuilder.copyOnWrite();
                str2.getClass();
                ((OfflineInfo) offlineBuilder.instance).bitField |= 2;
                ((OfflineInfo) offlineBuilder.instance).source = str2;
                // With bit 1024 the action's own offline type is used, and an unknown number is
                // still written, as OFFLINE_TYPE_UNKNOWN with bit 1 set.
                if ((cast.bitField & 1024) != 0) {
                    OfflineModeType c2 = OfflineModeType.forNumber(cast.offlineType);
                    if (c2 == null) {
                        c2 = OfflineModeType.OFFLINE_TYPE_UNKNOWN;
                    }
                    offlineBuilder.copyOnWrite();
                    ((OfflineInfo) offlineBuilder.instance).offlineType = c2.number;
                    ((OfflineInfo) offlineBuilder.instance).bitField |= 1;
                } else {
                    // Without that bit, the type is looked up through the dispatcher only when
                    // flag 45414885 holds Boolean true; an OFFLINE_TYPE_UNKNOWN result leaves
                    // offlineType unset, with bit 1 clear.
                    FlagValues experimentFlags = this.dispatcher.experimentFlags;
                    if (experimentFlags.primaryCounter + 68 >= 0) {
                        boolean ready = FlagSync.state.ready;
                    }
                    boolean ready = FlagSync.state.ready;
                    ConfigSource source = experimentFlags.snapshot;
                    if (source != null) {
                        ExperimentConfig flags = source.getConfig().flags;
                        if (flags == null) {
                            flags = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        // 实验标志 45414885 开启时，按身份推断离线类型
                        ExperimentFlag resolveFlag = (ExperimentFlag) flags.flags.get(45414885L);
                        if (resolveFlag == null) {
                            resolveFlag = null;
                        }
                        if (resolveFlag != null && resolveFlag.valueCase == 1 && (Boolean) resolveFlag.value) {
                            OfflineModeType resolved = this.dispatcher.resolveOfflineType(this.identity, entityId);
                            if (resolved != OfflineModeType.OFFLINE_TYPE_UNKNOWN) {
                                offlineBuilder.copyOnWrite();
                                ((OfflineInfo) offlineBuilder.instance).offlineType = resolved.number;
                                ((OfflineInfo) offlineBuilder.instance).bitField |= 1;
                            }
                        }
                    }
                }
                entityBuilder.copyOnWrite();
                OfflineInfo offlineInfo = (OfflineInfo) offlineBuilder.build();
                offlineInfo.getClass();
                ((SyncEntity) entityBuilder.instance).offlineInfo = offlineInfo;
                ((SyncEntity) entityBuilder.instance).bitField |= 16;
                // Built entities keep the order of their actions, with UNCHANGED ones left out.
                arrayList.add((SyncEntity) entityBuilder.build());
                // Only the first built action's token is kept; a later one is taken only while the
                // kept value is still null.
                if (byteString == null) {
                    byteString = cast.token;
                }
            }
        }
        Optional optional;
        // An empty list, for example when every action was UNCHANGED, sends nothing.
        if (!arrayList.isEmpty()) {
            PlaybackDataTask task2 = ((PlaybackDataTaskProvider) this.dispatcher.dataStoreProvider).get();
            IdentityProvider accountProvider = task2.identityProvider;
            ProtoFetcher protoFetcher2 = task2.protoFetcher;
            FlagValues experimentFlags = task2.experimentFlags;
            int counter = experimentFlags.primaryCounter;
            // The request uses the identity provider's current identity, not this.identity.
            Identity currentIdentity = accountProvider.getIdentity();
            if (counter + 34 >= 0) {
                boolean ready = FlagSync.state.ready;
            }
            boolean ready = FlagSync.state.ready;
            ConfigSource source = experimentFlags.snapshot;
            boolean booleanValue;
            if (source != null) {
                ExperimentConfig flags = source.getConfig().flags;
                if (flags == null) {
                    flags = ExperimentConfig.DEFAULT_INSTANCE;
                }
                // Flag 45402343 passes true only when it exists with value case 1, the Boolean
                // case, and holds true; a null snapshot, an absent flag or another case gives
                // false.
                ExperimentFlag requestFlag = (ExperimentFlag) flags.flags.get(45402343L);
                if (requestFlag != null) {
                    flagValue = requestFlag;
                }
                if (flagValue != null && flagValue.valueCase == 1) {
                    booleanValue = (Boolean) flagValue.value;
                } else {
                    booleanValue = false;
                }
            } else {
                booleanValue = false;
            }
            SyncRequest syncRequest = new SyncRequest(protoFetcher2, currentIdentity, booleanValue);
            syncRequest.entities.addAll(arrayList);
            // With no token collected, an empty ByteString is used, so the request always carries
            // a token array.
            if (byteString == null) {
                byteString = ByteString.EMPTY;
            }
            if (byteString == null) {
                throw new IllegalArgumentException();
            }
            // The token is copied into a fresh array; for example a 3-byte token fills a new
            // byte[3] from offset 0, while an empty one gets the shared EMPTY_BYTE_ARRAY.
            int size = byteString.size();
            byte[] tokenBytes;
            if (size == 0) {
                tokenBytes = ProtoInternal.EMPTY_BYTE_ARRAY;
            } else {
                tokenBytes = new byte[size];
                byteString.copyTo(tokenBytes, 0, 0, size);
            }
            syncRequest.token = tokenBytes;
            optional = Optional.of(syncRequest);
        } else {
            optional = Optional.empty();
        }
        // Only the sender's dispatcher is read below.
        RequestSender sender = new RequestSender(this.dispatcher);
        if (optional.isPresent()) {
            Object pending = optional.get();
            OfflineActionDispatcher senderDispatcher = sender.dispatcher;
            // The service supplies the request factory, cache policy, request config, response
            // prototype and queue.
            EntitySyncService service = ((PlaybackDataTaskProvider) senderDispatcher.dataStoreProvider).get().syncService;
            RequestFactory requestFactory = service.requestFactory;
            FlagValues factoryFlags = requestFactory.experimentFlags;
            int counter = factoryFlags.secondaryCounter;
            ServiceListener listener = ServiceListener.noopListener();
            RegularMap emptyMap = RegularMap.EMPTY;
            if (counter + 8 >= 0) {
                FlagSync.check();
            }
            CachePolicy cachePolicy = service.cachePolicy;
            RequestConfig requestConfig = service.requestConfig;
            MessageLite responsePrototype = service.responsePrototype;
            ScheduledExecutorService scheduler = senderDispatcher.scheduler;
            // Request options come from flag 45416536 and use the factory's time source through an
            // adapter.
            RequestOptionsBuilder optionsBuilder = RequestOptions.builder(factoryFlags.getFlag(45416536L));
            TimeSource timeSource = requestFactory.timeSource;
            TimeSourceAdapter timeSourceAdapter = new TimeSourceAdapter(timeSource);
            ((BaseRequestOptionsBuilder) optionsBuilder).timeSource = timeSourceAdapter;
            RequestOptions options = optionsBuilder.build();
            // The request is created with a no-op listener and an empty RegularMap.
            EntityRequest entityRequest = requestFactory.create((ServiceRequest) pending, responsePrototype, listener, requestConfig, cachePolicy, emptyMap, options, true);
            // Queuing returns the raw response future; ResponseParser then runs on the
            // dispatcher's scheduler with the current trace span carried along.
            ListenableFuture future = service.requestQueue.addAsync(entityRequest);
            ResponseParser responseParser = new ResponseParser(entityRequest);
            ParserFunction parserFunction = new ParserFunction(responseParser);
            long baseline = TaskWrapper.baseTime;
            TraceSpan currentSpan = Tracer.currentSpan();
            ContextPropagatingCallback tracedFunction = new ContextPropagatingCallback(currentSpan, parserFunction);
            ListenableFuture transformFuture = Futures.transform(future, tracedFunction, scheduler);
            ResultFunction resultFunction = new ResultFunction();
            Executor executor = MoreExecutors.directExecutor();
            TraceContext context = Tracer.currentContext();
            TraceSpan contextSpan = context.span;
            // The result callback is traced under the current context's span, or under a new span
            // made from the context when there is none or it is the no-op span.
            TraceSpan span = contextSpan == null || contextSpan == NoopSpan.INSTANCE ? SpanFactory.create(context) : contextSpan;
            TracedFutureCallback tracedCallback = new TracedFutureCallback(span, resultFunction);
            // Result mapping runs inline.
            ListenableFuture asyncFuture = Futures.transformAsync(transformFuture, tracedCallback, executor);
            ScopePair scopePair = ScopeMarker.DEFAULT;
            ScopeMarker first = scopePair.first;
            ScopeMarker second = scopePair.second;
            // optional now holds the mapped future, so the fallback below applies only when no
            // entity was built.
            optional = Optional.ofNullable(asyncFuture);
        }
        SyncResponse defaultResponse = SyncResponse.DEFAULT_INSTANCE;
        // The fallback is an immediate future of SyncResponse.DEFAULT_INSTANCE, or of null if that
        // instance is null.
        return (ListenableFuture) optional.orElse(defaultResponse == null ? Futures.immediateFuture(null) : Futures.immediateFuture(defaultResponse));
    }
}
