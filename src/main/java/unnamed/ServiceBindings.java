/*
 * Mutable holder with the same store and extras field types as BindingsHolder, but with no graph
 * reference.
 */
package unnamed;

public final class ServiceBindings {
  public bpq entityStore;
  public budm modelStore;
  public bugf extras;
  public bugg defaultExtras;
}
