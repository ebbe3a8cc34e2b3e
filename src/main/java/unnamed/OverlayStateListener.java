package unnamed;

/** Listens to the state of the player controls overlay; no caller in the tree calls a method on it. */
public interface OverlayStateListener {
}
