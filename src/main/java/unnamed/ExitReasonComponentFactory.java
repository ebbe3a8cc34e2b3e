package unnamed;

public final class ExitReasonComponentFactory implements InstanceFactory {
    private final InstanceSource environmentProvider;
    private final InstanceSource nativeHandlerProvider;
    private final InstanceSource holderProvider;
    private final InstanceSource handlerProvider;
    private final InstanceSource threadProvider;

    public ExitReasonComponentFactory(InstanceSource provider, InstanceSource provider2, InstanceSource provider3, InstanceSource provider4, InstanceSource provider5) {
        this.environmentProvider = provider;
        this.nativeHandlerProvider = provider2;
        this.holderProvider = provider3;
        this.handlerProvider = provider4;
        this.threadProvider = provider5;
    }

    @Override
    public final Object get() {
        ExitInfoEnvironment envContext = (ExitInfoEnvironment) this.environmentProvider.get();
        NativeCrashHandler nativeCrashHandler = (NativeCrashHandler) this.nativeHandlerProvider.get();
        // The delegate must be set before get is called, or IllegalStateException is thrown.
        InstanceSource delegate = ((DelegateHolder) this.holderProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        RecordBuffer buffer = (RecordBuffer) delegate.get();
        // The handler and thread sources are handed over unresolved; only the environment, native
        // handler and buffer are resolved here.
        InstanceSource handlerSource = this.handlerProvider;
        InstanceSource threadSource = this.threadProvider;
        ExitReasonComponent exitReasonComponent = new ExitReasonComponent(envContext, nativeCrashHandler, buffer, handlerSource, threadSource);
        return exitReasonComponent;
    }
}
