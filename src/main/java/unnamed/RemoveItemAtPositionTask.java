/*
 * When run, removes the item at the stored position from the fragment's adapter.
 */
package unnamed;

public final class RemoveItemAtPositionTask implements Runnable {
    public final HomeFragment fragment;
    public final int position;

    public RemoveItemAtPositionTask(HomeFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void run() {
        // The adapter is read at run time, not at construction.
        fragment.adapter.removeItem(position);
    }
}
