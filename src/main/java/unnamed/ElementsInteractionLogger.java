/*
 * Turns tree nodes that carry a logging-properties protobuf extension into logged elements, and
 * reports their creation, parent links, impressions and viewport entries and exits to an
 * InteractionLogger. The constructor resolves a set of boolean experiment flags once, and those
 * flags choose between locking and synchronized access, decide how the parent map is walked, and
 * decide whether invalid nodes are recorded. Elements are created lazily by getNode and cached by
 * node id. Nodes without usable properties are entered into a closest-parent map so that children
 * below them can be linked to the nearest registered ancestor. Because isValidLoggingNode fills
 * that map, a child is linked past an invalid ancestor only if that ancestor was processed
 * earlier.
 */
package unnamed;

import android.graphics.Rect;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.common.base.Supplier;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;
import com.google.protobuf.LazyField;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

/**
 * Callbacks arrive through ClickTarget2. When threadSafe is true, all map access goes through the
 * read-write lock. Otherwise element lookups and creation synchronize on this instance, and the
 * parent-map guards take no lock from the ReentrantReadWriteLock.
 */
public final class ElementsInteractionLogger implements ClickTarget2 {
    /**
     * Cache of created LoggedElement instances keyed by node id. Entries are only ever added, in
     * createNodeIfAbsent. A node id that yields no element is never stored, so its creation is
     * attempted again on every getNode call.
     */
    private final SparseArray nodesById = new SparseArray<>();
    /**
     * Maps the id of a node that failed validation to the id of its nearest ancestor found in
     * nodesById. It is written only in updateParentMap and read in onNodesAdded to link children
     * past invalid nodes; -1 is the lookup default for a missing key.
     */
    final SparseIntArray closestParents = new SparseIntArray();
    /**
     * Locked only when threadSafe is true. The read lock guards lookups, and the write lock guards
     * element creation and parent-map updates.
     */
    private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    private final Lock lockR = lock.readLock();
    private final Lock lockW = lock.writeLock();
    /**
     * Receives every logging call made here: parent links, the extra logNode report, default-root
     * assignment, visibility interactions, indexed impression events, and viewport entry and exit.
     */
    public final InteractionLogger delegate;
    /**
     * Queried in createNodeIfAbsent for one boolean, which is passed into each new NodeEntry.
     */
    private final ValueStore flags;
    /**
     * Set in the constructor from an experiment flag in the interaction flag group.
     */
    public final boolean loggingEnabled;
    /**
     * Gate for isNodeLoggable. When this is false, that method answers false without looking at
     * the node.
     */
    private final boolean rootLoggingEnabled;
    /**
     * When true, isValidLoggingNode also records nodes whose logging properties are present but
     * unusable in the parent map, and logs an error for them.
     */
    private final boolean logMissingProperties;
    /**
     * Passed as the logIgnore argument of isValidLoggingNode from the impression and viewport
     * callbacks. When it is true, those callbacks do not add invalid nodes to the parent map.
     */
    public final boolean interactionLoggingEnabled;
    /**
     * Chooses the walk in updateParentMap. False follows the chain with no cycle check; true uses
     * the two-pointer walk, which stops and logs when it finds a cycle.
     */
    private final boolean skipParentMap;
    /**
     * Chooses the concurrency scheme for the whole instance. It also changes onNodesAdded: when it
     * is false, a child whose closest-parent entry points at an unregistered id is linked to null
     * rather than to the default root.
     */
    private final boolean threadSafe;
    /**
     * Set in the constructor and true only when a flag provider exists and its flag holds a true
     * boolean.
     */
    public final boolean parentMapEnabled;
    /**
     * Fallback parent for added nodes whose parent chain reaches no registered element. When this
     * is null, such nodes are handed to setDefault instead.
     */
    public final LoggedElement defaultNode;

