package unnamed;

/**
 * Supplies the request spec and builds the schema for it.
 */
public abstract class OfflineRequestSpec {
    public abstract AdBreakDefault getSpec();

    protected abstract RequestSchema createSchema();
}
