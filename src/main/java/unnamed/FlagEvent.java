/*
 * Fieldless event class built from a boolean; instances keep no state.
 */
package unnamed;

public class FlagEvent {
    public FlagEvent(boolean enabled) {
    }
}
