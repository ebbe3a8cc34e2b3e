package unnamed;

/**
 * The data source part of a ModuleHolder3, made new for each module by DataSourceProvider2. Nothing
 * in the tree reads a member of it; it is held as the module's factory.
 */
public final class DataSourceRunner {
    public DataSourceRunner() {
    }
}
