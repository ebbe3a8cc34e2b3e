/*
 * Turns the list currently held in cachedElements into an ElementsList; the reference starts
 * empty, so until something stores a list there getResult returns the default instance.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stub that returns the cached elements as an {@link ElementsList}.
 */
public final class CachedElementsStub extends ValueBlockBase {
  public final AtomicReference cachedElements;

  public CachedElementsStub(ComponentFactory3 runtime) {
    super(runtime);
    this.cachedElements = new AtomicReference();
  }

  @Override
  public final ElementsList getResult() {
    ElementsList list;
    List cached = (List)this.cachedElements.get();
    // A null or empty cache returns the shared default instance instead of building a new message.
    if (cached == null || cached.isEmpty()) {
      list = ElementsList.DEFAULT_INSTANCE;
      return list;
    }
    ElementsListBuilder elementsList =
        (ElementsListBuilder) ElementsList.DEFAULT_INSTANCE.createBuilder();
    Iterable iterable2 = (Iterable) this.cachedElements.get();
    // Elements are appended in cache order.
    elementsList.addAllElements(iterable2);
    list = (ElementsList)elementsList.build();
    return list;
  }
}
