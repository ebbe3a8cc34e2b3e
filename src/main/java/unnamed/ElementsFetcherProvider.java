/*
 * Turns a native upb config message into a collection data source, and hands out one cached
 * fetcher per extension number. createDataSource encodes the message's data-source config and
 * parses it as a DataSourceConfig. It takes a delegate from the BlockDataSourceConfig extension
 * when that is set, or otherwise from the JNI ElementsDataSourceDelegateFactory. It then wraps up
 * to four optional sub-messages as value sources for CollectionDataSourceImpl; each logged failure
 * yields null. getFetcher builds its factory table lazily from injected descriptor sources and
 * publishes both maps by whole replacement, so readers that skip the lock never see a half-built
 * map.
 */
package unnamed;

import com.google.android.libraries.blocks.Container;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.elements.interfaces.BlockDataSourceDelegateFactory;
import com.google.android.libraries.elements.interfaces.BlockRegistryProvider;
import com.google.android.libraries.elements.interfaces.ByteStore;
import com.google.android.libraries.elements.interfaces.DataSourceDelegate;
import com.google.android.libraries.elements.interfaces.ElementsDataSourceDelegateFactory;
import com.google.android.libraries.elements.interfaces.Fetcher;
import com.google.android.libraries.elements.interfaces.FetcherFactory;
import com.google.android.libraries.elements.interfaces.FetcherProvider;
import com.google.android.libraries.jni.UnsafeMemory;
import com.google.protobuf.ExtensionRegistryLite;
import com.youtube.android.libraries.elements.StatusOr;

import io.grpc.Status;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.inject.Provider;

import libcore.io.Memory;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;

public final class ElementsFetcherProvider extends FetcherProvider implements DataSourceFactory {
    /**
     * Maps extension number to FetcherFactory. It stays empty until the first getFetcher call that
     * finds descriptor sources, and is then replaced by a filled map.
     */
    private volatile Map factories;

    /**
     * Maps extension number to the created Fetcher. It is never changed in place, only swapped
     * under the lock for a larger copy; that is what lets getFetcher read it without locking.
     */
    private volatile Map fetchers;

    /**
     * Public because each ExtensionFetcherFactory logs its parse failures through it.
     */
    public final ErrorLogger7 logger;
    private final DataStore dataStore;
    public final BlockRegistry registry;
    /**
     * On each JNI fallback this is read as a ValueSourceImpl whose value is a Provider of the
     * ByteStore.
     */
    private final ValueSource byteStoreProvider;
    /**
     * Holds DataHolder2 entries; the source of each one supplies the Container handed to the block
     * delegate factory.
     */
    private final Set extensions;
    /**
     * Used when parsing DataSourceConfig, so the BlockDataSourceConfig extension comes back as a
     * field rather than as unknown bytes.
     */
    private final ExtensionRegistryLite extensionRegistry;
    /**
     * Read as an OptionalHolder2 whose value is a Set of DescriptorSource, possibly null.
     */
    private final Provider factoriesProvider;

    public ElementsFetcherProvider(final ErrorLogger7 logger, final DataStore dataStore, final BlockRegistry registry, final ValueSource byteStoreProvider, final Set extensions, final ExtensionRegistryLite extensionRegistry, final Provider factoriesProvider) {
        super();
        this.factories = new HashMap();
        this.fetchers = new HashMap();
        this.logger = logger;
        this.dataStore = dataStore;
        this.registry = registry;
        this.byteStoreProvider = byteStoreProvider;
        this.extensions = extensions;
        this.extensionRegistry = extensionRegistry;
        this.factoriesProvider = factoriesProvider;
    }

