package unnamed;

/**
 * Stream of the values of source that the predicate accepts.
 */
public final class FilteredStream extends bvkf {
    public final bvkj source;
    public final Predicate2 predicate;

    public FilteredStream(bvkj source, Predicate2 predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public final void e(Object observer) {
        Predicate2 predicate = this.predicate;
        this.source.i(new bvzo((ObservableObserver) observer, predicate::test));
    }
}
