/*
 * Bundles six providers so a transaction's collaborators travel together. It calls none of them,
 * so constructing it triggers no provider lookups.
 */
package unnamed;

/**
 * The providers a TransactionStarter resolves per transaction: channel, identity, callbacks,
 * provider supplier, interaction logging and dialog config.
 */
public final class TransactionDependencies {
  public final InjectProvider channelProvider;
  public final InjectProvider identityHolder;
  public final InjectProvider callbacksProvider;
  public final InjectProvider providerSupplier;
  public final InjectProvider interactionHolder;
  public final InjectProvider dialogConfigProvider;

  /**
   * All six parameters share one type, so only their position tells them apart; keep this order
   * the same as in TransactionDependenciesProvider.get. Nulls are stored as given, with no checks.
   */
  public TransactionDependencies(InjectProvider channelProvider, InjectProvider identityHolder,
      InjectProvider callbacksProvider, InjectProvider providerSupplier, InjectProvider interactionHolder,
      InjectProvider dialogConfigProvider) {
    this.channelProvider = channelProvider;
    this.identityHolder = identityHolder;
    this.callbacksProvider = callbacksProvider;
    this.providerSupplier = providerSupplier;
    this.interactionHolder = interactionHolder;
    this.dialogConfigProvider = dialogConfigProvider;
  }
}
