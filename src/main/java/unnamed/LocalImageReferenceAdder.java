/*
 * Adds this reference's referenceKey to the reference set kept in a LocalImageEntity record's
 * metadata. If the key is already present, it returns the entity at once with no store write, so
 * repeated adds do nothing more. Otherwise it rewrites the metadata with the larger set and
 * commits on the loader's scheduler. It then returns a maybe that emits the entity after that
 * commit. Only the metadata is written; the entity proto stays as it is.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MapFieldLite;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;

public final class LocalImageReferenceAdder implements Scheduler3 {
    public final OfflineImageLoader cache;
    public final EntityStoreQueries store;
    public final LocalImageEntityReference entity;


    public LocalImageReferenceAdder(OfflineImageLoader cache, EntityStoreQueries store, LocalImageEntityReference entity) {
        this.cache = cache;
        this.store = store;
        this.entity = entity;
    }

    @Override
    public final Object apply(Object o) {
        EntityRecord entityRecord = (EntityRecord) o;
        LocalImageEntity localImageEntity = (LocalImageEntity) entityRecord.getEntity();
        EntityMetadata existingMetadata = entityRecord.getMetadata();
        String referenceKey = entity.referenceKey;
        // The set is read by the same key the creator writes, and a null result becomes an empty
        // HashSet, so a record without the entry starts a fresh set.
        Set metadataSet = (Set) existingMetadata.get("local_image_entity_reference_set_key", new HashSetSupplier());
        if (metadataSet == null) {
            metadataSet = new HashSet<>();
        }
        // For example, with set {a, b} and referenceKey a the method returns here unchanged; with
        // referenceKey c the set becomes {a, b, c} and is written below.
        if (metadataSet.contains(referenceKey)) {
            JustMaybe existing = new JustMaybe(localImageEntity);
            Scheduler3 maybeHook = ErrorReporter6.onMaybeAssembly;
            return existing;
        }
        final EntityStoreQueries edits = store;
        metadataSet.add(referenceKey);

        LocalImageEntityProto entityProto = localImageEntity.proto;
        GeneratedMessageLite metadataProto = existingMetadata.proto;
        EntityStoreEditor editor = edits.newEditor();
        String entityKey = entityProto.key;
        // Building from the record's existing metadata keeps any other entries; only the reference
        // set entry is replaced.
        EntityMetadataBuilder metadataBuilder = new EntityMetadataBuilder((MetadataProtoBuilder) metadataProto.toBuilder());
        try {
            if (false) {
                throw (IOException) null;
            }
            MetadataProtoBuilder protoBuilder = metadataBuilder.builder;
            byte[] serialized = LocalImageSetSerializer.serialize(metadataSet);
            ByteString empty = ByteString.EMPTY;
            int length = serialized.length;
            ByteString bytes;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                // An empty serialization becomes ByteString.EMPTY; otherwise the bytes are copied.
                if (length == 0) {
                    bytes = ByteString.EMPTY;
                } else {
                    bytes = ByteString.copyFrom(serialized, 0, length);
                }
            } catch (InvalidProtocolBufferException parseError) {
                throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
                        parseError);
            }
            bytes.getClass();
            protoBuilder.copyOnWrite();
            MetadataProto instance = (MetadataProto) protoBuilder.instance;
            MapFieldLite entries = instance.entries;
            // The map may be immutable after build, and put on it would throw
            // UnsupportedOperationException, hence the mutable copy.
            if (!entries.isMutable()) {
                instance.entries = entries.mutableCopy();
            }
            instance.entries.put("local_image_entity_reference_set_key", bytes);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        OfflineImageLoader cache = this.cache;
        ProtoBuilder builtMetadata = metadataBuilder.builder;
        // The metadata is written under the entity's proto key, and the entity itself is left
        // untouched.
        editor.putMetadata(entityKey, new EntityMetadata((MetadataProto) builtMetadata.build()));
        Completable2 commit = editor.commit();
        SchedulerBoundCompletable scheduledCommit = new SchedulerBoundCompletable(commit, cache.scheduler);
        Scheduler3 completableHook = ErrorReporter6.onCompletableAssembly;
        JustMaybe entityMaybe = new JustMaybe(localImageEntity);
        Scheduler3 maybeHook = ErrorReporter6.onMaybeAssembly;
        // emit the entity only after the metadata commit completes
        CompletableDelayedMaybe delayed = new CompletableDelayedMaybe(entityMaybe, scheduledCommit);
        Scheduler3 delayedHook = ErrorReporter6.onMaybeAssembly;
        return delayed;
    }
}
