/*
 * Builds a new ExitInfoRecorder on every get(). The application context, Sequencer, Scheduler2
 * clock and FlagBuffer are resolved immediately; the other providers are passed through unresolved
 * for the recorder to call later.
 */
package unnamed;

import android.content.Context;

public final class ExitInfoRecorderFactory implements Provider2 {
    private final InjectProvider experimentsProvider;
    private final InjectProvider appProvider;
    private final InjectProvider sequencerProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider cacheProvider;
    private final InjectProvider loggerProvider;
    private final InjectProvider clockProvider;
    private final InjectProvider flagsProvider;
    private final InjectProvider flagsHolderProvider;

    public ExitInfoRecorderFactory(InjectProvider appProvider,
                                   InjectProvider sequencerProvider,
                                   InjectProvider executorProvider,
                                   InjectProvider cacheProvider,
                                   InjectProvider loggerProvider,
                                   InjectProvider clockProvider,
                                   InjectProvider flagsProvider,
                                   InjectProvider flagsHolderProvider,
                                   InjectProvider experimentsProvider) {
        this.appProvider = appProvider;
        this.sequencerProvider = sequencerProvider;
        this.executorProvider = executorProvider;
        this.cacheProvider = cacheProvider;
        this.loggerProvider = loggerProvider;
        this.clockProvider = clockProvider;
        this.flagsProvider = flagsProvider;
        this.flagsHolderProvider = flagsHolderProvider;
        this.experimentsProvider = experimentsProvider;
    }

    @Override
    public final Object get() {
        Context context = ((bufy) this.appProvider).a.a;
        Sequencer sequencer = ((SequencerProvider) this.sequencerProvider).get();
        Scheduler2 clock = (Scheduler2) this.clockProvider.get();
        // The flag buffer comes through the holder's delegate, so get() throws
        // IllegalStateException while that delegate is unbound.
        InjectProvider providerRef = ((DelegatingProvider) this.flagsHolderProvider).delegate;
        if (providerRef == null) {
            throw new IllegalStateException();
        }
        // Arguments bind by position, not by name: executorProvider fills the recorder's
        // loggerProvider slot, cacheProvider its recorderProvider, loggerProvider its
        // sessionProvider, flagsProvider its scheduleProvider and experimentsProvider its
        // summaryProvider.
        return new ExitInfoRecorder(context, sequencer, this.executorProvider, this.cacheProvider, this.loggerProvider, clock, this.flagsProvider, (FlagBuffer) providerRef.get(), this.experimentsProvider);
    }
}
