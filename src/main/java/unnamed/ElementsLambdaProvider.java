package unnamed;

import com.google.android.libraries.youtube.rendering.elements.YouTubeElementsActivityModule$$ExternalSyntheticLambda0;

public final class ElementsLambdaProvider implements Provider2 {
  private final ProviderSource contextProvider;
  private final ProviderSource factoryProvider;

  public ElementsLambdaProvider(ProviderSource contextProvider, ProviderSource factoryProvider) {
    this.contextProvider = contextProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public final Object get() {
    // The factory source must be a ChannelProviders; its config is fetched again on every get.
    ChannelProviders channelProviders = (ChannelProviders) this.factoryProvider;
    ProviderSource context = this.contextProvider;
    ChannelConfig config = channelProviders.get();
    // The context provider itself is passed, not a value taken from it.
    YouTubeElementsActivityModule$$ExternalSyntheticLambda0 lambdaCallback = new YouTubeElementsActivityModule$$ExternalSyntheticLambda0(context, config);
    return new WrappedCallback(lambdaCallback);
  }
}
