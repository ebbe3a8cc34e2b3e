package unnamed;

/**
 * Holds a reference to a magnifier controller.
 */
public final class ControllerRef2 {
    public final MagnifierController controller;

    /**
     * MagnifierController creates one that refers to itself when it is constructed.
     */
    public ControllerRef2(MagnifierController controller) {
        this.controller = controller;
    }
}
