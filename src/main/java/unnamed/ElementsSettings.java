package unnamed;

/**
 * The elements platform settings, read by the elements providers: each provider hands on one of its values
 * (setting, primary, secondary, ternary, quaternary), whether it is enabled, and its mode (1 turns on the
 * performance-tracing handle).
 */
public interface ElementsSettings {
    Object getSetting();

    Object getPrimary();

    Object getSecondary();

    Object getTernary();

    Object getQuaternary();

    boolean isEnabled();

    int getMode();
}
