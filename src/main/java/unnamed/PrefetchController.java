/*
 * Marker interface with no methods, implemented by ClientPrefetchController.
 */
package unnamed;

public interface PrefetchController {
}
