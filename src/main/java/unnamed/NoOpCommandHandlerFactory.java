package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the no op command handler; it takes no inputs, so one INSTANCE
 * serves. Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class NoOpCommandHandlerFactory extends UnboundFactory {
  public static final NoOpCommandHandlerFactory INSTANCE = new NoOpCommandHandlerFactory();
}
