/*
 * Returns the metadata of one key from the store's current snapshot. If the key has bytes, it
 * first builds the entity through the same type-id and converter lookup that the fetcher uses, but
 * that built object is discarded. It then parses the key's companion bytes into an EntityCompanion
 * and wraps the companion's metadata in an EntityMetadataHolder. Missing or unparseable parts fall
 * back to default instances, so the caller always gets a holder.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.Snapshot;
import com.google.android.libraries.youtube.innertube.entities.inmemory.CachingSnapshotSupplier;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.concurrent.Callable;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class CachedEntityLoader implements Callable {
  public final InMemoryEntityStore cache;
  public final String entityKey;

  public CachedEntityLoader(InMemoryEntityStore cache, String key) {
    this.cache = cache;
    this.entityKey = key;
  }

  @Override
  public final Object call() {
    StoreContext context = cache.context;
    Snapshot snapshot = ((CachingSnapshotSupplier) context.snapshotSupplier).snapshot;
    String key = entityKey;
    // The entity is built only when the snapshot contains the key and has bytes for it, and the
    // object that build returns is not used.
    if (snapshot.contains(key)) {
      byte[] bytes = snapshot.find(key);
      if (bytes != null) {
        ProtoStoreHolder holder = context.entityFactory;
        StoreState state = (StoreState) holder.storeProvider.get();
        KeyIndex keyIndex = state.settings.keyIndex;
        IndexEntry entry = keyIndex.lookup(key);
        long typeId = entry != null ? EntityTypeIds.typeIdOf(entry) : Integer.MIN_VALUE;
        EntityConverter converter;
        if (typeId == Integer.MIN_VALUE) {
          converter = null;
        } else {
          converter = (EntityConverter) state.converters.get(typeId);
        }
        EntityBuilder builder;
        if (converter == null) {
          // No registered converter: keep the raw bytes.
          ProtoEntityBuilder protoBuilder = new ProtoEntityBuilder();
          builder = protoBuilder;
          protoBuilder.entityKey = key;
          protoBuilder.bytes = bytes;
        } else {
          builder = converter.builder(key, bytes);
        }
        builder.build(holder.entityCache);
      }
    }
    // Metadata is read whether or not the key had bytes, so a key absent from the snapshot still
    // yields a holder.
    byte[] bytes = snapshot.retrieveMetadata(key);
    EntityCompanion companion = null;
    if (bytes != null) {
      try {
        companion = (EntityCompanion)
            EntityCompanion.DEFAULT_INSTANCE.getParserForType().parseFrom(bytes,
                ExtensionRegistryLite.getEmptyRegistry());
      } catch (InvalidProtocolBufferException e) {
        // An unparseable companion is logged and then treated like a missing one, so it falls back
        // to EntityCompanion.DEFAULT_INSTANCE.
        context
            .logger
            .log("InMemoryEntityStore", "Unparseable companion for ".concat(String.valueOf(key)));
      }
    }
    if (companion == null) {
      companion = EntityCompanion.DEFAULT_INSTANCE;
    }
    EntityMetadataHolder metadataHolder;
    if (companion != null) {
      EntityMetadataProto metadata = companion.metadata;
      // A companion without a metadata field gets EntityMetadataProto.DEFAULT_INSTANCE, so the
      // returned holder never wraps null.
      metadataHolder =
          new EntityMetadataHolder(metadata == null ? EntityMetadataProto.DEFAULT_INSTANCE : metadata);
    } else {
      metadataHolder = EntityMetadataHolder.DEFAULT_INSTANCE;
    }
    return metadataHolder;
  }
}
