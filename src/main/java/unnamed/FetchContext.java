package unnamed;

/**
 * Context handed to a NetFetchFactory when it builds a NetFetch; its callers read nothing from it.
 */
public interface FetchContext {
}
