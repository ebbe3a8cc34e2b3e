/*
 * Lists the two control sources: navigation and player control.
 */
package unnamed;

public enum ControlSource {
	NAVIGATION,
	PLAYER_CONTROL
}
