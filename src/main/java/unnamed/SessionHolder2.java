/*
 * Immutable holder exposing one InteractionLogger through a public final field.
 */
package unnamed;

public final class SessionHolder2
{
    public final InteractionLogger session;
    
    public SessionHolder2(final InteractionLogger session) {
        this.session = session;
    }
}
