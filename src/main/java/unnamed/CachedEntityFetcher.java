/*
 * Looks up one key in the store's current snapshot and turns its bytes into an entity object,
 * returning null when the snapshot holds no bytes for that key. The key's index entry yields a
 * type id that picks a registered converter to build the entity. Without a converter, a
 * ProtoEntityBuilder that keeps the raw bytes is used instead.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.Snapshot;
import com.google.android.libraries.youtube.innertube.entities.inmemory.CachingSnapshotSupplier;

import java.util.concurrent.Callable;

public final class CachedEntityFetcher implements Callable {
  public final InMemoryEntityStore cache;
  public final String entityKey;

  public CachedEntityFetcher(InMemoryEntityStore cache, String key) {
    this.cache = cache;
    this.entityKey = key;
  }

  @Override
  public final Object call() {
    StoreContext context = cache.context;
    Snapshot snapshot = ((CachingSnapshotSupplier) context.snapshotSupplier).snapshot;
    String key = entityKey;
    byte[] bytes = snapshot.find(key);
    Object result = null;
    if (bytes != null) {
      ProtoStoreHolder holder = context.entityFactory;
      StoreState state = (StoreState) holder.storeProvider.get();
      KeyIndex keyIndex = state.settings.keyIndex;
      IndexEntry entry = keyIndex.lookup(key);
      // Integer.MIN_VALUE marks a key with no index entry, and in that case no converter is looked
      // up.
      long typeId = entry != null ? EntityTypeIds.typeIdOf(entry) : Integer.MIN_VALUE;
      EntityConverter converter = null;
      if (typeId != Integer.MIN_VALUE) {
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
      // The built entity becomes the result, and the builder is handed the holder's entity cache.
      result = builder.build(holder.entityCache);
    }
    return result;
  }
}
