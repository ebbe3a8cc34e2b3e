/*
 * Builds TransactionDependencies from the six providers it was constructed with, passing them on
 * unchanged and in the same order. Every result shares these providers, and none is resolved here.
 */
package unnamed;

/** Provider of TransactionDependencies: each get() makes a new one over the same six providers. */
public final class TransactionDependenciesProvider implements Provider2 {
  public final InjectProvider channelProvider;
  public final InjectProvider identityHolder;
  public final InjectProvider callbacksProvider;
  public final InjectProvider providerSupplier;
  public final InjectProvider interactionHolder;
  public final InjectProvider dialogConfigProvider;

  public TransactionDependenciesProvider(InjectProvider channelProvider, InjectProvider identityHolder,
      InjectProvider callbacksProvider, InjectProvider providerSupplier, InjectProvider interactionHolder,
      InjectProvider dialogConfigProvider) {
    this.channelProvider = channelProvider;
    this.identityHolder = identityHolder;
    this.callbacksProvider = callbacksProvider;
    this.providerSupplier = providerSupplier;
    this.interactionHolder = interactionHolder;
    this.dialogConfigProvider = dialogConfigProvider;
  }

  @Override
  public final Object get() {
    // There is no caching: two calls give two distinct objects holding the same provider
    // references, so their fields match but an identity comparison between them fails.
    return new TransactionDependencies(channelProvider, identityHolder, callbacksProvider, providerSupplier,
        interactionHolder, dialogConfigProvider);
  }
}
