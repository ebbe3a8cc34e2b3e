/*
 * Owns a Blocks container for Queries and the clients built in it, and hands out a
 * QueriesSubscriptionProcessorRegistrar bound to the current identity. The constructor uses the
 * client type and experiment flags to decide whether a container exists and builds its config. It
 * then either reuses an existing container or creates one and calls refreshRegistrar.
 * refreshRegistrar, also reached through getRegistrar, rebuilds the session client, the registrar
 * and an optional auxiliary client whenever the identity differs from lastIdentity. After
 * construction, client state changes only while the instance monitor is held.
 */
package unnamed;
import com.google.common.util.concurrent.Futures;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.android.libraries.blocks.Container;
import com.google.android.libraries.blocks.StatusException;
import com.google.android.libraries.blocks.runtime.BaseClient;
import com.google.android.libraries.blocks.runtime.ClientCreatorProxy;
import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.android.libraries.elements.interfaces.ByteStore;
import com.google.android.libraries.elements.interfaces.Queries;
import com.google.android.libraries.elements.interfaces.QueriesSubscriptionProcessorRegistrar;
import com.google.android.libraries.youtube.blocks.BlocksLogger;
import com.google.android.libraries.youtube.blocks.BlocksRuntimeProxy;
import com.google.android.libraries.youtube.innertube.datapush.blocks.DataPushBlocksContainerFactory$$ExternalSyntheticLambda0;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.common.util.concurrent.SettableFuture;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.youtube.android.libraries.elements.StatusOr;

import io.grpc.Status;

import j$.util.Optional;

import java.util.concurrent.Future;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;

public final class QueriesContainerManager implements QueriesRegistrarSource {
    /**
     * Holds a ByteStoreBinding. refreshRegistrar unwraps it to build the ByteStore for each new
     * session client.
     */
    private final Provider activityKeys;
    /**
     * Auxiliary block client, created only while flag 478844625 is true. The old one is released
     * before a new one is created on an identity change.
     */
    private Optional cachedClient;
    /**
     * Empty when no container is built. Otherwise it holds a completed future of the container,
     * which may hold null. Every constructor path sets it exactly once.
     */
    private final Optional containerOptional;
    private final ExperimentConfigSupplier experimentConfigSupplier;
    /**
     * Gives the EntityStoreQueries for an identity. Each session client gets the queries of the
     * identity it was built for.
     */
    private final StoreQueryFactory gdhFeatureKeys;
    /**
     * Identity the current clients were built for. It is null until the first rebuild finishes and
     * is assigned only at the end of a rebuild, so a rebuild that throws is retried on the next
     * call.
     */
    private Identity lastIdentity;
    private final IdentityProvider identityCallbackHandler;
    /**
     * Provides the SharedTypeLoader that createByteStoreClient loads into the environment data
     * block.
     */
    private final Provider blocksContainerProvider;
    /**
     * Current byte store session client. It is released natively before a replacement is created.
     */
    private Optional queriesClient;
    private Optional subscriptionRegistrar;

