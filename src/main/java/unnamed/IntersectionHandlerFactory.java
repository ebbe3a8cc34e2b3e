package unnamed;

/** A {@link ObserverFactory} that creates {@link IntersectionCriteriaHandler}s. */
public final class IntersectionHandlerFactory implements ObserverFactory {
  private final ActionDispatcher3 commandHandler;
  private final TextSpanAdjuster clientConfig;

  public IntersectionHandlerFactory(
      ActionDispatcher3 commandHandler,
      TextSpanAdjuster clientConfig) {
    this.commandHandler = commandHandler;
    this.clientConfig = clientConfig;
  }

  @Override
  public ExtensionField getExtensionField() {
    return HasFlagsAndSize.messageFactory;
  }

  @Override
  public IntersectionObserverBase createObserver(
      ExtensionMessage7 config, CommandContext2 context) {
    // The config is cast without a check. Only configs of the extension from getExtensionField may
    // reach here, or the cast throws ClassCastException.
    return new IntersectionCriteriaHandler(
        (HasFlagsAndSize) config, commandHandler, context, clientConfig);
  }
}
