package unnamed;

/**
 * Stream of the values of source, each turned into another by the mapper.
 */
public final class ObservableSource extends bvkf {
    public final SubscribeSource source;
    public final Scheduler3 mapper;

    public ObservableSource(bvkj source, Scheduler3 mapper) {
        this.source = source::i;
        this.mapper = mapper;
    }

    @Override
    public final void e(Object observer) {
        this.source.i(new bwap((ObservableObserver) observer, this.mapper));
    }
}
