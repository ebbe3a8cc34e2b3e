package unnamed;

/**
 * Holds the overflow menu the player controls currently show. Written from its caller,
 * UnpluggedPlayerControlsOverlayImpl, which sets the menu when it builds the overlay and again when
 * it swaps in the inflated overflow overlay (the overlay named it MenuBinder, which in its own file
 * is the renderer menu interface, so it takes this name here).
 */
public final class OverflowMenuBinder {
    public OverflowMenu menu;
}
