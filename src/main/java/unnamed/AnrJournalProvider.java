/*
 * Builds a new AnrJournal on each get from the Context reached through appProvider cast to bufy.
 */
package unnamed;

public final class AnrJournalProvider implements Provider2 {
    private final InjectProvider appProvider;

    public AnrJournalProvider(final InjectProvider appProvider) {
        this.appProvider = appProvider;
    }

    @Override
    public final Object get() {
        return new AnrJournal(((bufy) appProvider).a.a);
    }
}
