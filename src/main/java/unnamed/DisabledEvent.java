/*
 * Immutable event that pairs a boolean state with the DirectorHolder it came from.
 */
package unnamed;

public final class DisabledEvent {
    public final boolean state;
    public final DirectorHolder holder;

    public DisabledEvent(DirectorHolder directorHolder, boolean z) {
        this.state = z;
        this.holder = directorHolder;
    }
}
