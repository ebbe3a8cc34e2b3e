package unnamed;

/**
 * A streamz metric; StreamzDoubleCounter is one kind.
 */
public class Metric2 {
    public boolean enabled;
    public final String name;
    public final MetricField[] fields;

    public Metric2(String name, MetricField[] fields) {
        this.name = name;
        this.fields = fields;
    }

    /** Checks the values about to be recorded against the metric's declared fields. */
    public final void setFields(Object[] values) {
        FieldValues.checkAgainst(this.name, this.fields, values);
    }
}
