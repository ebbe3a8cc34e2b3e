package unnamed;

/**
 * The three unresolved provider references that a ListenerRegistry3 hands to each flow session:
 * the action-dispatcher source, the identity wrapper and the scheduler provider. Held as given;
 * they are resolved only when a session is bound.
 */
public final class ListenerConfig {
    public final InjectProvider sourceHolder;
    public final InjectProvider identityWrapper;
    public final InjectProvider schedulerProvider;

    public ListenerConfig(InjectProvider sourceHolder, InjectProvider identityWrapper, InjectProvider schedulerProvider) {
        this.sourceHolder = sourceHolder;
        this.identityWrapper = identityWrapper;
        this.schedulerProvider = schedulerProvider;
    }
}
