/*
 * Marker interface with no members, implemented by several state classes so they share one type.
 */
package unnamed;

public interface CacheState2 {
}
