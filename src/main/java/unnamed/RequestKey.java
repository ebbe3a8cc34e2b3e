/*
 * Source of a request's cache key and URL; RequestKeyAdapter implements it.
 */
package unnamed;

public interface RequestKey {
    String getCacheKey();

    String getUrl();
}
