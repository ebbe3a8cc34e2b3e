package unnamed;

/**
 * The common type of the player surface (PlayerView) and its controls overlay (PlayerOverlayView).
 * Nothing in the tree calls a member through this type.
 */
public interface OverlayComponent {
}
