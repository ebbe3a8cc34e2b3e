/*
 * Fetches ElementsSettings from its source on each get and returns getTernary. A source that
 * supplies another type fails with ClassCastException.
 */
package unnamed;

public final class TernaryValueProvider implements Provider2 {
    private final InjectProvider source;

    public TernaryValueProvider(InjectProvider elementsSettingsProviderSource) {
        this.source = elementsSettingsProviderSource;
    }

    @Override
    public final Object get() {
        ElementsSettings settings = (ElementsSettings) this.source.get();

        int v = ThemeSupport.VERSION;

        return settings.getTernary();
    }
}
