/*
 * Supplies a new, field-free TeamPanelConverter on each get() call.
 */
package unnamed;

public final class TeamPanelConverterProvider implements Provider2 {
	@Override
	public final Object get() {
	  return new TeamPanelConverter();
	}
}
