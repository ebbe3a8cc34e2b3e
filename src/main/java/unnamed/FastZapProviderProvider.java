/*
 * Builds a FastZapProvider from three parts: channel dependencies assembled from the session
 * factory's client and clock providers, a TokenGenerator made from a random source and flags, and
 * the event logger clock. The session factory and request creator providers are cast to their
 * concrete factory types, and their inner providers are read directly.
 */
package unnamed;

public final class FastZapProviderProvider implements Provider2 {
  private final InjectProvider sessionFactoryProvider;
  private final InjectProvider requestCreatorProvider;
  private final InjectProvider eventLoggerProvider;

  public FastZapProviderProvider(
      InjectProvider sessionFactoryProvider,
      InjectProvider requestCreatorProvider,
      InjectProvider eventLoggerProvider) {
    this.sessionFactoryProvider = sessionFactoryProvider;
    this.requestCreatorProvider = requestCreatorProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public final Object get() {
    ChannelDependenciesFactory sessionFactory = (ChannelDependenciesFactory) this.sessionFactoryProvider;
    // The client comes from the profile component provider inside the client holder, not from a
    // get call on the session factory.
    EnumMapSource client = ((ProfileComponentProvider) ((HolderFactory3) sessionFactory.clientProvider).provider).get();
    PlaybackIconMap channelClient = new PlaybackIconMap(client);
    RequestTransport clock = (RequestTransport) sessionFactory.clockProvider.get();
    ChannelDependencies dependencies = new ChannelDependencies(channelClient, clock);

    TokenGeneratorFactory requestCreatorFactory = (TokenGeneratorFactory) this.requestCreatorProvider;
    RandomHolder randomSource = (RandomHolder) requestCreatorFactory.randomSourceProvider.get();
    InjectProvider flagsDelegate = ((DelegatingProvider) requestCreatorFactory.flagsProvider).delegate;
    // Fails with IllegalStateException while the flags DelegatingProvider has no delegate.
    if (flagsDelegate == null) {
      throw new IllegalStateException();
    }
    FlagBuffer flags = (FlagBuffer) flagsDelegate.get();
    TokenGenerator requestCreator = new TokenGenerator(randomSource, flags);
    Clock3 eventLogger = (Clock3) this.eventLoggerProvider.get();
    return new FastZapProvider(dependencies, requestCreator, eventLogger);
  }
}
