/*
 * Wraps each incoming Boolean in a DisabledEvent for its holder and passes it to the director's
 * dispatchDisabledState; a null input throws on unboxing.
 */
package unnamed;

public final class DisabledStateConsumer implements ValueConsumer {
    public final DirectorHolder directorHolder;

    public DisabledStateConsumer(DirectorHolder directorHolder) {
        this.directorHolder = directorHolder;
    }

    @Override
    public final void accept(Object obj) {
        this.directorHolder.director.eventDispatcher.dispatchDisabledState(new DisabledEvent(this.directorHolder, ((Boolean) obj).booleanValue()));
    }
}
