package unnamed;

/**
 * A streamz metric; StreamzDoubleCounter is one kind.
 */
public class Metric2 {
    public boolean enabled;
}
