package unnamed;

import android.content.Context;

public final class ExitInfoRecorderFactory implements bugp {
    private final bugu experimentsProvider;
    private final bugu appProvider;
    private final bugu sequencerProvider;
    private final bugu executorProvider;
    private final bugu cacheProvider;
    private final bugu loggerProvider;
    private final bugu clockProvider;
    private final bugu flagsProvider;
    private final bugu flagsHolderProvider;

    public ExitInfoRecorderFactory(bugu appProvider,
                                   bugu sequencerProvider,
                                   bugu executorProvider,
                                   bugu cacheProvider,
                                   bugu loggerProvider,
                                   bugu clockProvider,
                                   bugu flagsProvider,
                                   bugu flagsHolderProvider,
                                   bugu experimentsProvider) {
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

    /**
     * Context, sequencer, clock and flags are resolved now, and a new recorder is built on every
     * call. The other providers are handed over unresolved.
     */
    @Override
    public final Object get() {
        Context context = ((AppComponent) this.appProvider).module.context;
        Sequencer sequencer = ((SequencerProvider) this.sequencerProvider).get();
        bvkp clock = (bvkp) this.clockProvider.get();
        // An unbound flags holder throws IllegalStateException.
        bugu providerRef = ((bugn) this.flagsHolderProvider).a;
        if (providerRef == null) {
            throw new IllegalStateException();
        }
        // Arguments are positional. executorProvider becomes loggerProvider, cacheProvider becomes
        // recorderProvider, loggerProvider becomes sessionProvider, flagsProvider becomes
        // scheduleProvider, and experimentsProvider becomes summaryProvider.
        return new ExitInfoRecorder(context, sequencer, this.executorProvider, this.cacheProvider, this.loggerProvider, clock, this.flagsProvider, (FlagSet) providerRef.get(), this.experimentsProvider);
    }
}
