package unnamed;

import java.util.Objects;

import javax.inject.Provider;

public final class StreamingChannelProvider implements ProviderFactory {
   public final ProviderSource configHolderProvider;
   public final ProviderSource dependencyProvider;
   public final ProviderSource channelProvider;

   public StreamingChannelProvider(ProviderSource configHolderProvider, ProviderSource dependencyProvider, ProviderSource channelProvider) {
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
      // The result must be a StreamingChannel; any other type throws ClassCastException.
      return (StreamingChannel)channel;
   }
}
