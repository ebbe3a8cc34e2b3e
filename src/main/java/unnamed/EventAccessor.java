/*
 * Declares one accessor that returns the last ViewNode held by an event.
 */
package unnamed;

public interface EventAccessor {
  ViewNode lastEvent();
}
