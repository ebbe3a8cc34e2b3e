package unnamed;

public final class ItemConverterFactory6 implements Provider2 {
    private final DependencyProvider mapProvider;

    public ItemConverterFactory6(DependencyProvider mapProvider) {
        this.mapProvider = mapProvider;
    }

    @Override
    public final Object get() {
        // No empty-title hiding, no single-child collapse, alternate layout.
        return new NestedItemConverter(((MapHolder) (this.mapProvider)).map, false, false, true);
    }
}
