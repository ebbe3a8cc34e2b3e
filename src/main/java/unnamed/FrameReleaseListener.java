package unnamed;

/**
 * Listener a PlayerBuilder can hold for released video frames. No member is called anywhere in
 * the tree, so it declares none.
 */
public interface FrameReleaseListener {
}
