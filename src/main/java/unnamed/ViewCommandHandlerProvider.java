package unnamed;

import android.os.Handler;

public final class ViewCommandHandlerProvider implements Provider2 {
    private final bugu executorProvider;
    private final bugu handlerProvider;
    private final bugu timeSourceProvider;

    public ViewCommandHandlerProvider(bugu provider, bugu provider2, bugu provider3) {
        this.timeSourceProvider = provider;
        this.handlerProvider = provider2;
        this.executorProvider = provider3;
    }

    @Override
    public final Object get() {
        return new ViewCommandHandler((Dispatcher) this.timeSourceProvider.get(), (Handler) this.handlerProvider.get(), (Scheduler2) this.executorProvider.get());
    }
}
