/*
 * Success callback for the restore future. It receives an Optional saved panel state and binds it
 * through PanelRestoreConsumer when present. An empty result, such as a dropped invalid state,
 * binds nothing.
 */
package unnamed;

import j$.util.Optional;

public final class RestoredPanelConsumer implements ResultConsumer {
    public final EngagementPanelController controller;

    public RestoredPanelConsumer(EngagementPanelController controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(Object obj) {
        Optional optional = (Optional) obj;
        // A null Optional fails here with NullPointerException.
        optional.getClass();
        PanelRestoreConsumer panelRestoreConsumer = new PanelRestoreConsumer(controller);
        if (optional.isPresent()) {
            panelRestoreConsumer.accept(optional.get());
        }
    }
}
