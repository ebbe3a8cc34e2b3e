/*
 * Stores each value it receives, cast to Optional, into the controller's optionalState, replacing
 * whatever was there.
 */
package unnamed;

import j$.util.Optional;

public final class ControllerOptionalSetter implements ValueConsumer {
    public final PanelController controller;

    public ControllerOptionalSetter(PanelController controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(Object obj) {
        Optional optional = (Optional) obj;
        this.controller.optionalState = optional;
    }
}
