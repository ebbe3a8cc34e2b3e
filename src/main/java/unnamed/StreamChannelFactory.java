/*
 * Chooses the stream channel: the streaming channel when a flag in the flag buffer is set,
 * otherwise the default channel. The streaming branch does not call the injected streaming
 * provider's get. Instead it casts that provider to StreamingChannelProvider and repeats that
 * class's steps inline, null-checking its config holder and dependency before reading its channel
 * provider. The flags come through a delegating provider whose delegate must be set first. This
 * class's own config holder and dependency are only null-checked.
 */
package unnamed;

import java.util.Objects;

import javax.inject.Provider;

public final class StreamChannelFactory implements Provider2 {
   private final InjectProvider configHolderProvider;
   private final InjectProvider dependencyProvider;
   private final InjectProvider defaultChannelProvider;
   private final InjectProvider streamingChannelProvider;
   private final InjectProvider flagsProvider;

   public StreamChannelFactory(InjectProvider configHolderProvider, InjectProvider dependencyProvider, InjectProvider defaultChannelProvider, InjectProvider streamingChannelProvider, InjectProvider flagsProvider) {
      this.configHolderProvider = configHolderProvider;
      this.dependencyProvider = dependencyProvider;
      this.defaultChannelProvider = defaultChannelProvider;
      this.streamingChannelProvider = streamingChannelProvider;
      this.flagsProvider = flagsProvider;
   }

   @Override
   public final StreamChannel get() {
      ConfigHolder configHolder = (ConfigHolder)this.configHolderProvider.get();
      InjectProvider delegate = ((DelegatingProvider)this.flagsProvider).delegate;
      if (delegate == null) {
         throw new IllegalStateException();
      }
      InjectProvider streamingSource = this.streamingChannelProvider;
      Provider defaultChannels = this.defaultChannelProvider;
      InjectProvider dependency = this.dependencyProvider;
      FlagBuffer flags = (FlagBuffer)delegate.get();
      Objects.requireNonNull(configHolder);
      Objects.requireNonNull(dependency);
      Objects.requireNonNull(defaultChannels);
      Objects.requireNonNull(streamingSource);
      Objects.requireNonNull(flags);
      // Reads StartupConstants before the flag is consulted.
      int flagDefault = StartupConstants.VALUE;

      StreamChannel channel;
      if (flags.has(1073815016)) {
         // The cast requires the injected provider to be a StreamingChannelProvider; any other
         // type throws ClassCastException.
         StreamingChannelProvider streamingProvider = (StreamingChannelProvider)streamingSource;
         ((ConfigHolder)streamingProvider.configHolderProvider.get()).getClass();
         streamingProvider.dependencyProvider.getClass();
         Provider channelSource = streamingProvider.channelProvider;
         channelSource.getClass();
         Object streaming = channelSource.get();
         Objects.requireNonNull(streaming);
         // The streaming result must be a StreamingChannel, and it is returned as the broader
         // StreamChannel type.
         channel = (StreamingChannel)streaming;
      } else {
         Object fallback = defaultChannels.get();
         Objects.requireNonNull(fallback);
         channel = (StreamChannel)fallback;
      }

      return channel;
   }
}
