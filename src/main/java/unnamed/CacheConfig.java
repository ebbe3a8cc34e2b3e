/*
 * Abstract connection settings with connect and read timeouts and a redirect flag; DEFAULT is one
 * shared instance built from HttpClientConfig.
 */
package unnamed;

public abstract class CacheConfig {
    public static final CacheConfig DEFAULT = new HttpClientConfig(20000, 20000, true);

    public abstract int getConnectTimeout();

    public abstract boolean isFollowRedirects();

    public abstract int getReadTimeout();

    public abstract void followRedirects();
}
