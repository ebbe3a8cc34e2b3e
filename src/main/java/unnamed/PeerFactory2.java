package unnamed;

/** Creates the peer of a {@link PeerFragment}. */
public interface PeerFactory2 {
    /**
     * Called from onAttach only while the fragment has no peer yet.
     */
    DialogPeer createPeer();
}
