package unnamed;

/**
 * Creates a DataSourceFactory for a {@link LoadRequest} and a set of flags.
 */
public interface LoaderFactory {
  /**
   * PlayerLoaderImpl passes its loadFlags here unchanged on every call.
   */
  DataSourceFactory createLoader(LoadRequest info, int flags);
}
