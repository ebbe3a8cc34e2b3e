/*
 * Holds a reference to the overlay controller and nothing else.
 */
package unnamed;

public final class ControllerHolder8 {
    public final UnpluggedPlayerControlsOverlayImpl controller;
    public ControllerHolder8(UnpluggedPlayerControlsOverlayImpl controller) {
        this.controller = controller;
    }
}
