package unnamed;

/**
 * State carrying an index; IndexedStateFactory builds a new one at index 0 on each get().
 */
public class IndexedState {
    public final int index;

    public IndexedState(int index) {
        this.index = index;
    }
}
