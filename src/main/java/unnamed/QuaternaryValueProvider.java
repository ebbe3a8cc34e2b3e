/*
 * Fetches ElementsSettings from its public source field on each get and returns getQuaternary. Any
 * other supplied type fails with ClassCastException.
 */
package unnamed;

public final class QuaternaryValueProvider implements Provider2 {
    public final InjectProvider source;

    public QuaternaryValueProvider(InjectProvider elementsSettingsProviderSource) {
        this.source = elementsSettingsProviderSource;
    }

    @Override
    public final Object get() {
        ElementsSettings settings = (ElementsSettings) this.source.get();

        int v = ThemeSupport.VERSION;

        return settings.getQuaternary();
    }
}
