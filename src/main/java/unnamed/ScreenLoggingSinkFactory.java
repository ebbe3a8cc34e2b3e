/*
 * Creates a ScreenLoggingSink on each get call. Its interaction logger comes from the source held
 * in the interaction provider's optional holder, created with false, and its ScreenState2 comes
 * from the state provider. The listener provider is passed unresolved, so the sink looks up its
 * listener only when a screen starts.
 */
package unnamed;

public final class ScreenLoggingSinkFactory implements Provider2 {
    public final InjectProvider interactionProvider;
    public final InjectProvider listenerProvider;
    public final InjectProvider stateProvider;

    public ScreenLoggingSinkFactory(InjectProvider interactionProvider, InjectProvider listenerProvider, InjectProvider stateProvider) {
        this.interactionProvider = interactionProvider;
        this.listenerProvider = listenerProvider;
        this.stateProvider = stateProvider;
    }

    @Override
    public final Object get() {
        InteractionLoggerImpl interactionLoggerImpl = ((InteractionLoggerSource) ((OptionalHolder2) ((InteractionHolder) interactionProvider).holder).value).create(false);
        ScreenState2 screenState = (ScreenState2) stateProvider.get();
        return new ScreenLoggingSink(interactionLoggerImpl, listenerProvider, screenState);
    }
}
