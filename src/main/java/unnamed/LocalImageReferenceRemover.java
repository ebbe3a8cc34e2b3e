/*
 * Removes this reference's referenceKey from a LocalImageEntity record's metadata reference set
 * and returns a single of EntityControllerResult. An absent record yields WAITING_RESULT with no
 * store work. If the set ends up empty, it observes the entity's key and passes the result to
 * LocalImageDeleter, which deletes only when that RecordList is empty. Otherwise it writes the
 * smaller set back into the metadata and returns a chain yielding WAITING_RESULT after the commit,
 * with a code 5 RETRY_RESULT given to ErrorReturningSingle.
 */
package unnamed;


import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MapFieldLite;

import com.google.android.libraries.youtube.net.identity.Identity;

import j$.util.Optional;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;

public final class LocalImageReferenceRemover implements Scheduler3 {
    public final OfflineImageLoader cache;
    public final EntityStoreQueries store;
    public final Identity identity;
    public final LocalImageEntityReference entity;

    public LocalImageReferenceRemover(OfflineImageLoader cache, EntityStoreQueries store, Identity identity, LocalImageEntityReference entity) {
        this.cache = cache;
        this.store = store;
        this.identity = identity;
        this.entity = entity;
    }

    @Override
    public final Object apply(Object o) {
        Optional record = (Optional) o;
        bvkf result;
        if (record.isPresent()) {
            LocalImageEntityReference entityReference = entity;

            EntityRecord entityRecord = (EntityRecord) record.get();
            String referenceKey = entityReference.referenceKey;
            LocalImageEntity localImageEntity = (LocalImageEntity) entityRecord.getEntity();
            EntityMetadata existingMetadata = entityRecord.getMetadata();
            // A null set from metadata becomes an empty HashSet, so a record with no reference
            // entry goes straight to the deletion path.
            Set metadataSet = (Set) existingMetadata.get("local_image_entity_reference_set_key", new HashSetSupplier());
            if (metadataSet == null) {
                metadataSet = new HashSet<>();
            }

            // Worked cases: {a, b} minus a leaves {b}, which is rewritten; {a} minus a leaves {},
            // which goes to deletion; {b} minus a leaves {b}, rewritten unchanged; {} stays {} and
            // goes to deletion.
            if (!metadataSet.isEmpty()) {
                metadataSet.remove(referenceKey);
            }

            final EntityStoreQueries edits = store;
            if (metadataSet.isEmpty()) {
                // no references remain: delete the image entity once the lookup comes back empty
                bvkf lookup = edits.observe(localImageEntity.proto.key);
                // The deleter gets the same store and identity, so its file check uses this
                // identity's cache entry.
                LocalImageDeleter deleter = new LocalImageDeleter(cache, edits, identity, localImageEntity);
                FlatMappedSingle deletion = new FlatMappedSingle(lookup, deleter);
                Scheduler3 singleHook = ErrorReporter6.onSingleAssembly;
                return deletion;
            }

            EntityStoreEditor editor = edits.newEditor();
            LocalImageEntityProto entityProto = localImageEntity.proto;
            GeneratedMessageLite metadataProto = existingMetadata.proto;
            String entityKey = entityProto.key;
            // Starting from the existing metadata keeps other entries; only the reference set
            // entry is replaced.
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
                    // A zero-length serialization becomes ByteString.EMPTY; otherwise copyFrom
                    // copies the bytes.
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
                // A lite map may be immutable, and writing to it throws
                // UnsupportedOperationException, so a mutable copy goes in first.
                if (!entries.isMutable()) {
                    instance.entries = entries.mutableCopy();
                }
                instance.entries.put("local_image_entity_reference_set_key", bytes);
            } catch (IOException e) {
                // An IOException from serializing is rethrown as RuntimeException.
                throw new RuntimeException(e);
            }
            ProtoBuilder builtMetadata = metadataBuilder.builder;
            // Only the metadata is rewritten, under the entity's proto key; unlike in the adder,
            // the commit is not bound to the loader's scheduler.
            editor.putMetadata(entityKey, new EntityMetadata((MetadataProto) builtMetadata.build()));
            Completable2 commit = editor.commit();
            EntityControllerResult waiting = EntityControllerResult.WAITING_RESULT;
            waiting.getClass();
            JustSingle waitingSingle = new JustSingle(waiting);
            Scheduler3 singleHook = ErrorReporter6.onSingleAssembly;
            CompletableDelayedSingle delayed = new CompletableDelayedSingle(waitingSingle, commit);
            Scheduler3 delayedHook = ErrorReporter6.onSingleAssembly;
            EntityControllerResult retryTemplate = EntityControllerResult.RETRY_RESULT;
            EntityControllerResultBuilder retryBuilder = new EntityControllerResultBuilder(retryTemplate);
            // Code 5 matches the retry code the deleters attach to their store commits.
            retryBuilder.code = 5;
            EntityControllerResult retryResult = retryBuilder.build();
            ErrorReturningSingle withFallback = new ErrorReturningSingle(delayed, null, retryResult);
            Scheduler3 fallbackHook = ErrorReporter6.onSingleAssembly;
            result = withFallback;
        } else {
            // With no record present there is nothing to remove, so the store is not touched.
            EntityControllerResult waiting = EntityControllerResult.WAITING_RESULT;
            waiting.getClass();
            JustSingle waitingSingle = new JustSingle(waiting);
            Scheduler3 singleHook = ErrorReporter6.onSingleAssembly;
            result = waitingSingle;
        }
        return result;
    }
}
