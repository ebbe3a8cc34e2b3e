package unnamed;

public final class AnrJournalProvider implements BindingFactory {
    private final BindingProvider appProvider;

    public AnrJournalProvider(final BindingProvider appProvider) {
        this.appProvider = appProvider;
    }

    @Override
    public final Object get() {
        // Every instance points at the same file path under the cache directory.
        return new AnrJournal(((ContextBinding)appProvider).module.context);
    }
}
