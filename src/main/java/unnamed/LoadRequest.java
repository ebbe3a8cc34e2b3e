package unnamed;

/**
 * The request a LoaderFactory turns into a DataSourceFactory.
 */
public class LoadRequest {
}
