/*
 * A class with no members; PanelDefaultsFactory creates its instances.
 */
package unnamed;

public final class PanelDefaults {
}
