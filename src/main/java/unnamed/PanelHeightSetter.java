package unnamed;

/**
 * Sets the current height of its given panel controller.
 */
public final class PanelHeightSetter implements ValueConsumer {

    public final PanelController2 panel;

    public PanelHeightSetter(PanelController2 panel) {
        this.panel = panel;
    }

    @Override
    public void accept(Object arg) {
        int i = (Integer) arg;
        // A null argument throws NullPointerException during unboxing.
        panel.currentHeight = i;
    }
}