    /**
     * Each flag is resolved once here and kept in a final field, so later config changes do not
     * affect this instance. A flag reads as true only when its provider is present, the entry
     * exists in the config's experiment flags, the entry holds the boolean case (valueCase 1), and
     * that boolean is true; every other outcome gives false. Construction can block on a config
     * stream, as described below.
     */
    public ElementsInteractionLogger(ParamsA elementsOnlyFlags, ParamsB nodeParsingFlags, ParamsC interactionFlags, BufferPool bufferPoolFlags, ValueStore valueStore, InteractionLogger logger, Command2 rootNode, LoggedElement defaultNode) {
        this.delegate = logger;
        this.flags = valueStore;
        if (interactionFlags.generation + 20 >= 0) {
            boolean prefetched = FeatureFlagState.current.enabled;
        }
        FeatureFlagSnapshot snapshot = FeatureFlagState.current;
        boolean nodeLevelSnapshot = snapshot.enabled;
        RequestConfigAccessor nodeLevelProvider = interactionFlags.configProvider;
        boolean parentMapFlag = true;
        boolean nodeLevelEnabled;
        if (nodeLevelProvider != null) {
            // A config with no experiment flags falls back to the shared default collection, so
            // the keyed lookup below still runs.
            FlagCollection flagCollection = nodeLevelProvider.getConfig().experimentFlags;
            if (flagCollection == null) {
                flagCollection = FlagCollection.DEFAULT;
            }
            ExperimentFlag flagValue = (ExperimentFlag) flagCollection.values.get(45460727L);
            if (flagValue == null) {
                flagValue = null;
            }
            // Example: an entry with valueCase 1 and Boolean.TRUE gives true. The same id holding
            // another value case gives false, and the short-circuit means the Boolean cast is
            // never attempted.
            if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                nodeLevelEnabled = true;
            } else {
                nodeLevelEnabled = false;
            }
        } else {
            nodeLevelEnabled = false;
        }
        this.loggingEnabled = nodeLevelEnabled;
        if (elementsOnlyFlags.generation + 156 >= 0) {
            boolean prefetched = snapshot.enabled;
        }
        boolean rootLoggingSnapshot = snapshot.enabled;
        RequestConfigAccessor rootLoggingProvider = elementsOnlyFlags.configProvider;
        boolean rootLoggingFlag;
        if (rootLoggingProvider != null) {
            FlagCollection flagCollection = rootLoggingProvider.getConfig().experimentFlags;
            if (flagCollection == null) {
                flagCollection = FlagCollection.DEFAULT;
            }
            ExperimentFlag flagValue = (ExperimentFlag) flagCollection.values.get(45750803L);
            if (flagValue == null) {
                flagValue = null;
            }
            // Unlike the neighbouring lookups, this takes the stored boolean directly. The result
            // is the same: true only for a boolean case that holds true.
            if (flagValue != null && flagValue.valueCase == 1) {
                rootLoggingFlag = (Boolean) flagValue.value;
            } else {
                rootLoggingFlag = false;
            }
        } else {
            rootLoggingFlag = false;
        }
        rootLoggingEnabled = rootLoggingFlag;
        if (nodeParsingFlags.generation + 1 >= 0) {
            boolean prefetched = snapshot.enabled;
        }
        boolean missingPropertiesSnapshot = snapshot.enabled;
        RequestConfigAccessor missingPropertiesProvider = nodeParsingFlags.configProvider;
        boolean missingPropertiesFlag;
        if (missingPropertiesProvider != null) {
            FlagCollection flagCollection = missingPropertiesProvider.getConfig().experimentFlags;
            if (flagCollection == null) {
                flagCollection = FlagCollection.DEFAULT;
            }
            ExperimentFlag flagValue = (ExperimentFlag) flagCollection.values.get(45783677L);
            if (flagValue == null) {
                flagValue = null;
            }
            if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                missingPropertiesFlag = true;
            } else {
                missingPropertiesFlag = false;
            }
        } else {
            missingPropertiesFlag = false;
        }
        logMissingProperties = missingPropertiesFlag;
        if (nodeParsingFlags.generation + 3 >= 0) {
            boolean prefetched = snapshot.enabled;
        }
        boolean viewportSnapshot = snapshot.enabled;
        RequestConfigAccessor viewportProvider = nodeParsingFlags.configProvider;
        boolean viewportFlag;
        // Two sources are tried in order. A true value from the node-parsing provider breaks out
        // at once. Otherwise the answer comes from the buffer-pool config store, which is
        // consulted even when the first provider exists but says false.
        viewportLookup: {
            if (viewportProvider != null) {
                FlagCollection flagCollection = viewportProvider.getConfig().experimentFlags;
                if (flagCollection == null) {
                    flagCollection = FlagCollection.DEFAULT;
                }
                ExperimentFlag flagValue = (ExperimentFlag) flagCollection.values.get(45818357L);
                if (flagValue == null) {
                    flagValue = null;
                }
                if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                    viewportFlag = true;
                    break viewportLookup;
                }
            }
            if (bufferPoolFlags.generation + 365 >= 0) {
                boolean prefetched = snapshot.enabled;
            }
            boolean storeSnapshot = snapshot.enabled;
            // A missing store gives false. A store that already holds a config is read directly,
            // without subscribing.
            LoadingConfigSource configStore = bufferPoolFlags.configStore;
            if (configStore != null) {
                ClientConfig config;
                // With no cached snapshot, this subscribes and blocks the constructing thread
                // until the stream yields its first value or ends. A null result becomes
                // ClientConfig.DEFAULT_INSTANCE.
                if (configStore.config == null) {
                    bvkf stream = configStore.configFuture;
                    Object fallback = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver observer = new FirstValueObserver();
                    try {
                        bvlt hook = ErrorReporter6.t;
                        // Subscription errors are handled as follows. A NullPointerException
                        // propagates unchanged, and other throwables go first to
                        // Exceptions.throwIfFatal. Anything that returns from that call is
                        // reported to ErrorReporter6 and rethrown as the cause of a new
                        // NullPointerException.
                        stream.e(observer);
                    } catch (NullPointerException ex) {
                        throw ex;
                    } catch (Throwable ex) {
                        Exceptions.throwIfFatal(ex);
                        ErrorReporter6.onError(ex);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(ex);
                        throw npe;
                    }
                    Object value = observer.blockingGet();
                    config = (ClientConfig) (value != null ? value : fallback);
                } else {
                    config = configStore.config;
                }
                FlagCollection flagCollection = config.experimentFlags;
                if (flagCollection == null) {
                    flagCollection = FlagCollection.DEFAULT;
                }
                // The store fallback checks a different flag id from the provider lookup above,
                // and a true value from either source sets the result.
                ExperimentFlag flagValue = (ExperimentFlag) flagCollection.values.get(45832978L);
                if (flagValue == null) {
                    flagValue = null;
                }
                if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                    viewportFlag = true;
                } else {
                    viewportFlag = false;
                }
            } else {
                viewportFlag = false;
            }
        }
        this.interactionLoggingEnabled = viewportFlag;
        if (nodeParsingFlags.generation + 5 >= 0) {
            boolean prefetched = snapshot.enabled;
        }
        boolean skipParentMapSnapshot = snapshot.enabled;
        RequestConfigAccessor skipParentMapProvider = nodeParsingFlags.configProvider;
        boolean skipParentMapFlag;
        if (skipParentMapProvider != null) {
            FlagCollection flagCollection = skipParentMapProvider.getConfig().experimentFlags;
            if (flagCollection == null) {
                flagCollection = FlagCollection.DEFAULT;
            }
            ExperimentFlag flagValue = (ExperimentFlag) flagCollection.values.get(45824091L);
            if (flagValue == null) {
                flagValue = null;
            }
            if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                skipParentMapFlag = true;
            } else {
                skipParentMapFlag = false;
            }
        } else {
            skipParentMapFlag = false;
        }
        skipParentMap = skipParentMapFlag;
        if (nodeParsingFlags.generation + 6 >= 0) {
            boolean prefetched = snapshot.enabled;
        }
        boolean threadSafeSnapshot = snapshot.enabled;
        RequestConfigAccessor threadSafeProvider = nodeParsingFlags.configProvider;
        boolean threadSafeFlag;
        // Uses the same two-source order as the viewport flag: the node-parsing provider first,
        // then the buffer-pool store. If the store still has no config, the store's blocking
        // first-value read runs a second time here.
        threadSafeLookup: {
            if (threadSafeProvider != null) {
                FlagCollection flagCollection = threadSafeProvider.getConfig().experimentFlags;
                if (flagCollection == null) {
                    flagCollection = FlagCollection.DEFAULT;
                }
                ExperimentFlag flagValue = (ExperimentFlag) flagCollection.values.get(45824741L);
                if (flagValue == null) {
                    flagValue = null;
                }
                if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                    threadSafeFlag = true;
                    break threadSafeLookup;
                }
            }
            if (bufferPoolFlags.generation + 365 >= 0) {
                boolean prefetched = snapshot.enabled;
            }
            boolean storeSnapshot = snapshot.enabled;
            LoadingConfigSource configStore = bufferPoolFlags.configStore;
            if (configStore != null) {
                ClientConfig config;
                if (configStore.config == null) {
                    bvkf stream = configStore.configFuture;
                    Object fallback = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver observer = new FirstValueObserver();
                    try {
                        bvlt hook = ErrorReporter6.t;
                        stream.e(observer);
                    } catch (NullPointerException ex) {
                        throw ex;
                    } catch (Throwable ex) {
                        Exceptions.throwIfFatal(ex);
                        ErrorReporter6.onError(ex);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(ex);
                        throw npe;
                    }
                    Object value = observer.blockingGet();
                    config = (ClientConfig) (value != null ? value : fallback);
                } else {
                    config = configStore.config;
                }
                FlagCollection flagCollection = config.experimentFlags;
                if (flagCollection == null) {
                    flagCollection = FlagCollection.DEFAULT;
                }
                ExperimentFlag flagValue = (ExperimentFlag) flagCollection.values.get(45832978L);
                if (flagValue == null) {
                    flagValue = null;
                }
                if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                    threadSafeFlag = true;
                } else {
                    threadSafeFlag = false;
                }
            } else {
                threadSafeFlag = false;
            }
        }
        this.threadSafe = threadSafeFlag;
        if (elementsOnlyFlags.generation + 164 >= 0) {
            boolean prefetched = snapshot.enabled;
        }
        boolean parentMapSnapshot = snapshot.enabled;
        RequestConfigAccessor parentMapProvider = elementsOnlyFlags.configProvider;
        if (parentMapProvider != null) {
            FlagCollection flagCollection = parentMapProvider.getConfig().experimentFlags;
            if (flagCollection == null) {
                flagCollection = FlagCollection.DEFAULT;
            }
            ExperimentFlag flagValue = (ExperimentFlag) flagCollection.values.get(45825748L);
            if (flagValue == null) {
                flagValue = null;
            }
            // parentMapFlag starts true, so only a present provider whose entry holds a true
            // boolean keeps it. A missing provider, a missing entry, a non-boolean case or a false
            // value clears it.
            if (flagValue == null || flagValue.valueCase != 1 || !(Boolean) flagValue.value) {
                parentMapFlag = false;
            }
        } else {
            parentMapFlag = false;
        }
        parentMapEnabled = parentMapFlag;
        // An explicit defaultNode wins. Otherwise one is built from the root command only if bit 8
        // of its flags is set and it has at least one node. For example, flags 0x8 with two nodes
        // gives a NodeEntry over those nodes, while flags 0x8 with an empty list gives null.
        if (defaultNode != null) {
            this.defaultNode = defaultNode;
        } else if (rootNode != null && (rootNode.flags & 8) != 0 && rootNode.nodes.size() > 0) {
            this.defaultNode = new NodeEntry(rootNode.nodes, null);
        } else {
            this.defaultNode = null;
        }
    }

    /** Reads the parent element id from the node's logging directives, or -1 if there is none. */
    public static int getParentNodeId(ScrollConfigProto node) {
        // Absent scroll properties are replaced by the default message, so a node without them is
        // read like an empty message rather than failing on null.
        ScrollProto scrollProps = node.scrollProps;
        if (scrollProps == null) {
            scrollProps = ScrollProto.DEFAULT;
        }
        // checkIsLite and the containing-type comparison make sure the extension belongs to this
        // message type, and a mismatch throws IllegalArgumentException. The same guarded lookup is
        // repeated wherever this class reads NodeLoggingProps.
        GeneratedExtension extension = GeneratedMessageLite.checkIsLite(NodeLoggingProps.EXTENSION);
        if (extension.getContainingTypeDefaultInstance() != scrollProps.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        FieldSet extensions = scrollProps.extensions;
        ExtensionDescriptor descriptor = extension.descriptor;
        ExtensionFieldMap fields = extensions.fields;
        // The extension field map is made immutable before the search, unless it is already
        // immutable or lazy.
        if (!fields.immutable && !fields.lazy) {
            fields.makeImmutable();
        }
        // A negative index means the extension is unset. The value then stays null, and the
        // extension's default value is used below.
        int index = fields.findIndex(descriptor);
        AdStateProto adState = null;
        Object value;
        if (index >= 0) {
            value = ((FieldEntry) fields.entries[index]).value;
        } else {
            value = null;
        }
        // A lazily stored extension is resolved through its value field, falling back to its raw
        // value when that read throws.
        if (value instanceof LazyField) {
            LazyField lazyValue = (LazyField) value;
            value = lazyValue;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                value = lazyValue.value;
            } catch (InvalidProtocolBufferException ex) {
                byte ownerState = lazyValue.owner.state;
                value = lazyValue.rawValue;
            }
        }
        // fromFieldSetType converts the stored field into NodeLoggingProps. When nothing is
        // stored, the extension's default value is used.
        NodeLoggingProps loggingProps = (NodeLoggingProps) (value == null ? extension.defaultValue : extension.fromFieldSetType(value));
        if (loggingProps != null) {
            // ProtoIo turns the logging properties into a ByteString, which is reparsed as
            // AdStateProto with an empty extension registry. A null ByteString or a parse failure
            // leaves adState null, and the method returns -1.
            ByteString proto = ProtoIo.readDirectableFromProto(loggingProps);
            if (proto != null) {
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
                    adState = (AdStateProto) AdStateProto.DEFAULT.getParserForType().parseFrom(proto, generatedRegistry);
                } catch (InvalidProtocolBufferException ex) {
                }
            }
        }
        // Both presence bits must be set. For example, adState.flags 0x8 with details.bits 0x1 and
        // id 42 returns 42, while details.bits 0x2 alone returns -1.
        if (adState != null && (adState.flags & 8) != 0) {
            ProtoDetails details = adState.details;
            if (((details == null ? ProtoDetails.DEFAULT : details).bits & 1) != 0) {
                ProtoDetails details2 = adState.details;
                return (details2 == null ? ProtoDetails.DEFAULT : details2).id;
            }
        }
        return -1;
    }

    /**
     * Returns the cached element for the node id, or builds, caches and returns a new one. It
     * returns null when the logging data lacks bit 2. Callers must hold the write guard or this
     * instance's monitor, as getNode does, because the check and the insert into nodesById are
     * separate steps.
     */
    private final LoggedElement createNodeIfAbsent(ScrollConfigProto node) {
        // Runs while getNode holds the write lock. ReentrantReadWriteLock lets the holder of the
        // write lock also take the read lock, and the synchronized path re-enters the same
        // monitor, so this nested lookup does not block.
        LoggedElement element = getNodeById(node.nodeId);
        if (element == null) {
            ScrollProto scrollProps = node.scrollProps;
            if (scrollProps == null) {
                scrollProps = ScrollProto.DEFAULT;
            }
            GeneratedExtension extension = GeneratedMessageLite.checkIsLite(NodeLoggingProps.EXTENSION);
            if (extension.getContainingTypeDefaultInstance() != scrollProps.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            FieldSet extensions = scrollProps.extensions;
            ExtensionDescriptor descriptor = extension.descriptor;
            ExtensionFieldMap fields = extensions.fields;
            if (!fields.immutable && !fields.lazy) {
                fields.makeImmutable();
            }
            int index = fields.findIndex(descriptor);
            Object value;
            if (index >= 0) {
                value = ((FieldEntry) fields.entries[index]).value;
            } else {
                value = null;
            }
            if (value instanceof LazyField) {
                LazyField lazyValue = (LazyField) value;
                value = lazyValue;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    value = lazyValue.value;
                } catch (InvalidProtocolBufferException ex) {
                    byte ownerState = lazyValue.owner.state;
                    value = lazyValue.rawValue;
                }
            }
            // loggingData keeps the properties message itself. The lookup below repeats the same
            // read to produce the ByteString that is reparsed as AdStateProto.
            NodeLoggingProps loggingData = (NodeLoggingProps) (value == null ? extension.defaultValue : extension.fromFieldSetType(value));
            ScrollProto scrollProps2 = node.scrollProps;
            if (scrollProps2 == null) {
                scrollProps2 = ScrollProto.DEFAULT;
            }
            GeneratedExtension extension2 = GeneratedMessageLite.checkIsLite(NodeLoggingProps.EXTENSION);
            if (extension2.getContainingTypeDefaultInstance() != scrollProps2.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            FieldSet extensions2 = scrollProps2.extensions;
            ExtensionDescriptor descriptor2 = extension2.descriptor;
            ExtensionFieldMap fields2 = extensions2.fields;
            if (!fields2.immutable && !fields2.lazy) {
                fields2.makeImmutable();
            }
            int index2 = fields2.findIndex(descriptor2);
            Object value2;
            if (index2 >= 0) {
                value2 = ((FieldEntry) fields2.entries[index2]).value;
            } else {
                value2 = null;
            }
            if (value2 instanceof LazyField) {
                LazyField lazyValue = (LazyField) value2;
                value2 = lazyValue;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    value2 = lazyValue.value;
                } catch (InvalidProtocolBufferException ex) {
                    byte ownerState = lazyValue.owner.state;
                    value2 = lazyValue.rawValue;
                }
            }
            NodeLoggingProps loggingProps = (NodeLoggingProps) (value2 == null ? extension2.defaultValue : extension2.fromFieldSetType(value2));
            AdStateProto adState;
            if (loggingProps != null) {
                ByteString proto = ProtoIo.readDirectableFromProto(loggingProps);
                if (proto != null) {
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
                        adState = (AdStateProto) AdStateProto.DEFAULT.getParserForType().parseFrom(proto, generatedRegistry);
                    } catch (InvalidProtocolBufferException ex) {
                        adState = null;
                    }
                } else {
                    adState = null;
                }
            } else {
                adState = null;
            }
            int elementType;
            // elementType defaults to the node id. It is taken from loggingData's payload details
            // only when the reparsed AdStateProto has flag bit 8 and the extension payload's
            // details have bit 2. For example, node id 12 with details bits 0x2 and elementType
            // 500 gives 500, and with bits 0x1 it gives 12.
            if (adState != null && (adState.flags & 8) != 0) {
                ScrollProto scrollProps3 = node.scrollProps;
                if (scrollProps3 == null) {
                    scrollProps3 = ScrollProto.DEFAULT;
                }
                GeneratedExtension extension3 = GeneratedMessageLite.checkIsLite(NodeLoggingProps.EXTENSION);
                if (extension3.getContainingTypeDefaultInstance() != scrollProps3.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                FieldSet extensions3 = scrollProps3.extensions;
                ExtensionDescriptor descriptor3 = extension3.descriptor;
                ExtensionFieldMap fields3 = extensions3.fields;
                if (!fields3.immutable && !fields3.lazy) {
                    fields3.makeImmutable();
                }
                int index3 = fields3.findIndex(descriptor3);
                Object value3;
                if (index3 >= 0) {
                    value3 = ((FieldEntry) fields3.entries[index3]).value;
                } else {
                    value3 = null;
                }
                if (value3 instanceof LazyField) {
                    LazyField lazyValue = (LazyField) value3;
                    value3 = lazyValue;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        value3 = lazyValue.value;
                    } catch (InvalidProtocolBufferException ex) {
                        byte ownerState = lazyValue.owner.state;
                        value3 = lazyValue.rawValue;
                    }
                }
                AdStateProto payload = ((NodeLoggingProps) (value3 == null ? extension3.defaultValue : extension3.fromFieldSetType(value3))).payload;
                ProtoDetails details = (payload == null ? AdStateProto.DEFAULT : payload).details;
                if (((details == null ? ProtoDetails.DEFAULT : details).bits & 2) != 0) {
                    AdStateProto dataPayload = loggingData.payload;
                    ProtoDetails dataDetails = (dataPayload == null ? AdStateProto.DEFAULT : dataPayload).details;
                    elementType = (dataDetails == null ? ProtoDetails.DEFAULT : dataDetails).elementType;
                } else {
                    elementType = node.nodeId;
                }
            } else {
                elementType = node.nodeId;
            }
            ValueStore valueStore = this.flags;
            int flagBase = StartupConstants.VALUE;
            // This result is passed unchanged into NodeEntry.create as its third argument.
            boolean flagEnabled = valueStore.isFlagEnabled(1073828948);
            // Bit 2 of the logging data is required for an element. Without it nothing is created
            // or cached, so a later call for the same id repeats all of the parsing above.
            if ((loggingData.bits & 2) != 0) {
                AdStateProto payload = loggingData.payload;
                element = NodeEntry.create(payload == null ? AdStateProto.DEFAULT : payload, elementType, flagEnabled);
            } else {
                element = null;
            }
            if (element != null) {
                this.nodesById.put(node.nodeId, element);
            } else {
                element = null;
            }
        }
        return element;
    }

    /**
     * Returns a guard whose close releases the read lock when threadSafe is true. Otherwise no
     * lock is taken and an EmptyCloseable is returned. Every caller closes the guard once,
     * including when the guarded code throws.
     */
    private final NoThrowCloseable acquireReadGuard() {
        NoThrowCloseable guard;
        if (threadSafe) {
            Lock readLock = this.lockR;
            readLock.lock();
            guard = readLock::unlock;
        } else {
            guard = new EmptyCloseable();
        }
        return guard;
    }

    /**
     * Write-side counterpart of acquireReadGuard. The lock is taken before the guard is returned,
     * so the caller must reach close on every path; otherwise the write lock stays held and every
     * later reader blocks.
     */
    private final NoThrowCloseable acquireWriteGuard() {
        NoThrowCloseable guard;
        if (threadSafe) {
            Lock writeLock = this.lockW;
            writeLock.lock();
            guard = writeLock::unlock;
        } else {
            guard = new NoopWriteCloseable();
        }
        return guard;
    }

    /**
     * Records, for a node that failed validation, the nearest ancestor id that has a registered
     * element, by following parent ids through closestParents. Nothing is written when the chain
     * returns to the node itself or ends at an id without an element. The method runs under the
     * write guard.
     */
    private final void updateParentMap(ScrollConfigProto node) {
        NoThrowCloseable guard = acquireWriteGuard();
        // Early exits break out of this labeled block, so the normal path always reaches the
        // single guard.close below.
        done: {
            try {
                // When skipParentMap is false, the chain is followed until it ends or returns to
                // the node itself. The cycle-checking walk below runs only when skipParentMap is
                // true.
                if (!skipParentMap) {
                    // Example: node 7 has parent 5, the map holds 5→3, and 3 is registered. 5 maps
                    // to 3, 3 has no entry, so 7→3 is stored. If the map held 5→7 instead, the
                    // walk would return to node 7 and store nothing.
                    int parentId = node.parentNodeId;
                    while (true) {
                        SparseIntArray parents = this.closestParents;
                        int closest = parents.get(parentId, -1);
                        if (closest != -1) {
                            if (closest == node.nodeId) {
                                break done;
                            }
                            parentId = closest;
                            continue;
                        }
                        // The end of the walk is stored only if it is another node and has an
                        // element; nodesById is read directly because the write guard is already
                        // held. An unregistered end leaves the node without an entry, and
                        // onNodesAdded then treats that node as having no closest parent.
                        if (parentId != node.nodeId && nodesById.get(parentId) != null) {
                            parents.put(node.nodeId, parentId);
                        }
                        break done;
                    }
                }
                // A node listed as its own parent is skipped and gets no entry.
                int parentId = node.parentNodeId;
                if (parentId != node.nodeId) {
                    // A second pointer advances every other step so that cycles in the map are detected.
                    int toggle = 0;
                    int slowId = parentId;
                    while (true) {
                        SparseIntArray parents = this.closestParents;
                        int closest = parents.get(parentId, -1);
                        if (closest != -1) {
                            // The walk stops when it returns to the node or meets the slow
                            // pointer. Example: the map holds 5→3 and 3→5, and node 7 has parent
                            // 5. Step one moves to 3 with the slow pointer still on 5. Step two
                            // finds 5, which equals the slow pointer, so the cycle is logged and
                            // nothing is stored.
                            if (closest != node.nodeId && closest != slowId) {
                                if (toggle != 0) {
                                    slowId = parents.get(slowId, -1);
                                }
                                toggle ^= 1;
                                parentId = closest;
                                continue;
                            }
                            ((basz) ((basz) PrimesLoggerHolder.singletonLogger.e())
                                    .withInjectedLogSite("com/google/android/libraries/youtube/rendering/elements/logging/YoutubeElementsInteractionLogger",
                                    "updateClosestParentMapWithCycleDetection", 697,
                                    "YoutubeElementsInteractionLogger.java"))
                                    .log("Detected cycle in closest parent map for node id: %s", node.nodeId);
                            break;
                        }
                        if (parentId != node.nodeId && nodesById.get(parentId) != null) {
                            parents.put(node.nodeId, parentId);
                        }
                        break;
                    }
                }
            } catch (Throwable ex) {
                // On any exception the guard is still closed, and a failure from close is attached
                // as suppressed before the original exception is rethrown.
                try {
                    guard.close();
                } catch (Throwable closeEx) {
                    ex.addSuppressed(closeEx);
                }
                throw ex;
            }
        }
        // Reached by every normal exit, including the breaks out of the labeled block.
        guard.close();
    }

    /**
     * For each valid node not yet registered, creates its element. When the reparsed AdStateProto
     * has flag bit 8, it may also log the node's parent relation, and it links the node to its
     * parent, its closest registered ancestor or the default root. Validation runs for every node
     * so that invalid nodes get parent-map entries before their children appear later in the list.
     * Nodes that already have an element are skipped, so repeated calls do not relink them.
     */
    @Override
    public final void onNodesAdded(NodeList nodes) {
        int size = nodes.size();
        for (int i = 0; i < size; i++) {
            ScrollConfigProto node = (ScrollConfigProto) nodes.get(i);
            if (isValidLoggingNode(node, false) && getNodeById(node.nodeId) == null) {
                // getNode can still return null when the logging data lacks bit 2. Such nodes are
                // parsed below but are neither logged nor linked.
                LoggedElement loadedNode = getNode(node);
                ScrollProto scrollProps = node.scrollProps;
                if (scrollProps == null) {
                    scrollProps = ScrollProto.DEFAULT;
                }
                GeneratedExtension extension = GeneratedMessageLite.checkIsLite(NodeLoggingProps.EXTENSION);
                if (extension.getContainingTypeDefaultInstance() != scrollProps.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                FieldSet extensions = scrollProps.extensions;
                ExtensionDescriptor descriptor = extension.descriptor;
                ExtensionFieldMap fields = extensions.fields;
                if (!fields.immutable && !fields.lazy) {
                    fields.makeImmutable();
                }
                int index = fields.findIndex(descriptor);
                Object value;
                if (index >= 0) {
                    value = ((FieldEntry) fields.entries[index]).value;
                } else {
                    value = null;
                }
                if (value instanceof LazyField) {
                    LazyField lazyValue = (LazyField) value;
                    value = lazyValue;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        value = lazyValue.value;
                    } catch (InvalidProtocolBufferException ex) {
                        byte ownerState = lazyValue.owner.state;
                        value = lazyValue.rawValue;
                    }
                }
                NodeLoggingProps loggingData = (NodeLoggingProps) (value == null ? extension.defaultValue : extension.fromFieldSetType(value));
                AdStateProto adState;
                if (loggingData != null) {
                    ByteString proto = ProtoIo.readDirectableFromProto(loggingData);
                    if (proto != null) {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
                            adState = (AdStateProto) AdStateProto.DEFAULT.getParserForType().parseFrom(proto, generatedRegistry);
                        } catch (InvalidProtocolBufferException ex) {
                            adState = null;
                        }
                    } else {
                        adState = null;
                    }
                } else {
                    adState = null;
                }
                // Only nodes whose reparsed state has flag bit 8 are logged or linked. Others keep
                // their cached element and get no parent.
                if (adState != null && (adState.flags & 8) != 0 && loadedNode != null) {
                    ScrollProto scrollProps2 = node.scrollProps;
                    if (scrollProps2 == null) {
                        scrollProps2 = ScrollProto.DEFAULT;
                    }
                    // Bit 1 of the scroll properties enables the extra logNode call. That call
                    // also needs a parent id from getParentNodeId other than -1.
                    if ((scrollProps2.flags & 1) != 0) {
                        int parentId = getParentNodeId(node);
                        if (parentId != -1) {
                            ScrollProto scrollProps3 = node.scrollProps;
                            if (scrollProps3 == null) {
                                scrollProps3 = ScrollProto.DEFAULT;
                            }
                            GeneratedExtension extension2 = GeneratedMessageLite.checkIsLite(NodeLoggingProps.EXTENSION);
                            if (extension2.getContainingTypeDefaultInstance() != scrollProps3.getDefaultInstanceForType()) {
                                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                            }
                            FieldSet extensions2 = scrollProps3.extensions;
                            ExtensionDescriptor descriptor2 = extension2.descriptor;
                            ExtensionFieldMap fields2 = extensions2.fields;
                            if (!fields2.immutable && !fields2.lazy) {
                                fields2.makeImmutable();
                            }
                            int index2 = fields2.findIndex(descriptor2);
                            Object value2;
                            if (index2 >= 0) {
                                value2 = ((FieldEntry) fields2.entries[index2]).value;
                            } else {
                                value2 = null;
                            }
                            if (value2 instanceof LazyField) {
                                LazyField lazyValue = (LazyField) value2;
                                value2 = lazyValue;
                                try {
                                    if (false) {
                                        throw (InvalidProtocolBufferException) null;
                                    }
                                    value2 = lazyValue.value;
                                } catch (InvalidProtocolBufferException ex) {
                                    byte ownerState = lazyValue.owner.state;
                                    value2 = lazyValue.rawValue;
                                }
                            }
                            AdStateProto payload = ((NodeLoggingProps) (value2 == null ? extension2.defaultValue : extension2.fromFieldSetType(value2))).payload;
                            if (payload == null) {
                                payload = AdStateProto.DEFAULT;
                            }
                            ProtoDetails protoDetails = payload.details;
                            if (protoDetails == null) {
                                protoDetails = ProtoDetails.DEFAULT;
                            }
                            int elementType;
                            // elementType is chosen as in createNodeIfAbsent: details bit 2 takes
                            // the payload's elementType, and otherwise the node id is used.
                            if ((protoDetails.bits & 2) != 0) {
                                ScrollProto scrollProps4 = node.scrollProps;
                                if (scrollProps4 == null) {
                                    scrollProps4 = ScrollProto.DEFAULT;
                                }
                                GeneratedExtension extension3 = GeneratedMessageLite.checkIsLite(NodeLoggingProps.EXTENSION);
                                if (extension3.getContainingTypeDefaultInstance() != scrollProps4.getDefaultInstanceForType()) {
                                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                }
                                FieldSet extensions3 = scrollProps4.extensions;
                                ExtensionDescriptor descriptor3 = extension3.descriptor;
                                ExtensionFieldMap fields3 = extensions3.fields;
                                if (!fields3.immutable && !fields3.lazy) {
                                    fields3.makeImmutable();
                                }
                                int index3 = fields3.findIndex(descriptor3);
                                Object value3;
                                if (index3 >= 0) {
                                    value3 = ((FieldEntry) fields3.entries[index3]).value;
                                } else {
                                    value3 = null;
                                }
                                if (value3 instanceof LazyField) {
                                    LazyField lazyValue = (LazyField) value3;
                                    value3 = lazyValue;
                                    try {
                                        if (false) {
                                            throw (InvalidProtocolBufferException) null;
                                        }
                                        value3 = lazyValue.value;
                                    } catch (InvalidProtocolBufferException ex) {
                                        byte ownerState = lazyValue.owner.state;
                                        value3 = lazyValue.rawValue;
                                    }
                                }
                                AdStateProto payload2 = ((NodeLoggingProps) (value3 == null ? extension3.defaultValue : extension3.fromFieldSetType(value3))).payload;
                                if (payload2 == null) {
                                    payload2 = AdStateProto.DEFAULT;
                                }
                                ProtoDetails protoDetails2 = payload2.details;
                                if (protoDetails2 == null) {
                                    protoDetails2 = ProtoDetails.DEFAULT;
                                }
                                elementType = protoDetails2.elementType;
                            } else {
                                elementType = node.nodeId;
                            }
                            InteractionLogger interactionLogger = this.delegate;
                            ScrollProto nodeProps = node.scrollProps;
                            if (nodeProps == null) {
                                nodeProps = ScrollProto.DEFAULT;
                            }
                            // The parent id from the logging directives is converted by
                            // ElementTypes.fromType and passed along with the node's elementId and
                            // the chosen element type.
                            interactionLogger.logNode(nodeProps.elementId, ElementTypes.fromType(parentId), elementType);
                        }
                    }
                    // Linking prefers the direct parent's element, then the closest registered
                    // ancestor from the parent map, then the default root.
                    LoggedElement parent = getNodeById(node.parentNodeId);
                    if (parent != null) {
                        this.delegate.link(loadedNode, parent);
                    } else {
                        // Only the map lookup and the element fetch happen under the read guard.
                        // The guard is closed before the delegate is called, so the delegate runs
                        // with the lock released.
                        NoThrowCloseable guard = acquireReadGuard();
                        int closest;
                        LoggedElement closestParent;
                        try {
                            closest = this.closestParents.get(node.parentNodeId, -1);
                            if (closest != -1) {
                                closestParent = (LoggedElement) this.nodesById.get(closest);
                            } else {
                                closestParent = null;
                            }
                        } catch (Throwable ex) {
                            try {
                                guard.close();
                            } catch (Throwable closeEx) {
                                ex.addSuppressed(closeEx);
                            }
                            throw ex;
                        }
                        guard.close();
                        // Example: parent 5 is invalid and the map holds 5→3. If 3 has an element,
                        // the node is linked to it. If not, an instance without threadSafe links
                        // to null, while a threadSafe one falls through to the default root.
                        if (closest != -1) {
                            if (closestParent != null) {
                                this.delegate.link(loadedNode, closestParent);
                                continue;
                            }
                            if (!threadSafe) {
                                this.delegate.link(loadedNode, null);
                                continue;
                            }
                        }
                        // Fallback when no parent is found: link to defaultNode, or make this node
                        // the default through setDefault. Then log an interaction that marks the
                        // node visible.
                        LoggedElement parentNode = this.defaultNode;
                        InteractionLogger interactionLogger = this.delegate;
                        if (parentNode != null) {
                            interactionLogger.link(loadedNode, parentNode);
                        } else {
                            interactionLogger.setDefault(loadedNode);
                        }
                        // The interaction carries only a NodeInfo with visible set to true. The
                        // bits |= 1 marks visible as present, and bits |= 8 marks nodeInfo as
                        // present on the interaction.
                        InteractionBuilder interaction = (InteractionBuilder) Interaction.DEFAULT.createBuilder();
                        NodeBuilder nodeInfo = (NodeBuilder) NodeInfo.DEFAULT.createBuilder();
                        nodeInfo.copyOnWrite();
                        NodeInfo nodeInfoInstance = (NodeInfo) nodeInfo.instance;
                        nodeInfoInstance.bits |= 1;
                        nodeInfoInstance.visible = true;
                        interaction.copyOnWrite();
                        Interaction interactionInstance = (Interaction) interaction.instance;
                        NodeInfo nodeInfoBuild = (NodeInfo) nodeInfo.build();
                        nodeInfoBuild.getClass();
                        interactionInstance.nodeInfo = nodeInfoBuild;
                        interactionInstance.bits |= 8;
                        Interaction updateInteraction = (Interaction) interaction.build();
                        this.delegate.logInteraction(loadedNode, updateInteraction);
                    }
                }
            }
        }
    }

    /**
     * Logs an indexed event for an impression of a valid node when its payload's logging flags
     * allow it. Event type 4 leads to the 0x400 check; every other value is treated as 3 and leads
     * to the 0x40 check.
     */
    @Override
    public final void onNodeImpression(ScrollConfigProto impressionNode, int nodeEventType) {
        if (nodeEventType != 4) {
            nodeEventType = 3;
        }
        // Uses interactionLoggingEnabled as logIgnore, so when it is true, invalid nodes are not
        // added to the parent map here. getNode creates the element if it is missing.
        if (isValidLoggingNode(impressionNode, this.interactionLoggingEnabled)) {
            LoggedElement node = getNode(impressionNode);
            ScrollProto scrollProps = impressionNode.scrollProps;
            if (scrollProps == null) {
                scrollProps = ScrollProto.DEFAULT;
            }
            GeneratedExtension extension = GeneratedMessageLite.checkIsLite(NodeLoggingProps.EXTENSION);
            if (extension.getContainingTypeDefaultInstance() != scrollProps.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            FieldSet extensions = scrollProps.extensions;
            ExtensionDescriptor descriptor = extension.descriptor;
            ExtensionFieldMap fields = extensions.fields;
            if (!fields.immutable && !fields.lazy) {
                fields.makeImmutable();
            }
            int index = fields.findIndex(descriptor);
            Object value;
            if (index >= 0) {
                value = ((FieldEntry) fields.entries[index]).value;
            } else {
                value = null;
            }
            if (value instanceof LazyField) {
                LazyField lazyValue = (LazyField) value;
                value = lazyValue;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    value = lazyValue.value;
                } catch (InvalidProtocolBufferException ex) {
                    byte ownerState = lazyValue.owner.state;
                    value = lazyValue.rawValue;
                }
            }
            NodeLoggingProps loggingData = (NodeLoggingProps) (value == null ? extension.defaultValue : extension.fromFieldSetType(value));
            ScrollProto scrollProps2 = impressionNode.scrollProps;
            if (scrollProps2 == null) {
                scrollProps2 = ScrollProto.DEFAULT;
            }
            GeneratedExtension extension2 = GeneratedMessageLite.checkIsLite(NodeLoggingProps.EXTENSION);
            if (extension2.getContainingTypeDefaultInstance() != scrollProps2.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            FieldSet extensions2 = scrollProps2.extensions;
            ExtensionDescriptor descriptor2 = extension2.descriptor;
            ExtensionFieldMap fields2 = extensions2.fields;
            if (!fields2.immutable && !fields2.lazy) {
                fields2.makeImmutable();
            }
            int index2 = fields2.findIndex(descriptor2);
            Object value2;
            if (index2 >= 0) {
                value2 = ((FieldEntry) fields2.entries[index2]).value;
            } else {
                value2 = null;
            }
            if (value2 instanceof LazyField) {
                LazyField lazyValue = (LazyField) value2;
                value2 = lazyValue;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    value2 = lazyValue.value;
                } catch (InvalidProtocolBufferException ex) {
                    byte ownerState = lazyValue.owner.state;
                    value2 = lazyValue.rawValue;
                }
            }
            AdStateProto payload = ((NodeLoggingProps) (value2 == null ? extension2.defaultValue : extension2.fromFieldSetType(value2))).payload;
            // A missing payload or missing logging flags resolves to the default messages, whose
            // bits then decide whether anything is logged.
            LoggingFlags loggingFlags = (payload == null ? AdStateProto.DEFAULT : payload).loggingFlags;
            if (loggingFlags == null) {
                loggingFlags = LoggingFlags.DEFAULT;
            }
            if (node != null) {
                // After the decrement, 4 becomes 3 and selects the 0x400 bit with event 1025,
                // while the normalised 3 becomes 2 and selects the 0x40 bit with event 65. For
                // example, type 7 becomes 3 and then 2, so flags 0x40 log event 65 and flags 0x400
                // log nothing.
                if (--nodeEventType != 2) {
                    if ((loggingFlags.bits & 0x400L) == 1024L) {
                        this.delegate.logIndexedEvent(1025, node, null);
                    }
                } else if ((loggingFlags.bits & 0x40L) == 64L) {
                    this.delegate.logIndexedEvent(65, node, null);
                }
            }
        }
    }

    /**
     * For each valid node that has an element, event 2 logs a viewport entry with the node's
     * bounds, and any other event value logs an exit. The list is sized through ArrayNodeList, so
     * any other NodeList implementation fails the cast.
     */
    @Override
    public final void onNodesViewportChanged(NodeList nodes, int event, Supplier boundsSupplier) {
        for (int nodeIndex = 0; nodeIndex < ((ArrayNodeList) nodes).size; nodeIndex++) {
            ScrollConfigProto node = (ScrollConfigProto) nodes.get(nodeIndex);
            if (isValidLoggingNode(node, interactionLoggingEnabled)) {
                // The visible NodeInfo interaction is built before the event is checked, but only
                // the entry path sends it.
                InteractionBuilder interaction = (InteractionBuilder) Interaction.DEFAULT.createBuilder();
                NodeBuilder nodeInfo = (NodeBuilder) NodeInfo.DEFAULT.createBuilder();
                nodeInfo.copyOnWrite();
                NodeInfo nodeInfoInstance = (NodeInfo) nodeInfo.instance;
                nodeInfoInstance.bits |= 1;
                nodeInfoInstance.visible = true;
                interaction.copyOnWrite();
                Interaction interactionInstance = (Interaction) interaction.instance;
                NodeInfo nodeInfoBuild = (NodeInfo) nodeInfo.build();
                nodeInfoBuild.getClass();
                interactionInstance.nodeInfo = nodeInfoBuild;
                interactionInstance.bits |= 8;
                LoggedElement element = getNode(node);
                if (element != null) {
                    if (event == 2) {
                        // The bounds supplier is invoked only on the entry path, once for each
                        // qualifying node.
                        Rect bounds = (Rect) boundsSupplier.get();
                        RectBuilder rectInfo = (RectBuilder) RectInfo.DEFAULT.createBuilder();
                        // Example: a Rect with left 10, top 20, right 110 and bottom 70 gives
                        // width 100, height 50, left 10 and top 20, each with its own presence bit
                        // (4, 8, 1 and 2). Bit 0x80 then marks the bounds field on the
                        // interaction.
                        int width = bounds.width();
                        rectInfo.copyOnWrite();
                        RectInfo widthInstance = (RectInfo) rectInfo.instance;
                        widthInstance.bits |= 4;
                        widthInstance.width = width;
                        int height = bounds.height();
                        rectInfo.copyOnWrite();
                        RectInfo heightInstance = (RectInfo) rectInfo.instance;
                        heightInstance.bits |= 8;
                        heightInstance.height = height;
                        int left = bounds.left;
                        rectInfo.copyOnWrite();
                        RectInfo leftInstance = (RectInfo) rectInfo.instance;
                        leftInstance.bits |= 1;
                        leftInstance.left = left;
                        int top = bounds.top;
                        rectInfo.copyOnWrite();
                        RectInfo topInstance = (RectInfo) rectInfo.instance;
                        topInstance.bits |= 2;
                        topInstance.top = top;
                        interaction.copyOnWrite();
                        Interaction interactionWithBounds = (Interaction) interaction.instance;
                        RectInfo rectInfoBuild = (RectInfo) rectInfo.build();
                        rectInfoBuild.getClass();
                        interactionWithBounds.bounds = rectInfoBuild;
                        interactionWithBounds.bits |= 0x80;
                        delegate.logViewportEnter(element, (Interaction) interaction.build());
                    } else {
                        // Exit logging passes no interaction.
                        delegate.logViewportExit(element, null);
                    }
                }
            }
        }
    }

    /**
     * Answers whether a node's payload logging flags contain every bit of the mask for the given
     * event type, but only when rootLoggingEnabled is true; otherwise it returns false. The
     * extension is read without a presence check, so a node without it is judged by the
     * extension's default value.
     */
    @Override
    public final boolean isNodeLoggable(ScrollConfigProto node, int eventType) {
        boolean enabled = this.rootLoggingEnabled;
        boolean loggable = false;
        if (enabled) {
            ScrollProto scrollProps = node.scrollProps;
            if (scrollProps == null) {
                scrollProps = ScrollProto.DEFAULT;
            }
            GeneratedExtension extension = GeneratedMessageLite.checkIsLite(NodeLoggingProps.EXTENSION);
            if (extension.getContainingTypeDefaultInstance() != scrollProps.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            FieldSet extensions = scrollProps.extensions;
            ExtensionDescriptor descriptor = extension.descriptor;
            ExtensionFieldMap fields = extensions.fields;
            if (!fields.immutable && !fields.lazy) {
                fields.makeImmutable();
            }
            int index = fields.findIndex(descriptor);
            Object value;
            if (index >= 0) {
                value = ((FieldEntry) fields.entries[index]).value;
            } else {
                value = null;
            }
            if (value instanceof LazyField) {
                LazyField lazyValue = (LazyField) value;
                value = lazyValue;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    value = lazyValue.value;
                } catch (InvalidProtocolBufferException ex) {
                    byte ownerState = lazyValue.owner.state;
                    value = lazyValue.rawValue;
                }
            }
            AdStateProto payload = ((NodeLoggingProps) (value == null ? extension.defaultValue : extension.fromFieldSetType(value))).payload;
            LoggingFlags loggingFlags = (payload == null ? AdStateProto.DEFAULT : payload).loggingFlags;
            LoggingFlags flagsOrDefault = loggingFlags == null ? LoggingFlags.DEFAULT : loggingFlags;
            // Event type 2 checks bit 2, type 3 checks bit 64, and every other type checks bit
            // 1024. For example, type 3 with flags 0x44 is loggable, while type 1 with the same
            // flags is not.
            int eventIndex = eventType - 1;
            int mask = eventIndex != 1 ? eventIndex != 2 ? 1024 : 64 : 2;
            long bits = flagsOrDefault.bits;
            long longMask = mask;
            if ((bits & longMask) == longMask) {
                loggable = true;
            }
        }
        return loggable;
    }

    /**
     * Returns the node's element, creating and caching it on first use. The existence check and
     * the insert run under one lock: the write lock when threadSafe is true, and the instance
     * monitor otherwise. As a result, concurrent calls for the same id leave at most one cached
     * element.
     */
    public final LoggedElement getNode(ScrollConfigProto node) {
        LoggedElement element;
        if (threadSafe) {
            NoThrowCloseable guard = acquireWriteGuard();
            try {
                element = createNodeIfAbsent(node);
            } catch (Throwable ex) {
                try {
                    guard.close();
                } catch (Throwable closeEx) {
                    ex.addSuppressed(closeEx);
                }
                throw ex;
            }
            guard.close();
        } else {
            synchronized (this) {
                element = createNodeIfAbsent(node);
            }
        }
        return element;
    }

    /**
     * A plain lookup in nodesById under the read lock or the instance monitor. It returns null for
     * ids that were never registered or whose creation yielded no element.
     */
    final LoggedElement getNodeById(int nodeId) {
        LoggedElement element;
        if (threadSafe) {
            NoThrowCloseable guard = acquireReadGuard();
            try {
                element = (LoggedElement) nodesById.get(nodeId);
            } catch (Throwable ex) {
                try {
                    guard.close();
                } catch (Throwable closeEx) {
                    ex.addSuppressed(closeEx);
                }
                throw ex;
            }
            guard.close();
        } else {
            synchronized (this) {
                element = (LoggedElement) nodesById.get(nodeId);
            }
        }
        return element;
    }

    /**
     * A node is valid only when its scroll properties carry the NodeLoggingProps extension with a
     * non-default value that has bit 2 set. With logIgnore false, invalid nodes are also entered
     * into the parent map, which is why onNodesAdded passes false.
     */
    public final boolean isValidLoggingNode(ScrollConfigProto node, boolean logIgnore) {
        ScrollProto scrollProps = node.scrollProps;
        if (scrollProps == null) {
            scrollProps = ScrollProto.DEFAULT;
        }
        GeneratedExtension extensionLite = NodeLoggingProps.EXTENSION;
        GeneratedExtension extension = GeneratedMessageLite.checkIsLite(extensionLite);
        if (extension.getContainingTypeDefaultInstance() != scrollProps.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        // hasField tests presence without reading the value. An extension that is set but equals
        // the default therefore passes here and is rejected by the equality check below.
        boolean hasProperties = scrollProps.extensions.hasField(extension.descriptor);
        boolean valid = false;
        // The error log for a missing extension is written whatever logIgnore is; only the
        // parent-map update depends on it. With logIgnore true, the method falls through and
        // returns false.
        if (!hasProperties) {
            ((basz) ((basz) PrimesLoggerHolder.singletonLogger.e())
                    .withInjectedLogSite("com/google/android/libraries/youtube/rendering/elements/logging/YoutubeElementsInteractionLogger",
                    "isValidYoutubeLoggingNode", 627, "YoutubeElementsInteractionLogger.java"))
                    .log("%sLoggingNode with node id: %s has node id set without YouTubeLoggingProperties",
                    "LITHO_INTERACTIONLOGGINGBUG->", node.nodeId);
            if (!logIgnore) {
                updateParentMap(node);
                return false;
            }
        } else {
            ScrollProto scrollProps2 = node.scrollProps;
            if (scrollProps2 == null) {
                scrollProps2 = ScrollProto.DEFAULT;
            }
            GeneratedExtension extension2 = GeneratedMessageLite.checkIsLite(extensionLite);
            if (extension2.getContainingTypeDefaultInstance() != scrollProps2.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            FieldSet extensions = scrollProps2.extensions;
            ExtensionDescriptor descriptor = extension2.descriptor;
            ExtensionFieldMap fields = extensions.fields;
            if (!fields.immutable && !fields.lazy) {
                fields.makeImmutable();
            }
            int index = fields.findIndex(descriptor);
            Object value;
            if (index >= 0) {
                value = ((FieldEntry) fields.entries[index]).value;
            } else {
                value = null;
            }
            if (value instanceof LazyField) {
                LazyField lazyValue = (LazyField) value;
                value = lazyValue;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    value = lazyValue.value;
                } catch (InvalidProtocolBufferException ex) {
                    byte ownerState = lazyValue.owner.state;
                    value = lazyValue.rawValue;
                }
            }
            NodeLoggingProps props = (NodeLoggingProps) (value == null ? extension2.defaultValue : extension2.fromFieldSetType(value));
            // Example: properties with bits 0x2 plus other content are valid. Properties equal to
            // the default, or with only bit 0x1 set, are invalid.
            if (!props.equals(NodeLoggingProps.DEFAULT) && (props.bits & 2) != 0) {
                valid = true;
            } else if (!logIgnore && this.logMissingProperties) {
                updateParentMap(node);
                ((basz) ((basz) PrimesLoggerHolder.singletonLogger.e())
                        .withInjectedLogSite("com/google/android/libraries/youtube/rendering/elements/logging/YoutubeElementsInteractionLogger",
                        "isValidYoutubeLoggingNode", 642, "YoutubeElementsInteractionLogger.java"))
                        .log("%sLoggingNode with node id: %s has node id set and has empty YouTubeLoggingProperties set without loggingDirectives",
                        "LITHO_INTERACTIONLOGGINGBUG->", node.nodeId);
            }
        }
        return valid;
    }
}
