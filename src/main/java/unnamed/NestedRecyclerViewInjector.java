package unnamed;

/**
 * The component a NestedRecyclerView injects itself through (NestedRecyclerView.inject casts its
 * component to this and calls inject once).
 */
public interface NestedRecyclerViewInjector {
    void inject();
}
