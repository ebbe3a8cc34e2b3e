/*
 * Immutable state exposing one enabled boolean, taken from the constructor's first argument.
 */
package unnamed;

public class FlaggedState {
    public final boolean enabled;

    public FlaggedState(boolean enabled, boolean other) {
        this.enabled = enabled;
    }
}
