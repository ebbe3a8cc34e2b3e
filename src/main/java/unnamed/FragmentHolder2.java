/*
 * Holds a mutable fragment slot and its main activity peer, which ShowContentRunnable reads.
 */
package unnamed;

import androidx.fragment.app.Fragment;

final class FragmentHolder2 {
    public Fragment fragment;
    final MainActivityPeer peer;

    public FragmentHolder2(MainActivityPeer mainActivityPeer) {
        this.peer = mainActivityPeer;
    }
}
