/*
 * Assembles the StreamChannel for Glide HTTP requests. It pulls a ChannelFactory, a ResponseCache,
 * two executors and two execution scopes from its providers. It fills a CacheConfigBuilder with
 * these and fixed settings, then asks the factory to create the channel from the built session.
 */
package unnamed;

import com.google.common.util.concurrent.MoreExecutors;
import j$.util.Optional;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

/**
 * Supplies the stream channel used for glide http requests.
 */
public final class RequestQueueProvider implements InjectProvider {
  private final InjectProvider channelFactoryProvider;
  private final InjectProvider secondaryExecutorProvider;
  private final InjectProvider primaryExecutorProvider;
  private final InjectProvider primaryScopeProvider;
  private final InjectProvider secondaryScopeProvider;
  private final InjectProvider responseCacheProvider;

  public RequestQueueProvider(InjectProvider channelFactory, InjectProvider responseCache, InjectProvider primaryExecutor, InjectProvider primaryScope, InjectProvider secondaryExecutor, InjectProvider secondaryScope) {
    channelFactoryProvider = channelFactory;
    responseCacheProvider = responseCache;
    primaryExecutorProvider = primaryExecutor;
    primaryScopeProvider = primaryScope;
    secondaryExecutorProvider = secondaryExecutor;
    secondaryScopeProvider = secondaryScope;
  }


  @Override
  public StreamChannel get() {
    ChannelFactory factory = (ChannelFactory) channelFactoryProvider.get();
    ResponseCache responseCache = (ResponseCache) responseCacheProvider.get();
    ExecutorService execService = (ExecutorService) primaryExecutorProvider.get();
    CacheConfig cacheConfig = CacheConfig.DEFAULT;
    InjectProvider dep = primaryScopeProvider;
    ExecutionScope scope = (ExecutionScope) dep.get();
    ExecutorService exec = (ExecutorService) secondaryExecutorProvider.get();
    ExecutionScope secondaryScope = (ExecutionScope) secondaryScopeProvider.get();
    CacheConfigBuilder builder = new CacheConfigBuilder();
    builder.useV2 = false;
    builder.threadPoolSize = 4;
    builder.initBits = 3;
    // A null cache ends the build with NullPointerException before the remaining builder fields
    // are filled.
    if (responseCache == null) {
      throw new NullPointerException("Null cache");
    }
    builder.cache = responseCache;
    builder.volleyNetworkConfig = new VolleyNetworkConfig(
        cacheConfig, null);
    builder.threadPoolTag = "glide-http-request-queue";
    // Optional.of throws NullPointerException on null, so both executors and both scopes must be
    // non-null. The secondary pair goes into ttl and evictionPolicy, and the primary pair into
    // retryPolicy and listener.
    builder.ttl = Optional.of(exec);
    builder.evictionPolicy = Optional.of(secondaryScope);
    builder.retryPolicy = Optional.of(execService);
    builder.listener = Optional.of(scope);
    // directExecutor runs each delivery task on the thread that hands it over, with no thread
    // switch.
    builder.deliveryExecutor = MoreExecutors.directExecutor();
    // useV2 ends true because this write comes after the earlier false. initBits stays 3, since 3
    // | 2 is 3.
    builder.useV2 = true;
    builder.initBits |= 2;
    StreamChannel streamChannel = factory.create(builder.createSession());
    Objects.requireNonNull(streamChannel);
    return streamChannel;
  }
}
