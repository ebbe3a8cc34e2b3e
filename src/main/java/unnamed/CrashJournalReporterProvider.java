/*
 * Creates a new CrashJournalReporter on each get() call. The flags are resolved through a
 * DelegatingProvider whose delegate must already be set, and the ExitInfoEnvironment is fetched
 * eagerly. The sender, dependencies, prober and the two remaining providers are passed through
 * unresolved, so the reporter can obtain them later.
 */
package unnamed;

public final class CrashJournalReporterProvider implements Provider2 {

    private final InjectProvider flagsProvider;
    private final InjectProvider senderProvider;
    private final InjectProvider dependenciesProvider;
    private final InjectProvider exitInfoEnvironmentProvider;
    private final InjectProvider proberProvider;
    private final InjectProvider auxProvider;
    private final InjectProvider extraProvider;

    public CrashJournalReporterProvider(InjectProvider flagsProvider, InjectProvider senderProvider, InjectProvider dependenciesProvider, InjectProvider exitInfoEnvironmentProvider, InjectProvider proberProvider, InjectProvider auxProvider, InjectProvider extraProvider) {
        this.flagsProvider = flagsProvider;
        this.senderProvider = senderProvider;
        this.dependenciesProvider = dependenciesProvider;
        this.exitInfoEnvironmentProvider = exitInfoEnvironmentProvider;
        this.proberProvider = proberProvider;
        this.auxProvider = auxProvider;
        this.extraProvider = extraProvider;
    }

    /**
     * Throws IllegalStateException when the flags delegate is still null, before the exit-info
     * provider is called.
     */
    @Override // Provider2
    public final Object get() {
        InjectProvider delegate = ((DelegatingProvider)flagsProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        ConfigFlags flags = (ConfigFlags)delegate.get();
        InjectProvider senderProvider = this.senderProvider;
        InjectProvider dependenciesProvider = this.dependenciesProvider;
        // This is the only dependency besides the flags that is resolved here. The reporter stores
        // it directly, while the other five stay lazy providers.
        ExitInfoEnvironment exitInfoEnvironment = (ExitInfoEnvironment)exitInfoEnvironmentProvider.get();
        InjectProvider proberProvider = this.proberProvider;
        InjectProvider auxProvider = this.auxProvider;
        InjectProvider extraProvider = this.extraProvider;
        return new CrashJournalReporter(flags, senderProvider, dependenciesProvider, exitInfoEnvironment, proberProvider, auxProvider, extraProvider);
    }
}
