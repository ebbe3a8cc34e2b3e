package unnamed;

/**
 * Sets the current state of its given panel controller.
 */
public final class PanelStateSetter implements ValueConsumer {

    public final PanelController2 panel;

    public PanelStateSetter(PanelController2 panel) {
        this.panel = panel;
    }

    @Override
    public void accept(Object arg) {
        PanelState action = (PanelState) arg;
        // Stores the latest state as given. A null value is stored without a check.
        panel.currentState = action;
    }
}
