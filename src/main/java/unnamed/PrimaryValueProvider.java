/*
 * Fetches ElementsSettings from its source on each get and returns getPrimary. A source that
 * supplies another type fails with ClassCastException.
 */
package unnamed;

public final class PrimaryValueProvider implements Provider2 {
    private final InjectProvider source;

    public PrimaryValueProvider(InjectProvider elementsSettingsProviderSource) {
        this.source = elementsSettingsProviderSource;
    }

    @Override
    public final Object get() {
        ElementsSettings settings = (ElementsSettings) this.source.get();
        int v = ThemeSupport.VERSION;
        return settings.getPrimary();
    }
}
