package unnamed;

/**
 * State built with an index; IndexedStateFactory builds a new one at index 0 on each get(). No
 * caller reads the index back, so it is not kept.
 */
public class IndexedState {
    public IndexedState(int index) {
    }
}
