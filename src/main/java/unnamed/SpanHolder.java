package unnamed;

/**
 * Holder for a request result and a size. Both constructors leave the fields null.
 */
final class SpanHolder implements Span2 {
    GlideLoadResult requestFactory;
    ComponentSize size;

    public SpanHolder() {
    }

    public SpanHolder(int i) {
    }
}
