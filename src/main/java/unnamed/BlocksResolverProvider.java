package unnamed;

import com.google.common.base.Optional;

public final class BlocksResolverProvider implements Provider2 {
  private final InjectProvider contextProvider;
  private final InjectProvider loaderProvider;

  public BlocksResolverProvider(InjectProvider contextProvider, InjectProvider loaderProvider) {
    this.contextProvider = contextProvider;
    this.loaderProvider = loaderProvider;
  }

  @Override
  public final Object get() {
    // contextProvider is called, but loaderProvider must be an OptionalHolder2 whose value is a
    // Guava Optional.
    ExperimentContextProvider experimentContextProvider = (ExperimentContextProvider) contextProvider.get();
    OptionalHolder2 optionalHolder2 = (OptionalHolder2) loaderProvider;
    Optional configFunction = (Optional) optionalHolder2.value;
    int version = ThemeSupport.VERSION;
    // The function's result must be a ContextDecorator, or the cast throws.
    ContextDecorator requestContextDecorator = (ContextDecorator) configFunction.or(experimentContextProvider);
    return requestContextDecorator;
  }
}
