/*
 * Holds one shared PanelDefaultsFactory, created at class initialization.
 */
package unnamed;

public final class PanelDefaultsHolder {
    public static final PanelDefaultsFactory factory = new PanelDefaultsFactory();
}
