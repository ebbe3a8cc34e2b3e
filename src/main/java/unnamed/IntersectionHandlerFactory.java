package unnamed;

/** A {@link ObserverFactory} that creates {@link IntersectionCriteriaHandler}s. */
public final class IntersectionHandlerFactory implements ObserverFactory {
  private final ActionHandler2 commandHandler;
  private final TextSpanAdjuster clientConfig;

  public IntersectionHandlerFactory(
      ActionHandler2 commandHandler,
      TextSpanAdjuster clientConfig) {
    this.commandHandler = commandHandler;
    this.clientConfig = clientConfig;
  }

  @Override
  public ExtensionField getField() {
    return HasFlagsAndSize.messageFactory;
  }

  @Override
  public IntersectionObserverBase create(
      ExtensionMessage7 config, CommandContext2 context) {
    // The config is cast without a check. Only configs of the extension from getField may
    // reach here, or the cast throws ClassCastException.
    return new IntersectionCriteriaHandler(
        (HasFlagsAndSize) config, commandHandler, context, clientConfig);
  }
}
