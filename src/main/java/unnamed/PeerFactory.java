/*
 * Creates the FragmentPeer that PeerFragment.onAttach stores when it has none.
 */
package unnamed;

public interface PeerFactory {
   FragmentPeer createPeer();
}
