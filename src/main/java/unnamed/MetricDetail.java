package unnamed;


/**
 * The message in field 3 of {@link Metric5}. Its own fields are not known from the tree (no field
 * numbers appear anywhere), so it is written with none: callers get the class, its default
 * instance, builder and parser.
 */
public final class MetricDetail extends FieldlessMessage {
    public static final MetricDetail DEFAULT_INSTANCE;

    static {
        final MetricDetail defaultInstance = new MetricDetail();
        registerDefaultInstance(MetricDetail.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private MetricDetail() {
    }

    public static MetricDetail getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected MetricDetail defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected MetricDetail newInstance() {
        return new MetricDetail();
    }
}
