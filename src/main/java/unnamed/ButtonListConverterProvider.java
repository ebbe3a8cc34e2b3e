/*
 * Produces a new ButtonListConverter on every get, using the StyleFactory from the source, which
 * must be an EntityStateViewModelsProvider.
 */
package unnamed;

public final class ButtonListConverterProvider implements Provider2 {
    private final InjectProvider source;

    public ButtonListConverterProvider(InjectProvider source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        StyleFactory styleFactory = ((EntityStateViewModelsProvider) this.source).get();
        return new ButtonListConverter(styleFactory);
    }
}
