/*
 * Provider that resolves the clock and scheduler providers, casting their results to TimeSource
 * and BackgroundScheduler. Each get() then returns a new FlagHolder2 whose flag starts false.
 */
package unnamed;

/**
 * Creates FlagHolder2.
 */
public final class FlagHolderFactory implements Provider2 {
    public final InjectProvider clockProvider;

    public final InjectProvider schedulerProvider;

    public FlagHolderFactory(InjectProvider clock, InjectProvider scheduler) {
        clockProvider = clock;
        schedulerProvider = scheduler;
    }

    @Override
    public final Object get() {
        TimeSource clock = (TimeSource) clockProvider.get();
        BackgroundScheduler scheduler = (BackgroundScheduler) schedulerProvider.get();
        return new FlagHolder2();
    }
}