    @Override
    public final CollectionDataSource createDataSource(final MultiChildMessage multiChildMessage, final ConversionContext conversionContext, final String s) {
        // Stays null on every failure path; only a resolved delegate leads to a non-null result.
        CollectionDataSource collectionDataSource = null;
        // The collection key s is required; it is later passed to the JNI delegate factory.
        if (s == null) {
            this.logger.logError(LogType.LOG_TYPE_CONFIGURATION_ERROR, conversionContext, "Unique collection key is required");
            return null;
        }
        // Goes on only if the config sub-message is already wrapped in firstChild, or if its
        // presence bit 0x1 is set in the byte at address + 8.
        if (!(multiChildMessage.firstChild != null || (Memory.peekByte(multiChildMessage.address + 8L) & 0x1) != 0x0)) {
            this.logger.logError(LogType.LOG_TYPE_INTERNAL_ERROR, conversionContext, "Failed to write data source config to byte arra.");
            return collectionDataSource;
        }
        byte[] array;
        try {
            DataSourceConfigWrapper configWrapper;
            if (multiChildMessage.firstChild == null) {
                // Wrap the native sub-message when its presence bit is set.
                if ((Memory.peekByte(multiChildMessage.address + 8L) & 0x1) != 0x0) {
                    final UpbMiniTable configTable = DataSourceConfigTable.miniTable;
                    // The pointer slot is at offset 16 under MultiChildMessage.debug and at 12
                    // otherwise. It is read as a long when UnsafeMemory.c is set and as an int
                    // otherwise, and the later children use the same scheme.
                    final long offset = multiChildMessage.address + (MultiChildMessage.debug ? 16 : 12);
                    final long pointer = UnsafeMemory.c ? Memory.peekLong(offset, false) : Memory.peekInt(offset, false);
                    configWrapper = new DataSourceConfigWrapper(new UpbMessage(pointer, configTable, multiChildMessage.arenaHolder.arena));
                    // Cached on the message, so later calls reuse this wrapper instead of reading
                    // native memory again.
                    multiChildMessage.firstChild = configWrapper;
                }
                else {
                    configWrapper = null;
                }
            }
            else {
                configWrapper = multiChildMessage.firstChild;
            }
            final UpbMessage configMessage = configWrapper.message;
            // Encoding may throw UnsupportedOperationException or IllegalStateException; either
            // one is logged and ends the call with null.
            array = configMessage.jniEncode(configMessage.a, configMessage.b.b);
        }
        catch (UnsupportedOperationException | IllegalStateException ex) {
            this.logger.logError(LogType.LOG_TYPE_INTERNAL_ERROR, conversionContext, "Failed to write data source config to byte array.");
            return collectionDataSource;
        }
        // One DelegateConfig is shared by whichever factory builds the delegate and by the
        // resulting CollectionDataSourceImpl.
        final DelegateConfig delegateConfig = new DelegateConfig();
        DataSourceDelegate value;
        // break resolved keeps the delegate in value, while break failed drops to the assignment
        // of null below.
        resolved: {
            failed: {
                final DataSourceConfig dataSourceConfig;
                try {
                    final ExtensionRegistryLite extensionRegistry = this.extensionRegistry;
                    // An InvalidProtocolBufferException here is logged as an internal error and
                    // ends the call with null.
                    dataSourceConfig = DataSourceConfig.PARSER.getParserForType().parseFrom(array, extensionRegistry);
                }
                catch (InvalidProtocolBufferException ex4) {
                    this.logger.logError(LogType.LOG_TYPE_INTERNAL_ERROR, conversionContext, "Error parsing DataSourceConfig bytes.");
                    break failed;
                }
                // The extension test does not depend on the holder, so the first holder decides.
                // If the extension is set, the call resolves, fails or throws there; if not, every
                // pass is skipped and the JNI path runs. An empty set also goes straight to the
                // JNI path.
                for (final DataHolder2 dataHolder2 : (Set<DataHolder2>) this.extensions) {
                    final ExtensionDescriptor2 checkIsLite = GeneratedMessageLite.checkIsLite(BlockDataSourceConfig.EXTENSION);
                    // Checks that the extension belongs to DataSourceConfig; a mismatch throws
                    // instead of being logged.
                    if (checkIsLite.containingType != dataSourceConfig.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    if (dataSourceConfig.extensionSet.has(checkIsLite.fieldDescriptor)) {
                        final ExtensionDescriptor2 checkIsLite2 = GeneratedMessageLite.checkIsLite(BlockDataSourceConfig.EXTENSION);
                        if (checkIsLite2.containingType != dataSourceConfig.getDefaultInstanceForType()) {
                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                        }
                        final ExtensionSet extensionSet = dataSourceConfig.extensionSet;
                        final ExtensionDescriptor fieldDescriptor = checkIsLite2.fieldDescriptor;
                        final FieldSet fields = extensionSet.fields;
                        if (!(fields.immutable) && !fields.prepared) {
                            fields.prepare();
                        }
                        final int index = fields.indexOf(fieldDescriptor);
                        Object value3;
                        if (index >= 0) {
                            value3 = fields.entries[index].value;
                        }
                        else {
                            value3 = null;
                        }
                        Object o2;
                        // A lazily held value is unwrapped; if unwrapping fails, its default value
                        // is used instead.
                        if (value3 instanceof LazyField) {
                            o2 = value3;
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                value3 = ((LazyField)value3).value;
                                o2 = value3;
                            }
                            catch (InvalidProtocolBufferException ex3) {
                                final byte flags = ((LazyField)o2).parser.flags;
                                value3 = ((LazyField)o2).defaultValue;
                                o2 = value3;
                            }
                        }
                        else {
                            o2 = value3;
                        }
                        Object parseValue;
                        // An absent value falls back to the extension's default instance.
                        if (o2 == null) {
                            parseValue = checkIsLite2.defaultValue;
                        }
                        else {
                            parseValue = checkIsLite2.parseValue(o2);
                        }
                        final BlockDataSourceConfig blockDataSourceConfig = (BlockDataSourceConfig)parseValue;
                        StatusOr status2;
                        // At least one of bits 0x1 and 0x2 must be set. With neither set, a
                        // FAILED_PRECONDITION status is produced and handled below as a failure.
                        if ((blockDataSourceConfig.bitField & 0x1) == 0x0 && (blockDataSourceConfig.bitField & 0x2) == 0x0) {
                            status2 = StatusOr.fromStatus(Status.FAILED_PRECONDITION.withDescription("BlockDataSourceConfig without CollectionDataBlockWeakRef or CollectionDataBlockKey."));
                        }
                        else {
                            String dataKey;
                            BlockRegistryProvider blockRegistryProvider;
                            // A non-null context is cast to CollectionHost to supply the block key
                            // and registry provider; a null context passes nulls for both.
                            if (conversionContext != null) {
                                dataKey = ((CollectionHost)conversionContext).blockKey;
                                blockRegistryProvider = ((CollectionHost)conversionContext).blockRegistryProvider;
                            }
                            else {
                                dataKey = null;
                                blockRegistryProvider = null;
                            }
                            status2 = BlockDataSourceDelegateFactory.getDelegate((Container)dataHolder2.source.get(), delegateConfig, blockDataSourceConfig.toByteArray(), dataKey, blockRegistryProvider, false);
                        }
                        final StatusOr statusOr = status2;
                        if (!statusOr.hasValue) {
                            // The log event carries the internal-error type and puts the
                            // extension's field number in ids, so the log names the extension that
                            // failed.
                            final LogEventBuilder logEventBuilder = (LogEventBuilder)LogEvent.DEFAULT_INSTANCE.createBuilder();
                            final LogType internalError = LogType.LOG_TYPE_INTERNAL_ERROR;
                            // copyOnWrite comes before each change to the builder's instance, and
                            // ids is copied first when it is immutable.
                            logEventBuilder.copyOnWrite();
                            final LogEvent instance = (LogEvent)logEventBuilder.instance;
                            instance.logType = internalError.number;
                            instance.bitField |= 0x2;
                            final int id = BlockDataSourceConfig.EXTENSION.fieldDescriptor.number;
                            logEventBuilder.copyOnWrite();
                            final LogEvent instance2 = (LogEvent)logEventBuilder.instance;
                            final EnumList ids = instance2.ids;
                            if (!ids.isMutable()) {
                                instance2.ids = GeneratedMessageLite.mutableCopy(ids);
                            }
                            instance2.ids.add(id);
                            this.logger.logEvent((LogEvent) logEventBuilder.build(), conversionContext, statusOr.status.asException(), "Error getting DataSourceDelegate from DataSourceDelegateFactory.");
                            break failed;
                        }
                        value = (DataSourceDelegate)statusOr.value;
                        break resolved;
                    }
                }
                // This is the fallback when no extension applies. The JNI factory gets the raw
                // config bytes, a ByteStore fetched from the provider on this call, the key s and
                // this provider.
                final StatusOr delegate = ElementsDataSourceDelegateFactory.getDelegate(array, delegateConfig, (ByteStore)((Provider)((ValueSourceImpl)this.byteStoreProvider).value).get(), s, this, true);
                if (!delegate.hasValue) {
                    // A missing value is treated as a configuration error and logged with the
                    // status as its cause.
                    this.logger.logErrorWithCause(LogType.LOG_TYPE_CONFIGURATION_ERROR, conversionContext, ((Status)delegate.status).asException(), "Error getting DataSourceDelegate from JNI");
                    break failed;
                }
                final Object value5 = delegate.value;
                // A success that carries null is reported separately, as an internal error.
                if (value5 == null) {
                    this.logger.logError(LogType.LOG_TYPE_INTERNAL_ERROR, conversionContext, "Received null DataSourceDelegate from JNI.");
                    break failed;
                }
                value = (DataSourceDelegate)value5;
                break resolved;
            }
            value = null;
        }
        // Each of the four optional children below follows one scheme. Presence bits 0x2, 0x4, 0x8
        // and 0x10 are in the byte at address + 8, and the pointer slots are at 24, 32, 40 and 48
        // under debug, or at 16, 20, 24 and 28 otherwise. The wrapper is cached on the message,
        // and EmptyValues.EMPTY stands in when the child is absent.
        if (value != null) {
            final DataStore dataStore = this.dataStore;
            ValueSource empty;
            if (multiChildMessage.secondChild != null || (Memory.peekByte(multiChildMessage.address + 8L) & 0x2) != 0x0) {
                Object o3;
                if ((o3 = multiChildMessage.secondChild) == null) {
                    if ((Memory.peekByte(multiChildMessage.address + 8L) & 0x2) != 0x0) {
                        final UpbMiniTable table = MiniTableHolderFour2.miniTable;
                        final long n = multiChildMessage.address + (MultiChildMessage.debug ? 24 : 16);
                        UpbMessage upbMessage;
                        if (UnsafeMemory.c) {
                            upbMessage = new UpbMessage(Memory.peekLong(n, false), table, multiChildMessage.arenaHolder.arena);
                        }
                        else {
                            upbMessage = new UpbMessage(Memory.peekInt(n, false), table, multiChildMessage.arenaHolder.arena);
                        }
                        final SubMessageWrapper secondChild = new SubMessageWrapper(upbMessage);
                        multiChildMessage.secondChild = secondChild;
                        o3 = secondChild;
                    }
                    else {
                        o3 = null;
                    }
                }
                // The outer test means o3 is either the cached child or the wrapper just built
                // from the set presence bit.
                empty = new ValueSourceImpl(Objects.requireNonNull(o3));
            }
            else {
                empty = EmptyValues.EMPTY;
            }
            ValueSource empty2;
            if (multiChildMessage.thirdChild != null || (Memory.peekByte(multiChildMessage.address + 8L) & 0x4) != 0x0) {
                Object o4;
                if ((o4 = multiChildMessage.thirdChild) == null) {
                    if ((Memory.peekByte(multiChildMessage.address + 8L) & 0x4) != 0x0) {
                        final UpbMiniTable utcTable = UtcMiniTables.utcTable;
                        final long n2 = multiChildMessage.address + (MultiChildMessage.debug ? 32 : 20);
                        UpbMessage upbMessage2;
                        if (UnsafeMemory.c) {
                            upbMessage2 = new UpbMessage(Memory.peekLong(n2, false), utcTable, multiChildMessage.arenaHolder.arena);
                        }
                        else {
                            upbMessage2 = new UpbMessage(Memory.peekInt(n2, false), utcTable, multiChildMessage.arenaHolder.arena);
                        }
                        final ExtendedMessage4 thirdChild = new ExtendedMessage4(upbMessage2);
                        multiChildMessage.thirdChild = thirdChild;
                        o4 = thirdChild;
                    }
                    else {
                        o4 = null;
                    }
                }
                empty2 = new ValueSourceImpl(Objects.requireNonNull(o4));
            }
            else {
                empty2 = EmptyValues.EMPTY;
            }
            ValueSource empty3;
            if (multiChildMessage.fourthChild != null || (Memory.peekByte(multiChildMessage.address + 8L) & 0x8) != 0x0) {
                Object o5;
                if ((o5 = multiChildMessage.fourthChild) == null) {
                    if ((Memory.peekByte(multiChildMessage.address + 8L) & 0x8) != 0x0) {
                        final UpbMiniTable table2 = ElementTable.miniTable;
                        final long n3 = multiChildMessage.address + (MultiChildMessage.debug ? 40 : 24);
                        UpbMessage upbMessage3;
                        if (UnsafeMemory.c) {
                            upbMessage3 = new UpbMessage(Memory.peekLong(n3, false), table2, multiChildMessage.arenaHolder.arena);
                        }
                        else {
                            upbMessage3 = new UpbMessage(Memory.peekInt(n3, false), table2, multiChildMessage.arenaHolder.arena);
                        }
                        final BoxRecordView fourthChild = new BoxRecordView(upbMessage3);
                        multiChildMessage.fourthChild = fourthChild;
                        o5 = fourthChild;
                    }
                    else {
                        o5 = null;
                    }
                }
                empty3 = new ValueSourceImpl(Objects.requireNonNull(o5));
            }
            else {
                empty3 = EmptyValues.EMPTY;
            }
            ValueSource empty4;
            if (multiChildMessage.fifthChild != null || (Memory.peekByte(multiChildMessage.address + 8L) & 0x10) != 0x0) {
                Object o6;
                if ((o6 = multiChildMessage.fifthChild) == null) {
                    if ((Memory.peekByte(multiChildMessage.address + 8L) & 0x10) != 0x0) {
                        final UpbMiniTable table3 = PairTables.table;
                        final long n4 = multiChildMessage.address + (MultiChildMessage.debug ? 48 : 28);
                        UpbMessage upbMessage4;
                        if (UnsafeMemory.c) {
                            upbMessage4 = new UpbMessage(Memory.peekLong(n4, false), table3, multiChildMessage.arenaHolder.arena);
                        }
                        else {
                            upbMessage4 = new UpbMessage(Memory.peekInt(n4, false), table3, multiChildMessage.arenaHolder.arena);
                        }
                        final BoolFlagsSubMessage fifthChild = new BoolFlagsSubMessage(upbMessage4);
                        multiChildMessage.fifthChild = fifthChild;
                        o6 = fifthChild;
                    }
                    else {
                        o6 = null;
                    }
                }
                empty4 = new ValueSourceImpl(Objects.requireNonNull(o6));
            }
            else {
                empty4 = EmptyValues.EMPTY;
            }
            // A fresh resolver is taken from the DataStore's provider for each data source.
            final Object resolver = dataStore.provider.get();
            // Throws NullPointerException on a null context, so no data source is built without
            // one, even though the extension branch above accepts null.
            conversionContext.getClass();
            collectionDataSource = new CollectionDataSourceImpl((DynamicTextResolver)resolver, conversionContext, value, delegateConfig, empty, empty2, empty3, empty4);
        }
        return collectionDataSource;
    }

