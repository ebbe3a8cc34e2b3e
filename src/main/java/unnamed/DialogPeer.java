package unnamed;

/**
 * The peer of a DialogPeerFragment, made by a PeerFactory2. Written as the type alone: its users
 * so far only name it.
 */
public class DialogPeer {
}
