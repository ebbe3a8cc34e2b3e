package unnamed;

/**
 * Wraps a provider so that its value is made on the first get and the same value is returned on
 * every later get (the injected handler factories take it this way).
 */
public final class ProviderCell {
    private ProviderCell() {
    }

    public static InjectProvider lazy(InjectProvider provider) {
        return ScopedProvider.provider(provider);
    }
}
