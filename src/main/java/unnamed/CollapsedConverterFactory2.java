/*
 * Supplies a NestedItemConverter over the injected converter map that hides empty titles and
 * collapses single children, without the alternate layout.
 */
package unnamed;

public final class CollapsedConverterFactory2 implements Provider2 {
    private final InjectProvider mapProvider;

    public CollapsedConverterFactory2(InjectProvider mapProvider) {
        this.mapProvider = mapProvider;
    }

    @Override
    public final Object get() {
        return new NestedItemConverter(((AbstractProviderMap) (this.mapProvider)).map, true, true, false);
    }
}
