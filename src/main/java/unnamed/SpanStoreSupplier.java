/*
 * Provider2 whose get returns a new, empty SpanStoreImpl on each call.
 */
package unnamed;

public final class SpanStoreSupplier implements Provider2 {
    @Override
    public final Object get() {
        return new SpanStoreImpl();
    }
}
