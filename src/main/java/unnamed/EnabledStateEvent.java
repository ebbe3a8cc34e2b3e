/*
 * Immutable event that carries an enabled flag together with the DirectorHolder that produced it.
 */
package unnamed;

public final class EnabledStateEvent {
    public final boolean enabled;
    public final DirectorHolder holder;

    public EnabledStateEvent(DirectorHolder directorHolder, boolean z) {
        this.enabled = z;
        this.holder = directorHolder;
    }
}
