/*
 * Builds a WrappedCallback around a synthetic lambda that captures the unresolved context provider
 * and the ChannelConfig resolved from factoryProvider, once per get.
 */
package unnamed;

import com.google.android.libraries.youtube.rendering.elements.YouTubeElementsActivityModule$$ExternalSyntheticLambda0;

public final class ElementsLambdaProvider implements Provider2 {
  private final InjectProvider contextProvider;
  private final InjectProvider factoryProvider;

  public ElementsLambdaProvider(InjectProvider contextProvider, InjectProvider factoryProvider) {
    this.contextProvider = contextProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public final Object get() {
    // factoryProvider must be a ChannelProviders instance or the cast throws.
    ChannelProviders channelProviders = (ChannelProviders) this.factoryProvider;
    InjectProvider context = this.contextProvider;
    ChannelConfig config = channelProviders.get();
    YouTubeElementsActivityModule$$ExternalSyntheticLambda0 lambdaCallback = new YouTubeElementsActivityModule$$ExternalSyntheticLambda0(context, config);
    return new WrappedCallback(lambdaCallback);
  }
}
