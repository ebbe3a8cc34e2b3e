/*
 * Maps a StateUpdate to its key array, the same field ContentEqualityComparator compares.
 */
package unnamed;

public final class StateKeyMapper implements Scheduler3 {
  @Override
  public final Object apply(Object obj) {
    StateUpdate update = (StateUpdate) obj;
    int priority = ElementsStyleCache.PRIORITY;
    return update.key;
  }
}
