/*
 * Marker interface that adds no members to ItemListProvider2.
 */
package unnamed;

public interface WatchNextEventSource2 extends ItemListProvider2 {
}
