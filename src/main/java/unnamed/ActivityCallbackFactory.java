/*
 * Provider that builds a new ActivityCallbackMapper on each get(), bound to the TraceFactory read
 * from the injected provider.
 */
package unnamed;

public final class ActivityCallbackFactory implements Provider2 {
    private final InjectProvider moduleProvider;

    public ActivityCallbackFactory(InjectProvider moduleProvider) {
        this.moduleProvider = moduleProvider;
    }

    @Override
    public final Object get() {
        TraceFactory traceFactory = (TraceFactory) this.moduleProvider.get();
        // A null TraceFactory fails here with NullPointerException.
        traceFactory.getClass();
        return new ActivityCallbackMapper(traceFactory);
    }
}
