/*
 * Builds the set of card renderers for injection from a client config and a paired fallback
 * provider. When the config is disabled the result is the shared empty set. When it is enabled the
 * result is a one-element set holding either the optional factory, if present, or the value of the
 * pair's second provider.
 */
package unnamed;

import j$.util.Optional;

import java.util.Collections;
import java.util.Set;

public final class ActionSetProvider implements Provider2 {
  private final InjectProvider clientConfigProvider;
  private final InjectProvider fallbackProvider;

  public ActionSetProvider(InjectProvider clientConfigProvider, InjectProvider fallbackProvider) {
    this.clientConfigProvider = clientConfigProvider;
    this.fallbackProvider = fallbackProvider;
  }

  @Override
  public final Object get() {
    Set set;
    // Each getClass() call here and below is a null check: it throws NullPointerException before
    // any branching if a provider returned null.
    ClientConfig2 clientConfig = (ClientConfig2) clientConfigProvider.get();
    clientConfig.getClass();
    InjectProvider fallback = fallbackProvider;
    fallback.getClass();
    // The enabled check comes first, so fallbackProvider is only cast and read when the feature is
    // on. When it is, fallbackProvider must be a ProviderPair whose first element is an
    // OptionalHolder2.
    if (clientConfig.isEnabled()) {
      ProviderPair providerPair = (ProviderPair) fallback;
      OptionalHolder2 optionalHolder2 = (OptionalHolder2) providerPair.first;
      Optional actionFactory = (Optional) optionalHolder2.value;
      InjectProvider defaultFactory = providerPair.second;
      defaultFactory.getClass();
      // Wrapping the default factory delays its get() call until the ternary below needs it.
      ProviderHolder localProvider = new ProviderHolder(defaultFactory);
      // A present Optional wins, and the default provider is never called in that case. Only an
      // empty Optional falls through to localProvider.provider.get().
      Object value = actionFactory.isPresent() ? actionFactory.get() : localProvider.provider.get();
      CardRenderer factory = (CardRenderer) value;
      factory.getClass();
      // Collections.singleton yields an immutable set, so callers cannot add further renderers to
      // it.
      set = Collections.singleton(factory);
      set.getClass();
    } else {
      // The disabled path returns a shared constant rather than allocating a new empty set on each
      // call.
      set = EmptySetHolder.INSTANCE;
    }
    return set;
  }
}
