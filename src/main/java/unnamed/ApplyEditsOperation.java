/*
 * Applies a stored list of edits to one entity inside a storage operation. execute reads the
 * stored spec for the key and checks the requested timestamp against the stored applicability
 * using bdln.a. It then runs EntityUpdater.applyUpdates on the old key's data and the payload. The
 * updated bytes become a new key, either through a codec chosen from the registry by entity type
 * or, when none matches, a DefaultClickLogEvent. Last, it builds a spec that keeps the old
 * metadata, adds a change to the callback list when the key differs, and writes the spec stamped
 * with the clock's time.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Timestamp;

/**
 * Holds the inputs for one edit application; all fields are final and execute only reads them.
 */
final class ApplyEditsOperation extends EntityOperation {
    private final EntitySpecStore store;
    private final StoreDependencies dependencies;
    private final String entityKey;
    private final StepRequest request;
    private final byte[] payload;
    private final TimeSource clock;
    private final Timestamp timestamp;

    public ApplyEditsOperation(EntitySpecStore store, StoreDependencies dependencies, String entityKey, StepRequest request, byte[] payload, TimeSource clock, Timestamp timestamp) {
        this.store = store;
        this.dependencies = dependencies;
        this.entityKey = entityKey;
        this.request = request;
        this.payload = payload;
        this.clock = clock;
        this.timestamp = timestamp;
    }

