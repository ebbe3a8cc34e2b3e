/*
 * Returns the streaming channel from its channel provider after null-checking the config holder it
 * resolves and the dependency provider itself. The config holder provider is invoked for that
 * check, but the dependency provider is not. The fields are public, so StreamChannelFactory reads
 * them to repeat these steps without calling get.
 */
package unnamed;

import java.util.Objects;

import javax.inject.Provider;

public final class StreamingChannelProvider implements Provider2 {
   public final InjectProvider configHolderProvider;
   public final InjectProvider dependencyProvider;
   public final InjectProvider channelProvider;

   public StreamingChannelProvider(InjectProvider configHolderProvider, InjectProvider dependencyProvider, InjectProvider channelProvider) {
      this.configHolderProvider = configHolderProvider;
      this.dependencyProvider = dependencyProvider;
      this.channelProvider = channelProvider;
   }

   @Override
   public final Object get() {
      ((ConfigHolder)this.configHolderProvider.get()).getClass();
      this.dependencyProvider.getClass();
      Provider channelSource = this.channelProvider;
      channelSource.getClass();
      Object channel = channelSource.get();
      Objects.requireNonNull(channel);
      return (StreamingChannel)channel;
   }
}
