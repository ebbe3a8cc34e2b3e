/*
 * AdapterGroup built with false, holding an ItemState and two initially empty MainThreadLists.
 */
package unnamed;

public final class ItemBuffer extends AdapterGroup {
    public final ItemState mState = new ItemState(0);
    public final MainThreadList primaryItems = new MainThreadList();
    public final MainThreadList secondaryItems = new MainThreadList();

    public ItemBuffer() {
        super(false);
    }
}
