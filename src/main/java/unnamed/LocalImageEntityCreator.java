/*
 * Builds a LocalImageEntity with the given key, name and absolute file path, as
 * LocalImageEntityBuilder does. It also creates metadata whose reference set holds only the
 * reference's referenceKey, serialized under local_image_entity_reference_set_key. One editor
 * stores the entity and its metadata through putWithMetadata, and the commit is bound to the
 * loader's scheduler. The returned single emits the entity after that commit.
 * LocalImageReferenceAdder grows this set and LocalImageReferenceRemover shrinks it, and the
 * remover hands the entity to LocalImageDeleter once the set is empty.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MapFieldLite;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;

public final class LocalImageEntityCreator implements Callable {
    public final OfflineImageLoader cache;
    public final EntityStoreQueries store;
    public final LocalImageEntityReference entity;
    public final String key;
    public final String name;
    public final File file;

    public LocalImageEntityCreator(OfflineImageLoader cache, EntityStoreQueries store, LocalImageEntityReference entity, String key, String name, File file) {
        this.cache = cache;
        this.store = store;
        this.entity = entity;
        this.key = key;
        this.name = name;
        this.file = file;
    }

    @Override
    public final Object call() {
        // The referenceKey read from the reference becomes the first and only member of the new
        // set.
        final String referenceKey = entity.referenceKey;
        final String path = file.getAbsolutePath();
        String key = this.key;
        key.getClass();
        // A null key fails on getClass with NullPointerException and an empty key with
        // IllegalStateException, before any store work.
        if (key.isEmpty()) {
            throw new IllegalStateException("key cannot be empty");
        }
        String name = this.name;
        LocalImageEntityProtoBuilder protoBuilder = (LocalImageEntityProtoBuilder) LocalImageEntityProto.DEFAULT_INSTANCE.createBuilder();
        protoBuilder.copyOnWrite();
        LocalImageEntityProto instance = (LocalImageEntityProto) protoBuilder.instance;
        instance.bitField0 |= 1;
        instance.key = key;
        LocalImageEntityKeyBuilder builder = new LocalImageEntityKeyBuilder(protoBuilder);
        LocalImageEntityProtoBuilder entityBuilder = builder.builder;
        entityBuilder.copyOnWrite();
        LocalImageEntityProto withName = (LocalImageEntityProto) entityBuilder.instance;
        name.getClass();
        withName.bitField0 |= 2;
        withName.name = name;
        entityBuilder.copyOnWrite();
        LocalImageEntityProto withPath = (LocalImageEntityProto) entityBuilder.instance;
        path.getClass();
        withPath.bitField0 |= 4;
        withPath.localImageUrl = path;

        // A brand new image entity starts with exactly one reference, the caller's.
        SingleElementSet set = new SingleElementSet(referenceKey);
        // Starting from EMPTY metadata makes the reference set the only entry written.
        GeneratedMessageLite emptyMetadata = EntityMetadata.EMPTY.proto;
        EntityMetadataBuilder metadataBuilder = new EntityMetadataBuilder((MetadataProtoBuilder) emptyMetadata.toBuilder());
        try {
            if (false) {
                throw (IOException) null;
            }
            MetadataProtoBuilder metadataProtoBuilder = metadataBuilder.builder;
            byte[] serialized = LocalImageSetSerializer.serialize(set);
            ByteString empty = ByteString.EMPTY;
            int length = serialized.length;
            ByteString bytes;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                // A zero-length serialization maps to ByteString.EMPTY; otherwise copyFrom copies
                // the array, so the ByteString does not share it.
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
            metadataProtoBuilder.copyOnWrite();
            MetadataProto metadataInstance = (MetadataProto) metadataProtoBuilder.instance;
            MapFieldLite entries = metadataInstance.entries;
            // A protobuf lite map can be immutable after build or when shared, and put on it
            // throws UnsupportedOperationException, so a mutable copy is swapped in first.
            if (!entries.isMutable()) {
                metadataInstance.entries = entries.mutableCopy();
            }
            // This map key must match the one LocalImageReferenceAdder and
            // LocalImageReferenceRemover read back.
            metadataInstance.entries.put("local_image_entity_reference_set_key", bytes);
        } catch (IOException e) {
            // An IOException from serializing the set is rethrown unchecked as RuntimeException.
            throw new RuntimeException(e);
        }
        EntityStoreQueries store = this.store;
        OfflineImageLoader cache = this.cache;
        ProtoBuilder builtMetadata = metadataBuilder.builder;
        EntityMetadata metadata = new EntityMetadata((MetadataProto) builtMetadata.build());

        EntityStoreEditor editor = store.newEditor();
        // Passes the key builder itself rather than a built entity; the entity emitted below is
        // built separately from the same builder.
        editor.putWithMetadata(builder, metadata);
        Completable2 commit = editor.commitWithResult();
        ScheduledCompletable scheduledCommit = new ScheduledCompletable(commit, cache.scheduler);
        Scheduler3 completableHook = ErrorReporter6.onCompletableAssembly;
        ProtoBuilder builtEntity = builder.builder;
        LocalImageEntity localImageEntity = new LocalImageEntity((LocalImageEntityProto) builtEntity.build());
        JustSingle entitySingle = new JustSingle(localImageEntity);
        Scheduler3 singleHook = ErrorReporter6.onSingleAssembly;
        // emit the new entity only after the commit completes
        CompletableDelayedSingle delayed = new CompletableDelayedSingle(entitySingle, scheduledCommit);
        Scheduler3 delayedHook = ErrorReporter6.onSingleAssembly;
        return delayed;
    }
}
