package unnamed;

/**
 * Builder seeded with the CuiMetric default instance.
 */
public final class CuiMetricBuilder extends FieldlessMessage.FieldlessBuilder {

    public CuiMetricBuilder() {
        super(CuiMetric.DEFAULT_INSTANCE);
    }
}
