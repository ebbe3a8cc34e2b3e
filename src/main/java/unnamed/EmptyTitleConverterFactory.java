/*
 * Supplies a NestedItemConverter that hides the title when title and subtitle are both empty, but
 * neither collapses single children nor uses the alternate layout.
 */
package unnamed;

public final class EmptyTitleConverterFactory implements Provider2 {
    private final InjectProvider mapProvider;

    public EmptyTitleConverterFactory(InjectProvider mapProvider) {
        this.mapProvider = mapProvider;
    }

    @Override
    public final Object get() {
        return new NestedItemConverter(((AbstractProviderMap) (this.mapProvider)).map, true, false, false);
    }
}
