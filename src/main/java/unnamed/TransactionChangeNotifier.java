/*
 * Runs after a transaction to tell observers what it changed. For each key the transaction
 * touched, it finds the entity class through the key's type id and converter, and does further
 * work only when a per-key or per-class observer exists. It reads the key's bytes and companion
 * metadata from the begin and end snapshots and builds an EntityChange when the bytes or the
 * metadata differ. That change goes to the key observer first and then to the class observer.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import com.google.android.libraries.elements.interfaces.Snapshot;
import com.google.android.libraries.elements.interfaces.TransactionRecord;
import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Objects;

import java.util.Arrays;
import java.util.Iterator;
import com.google.protobuf.GeneratedMessageLite;

public final class TransactionChangeNotifier implements Runnable {
  public final InMemoryEntityStore cache;
  public final TransactionRecord transactionRecord;

  public TransactionChangeNotifier(InMemoryEntityStore cache, TransactionRecord transactionRecord) {
    this.cache = cache;
    this.transactionRecord = transactionRecord;
  }

  @Override
  public final void run() {
    TransactionRecord transactionRecord = this.transactionRecord;
    Snapshot beginState = transactionRecord.beginState();
    Snapshot endState = transactionRecord.endState();
    // Each key is handled on its own; a key with no observer or no difference produces nothing,
    // and the loop moves on.
    Iterator iterator = transactionRecord.keys().iterator();
    while (iterator.hasNext()) {
      InMemoryEntityStore cache = this.cache;
      String s = (String) iterator.next();
      StoreState state = (StoreState) cache.entityFactory.storeProvider.get();
      KeyIndex keyIndex = state.settings.keyIndex;
      Integer typeId = Integer.MIN_VALUE;
      IndexEntry entry = keyIndex.lookup(s);
      if (entry != null) {
        long entryTypeId;
        int id;
        // A type id counts only when bit 0 of the entry's field mask is set and the id is
        // positive. For example, the bit set with typeId 12 gives 12, while typeId 0 or an unset
        // bit gives Integer.MIN_VALUE and no converter.
        if ((entry.bitField0_ & 1) != 0 && (entryTypeId = entry.typeId) > 0L) {
          id = (int) entryTypeId;
        } else {
          id = Integer.MIN_VALUE;
        }
        typeId = id;
      }
      long converterId = typeId.intValue();
      EntityConverter converter;
      if (converterId == Integer.MIN_VALUE) {
        converter = null;
      } else {
        converter = (EntityConverter) state.converters.get(converterId);
      }
      // Every key with no converter is grouped under DefaultEntityConverter.class, so observers of
      // that class see all such keys.
      Class type = converter == null ? DefaultEntityConverter.class : converter.entityType();
      Subscriber keyObserver = (Subscriber) cache.observers.get(s);
      Subscriber typeObserver = (Subscriber) cache.typeObservers.get(type);
      // Snapshot reads and decoding are skipped unless someone listens to this key or to its
      // class.
      if (keyObserver != null || typeObserver != null) {
        StoreContext context = cache.context;
        byte[] previousBytes;
        // A key absent from a snapshot yields null bytes for that side. For example, a key
        // inserted by this transaction has null previous bytes.
        if (!beginState.contains(s)) {
          previousBytes = null;
        } else {
          previousBytes = beginState.find(s);
        }
        byte[] currentBytes;
        if (!endState.contains(s)) {
          currentBytes = null;
        } else {
          currentBytes = endState.find(s);
        }
        EntityChange change;
        // Neither snapshot has bytes, so there is no value to build; the case is logged and no
        // change is sent, even if the metadata differs.
        if (previousBytes == null && currentBytes == null) {
          context.logger.log("InMemoryEntityStore", "Calculating update without parseable values for ".concat(String.valueOf(s)));
          change = null;
        } else {
          // Each side's metadata is parsed from that snapshot's companion bytes. Missing or
          // unparseable bytes fall back to EntityMetadataHolder.DEFAULT_INSTANCE, and a companion
          // without metadata uses EntityMetadataProto.DEFAULT_INSTANCE, so both holders are
          // non-null below.
          byte[] previousMetadataBytes = beginState.retrieveMetadata(s);
          EntityCompanion previousCompanion;
          if (previousMetadataBytes != null) {
            try {
              previousCompanion = (EntityCompanion) EntityCompanion.DEFAULT_INSTANCE.getParserForType().parseFrom(previousMetadataBytes, ExtensionRegistryLite.getEmptyRegistry());
            } catch (InvalidProtocolBufferException ex) {
              context.logger.log("InMemoryEntityStore", "Unparseable companion for ".concat(String.valueOf(s)));
              previousCompanion = null;
            }
          } else {
            previousCompanion = null;
          }
          EntityMetadataHolder previousMetadata;
          if (previousCompanion != null) {
            EntityMetadataProto metadata = previousCompanion.metadata;
            if (metadata == null) {
              metadata = EntityMetadataProto.DEFAULT_INSTANCE;
            }
            previousMetadata = new EntityMetadataHolder(metadata);
          } else {
            previousMetadata = EntityMetadataHolder.DEFAULT_INSTANCE;
          }
          byte[] currentMetadataBytes = endState.retrieveMetadata(s);
          EntityCompanion currentCompanion;
          if (currentMetadataBytes != null) {
            try {
              currentCompanion = (EntityCompanion) EntityCompanion.DEFAULT_INSTANCE.getParserForType().parseFrom(currentMetadataBytes, ExtensionRegistryLite.getEmptyRegistry());
            } catch (InvalidProtocolBufferException ex) {
              context.logger.log("InMemoryEntityStore", "Unparseable companion for ".concat(String.valueOf(s)));
              currentCompanion = null;
            }
          } else {
            currentCompanion = null;
          }
          EntityMetadataHolder currentMetadata;
          if (currentCompanion != null) {
            EntityMetadataProto metadata = currentCompanion.metadata;
            if (metadata == null) {
              metadata = EntityMetadataProto.DEFAULT_INSTANCE;
            }
            currentMetadata = new EntityMetadataHolder(metadata);
          } else {
            currentMetadata = EntityMetadataHolder.DEFAULT_INSTANCE;
          }
          // Arrays.equals treats two nulls as equal and otherwise compares contents, so rewriting
          // a key with identical bytes counts as unchanged.
          boolean sameBytes = Arrays.equals(previousBytes, currentBytes);
          // A change is built when the bytes differ or the metadata protos differ; when both
          // match, the key produces no notification.
          if (!sameBytes || !(currentMetadata instanceof EntityMetadataHolder) || !Objects.equals(previousMetadata.metadata, currentMetadata.metadata)) {
            EntityValue previousValue;
            // The previous value is decoded from the begin-state bytes through the same type-id
            // and converter lookup, falling back to a raw-bytes ProtoEntityBuilder when no
            // converter is registered.
            if (previousBytes != null) {
              ProtoStoreHolder holder = context.entityFactory;
              StoreState previousState = (StoreState) holder.storeProvider.get();
              KeyIndex previousKeyIndex = previousState.settings.keyIndex;
              Integer previousTypeId = Integer.MIN_VALUE;
              IndexEntry previousEntry = previousKeyIndex.lookup(s);
              if (previousEntry != null) {
                long entryTypeId;
                int id;
                if ((previousEntry.bitField0_ & 1) != 0 && (entryTypeId = previousEntry.typeId) > 0L) {
                  id = (int) entryTypeId;
                } else {
                  id = Integer.MIN_VALUE;
                }
                previousTypeId = id;
              }
              long previousConverterId = previousTypeId.intValue();
              EntityConverter previousConverter;
              if (previousConverterId == Integer.MIN_VALUE) {
                previousConverter = null;
              } else {
                previousConverter = (EntityConverter) previousState.converters.get(previousConverterId);
              }
              EntityBuilder builder;
              if (previousConverter == null) {
                // No registered converter: keep the raw bytes.
                ProtoEntityBuilder protoBuilder = new ProtoEntityBuilder();
                builder = protoBuilder;
                protoBuilder.entityKey = s;
                protoBuilder.bytes = previousBytes;
              } else {
                builder = previousConverter.builder(s, previousBytes);
              }
              previousValue = builder.build(holder.entityCache);
            } else {
              previousValue = null;
            }
            EntityValue currentValue;
            // Equal bytes mean only the metadata changed, so the previous value object is reused
            // as the current value instead of decoding the same bytes twice.
            if (!sameBytes) {
              if (currentBytes != null) {
                ProtoStoreHolder holder = context.entityFactory;
                StoreState currentState = (StoreState) holder.storeProvider.get();
                KeyIndex currentKeyIndex = currentState.settings.keyIndex;
                Integer currentTypeId = Integer.MIN_VALUE;
                IndexEntry currentEntry = currentKeyIndex.lookup(s);
                if (currentEntry != null) {
                  long entryTypeId;
                  int id;
                  if ((currentEntry.bitField0_ & 1) != 0 && (entryTypeId = currentEntry.typeId) > 0L) {
                    id = (int) entryTypeId;
                  } else {
                    id = Integer.MIN_VALUE;
                  }
                  currentTypeId = id;
                }
                long currentConverterId = currentTypeId.intValue();
                EntityConverter currentConverter;
                if (currentConverterId == Integer.MIN_VALUE) {
                  currentConverter = null;
                } else {
                  currentConverter = (EntityConverter) currentState.converters.get(currentConverterId);
                }
                EntityBuilder builder;
                if (currentConverter == null) {
                  // No registered converter: keep the raw bytes.
                  ProtoEntityBuilder protoBuilder = new ProtoEntityBuilder();
                  builder = protoBuilder;
                  protoBuilder.entityKey = s;
                  protoBuilder.bytes = currentBytes;
                } else {
                  builder = currentConverter.builder(s, currentBytes);
                }
                currentValue = builder.build(holder.entityCache);
              } else {
                // Null current bytes alongside differing previous bytes mean the key was removed,
                // so the change carries a null current value.
                currentValue = null;
              }
            } else {
              currentValue = previousValue;
            }
            // The builder rejects a null key or null metadata with a NullPointerException. Either
            // value may be null, which marks an insertion or a removal.
            EntityChangeBuilder changeBuilder = new EntityChangeBuilder();
            if (s == null) {
              throw new NullPointerException("Null entityKey");
            }
            changeBuilder.entityKey = s;
            changeBuilder.previousValue = previousValue;
            changeBuilder.currentValue = currentValue;
            if (previousMetadata == null) {
              throw new NullPointerException("Null previousMetadata");
            }
            changeBuilder.previousMetadata = previousMetadata;
            if (currentMetadata == null) {
              throw new NullPointerException("Null currentMetadata");
            }
            changeBuilder.currentMetadata = currentMetadata;
            change = changeBuilder.build();
          } else {
            change = null;
          }
        }
        // The same change object goes to the key observer and then to the class observer; a
        // missing observer is simply skipped.
        if (change != null) {
          if (keyObserver != null) {
            keyObserver.onNext(change);
          }
          if (typeObserver != null) {
            typeObserver.onNext(change);
          }
        }
      }
    }
  }
}
