package unnamed;

/**
 * A factory used to create a new WindowStateCueHandler each call to #get.
 */
public final class WindowStateCueHandlerFactory implements Provider2 {
  private final InjectProvider playerProvider;

  public WindowStateCueHandlerFactory(InjectProvider playerHostFactory) {
    this.playerProvider = playerHostFactory;
  }

  @Override
  public final Object get() {
    // The provider must return a PlayerHost; a null host makes the constructor throw
    // NullPointerException.
    return new WindowStateCueHandler(((PlayerHost) this.playerProvider.get()));
  }
}