    @Override
    public final void execute(EntityStorage storage, SqlDatabase database, ImmutableList.Builder callback) throws EntityStoreException {
        EntitySpecStore store = this.store;
        String entityKey = this.entityKey;
        // The stored key, metadata and applicability read here feed both the edit and the new
        // spec.
        StoreSpec spec = store.readSpec(database, entityKey);
        Timestamp currentApplicability = spec.getApplicability();
        GeneratedMessageLite noTimestamp = ApplicabilityConstants.UNSET;
        Timestamp timestamp = this.timestamp;
        // Only apply the edits when the stored applicability is not later than the requested one.
        if (!noTimestamp.equals(timestamp)) {
            Timestamp foregroundNotificationProvider = bdlo.a_2;
            if (bdln.a(currentApplicability, timestamp) <= 0) {
                currentApplicability = timestamp;
            } else {
                // A null here skips the whole edit without error and without writing anything.
                currentApplicability = null;
            }
        }
        if (currentApplicability != null) {
            EntityKeyHolder oldKey = spec.getKey();
            EntityMetadata oldMetadata = spec.getMetadata();
            StoreDependencies dependencies = this.dependencies;
            StepRequest request = this.request;
            byte[] payload = this.payload;
            Timestamp updaterApplicability = EntityUpdater.applicability;
            // The old key's data is passed as null when the spec has no key; a null result counts
            // as a failed edit and leads to the exception below.
            byte[] updated = EntityUpdater.applyUpdates(dependencies, request, entityKey, oldKey != null ? oldKey.getData() : null, payload);
            EntityKeyHolder newKey;
            if (updated != null) {
                EntityTypeRegistry state = (EntityTypeRegistry) dependencies.storeProvider.get();
                EntityParser parser = state.settings.parser;
                // Integer.MIN_VALUE marks "no usable entity type" and is kept when the key does
                // not parse.
                Integer boxed = Integer.MIN_VALUE;
                EntityKeyInfo record = parser.parse(entityKey);
                if (record != null) {
                    int defaultValue = EntityTypeDefaults.DEFAULT_VALUE;
                    long bit0;
                    int value;
                    // The type counts only when bit 0 of presenceBits is set and entityType is
                    // positive. For example presenceBits 1 with entityType 7 gives entry 7, while
                    // presenceBits 0 or entityType 0 gives MIN_VALUE.
                    if ((record.presenceBits & 1) != 0) {
                        bit0 = 1;
                    } else {
                        bit0 = 0;
                    }
                    if (bit0 != 0) {
                        bit0 = record.entityType;
                    } else {
                        bit0 = 0;
                    }
                    long negativeCount32;
                    if (bit0 > 0) {
                        negativeCount32 = 1;
                    } else {
                        negativeCount32 = 0;
                    }
                    if (negativeCount32 != 0) {
                        value = (int) bit0;
                    } else {
                        value = Integer.MIN_VALUE;
                    }
                    boxed = value;
                }
                long entryId = boxed.intValue();
                EntityCodec codec;
                // With no type there is no lookup, and a type with no registered entry also leaves
                // codec null.
                if (entryId == -2147483648L) {
                    codec = null;
                } else {
                    codec = (EntityCodec) state.entries.get(entryId);
                }
                ClickLogEvent event;
                // Without a codec, the updated bytes are wrapped unchanged under the same key.
                if (codec == null) {
                    DefaultClickLogEvent newEvent = new DefaultClickLogEvent();
                    event = newEvent;
                    newEvent.entityKey = entityKey;
                    newEvent.data = updated;
                } else {
                    event = codec.decode(entityKey, updated);
                }
                // A null result from toEntity is handled like a failed edit.
                newKey = event.toEntity(dependencies.cache);
            } else {
                newKey = null;
            }
            if (newKey == null) {
                String s = String.valueOf(entityKey);
                IllegalArgumentException e = new IllegalArgumentException("One of the edits failed for key: ".concat(s));
                // Failure aborts before anything is written or added to the callback list.
                throw new EntityStoreException(e, -1, 4, 5);
            }
            // Key equality decides only whether a change is reported; the spec is written either
            // way.
            boolean z = newKey.equals(oldKey);
            String simpleName = newKey.getClass().getSimpleName();
            Timestamp newApplicability = spec.getApplicability();
            // The second check reads the stored applicability again. UNSET keeps the stored value.
            // A requested timestamp replaces it only when bdln.a(stored, requested) is not
            // positive; otherwise timestamp becomes null and the stored value stays.
            if (noTimestamp.equals(timestamp)) {
                timestamp = newApplicability;
            } else {
                Timestamp foregroundNotificationProvider = bdlo.a_2;
                if (bdln.a(newApplicability, timestamp) > 0) {
                    timestamp = null;
                }
            }
            if (timestamp != null) {
                newApplicability = timestamp;
            }
            StoreSpecBuilder builder = new StoreSpecBuilder();

            EntityMetadata defaultMetadata = EntityMetadata.DEFAULT;
            if (defaultMetadata == null) {
                throw new NullPointerException("Null metadata");
            }
            builder.metadata = defaultMetadata;

            Timestamp defaultApplicability = EntityUpdater.applicability;
            if (defaultApplicability == null) {
                throw new NullPointerException("Null applicability");
            }
            builder.applicability = defaultApplicability;

            // The new spec takes the new key and the chosen applicability and keeps the metadata
            // from before the edit.
            builder.key = newKey;

            if (oldMetadata == null) {
                throw new NullPointerException("Null metadata");
            }
            builder.metadata = oldMetadata;

            if (newApplicability == null) {
                throw new NullPointerException("Null applicability");
            }
            builder.applicability = newApplicability;

            StoreSpec newSpec = builder.build();
            // A null callback means the caller collects no changes, and an unchanged key is never
            // reported.
            if (callback != null && !z) {
                EntityChangeBuilder result = new EntityChangeBuilder();
                if (entityKey == null) {
                    throw new NullPointerException("Null entityKey");
                }
                result.entityKey = entityKey;
                result.previousValue = oldKey;
                result.currentValue = newKey;
                result.metadata = oldMetadata;
                callback.add(result.build());
            }
            // The write time is the clock's current epoch milliseconds, which is separate from the
            // applicability timestamp stored in the spec.
            writeSpec(storage, database, newSpec, clock.now().toEpochMilli());
        }
    }
}
