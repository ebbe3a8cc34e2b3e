package unnamed;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.AbstractMessageLite;

/**
 * Stub that returns the cached elements as an {@link ElementsList}.
 */
public final class CachedElementsStub extends StubBase {
  public final AtomicReference cachedElements;

  public CachedElementsStub(ComponentFactory3 runtime) {
    super(runtime);
    this.cachedElements = new AtomicReference();
  }

  @Override
  public final ElementsList getResult() {
    ElementsList list;
    List cached = (List)this.cachedElements.get();
    // A null or empty cache returns the shared default instance without building anything.
    if (cached == null || cached.isEmpty()) {
      list = ElementsList.DEFAULT_INSTANCE;
      return list;
    }
    ElementsListBuilder elementsList =
        (ElementsListBuilder) ElementsList.DEFAULT_INSTANCE.createBuilder();
    Iterable iterable2 = (Iterable) this.cachedElements.get();
    elementsList.copyOnWrite();
    list = (ElementsList)elementsList.instance;
    ProtobufList protoList = list.elements;
    // The list is copied first if it cannot be modified, because elements are appended to it in
    // cache order.
    if (!protoList.isModifiable()) {
      list.elements = GeneratedMessageLite.mutableCopy(protoList);
    }
    AbstractMessageLite.addAll(iterable2, list.elements);
    list = (ElementsList)elementsList.build();
    return list;
  }
}
