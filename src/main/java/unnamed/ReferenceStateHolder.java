package unnamed;

import com.facebook.litho.StateContainer;

/* accessible from package */
final class ReferenceStateHolder extends StateContainer {

  /** The current content-reference, when dereferenced from the source. */
  @StateField(value = 13)
  ElementModel currentKey;

  /** The current element, associated with the current content-reference. */
  @StateField(value = 13)
  KeyedComponent keyedComponent;

  /** Tracks updates from the content-source. */
  @StateField(value = 13)
  ReferenceSource referenceSource;

  /** Handles the consumption of updates from the content-source. */
  @StateField(value = 13)
  ReferenceUpdateConsumer consumer;

  public ReferenceStateHolder() {
  }

  @Override
  public final void applyStateUpdate(StateContainer.StateUpdate update) {
    Object[] state = update.params;
    switch (update.type) {
      // Type MIN_VALUE stores the component that render cached. Type 0 comes from
      // ReferenceUpdateConsumer with a new element. Any other type is ignored.
      case Integer.MIN_VALUE:
        keyedComponent = ((KeyedComponent) state[0]);
        return;
      case 0:
        ElementModel previous = currentKey;
        // Keeping the old instance for an equal key lets render's identity check reuse the cached
        // component.
        ElementModel next = (ElementModel) state[0];
        // Keep the previous instance when the new key is equal to it.
        currentKey = next == null || !next.equals(previous) ? next : previous;
    }
  }

  /**
   * Used by createState.
   */
  public ReferenceStateHolder(int i) {
    super();
  }
}
