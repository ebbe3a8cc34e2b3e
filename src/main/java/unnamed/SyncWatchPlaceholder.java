/*
 * Empty type with no state, created by ServerSelectionModuleProvider on each get().
 */
package unnamed;

public final class SyncWatchPlaceholder {
}
