/*
 * Creates a new resolver on each get call around the CommandHandlerDispatcher that the injected
 * provider yields. Any other object type fails the cast.
 */
package unnamed;

public final class UnpluggedPurchaseDetailsCommandResolverFactory implements Provider2 {
  private final InjectProvider commandSinkProvider;

  public UnpluggedPurchaseDetailsCommandResolverFactory(InjectProvider commandSinkProvider) {
    this.commandSinkProvider = commandSinkProvider;
  }

  @Override
  public final Object get() {
    CommandHandlerDispatcher commandSink = (CommandHandlerDispatcher) commandSinkProvider.get();
    return new UnpluggedPurchaseDetailsCommandResolver(commandSink);
  }
}