    /**
     * A non-music client needs a config resolver and flag 45363848 set to true. Every client then
     * also needs the container source optional to be present. Example: a non-music client whose
     * flag is missing returns at the first gate with containerOptional empty, before
     * ElementsRegistry registration.
     */
    public QueriesContainerManager(Provider provider, Provider provider2, ExperimentConfigSupplier configSupplier, Optional optional, StoreQueryFactory storeQueryFactory, IdentityProvider identityProvider, ClientType clientType, Provider loggerProvider, Provider registryProvider) {
        this.cachedClient = Optional.empty();
        this.queriesClient = Optional.empty();
        this.subscriptionRegistrar = Optional.empty();
        this.activityKeys = provider;
        this.experimentConfigSupplier = configSupplier;
        this.gdhFeatureKeys = storeQueryFactory;
        this.blocksContainerProvider = provider2;
        this.identityCallbackHandler = identityProvider;
        ExperimentFlag dataPushFlag = null;
        // Outside the music client the container is only built when flag 45363848 is on.
        if (clientType != ClientType.ANDROID_MUSIC) {
            if (configSupplier.flagOffset + 9 >= 0) {
                boolean flagsInitialized = Flags.state.initialized;
            }
            boolean flagsInitialized = Flags.state.initialized;
            ConfigResolver configResolver = configSupplier.configResolver;
            // Without a config resolver the flag cannot be read, so it is treated as off.
            if (configResolver == null) {
                this.containerOptional = Optional.empty();
                return;
            }
            // A config with no experiment config falls back to ExperimentConfig.DEFAULT_INSTANCE,
            // so the flag lookup below needs no null check.
            ExperimentConfig experimentConfig = configResolver.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(45363848L);
            if (experimentFlag == null) {
                experimentFlag = null;
            }
            // A flag that is absent, not in the boolean value case 1, or false leaves the
            // container off.
            if (experimentFlag == null || experimentFlag.valueCase != 1 || !((Boolean) experimentFlag.value).booleanValue()) {
                this.containerOptional = Optional.empty();
                return;
            }
        }
        // The container source decides the rest. When it is absent, no container is built even
        // after the flag gate passes.
        if (optional.isPresent()) {
            SettableFuture readyFuture = ControllerReadyState.readyFuture;
            // Registration and completion of the shared ready future happen before any container
            // config is built, on both the reuse path and the create path.
            ElementsRegistry.register(ElementsRegistry.instance, "elements");
            ControllerReadyState.readyFuture.set(null);
            // Builds a ContainerConfig whose ElementsContainerFlags extension carries three flag
            // values and a ContainerIdOptions extension.
            ContainerConfigBuilder configBuilder = (ContainerConfigBuilder) ContainerConfig.defaultInstance.newBuilderForType();
            ElementsContainerFlagsBuilder flagsBuilder = (ElementsContainerFlagsBuilder) ElementsContainerFlags.defaultInstance.newBuilderForType();
            if (configSupplier.flagOffset + 56 >= 0) {
                boolean flagsInitialized = Flags.state.initialized;
            }
            FlagLoadState flagState = Flags.state;
            boolean stateInitialized = flagState.initialized;
            ConfigResolver configResolver2 = configSupplier.configResolver;
            boolean secondFlag = false;
            boolean firstFlag;
            // A missing resolver, a missing flag or a non-boolean value all give false for flag
            // 45383400. Flag 45383401 below follows the same rule.
            if (configResolver2 != null) {
                ExperimentConfig experimentConfig2 = configResolver2.getConfig().experimentConfig;
                if (experimentConfig2 == null) {
                    experimentConfig2 = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experimentConfig2.getClass();
                ExperimentFlag experimentFlag2 = (ExperimentFlag) experimentConfig2.flags.get(45383400L);
                if (experimentFlag2 == null) {
                    experimentFlag2 = null;
                }
                if (experimentFlag2 != null && experimentFlag2.valueCase == 1) {
                    firstFlag = ((Boolean) experimentFlag2.value).booleanValue();
                } else {
                    firstFlag = false;
                }
            } else {
                firstFlag = false;
            }
            flagsBuilder.copyOnWrite();
            ElementsContainerFlags containerFlags = (ElementsContainerFlags) flagsBuilder.instance;
            // presenceBits marks which optional fields are set: 1 for firstFlag, 2 for secondFlag,
            // 4 for numericFlag. Starting from an empty mask, the three ORs give 7, so all three
            // are marked present even when they hold defaults.
            containerFlags.presenceBits |= 1;
            containerFlags.firstFlag = firstFlag;
            if (configSupplier.flagOffset + 57 >= 0) {
                boolean stateInitialized2 = flagState.initialized;
            }
            boolean stateInitialized2 = flagState.initialized;
            ConfigResolver configResolver3 = configSupplier.configResolver;
            if (configResolver3 != null) {
                ExperimentConfig experimentConfig3 = configResolver3.getConfig().experimentConfig;
                if (experimentConfig3 == null) {
                    experimentConfig3 = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experimentConfig3.getClass();
                ExperimentFlag experimentFlag3 = (ExperimentFlag) experimentConfig3.flags.get(45383401L);
                if (experimentFlag3 == null) {
                    experimentFlag3 = null;
                }
                if (experimentFlag3 != null && experimentFlag3.valueCase == 1) {
                    secondFlag = ((Boolean) experimentFlag3.value).booleanValue();
                }
            }
            flagsBuilder.copyOnWrite();
            ElementsContainerFlags containerFlags2 = (ElementsContainerFlags) flagsBuilder.instance;
            containerFlags2.presenceBits |= 2;
            containerFlags2.secondFlag = secondFlag;
            if (configSupplier.secondaryFlagOffset + 8 >= 0) {
                boolean stateInitialized3 = flagState.initialized;
            }
            boolean stateInitialized3 = flagState.initialized;
            ConfigResolver configResolver4 = configSupplier.configResolver;
            // Defaults to 0 unless flag 45383402 holds a long value, which is value case 2.
            long numericFlag = 0L;
            if (configResolver4 != null) {
                ExperimentConfig experimentConfig4 = configResolver4.getConfig().experimentConfig;
                if (experimentConfig4 == null) {
                    experimentConfig4 = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experimentConfig4.getClass();
                ExperimentFlag experimentFlag4 = (ExperimentFlag) experimentConfig4.flags.get(45383402L);
                if (experimentFlag4 == null) {
                    experimentFlag4 = null;
                }
                if (experimentFlag4 != null && experimentFlag4.valueCase == 2) {
                    numericFlag = ((Long) experimentFlag4.value).longValue();
                }
            }
            flagsBuilder.copyOnWrite();
            ElementsContainerFlags containerFlags3 = (ElementsContainerFlags) flagsBuilder.instance;
            containerFlags3.presenceBits |= 4;
            containerFlags3.numericFlag = numericFlag;
            ContainerIdOptionsBuilder idBuilder = (ContainerIdOptionsBuilder) ContainerIdOptions.defaultInstance.newBuilderForType();
            idBuilder.copyOnWrite();
            ContainerIdOptions idOptions = (ContainerIdOptions) idBuilder.instance;
            idOptions.presenceBits |= 1;
            // The same container id is later passed to factoryFor on the data push path.
            idOptions.containerId = 391428752;
            // Messages are built from the innermost out: the id options go into the flags, and the
            // flags go into the config.
            ContainerIdOptions builtIdOptions = (ContainerIdOptions) idBuilder.build();
            flagsBuilder.setExtension(ContainerIdOptions.extension, builtIdOptions);
            ElementsContainerFlags builtFlags = (ElementsContainerFlags) flagsBuilder.build();
            configBuilder.setExtension(ElementsContainerFlags.extension, builtFlags);
            ContainerConfig containerConfig = (ContainerConfig) configBuilder.build();
            if (configSupplier.flagOffset + 21 >= 0) {
                boolean stateInitialized4 = flagState.initialized;
            }
            boolean stateInitialized4 = flagState.initialized;
            ConfigResolver configResolver5 = configSupplier.configResolver;
            if (configResolver5 != null) {
                ExperimentConfig experimentConfig5 = configResolver5.getConfig().experimentConfig;
                if (experimentConfig5 == null) {
                    experimentConfig5 = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experimentConfig5.getClass();
                ExperimentFlag experimentFlag5 = (ExperimentFlag) experimentConfig5.flags.get(45367089L);
                if (experimentFlag5 != null) {
                    dataPushFlag = experimentFlag5;
                }
                // With flag 45367089 on, the data push container is reused instead of building a new one.
                if (dataPushFlag != null && dataPushFlag.valueCase == 1 && ((Boolean) dataPushFlag.value).booleanValue()) {
                    InjectProvider registryDelegate = ((DelegatingProvider) ((LazyDelegateProvider) registryProvider).delegateBinding).delegate;
                    // An unwired registry delegate throws IllegalStateException instead of falling
                    // back to creating a container.
                    if (registryDelegate == null) {
                        throw new IllegalStateException();
                    }
                    BlocksContainerFactoryRegistry factoryRegistry = (BlocksContainerFactoryRegistry) registryDelegate.get();
                    factoryRegistry.getClass();
                    // factoryFor must return the data push factory lambda for this id, or the cast
                    // throws ClassCastException.
                    DataPushBlocksContainerFactory$$ExternalSyntheticLambda0 dataPushBlocksContainerFactory$$ExternalSyntheticLambda0 = (DataPushBlocksContainerFactory$$ExternalSyntheticLambda0) factoryRegistry.factoryFor(391428752);
                    dataPushBlocksContainerFactory$$ExternalSyntheticLambda0.a.e(dataPushBlocksContainerFactory$$ExternalSyntheticLambda0.b);
                    // On this path no container is created and refreshRegistrar is not called from
                    // the constructor, so the first getRegistrar call builds the clients.
                    Container e = ((ElementsContainerSource) ((Provider) optional.get()).get()).existingContainer();
                    // A null container still leaves containerOptional present, holding
                    // Futures.immediateFuture(null) instead of a completed container.
                    this.containerOptional = Optional.of(e == null ? Futures.immediateFuture(null) : Futures.immediateFuture(e));
                    return;
                }
            }
            // On the create path the blocks logger is installed first. The container is then
            // created from the built config, and the clients are built at once.
            BlocksRuntimeProxy.setLogger((BlocksLogger) loggerProvider.get());
            Container created = ((ElementsContainerSource) ((Provider) optional.get()).get()).createContainer(containerConfig);
            this.containerOptional = Optional.of(created == null ? Futures.immediateFuture(null) : Futures.immediateFuture(created));
            // Runs only after containerOptional is set, because refreshRegistrar returns early
            // when it is empty. Any exception it throws propagates out of the constructor.
            refreshRegistrar();
            return;
        }
        // Reached by a music client, or by a client that passed the flag gate, when the container
        // source is absent.
        this.containerOptional = Optional.empty();
    }

    /**
     * Builds the session client for one identity in native steps. It creates a byte store block, a
     * byte store client with an EnvironmentFunction over the identity's queries, and an
     * environment data block. It then initialises a queries block with a QueriesInitRequest
     * referring to those three. Finally it creates the session block with CreateArgs pointing at
     * the queries block. A StatusOr without a value becomes GrpcStatusException, and an unparsable
     * block ref becomes IllegalStateException.
     */
    private final synchronized SessionClient createByteStoreClient(Container container, ByteStore byteStore, EntityStoreQueries entityStoreQueries) {
        StatusOr createByteStoreBlock = Queries.createByteStoreBlock(container, byteStore);
        Object obj = createByteStoreBlock.value;
        // A null value means block creation failed. Its status is carried in the thrown exception.
        if (obj == null) {
            Status status = createByteStoreBlock.status;
            throw new GrpcStatusException(status, null);
        }
        byte[] byteStoreBytes = (byte[]) obj;
        QueriesInitRequestBuilder requestBuilder = (QueriesInitRequestBuilder) QueriesInitRequest.defaultInstance.newBuilderForType();
        try {
            ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
            // The returned bytes are a serialized ByteStoreBlockRef, parsed with an empty
            // extension registry.
            ByteStoreBlockRef byteStoreRef = (ByteStoreBlockRef) ByteStoreBlockRef.defaultInstance.getParserForType().parseFrom(byteStoreBytes, registry);
            requestBuilder.copyOnWrite();
            QueriesInitRequest request = (QueriesInitRequest) requestBuilder.instance;
            byteStoreRef.getClass();
            request.byteStore = byteStoreRef;
            // byteStoreCase 2 marks the byte store field of the request as set. The client and
            // environment fields below use cases 6 and 4.
            request.byteStoreCase = 2;
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalStateException(e);
        }
        BaseClient create = (ByteStoreClient) container.a(new ClientCreatorImpl(), new EnvironmentFunction(entityStoreQueries));
        TitledValueBuilder refBuilder = (TitledValueBuilder) TitledValue.defaultInstance.newBuilderForType();
        // The client is referenced by two strings derived from its native handle: a weak ref under
        // presence bit 4 and a movable ref under bit 2.
        long handle = create.a;
        String nativeToWeakRef = create.nativeToWeakRef(handle);
        refBuilder.copyOnWrite();
        TitledValue titledValue = (TitledValue) refBuilder.instance;
        nativeToWeakRef.getClass();
        titledValue.presenceBits |= 4;
        titledValue.weakRef = nativeToWeakRef;
        String nativeToMovableRef = create.nativeToMovableRef(handle);
        refBuilder.copyOnWrite();
        TitledValue titledValue2 = (TitledValue) refBuilder.instance;
        nativeToMovableRef.getClass();
        titledValue2.presenceBits |= 2;
        titledValue2.movableRef = nativeToMovableRef;
        TitledValue clientRef = (TitledValue) refBuilder.build();
        requestBuilder.copyOnWrite();
        QueriesInitRequest request2 = (QueriesInitRequest) requestBuilder.instance;
        clientRef.getClass();
        request2.client = clientRef;
        request2.clientCase = 6;
        ConversionContext conversionContext = ConversionContext.builder().build();
        if (((ConversionContextImpl) conversionContext).elementsConfig != null && ((ConversionContextImpl) conversionContext).hasDirectSettings) {
            throw new IllegalStateException("Setting an ElementsConfig overrides other values set on the ConversionContext, like useIncrementalMountOnChildren, useLegacyVisible, and elementsInteractionLogger. Configure them through the ElementsConfig instead of directly on the ConversionContext.");
        }
        Provider loaderProvider = this.blocksContainerProvider;
        // Loads the shared types with an empty subscription filter and wraps them as the source of
        // the environment data block.
        StatusOr createEnvironmentDataBlock = Queries.createEnvironmentDataBlock(container, new EnvironmentDataSource(((SharedTypeLoader) loaderProvider.get()).load(conversionContext, new SubscriptionFilter(EmptyCollections.empty))));
        Object obj2 = createEnvironmentDataBlock.value;
        if (obj2 == null) {
            Status status = createEnvironmentDataBlock.status;
            throw new GrpcStatusException(status, null);
        }
        byte[] environmentBytes = (byte[]) obj2;
        try {
            ExtensionRegistryLite registry2 = ExtensionRegistryLite.getEmptyRegistry();
            EnvironmentBlockRef environmentRef = (EnvironmentBlockRef) EnvironmentBlockRef.defaultInstance.getParserForType().parseFrom(environmentBytes, registry2);
            requestBuilder.copyOnWrite();
            QueriesInitRequest request3 = (QueriesInitRequest) requestBuilder.instance;
            environmentRef.getClass();
            request3.environment = environmentRef;
            request3.environmentCase = 4;
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalStateException(e);
        }
        ClientCreatorProxy creatorProxy = container.a;
        // The queries block is created by id and must receive the init request synchronously
        // before its ref is handed to the session block.
        long nativeCreateBlock = creatorProxy.nativeCreateBlock(creatorProxy.a, 396874703);
        BaseClient blockClient = new QueriesBlockClient(nativeCreateBlock);
        MessageLite initRequest = (QueriesInitRequest) requestBuilder.build();
        long blockHandle = blockClient.a;
        InstanceProxy nativeGetUnderlyingInstanceProxy = blockClient.nativeGetUnderlyingInstanceProxy(blockHandle);
        if (nativeGetUnderlyingInstanceProxy instanceof BlocksInstanceProxy) {
            EmptyInstance emptyInstance = ((BlocksInstanceProxy) nativeGetUnderlyingInstanceProxy).instance;
        }
        Spacer spacer = Spacer.defaultInstance;
        ProtoMessageParser parserForClass = GeneratedMessageLite.getParserForClass(Spacer.class);
        Object response;
        try {
            // Calls the init method synchronously and parses the reply as a Spacer. A parse
            // failure becomes StatusException with code INTERNAL, using an empty message when the
            // cause has none.
            response = parserForClass.parse(blockClient.nativeCallSync(blockHandle, 27285591, initRequest.toByteArray()),
                    ExtensionRegistryLite.getEmptyRegistry());
        } catch (InvalidProtocolBufferException e) {
            String message = e.getMessage();
            throw new StatusException(StatusCode.INTERNAL, message == null ? "" : message,
                    e.getStackTrace(), null, null);
        }
        Spacer spacer2 = (Spacer) response;
        CreateArgsBuilder argsBuilder = (CreateArgsBuilder) CreateArgs.defaultInstance.newBuilderForType();
        QueriesBlockRefBuilder blockRefBuilder = (QueriesBlockRefBuilder) QueriesBlockRef.defaultInstance.newBuilderForType();
        long blockHandle2 = blockClient.a;
        String nativeToWeakRef2 = blockClient.nativeToWeakRef(blockHandle2);
        blockRefBuilder.copyOnWrite();
        QueriesBlockRef blockRef = (QueriesBlockRef) blockRefBuilder.instance;
        nativeToWeakRef2.getClass();
        blockRef.presenceBits |= 4;
        blockRef.weakRef = nativeToWeakRef2;
        String nativeToMovableRef2 = blockClient.nativeToMovableRef(blockHandle2);
        blockRefBuilder.copyOnWrite();
        QueriesBlockRef blockRef2 = (QueriesBlockRef) blockRefBuilder.instance;
        nativeToMovableRef2.getClass();
        blockRef2.presenceBits |= 2;
        blockRef2.movableRef = nativeToMovableRef2;
        QueriesBlockRef builtBlockRef = (QueriesBlockRef) blockRefBuilder.build();
        argsBuilder.copyOnWrite();
        CreateArgs createArgs = (CreateArgs) argsBuilder.instance;
        builtBlockRef.getClass();
        createArgs.blockRef = builtBlockRef;
        // blockRefCase 4 selects the queries block ref in CreateArgs.
        createArgs.blockRefCase = 4;
        byte[] argsBytes = ((CreateArgs) argsBuilder.build()).toByteArray();
        ClientCreatorProxy creatorProxy2 = container.a;
        long nativeCreateBlockWithArgs = creatorProxy2.nativeCreateBlockWithArgs(creatorProxy2.a, 378026398, argsBytes);
        // Only the session client is returned. refreshRegistrar keeps it as queriesClient and
        // releases it on the next identity change.
        return new SessionClient(nativeCreateBlockWithArgs);
    }

    /**
     * Brings the clients in line with the current identity. It does nothing when there is no
     * container or when the identity matches lastIdentity. Otherwise it waits for the container,
     * replaces the session client and registrar, and, when flag 478844625 is true, replaces the
     * auxiliary client. Example: identities A, A, then B cause rebuilds on the first and third
     * calls only.
     */
    private final void refreshRegistrar() {
        synchronized (this) {
            if (this.containerOptional.isEmpty()) {
                return;
            }
            // Read while holding the lock, so the comparison and the rebuild use one identity.
            Identity identity = this.identityCallbackHandler.getIdentity();
            Identity identity2 = this.lastIdentity;
            // The clients are rebuilt only when the signed-in identity changes.
            if (identity2 == null || !IdentityMatcher.isSame(identity2, identity)) {
                if (this.containerOptional.isEmpty()) {
                    throw new IllegalStateException("Should not be called when container is empty.");
                }
                // Waits on the container future, with TimeoutExceptionMapper as the mapper for
                // failures.
                Container container = (Container) FutureWaiter.await((Future) this.containerOptional.get(), new TimeoutExceptionMapper());
                if (this.queriesClient.isPresent()) {
                    BaseClient baseClient = (BaseClient) this.queriesClient.get();
                    // The old native client is released and both optionals are cleared before a
                    // new client is made. If a later step throws, lastIdentity stays unchanged and
                    // the next call retries.
                    baseClient.nativeRelease(baseClient.a);
                    this.queriesClient = Optional.empty();
                    this.subscriptionRegistrar = Optional.empty();
                }
                Provider provider = this.activityKeys;
                OptionalBinding optionalBinding = (OptionalBinding) ((OptionalHolder2) ((ByteStoreBinding) provider).optionalSource).value;
                // The new client gets a ByteStore from the activityKeys binding and the queries
                // for this identity.
                Optional clientOptional = Optional.of(createByteStoreClient(container, ByteStoreModule.provideByteStore(((ByteStoreBinding) provider).provider, optionalBinding), this.gdhFeatureKeys.forIdentity(identity)));
                this.queriesClient = clientOptional;
                BaseClient baseClient2 = (BaseClient) clientOptional.get();
                RegistrarArgsBuilder argsBuilder = (RegistrarArgsBuilder) RegistrarArgs.defaultInstance.newBuilderForType();
                long handle = baseClient2.a;
                String nativeToWeakRef = baseClient2.nativeToWeakRef(handle);
                argsBuilder.copyOnWrite();
                RegistrarArgs registrarArgs = (RegistrarArgs) argsBuilder.instance;
                nativeToWeakRef.getClass();
                // The registrar args carry only the session client's weak ref, marked by presence
                // bit 1.
                registrarArgs.presenceBits |= 1;
                registrarArgs.weakRef = nativeToWeakRef;
                StatusOr create = QueriesSubscriptionProcessorRegistrar.create(container,
                        ((RegistrarArgs) argsBuilder.build()).toByteArray());
                Object obj = create.value;
                ExperimentFlag experimentFlag = null;
                // If registrar creation fails, queriesClient already holds the new client while
                // subscriptionRegistrar stays empty until a later rebuild succeeds.
                if (obj == null) {
                    Status status = create.status;
                    throw new GrpcStatusException(status, null);
                }
                this.subscriptionRegistrar = Optional.of((QueriesSubscriptionProcessorRegistrar) obj);
                ConfigFlagSource flagSource = this.experimentConfigSupplier;
                if (flagSource.flagOffset + 584 >= 0) {
                    boolean flagsInitialized = Flags.state.initialized;
                }
                boolean flagsInitialized = Flags.state.initialized;
                ConfigResolver configResolver = flagSource.configResolver;
                if (configResolver != null) {
                    ExperimentConfig experimentConfig = configResolver.getConfig().experimentConfig;
                    if (experimentConfig == null) {
                        experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    experimentConfig.getClass();
                    ExperimentFlag experimentFlag2 = (ExperimentFlag) experimentConfig.flags.get(478844625L);
                    if (experimentFlag2 != null) {
                        experimentFlag = experimentFlag2;
                    }
                    // Only a true boolean value creates the auxiliary client. Any previous one is
                    // released first, so at most one is held at a time.
                    if (experimentFlag != null && experimentFlag.valueCase == 1 && ((Boolean) experimentFlag.value).booleanValue()) {
                        if (this.cachedClient.isPresent()) {
                            BaseClient baseClient3 = (BaseClient) this.cachedClient.get();
                            baseClient3.nativeRelease(baseClient3.a);
                            this.cachedClient = Optional.empty();
                        }
                        ClientCreatorProxy clientCreatorProxy = container.a;
                        long nativeCreateBlock = clientCreatorProxy.nativeCreateBlock(clientCreatorProxy.a, 444738066);
                        this.cachedClient = Optional.of(new AuxiliaryBlockClient(nativeCreateBlock));
                    }
                }
                // Assigned last, so any exception above leaves the identity unmatched and the next
                // call rebuilds.
                this.lastIdentity = identity;
            }
        }
    }

    /**
     * Returns empty when there is no container. Otherwise it refreshes the clients and reads the
     * registrar under one lock, so a caller never sees a registrar from a half-finished rebuild.
     * Re-entering the monitor inside refreshRegistrar is allowed because Java monitors are
     * reentrant. containerOptional is final, so checking it outside the lock is consistent.
     */
    @Override
    public final Optional getRegistrar() {
        Optional optional;
        if (this.containerOptional.isEmpty()) {
            optional = Optional.empty();
        } else {
            synchronized (this) {
                refreshRegistrar();
                optional = this.subscriptionRegistrar;
            }
        }
        return optional;
    }
}
