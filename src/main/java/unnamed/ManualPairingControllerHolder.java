/*
 * Wraps one ManualPairingListController so it can be passed as a single value.
 */
package unnamed;

public final class ManualPairingControllerHolder {
    public final ManualPairingListController controller;

    public ManualPairingControllerHolder(ManualPairingListController controller) {
        this.controller = controller;
    }
}
