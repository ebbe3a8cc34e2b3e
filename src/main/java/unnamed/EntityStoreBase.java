/*
 * Listener with no extra members; PendingEditsImpl casts it to InMemoryEntityStore when
 * committing.
 */
package unnamed;

public interface EntityStoreBase extends Listener {}
