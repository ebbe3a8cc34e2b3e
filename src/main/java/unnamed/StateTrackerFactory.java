/*
 * A provider that builds a new StateTracker on each get, from a clock, a flag buffer and an
 * executor. The flag and executor providers must be DelegatingProviders. Their delegates are read
 * at each call, and if either is still null, get throws IllegalStateException instead of building
 * a tracker.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class StateTrackerFactory implements Provider2 {
    private final InjectProvider clockProvider;
    private final InjectProvider flagsProvider;
    private final InjectProvider executorProvider;

    public StateTrackerFactory(InjectProvider clockProvider, InjectProvider flagsProvider, InjectProvider executorProvider) {
        this.clockProvider = clockProvider;
        this.flagsProvider = flagsProvider;
        this.executorProvider = executorProvider;
    }

    public final Object get() {
        Clock3 clock = (Clock3)this.clockProvider.get();
        InjectProvider flagsDelegate = ((DelegatingProvider)this.flagsProvider).delegate;
        if (flagsDelegate != null) {
            FlagBuffer flags = (FlagBuffer)flagsDelegate.get();
            InjectProvider executorDelegate = ((DelegatingProvider)this.executorProvider).delegate;
            if (executorDelegate != null) {
                Executor executor = (Executor)executorDelegate.get();
                return new StateTracker(clock, flags, executor);
            }
        }

        throw new IllegalStateException();
    }
}
