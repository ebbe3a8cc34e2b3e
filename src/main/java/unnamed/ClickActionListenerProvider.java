/*
 * Creates a new ClickableBinderFactory on each get(); the command-handler provider goes first,
 * where the factory treats it as the delegating provider for its CommandHandler.
 */
package unnamed;

public final class ClickActionListenerProvider implements Provider2 {
    public final InjectProvider commandHandlerProvider;
    public final InjectProvider listenerSetProvider;
    public final InjectProvider configProvider;

    public ClickActionListenerProvider(InjectProvider provider, InjectProvider provider2, InjectProvider provider3) {
        this.commandHandlerProvider = provider;
        this.listenerSetProvider = provider2;
        this.configProvider = provider3;
    }

    @Override
    public final Object get() {
        return new ClickableBinderFactory(this.commandHandlerProvider, this.listenerSetProvider, this.configProvider);
    }
}
