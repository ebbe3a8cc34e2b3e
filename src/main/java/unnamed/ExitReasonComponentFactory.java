/*
 * Provider that builds a new ExitReasonComponent on each get. It resolves the environment, native
 * crash handler and record buffer at that moment and passes the handler and thread providers on
 * unresolved.
 */
package unnamed;

public final class ExitReasonComponentFactory implements Provider2 {
    private final InjectProvider environmentProvider;
    private final InjectProvider nativeHandlerProvider;
    private final InjectProvider holderProvider;
    private final InjectProvider handlerProvider;
    private final InjectProvider threadProvider;

    /**
     * Arguments map in order to environment, native handler, buffer holder, handler and thread.
     */
    public ExitReasonComponentFactory(InjectProvider provider, InjectProvider provider2, InjectProvider provider3, InjectProvider provider4, InjectProvider provider5) {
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
        // The buffer holder must be a DelegatingProvider whose delegate is set; otherwise the cast
        // fails or IllegalStateException is thrown.
        InjectProvider delegate = ((DelegatingProvider) this.holderProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        RecordBuffer buffer = (RecordBuffer) delegate.get();
        InjectProvider handlerSource = this.handlerProvider;
        InjectProvider threadSource = this.threadProvider;
        ExitReasonComponent exitReasonComponent = new ExitReasonComponent(envContext, nativeCrashHandler, buffer, handlerSource, threadSource);
        return exitReasonComponent;
    }
}
