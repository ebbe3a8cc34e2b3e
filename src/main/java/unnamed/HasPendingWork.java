/*
 * Condition true for a non-null TransitionGroup that still has added or removed keys.
 */
package unnamed;

public final class HasPendingWork implements Condition {
  @Override
  public final boolean apply(Object o) {
    TransitionGroup input = (TransitionGroup) o;
    return input != null && (!input.added.isEmpty() || !input.removed.isEmpty());
  }
}
