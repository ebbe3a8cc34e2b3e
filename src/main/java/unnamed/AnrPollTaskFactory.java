package unnamed;

public final class AnrPollTaskFactory implements InstanceFactory {
    private final InstanceSource registrarProvider;
    private final InstanceSource holderProvider;
    private final InstanceSource handlerProvider;
    private final InstanceSource schedulerProvider;
    private final InstanceSource environmentProvider;

    /**
     * The argument order differs from the field order: the first source is the environment, then
     * the registrar, holder, handler and scheduler.
     */
    public AnrPollTaskFactory(InstanceSource provider, InstanceSource provider2, InstanceSource provider3, InstanceSource provider4, InstanceSource provider5) {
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
        // holderProvider is read through its delegate rather than called, and that delegate must
        // be set before get. Handler and scheduler sources are passed on unresolved.
        InstanceSource provider = ((DelegateHolder) this.holderProvider).delegate;
        if (provider == null) {
            throw new IllegalStateException();
        }
        RecordBuffer buffer = (RecordBuffer) provider.get();
        InstanceSource handlerSource = this.handlerProvider;
        InstanceSource schedulerSource = this.schedulerProvider;
        LifecycleComponent component = new LifecycleComponent(environment, registrar, buffer, handlerSource, schedulerSource);
        return component;
    }
}
