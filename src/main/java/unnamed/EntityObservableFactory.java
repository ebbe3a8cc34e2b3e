/*
 * Builds an observable of changes for one key that starts with the key's current state and then
 * carries live updates. It first subscribes to the key's update stream and routes updates into a
 * buffered, serialized subscriber. It then reads the current bytes and companion metadata from the
 * snapshot into an initial EntityChange. The result concatenates that change with the buffered
 * stream, and disposing it also disposes the upstream subscription.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.Snapshot;
import com.google.android.libraries.youtube.innertube.entities.inmemory.CachingSnapshotSupplier;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;
import java.util.concurrent.Callable;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class EntityObservableFactory implements Callable {
  public final InMemoryEntityStore cache;
  public final String entityKey;

  public EntityObservableFactory(InMemoryEntityStore cache, String key) {
    this.cache = cache;
    this.entityKey = key;
  }

  @Override
  public final Object call() {
    InMemoryEntityStore cache = this.cache;
    Map observers = cache.observers;
    String key = entityKey;
    Observable observable = InMemoryEntityStore.lookupObservable(observers, key);
    // The buffer is created with 16. It holds updates from the key's stream until the
    // concatenation reaches the second source.
    ReplayBuffer buffer = new ReplayBuffer(16);
    BufferedSource source = new BufferedSource(buffer);
    Subscriber subscriber = new SerializedSubscriber(source);
    Consumer onNext = subscriber::onNext;
    ObserverAdapter observe =
        new ObserverAdapter(onNext, Functions.onErrorConsumer, Functions.emptyAction);
    // Subscribing before the snapshot is read means an update that lands in between is buffered
    // rather than missed.
    try {
      observable.subscribe(observe);
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable t) {
      Exceptions.throwIfFatal(t);
      ErrorReporter6.onError(t);
      final NullPointerException ex =
          new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      ex.initCause(t);
      throw ex;
    }
    StoreContext context = cache.context;
    Snapshot snapshot = ((CachingSnapshotSupplier) context.snapshotSupplier).snapshot;
    byte[] bytes = snapshot.find(key);
    EntityCompanion companion = null;
    EntityKeyHolder value;
    if (bytes != null) {
      ProtoStoreHolder holder = context.entityFactory;
      StoreState state = (StoreState) holder.storeProvider.get();
      KeyIndex keyIndex = state.settings.keyIndex;
      // The type id counts only when bit 0 of the entry's field mask is set and the id is
      // positive. For example, the bit set with typeId 5 selects converter 5, while no entry or
      // typeId 0 leaves Integer.MIN_VALUE and the raw-bytes builder.
      int id = Integer.MIN_VALUE;
      Integer typeId = Integer.MIN_VALUE;
      IndexEntry entry = keyIndex.lookup(key);
      if (entry != null) {
        if ((entry.bitField0_ & 1) != 0) {
          long entryTypeId = entry.typeId;
          if (entryTypeId > 0L) {
            id = (int) entryTypeId;
          }
        }
        typeId = id;
      }
      long converterId = typeId.intValue();
      EntityConverter entityConverter;
      if (converterId == Integer.MIN_VALUE) {
        entityConverter = null;
      } else {
        entityConverter = (EntityConverter) state.converters.get(converterId);
      }
      EntityBuilder entityBuilder;
      if (entityConverter == null) {
        // No registered converter: keep the raw bytes.
        ProtoEntityBuilder protoBuilder = new ProtoEntityBuilder();
        entityBuilder = protoBuilder;
        protoBuilder.entityKey = key;
        protoBuilder.bytes = bytes;
      } else {
        entityBuilder = entityConverter.builder(key, bytes);
      }
      value = entityBuilder.build(holder.entityCache);
    } else {
      // A key missing from the snapshot gives a null current value in the first change.
      value = null;
    }
    EntityChangeBuilder builder = new EntityChangeBuilder();
    if (key == null) {
      throw new NullPointerException("Null entityKey");
    }
    builder.entityKey = key;
    builder.currentValue = value;
    byte[] metadataBytes = snapshot.retrieveMetadata(key);
    if (metadataBytes != null) {
      try {
        companion = (EntityCompanion)
            EntityCompanion.DEFAULT_INSTANCE.getParserForType().parseFrom(metadataBytes,
                ExtensionRegistryLite.getEmptyRegistry());
      } catch (InvalidProtocolBufferException e) {
        context
            .logger
            .log("InMemoryEntityStore", "Unparseable companion for ".concat(key));
      }
    }
    // currentMetadata is set only when a companion parsed; otherwise this method leaves it unset.
    if (companion != null) {
      EntityMetadataProto metadata = companion.metadata;
      builder.currentMetadata =
          new EntityMetadataHolder(metadata == null ? EntityMetadataProto.DEFAULT_INSTANCE : metadata);
    }
    EntityChange change = builder.build();
    // Emit the current state first, then the live updates.
    Observer[] sources = new Observer[2];
    sources[0] = new ChangeObserver(change);
    sources[1] = subscriber;
    ZipSource fromArray = new ZipSource(sources);
    // With the identity function, concat-mapping subscribes to the two sources in array order, so
    // the initial change is emitted before any buffered update.
    ConcatMapObservable concatenated =
        new ConcatMapObservable(fromArray, Functions.identity, BufferDefaults.SIZE, 2);
    // Disposing the returned observable runs DisposeAction on the adapter, which ends the
    // subscription made above to the key's stream.
    DisposeAction onDispose = new DisposeAction(observe);
    LifecycleObservable withDispose =
        new LifecycleObservable(concatenated, Functions.emptyConsumer, onDispose);
    return new WrappedObservable(withDispose);
  }
}
