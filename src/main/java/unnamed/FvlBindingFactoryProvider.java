/*
 * Assembles a FvlBindingFactory on each get(). contextProvider must be an EngineConfig; its
 * context, client and config providers feed ObserverBuilder.create, which yields the ErrorLogger7
 * the factory takes, and serviceProvider supplies the TimeSource.
 */
package unnamed;

import java.util.Objects;

public final class FvlBindingFactoryProvider implements Provider2 {
  public final InjectProvider contextProvider;
  public final InjectProvider serviceProvider;

  public FvlBindingFactoryProvider(
      InjectProvider contextProvider, InjectProvider serviceProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public final Object get() {
    EngineConfig contextSource = (EngineConfig) contextProvider;
    final ObserverContext context = (ObserverContext) contextSource.contextProvider.get();
    // requireNonNull throws NullPointerException if the wrapped provider returns null, before any
    // ObserverClient is built.
    ObserverClient client = new ObserverClient(Objects.requireNonNull(((WrappedProvider) contextSource.clientHolder).provider.get()));

    ErrorLogger7 outputManager = ObserverBuilder.create(context, client, ProviderAdapters.wrap(contextSource.configProvider));
    // Fails with NullPointerException if ObserverBuilder.create returned null.
    outputManager.getClass();

    TimeSource serviceSource = (TimeSource) serviceProvider.get();

    return new FvlBindingFactory(outputManager, serviceSource);
  }
}
