package unnamed;

/**
 * A panel state paired with an optional source stream.
 */
abstract class PanelStateHolder {
    public PanelStateHolder() {}

    public abstract PanelState getState();

    public abstract OptionalValue getSource();
}
