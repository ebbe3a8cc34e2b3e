/*
 * Supplies a NestedItemConverter that only turns on the alternate layout, with empty-title hiding
 * and single-child collapsing off.
 */
package unnamed;

public final class ItemConverterFactory6 implements Provider2 {
    private final InjectProvider mapProvider;

    public ItemConverterFactory6(InjectProvider mapProvider) {
        this.mapProvider = mapProvider;
    }

    @Override
    public final Object get() {
        return new NestedItemConverter(((AbstractProviderMap) (this.mapProvider)).map, false, false, true);
    }
}
