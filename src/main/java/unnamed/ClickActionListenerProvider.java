package unnamed;

public final class ClickActionListenerProvider implements bugp {
    public final bugu commandHandlerProvider;
    public final bugu listenerSetProvider;
    public final bugu configProvider;

    public ClickActionListenerProvider(bugu provider, bugu provider2, bugu provider3) {
        this.commandHandlerProvider = provider;
        this.listenerSetProvider = provider2;
        this.configProvider = provider3;
    }

    /**
     * Each call returns a new factory. Argument order matches its delegateHolder, listener-set and
     * config parameters.
     */
    @Override
    public final Object get() {
        return new ClickableBinderFactory(this.commandHandlerProvider, this.listenerSetProvider, this.configProvider);
    }
}
