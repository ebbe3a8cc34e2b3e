/*
 * Handles a byte-store fault for a key by finding the key's entity class and pushing the key to
 * that class's fault observable. The class comes from the key's converter, found through its index
 * type id, or is DefaultEntityConverter.class when no converter exists. The method always returns
 * Status.OK.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ByteStore;
import com.google.android.libraries.elements.interfaces.FaultObserver;

import io.grpc.Status;

final class StoreFaultObserver extends FaultObserver {
  final InMemoryEntityStore cache;

  public StoreFaultObserver(InMemoryEntityStore cache) {
    this.cache = cache;
  }

  @Override
  public final Status storeDidFault(ByteStore store, String entityKey) {
    InMemoryEntityStore cache = this.cache;
    StoreState state = (StoreState) cache.entityFactory.storeProvider.get();
    KeyIndex keyIndex = state.settings.keyIndex;
    // A type id counts only when bit 0 is set and the id is positive; otherwise Integer.MIN_VALUE
    // remains, and that value selects no converter.
    int id = Integer.MIN_VALUE;
    Integer typeId = Integer.MIN_VALUE;
    IndexEntry entry = keyIndex.lookup(entityKey);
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
    EntityConverter converter;
    if (converterId == Integer.MIN_VALUE) {
      converter = null;
    } else {
      converter = (EntityConverter) state.converters.get(converterId);
    }
    Class type = converter == null ? DefaultEntityConverter.class : converter.entityType();
    // lookupObservable returns the fault observable for the class, and the faulting key is emitted
    // to it.
    InMemoryEntityStore.lookupObservable(cache.faultObservers, type).onNext(entityKey);
    return Status.OK;
  }
}
