package unnamed;

/**
 * Wraps the controller so the remove dialog can reach it.
 */
public final class ControllerHolder {
    public final ManualPairingListController controller;

    public ControllerHolder(ManualPairingListController controller) {
        this.controller = controller;
    }
}
