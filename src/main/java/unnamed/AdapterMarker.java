/*
 * Marker interface with no methods, implemented by GroupedRecyclerAdapter.
 */
package unnamed;

public interface AdapterMarker {
}
