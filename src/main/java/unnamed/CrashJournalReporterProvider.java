package unnamed;

/**
 * Every get call builds a new CrashJournalReporter.
 */
public final class CrashJournalReporterProvider implements Provider2 {

    private final LazyProvider flagsProvider;
    private final LazyProvider senderProvider;
    private final LazyProvider dependenciesProvider;
    private final LazyProvider exitInfoEnvironmentProvider;
    private final LazyProvider proberProvider;
    private final LazyProvider auxProvider;
    private final LazyProvider extraProvider;

    public CrashJournalReporterProvider(LazyProvider flagsProvider, LazyProvider senderProvider, LazyProvider dependenciesProvider, LazyProvider exitInfoEnvironmentProvider, LazyProvider proberProvider, LazyProvider auxProvider, LazyProvider extraProvider) {
        this.flagsProvider = flagsProvider;
        this.senderProvider = senderProvider;
        this.dependenciesProvider = dependenciesProvider;
        this.exitInfoEnvironmentProvider = exitInfoEnvironmentProvider;
        this.proberProvider = proberProvider;
        this.auxProvider = auxProvider;
        this.extraProvider = extraProvider;
    }

    @Override // Provider2
    public final Object get() {
        // An unset flags delegate throws IllegalStateException. The exit-info provider is called
        // directly without that check.
        LazyProvider delegate = ((ProviderHolder)flagsProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        ConfigFlags flags = (ConfigFlags)delegate.get();
        // Only flags and the exit-info environment are resolved here. The other providers go to
        // the reporter unresolved.
        LazyProvider senderProvider = this.senderProvider;
        LazyProvider dependenciesProvider = this.dependenciesProvider;
        ExitInfoEnvironment exitInfoEnvironment = (ExitInfoEnvironment)exitInfoEnvironmentProvider.get();
        LazyProvider proberProvider = this.proberProvider;
        LazyProvider auxProvider = this.auxProvider;
        LazyProvider extraProvider = this.extraProvider;
        return new CrashJournalReporter(flags, senderProvider, dependenciesProvider, exitInfoEnvironment, proberProvider, auxProvider, extraProvider);
    }
}
