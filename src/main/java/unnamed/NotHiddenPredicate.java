/*
 * Accepts a WatchNextResponseEvent only when it is not lightweight. A null event throws
 * NullPointerException.
 */
package unnamed;

public final class NotHiddenPredicate implements Predicate2 {
  @Override
  public final boolean test(Object object) {
    Boolean bool;
    WatchNextResponseEvent event = (WatchNextResponseEvent) object;
    event.getClass();
    if (!event.isLightweight) {
      bool = true;
    } else {
      bool = false;
    }
    bool.booleanValue();
    return bool;
  }
}
