/*
 * Holds one shared TeamPanelConverterProvider, created when the class is initialized.
 */
package unnamed;

public final class ConverterHolder4 {
	public static final TeamPanelConverterProvider factory = new TeamPanelConverterProvider();
}
