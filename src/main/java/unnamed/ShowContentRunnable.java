/*
 * Makes the persistent nav bar visible when the peer's content loader has no items; when items are
 * present, visibility is left unchanged.
 */
package unnamed;

public final class ShowContentRunnable implements Runnable {
    public final FragmentHolder2 holder;

    public ShowContentRunnable(FragmentHolder2 fragmentHolder) {
        this.holder = fragmentHolder;
    }

    @Override
    public final void run() {
        MainActivityPeer mainActivityPeer = this.holder.peer;
        if (mainActivityPeer.contentLoader.items.isEmpty()) {
            mainActivityPeer.persistentNavController.navBar.setVisibility(0);
        }
    }
}
