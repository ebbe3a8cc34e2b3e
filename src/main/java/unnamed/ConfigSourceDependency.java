package unnamed;

/** Type of the binding ConfigSourceFactory resolves before creating a ConfigSourceImpl. */
public interface ConfigSourceDependency {
}