    @Override
    public final StatusOr getFetcher(final int i, byte[] value) {
        // Fast path: the volatile map is read without locking, and a hit needs no synchronization.
        final Fetcher fetcher = (Fetcher)this.fetchers.get(i);
        if (fetcher != null) {
            return StatusOr.fromValue(fetcher);
        }
        synchronized (this) {
            // Checked again under the lock, because another thread may have created the fetcher in
            // the meantime.
            final Fetcher fetcher2 = (Fetcher)this.fetchers.get(i);
            if (fetcher2 != null) {
                return StatusOr.fromValue(fetcher2);
            }
            StatusOr statusOr;
            // The factory table is built on first use. If the descriptor set is null or empty, an
            // INTERNAL status is returned and the table stays empty, so the next call tries again.
            if (this.factories.isEmpty()) {
                final Set set = (Set) ((OptionalHolder2) this.factoriesProvider).value;
                if (set == null || set.isEmpty()) {
                    return StatusOr.fromStatus(Status.INTERNAL.withDescription("No fetcher factory provided."));
                }
                final HashMap factories = new HashMap();
                for (final DescriptorSource descriptorSource : (Set<DescriptorSource>) set) {
                    // Keyed by the descriptor's extension number; if two sources share a number,
                    // the one iterated last is kept.
                    factories.put(descriptorSource.descriptor().number(), new ExtensionFetcherFactory(this, descriptorSource));
                }
                this.factories = factories;
            }
            // An unknown number returns INTERNAL and nothing is cached, so each later request for
            // it repeats this lookup.
            if (!this.factories.containsKey(i)) {
                statusOr = StatusOr.fromStatus(Status.INTERNAL.withDescription(StringConcat.concatInt(i, "Fetcher factory not found for extension number: ")));
            }
            else {
                final FetcherFactory fetcherFactory = (FetcherFactory)this.factories.get(i);
                fetcherFactory.getClass();
                statusOr = fetcherFactory.create(i, value);
                // Only a successful, non-null fetcher is cached, by copying the map and swapping
                // the copy in. For example, {3: A} plus a new fetcher B for 5 becomes a new map
                // {3: A, 5: B}, while readers holding the old map still see {3: A}. Failed
                // statuses are returned without caching.
                if (statusOr.hasValue && statusOr.value != null) {
                    final Map fetchers = new HashMap(this.fetchers);
                    fetchers.put(i, (Fetcher)statusOr.value);
                    this.fetchers = fetchers;
                }
            }
            return statusOr;
        }
    }
}
