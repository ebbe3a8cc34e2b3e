package unnamed;

/**
 * Stream without a value that hands on the end or error of source and calls onError with an error
 * on the way: an ObservableChain whose other callbacks do nothing.
 */
public final class ErrorPeekSource extends bvjr {
    public final bvjr source;
    public final ValueConsumer onError;

    public ErrorPeekSource(bvjr source, ValueConsumer onError) {
        this.source = source;
        this.onError = onError;
    }

    @Override
    public final void b(Object observer) {
        new ObservableChain(this.source, bvnb.d, this.onError, bvnb.c, bvnb.c).b(observer);
    }
}
