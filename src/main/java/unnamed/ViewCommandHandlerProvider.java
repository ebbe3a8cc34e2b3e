/*
 * Creates a new ViewCommandHandler on every get(), taking the dispatcher, handler and scheduler
 * from the three providers. The first provider feeds the dispatcher, the second the Handler, and
 * the third the scheduler that ViewCommandHandler uses off the main thread.
 */
package unnamed;

import android.os.Handler;

public final class ViewCommandHandlerProvider implements Provider2 {
    private final InjectProvider executorProvider;
    private final InjectProvider handlerProvider;
    private final InjectProvider timeSourceProvider;

    public ViewCommandHandlerProvider(InjectProvider provider, InjectProvider provider2, InjectProvider provider3) {
        this.timeSourceProvider = provider;
        this.handlerProvider = provider2;
        this.executorProvider = provider3;
    }

    @Override
    public final Object get() {
        return new ViewCommandHandler((Dispatcher) this.timeSourceProvider.get(), (Handler) this.handlerProvider.get(), (Scheduler2) this.executorProvider.get());
    }
}
