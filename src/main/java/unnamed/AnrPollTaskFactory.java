/*
 * Provider that builds a new LifecycleComponent on each get. The environment, registrar and record
 * buffer are resolved at that moment, while the handler and scheduler providers are passed on
 * unresolved.
 */
package unnamed;

public final class AnrPollTaskFactory implements Provider2 {
    private final InjectProvider registrarProvider;
    private final InjectProvider holderProvider;
    private final InjectProvider handlerProvider;
    private final InjectProvider schedulerProvider;
    private final InjectProvider environmentProvider;

    /**
     * Arguments come in the order environment, registrar, buffer holder, handler, scheduler, which
     * differs from the field order above.
     */
    public AnrPollTaskFactory(InjectProvider provider, InjectProvider provider2, InjectProvider provider3, InjectProvider provider4, InjectProvider provider5) {
        this.environmentProvider = provider;
        this.registrarProvider = provider2;
        this.holderProvider = provider3;
        this.handlerProvider = provider4;
        this.schedulerProvider = provider5;
    }

    @Override
    public final Object get() {
        ExitInfoEnvironment environment = (ExitInfoEnvironment) this.environmentProvider.get();
        ListenerRegistrar registrar = (ListenerRegistrar) this.registrarProvider.get();
        // The buffer holder must be a DelegatingProvider with its delegate already set; otherwise
        // the cast fails or IllegalStateException is thrown.
        InjectProvider provider = ((DelegatingProvider) this.holderProvider).delegate;
        if (provider == null) {
            throw new IllegalStateException();
        }
        RecordBuffer buffer = (RecordBuffer) provider.get();
        InjectProvider handlerSource = this.handlerProvider;
        InjectProvider schedulerSource = this.schedulerProvider;
        LifecycleComponent component = new LifecycleComponent(environment, registrar, buffer, handlerSource, schedulerSource);
        return component;
    }
}
