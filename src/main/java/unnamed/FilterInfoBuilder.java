package unnamed;

/**
 * Builder for FilterInfo, seeded from its default instance.
 */
public final class FilterInfoBuilder extends FieldlessMessage.FieldlessBuilder<FilterInfo, FilterInfoBuilder> {
    public FilterInfoBuilder() {
        super(FilterInfo.DEFAULT_INSTANCE);
    }
}
