/*
 * Holds one shared supplier whose get builds a new SpanStoreImpl on each call.
 */
package unnamed;

public final class SpanStoreFactory {
    public static final SpanStoreSupplier factory = new SpanStoreSupplier();
}
