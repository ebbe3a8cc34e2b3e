/*
 * Creates a StreamChannel from the CacheConfig2 passed as its only argument.
 */
package unnamed;

public interface ChannelFactory {
    StreamChannel create(CacheConfig2 requestExecutor);
}
