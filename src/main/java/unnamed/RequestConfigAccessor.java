/*
 * Exposes a request's configuration through a single getter.
 */
package unnamed;

public interface RequestConfigAccessor {
    RequestConfig getConfig();
}
