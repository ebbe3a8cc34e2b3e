/*
 * Builds the background streaming channel. It resolves a channel factory, a response cache, an
 * optional logger, a request session and two executor and scope pairs, and fills a
 * CacheConfigBuilder with them. It then asks the factory to create a channel from the session that
 * the builder produces. The channel factory comes through a delegating provider whose delegate
 * must be set first. Every provider is resolved before any null check, so all of them run even
 * when a later check fails.
 */
package unnamed;

import j$.util.Optional;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

public final class StreamingChannelFactory implements Provider2 {
   private final InjectProvider configHolderProvider;
   private final InjectProvider channelFactoryProvider;
   private final InjectProvider cacheProvider;
   private final InjectProvider optionalProvider;
   private final InjectProvider networkConfigProvider;
   private final InjectProvider executorProvider;
   private final InjectProvider scopeProvider;
   private final InjectProvider deliveryExecutorProvider;
   private final InjectProvider deliveryScopeProvider;

   public StreamingChannelFactory(InjectProvider configHolderProvider, InjectProvider channelFactoryProvider, InjectProvider cacheProvider, InjectProvider optionalProvider, InjectProvider networkConfigProvider, InjectProvider executorProvider, InjectProvider scopeProvider, InjectProvider deliveryExecutorProvider, InjectProvider deliveryScopeProvider) {
      this.configHolderProvider = configHolderProvider;
      this.channelFactoryProvider = channelFactoryProvider;
      this.cacheProvider = cacheProvider;
      this.optionalProvider = optionalProvider;
      this.networkConfigProvider = networkConfigProvider;
      this.executorProvider = executorProvider;
      this.scopeProvider = scopeProvider;
      this.deliveryExecutorProvider = deliveryExecutorProvider;
      this.deliveryScopeProvider = deliveryScopeProvider;
   }

   @Override
   public final Object get() {
      CacheParams configHolder = (CacheParams)this.configHolderProvider.get();
      InjectProvider delegate = ((DelegatingProvider)this.channelFactoryProvider).delegate;
      if (delegate == null) {
         throw new IllegalStateException();
      }
      // This is resolved before the remaining providers, so an unset delegate fails before any of
      // them runs.
      ChannelFactory channelFactory = (ChannelFactory)delegate.get();
      ResponseCache cache = (ResponseCache)this.cacheProvider.get();
      Optional cacheEventLogger = (Optional)this.optionalProvider.get();
      RequestSession networkConfig = (RequestSession)this.networkConfigProvider.get();
      ExecutorService executor = (ExecutorService)this.executorProvider.get();
      ExecutionScope scope = (ExecutionScope)this.scopeProvider.get();
      ExecutorService deliveryExecutor = (ExecutorService)this.deliveryExecutorProvider.get();
      ExecutionScope deliveryScope = (ExecutionScope)this.deliveryScopeProvider.get();
      int threadCount = configHolder.threadCount;
      CacheConfigBuilder builder = new CacheConfigBuilder();
      builder.useV2 = false;
      builder.threadPoolSize = 4;
      builder.initBits = 3;
      // Required inputs are checked in a fixed order: cache, logger Optional, network config, then
      // delivery executor. The first null ends the call with a NullPointerException naming that
      // field.
      if (cache == null) {
         throw new NullPointerException("Null cache");
      } else {
         builder.cache = cache;
         if (cacheEventLogger == null) {
            throw new NullPointerException("Null cacheEventLogger");
         } else {
            builder.maxSize = cacheEventLogger;
            if (networkConfig == null) {
               throw new NullPointerException("Null volleyNetworkConfig");
            } else {
               builder.volleyNetworkConfig = networkConfig;
               // Optional.of throws NullPointerException on null, so a null executor, scope,
               // delivery executor or delivery scope fails in these wrapping lines.
               builder.threadPoolTag = "bg-innertube";
               builder.ttl = Optional.of(executor);
               builder.evictionPolicy = Optional.of(scope);
               builder.retryPolicy = Optional.of(deliveryExecutor);
               builder.listener = Optional.of(deliveryScope);
               if (deliveryExecutor == null) {
                  throw new NullPointerException("Null deliveryExecutor");
               } else {
                  builder.deliveryExecutor = deliveryExecutor;
                  // useV2 becomes true only on this path, after every required field has been
                  // assigned.
                  builder.useV2 = true;
                  builder.initBits |= 2;
                  // The created object must be a StreamingChannel, or the cast throws
                  // ClassCastException.
                  StreamingChannel channel = (StreamingChannel)channelFactory.create(builder.createSession());
                  Objects.requireNonNull(channel);
                  return channel;
               }
            }
         }
      }
   }
}
