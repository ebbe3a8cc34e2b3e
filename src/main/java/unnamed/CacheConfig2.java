package unnamed;

/**
 * The settings a request channel is created from (ChannelFactory.create); CacheConfigBuilder.createSession()
 * builds one. isRetryDisabled tells whether the channel is used as it is, without a retrying queue around it.
 */
public abstract class CacheConfig2 {
    public abstract boolean isRetryDisabled();
}
