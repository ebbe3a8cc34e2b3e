/*
 * On each get, pulls a TimeSource from the injected delegate and returns a new ClockedEntries
 * built around it.
 */
package unnamed;

public final class ClockedEntriesProvider implements Provider2 {
    private final InjectProvider delegate;

    public ClockedEntriesProvider(InjectProvider c) {
        this.delegate = c;
    }

    @Override
    public final Object get() {
        TimeSource clock = (TimeSource) this.delegate.get();
        return new ClockedEntries(clock);
    }
}
