package unnamed;

/**
 * Creates a new factory on every get call. The dispatcher source is wrapped with
 * LazyProviders.lazy instead of being resolved here, so the factory asks for it only when a
 * follow-up command is present.
 */
public final class SequencedCommandStreamFactoryProvider implements Provider2 {

  private final ProviderSource sinkProvider;
  private final ProviderSource dispatcherSource;

  public SequencedCommandStreamFactoryProvider(
      ProviderSource sinkProvider, ProviderSource dispatcherSource) {
    this.sinkProvider = sinkProvider;
    this.dispatcherSource = dispatcherSource;
  }

  @Override
  public final Object get() {
    ElementsEventSink sink = ((PressFeedbackProvider) sinkProvider).get();
    ProviderSource source = dispatcherSource;
    ActionDispatcherProvider dispatcherProvider = LazyProviders.lazy(source);
    return new SequencedCommandStreamFactory(sink, dispatcherProvider);
  }
}
