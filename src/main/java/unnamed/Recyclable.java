package unnamed;

/**
 * A view holder that can release what it holds when the list it sits in is reset; BaseTransition
 * recycles the holders of nested RecyclerViews that implement it when a transition ends.
 */
public interface Recyclable {
    void recycle();
}
