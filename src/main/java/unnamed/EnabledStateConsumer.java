/*
 * Wraps each incoming Boolean in an EnabledStateEvent for its holder and passes it to the
 * director's dispatchEnabledState; a null input throws on unboxing.
 */
package unnamed;

public final class EnabledStateConsumer implements ValueConsumer {
    public final DirectorHolder directorHolder;

    public EnabledStateConsumer(DirectorHolder directorHolder) {
        this.directorHolder = directorHolder;
    }

    @Override
    public final void accept(Object obj) {
        this.directorHolder.director.eventDispatcher.dispatchEnabledState(new EnabledStateEvent(this.directorHolder, ((Boolean) obj).booleanValue()));
    }
}
