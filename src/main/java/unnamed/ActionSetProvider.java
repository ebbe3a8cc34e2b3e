package unnamed;

import j$.util.Optional;

import java.util.Collections;
import java.util.Set;

public final class ActionSetProvider implements Provider2 {
  private final ProviderSource clientConfigProvider;
  private final ProviderSource fallbackProvider;

  public ActionSetProvider(ProviderSource clientConfigProvider, ProviderSource fallbackProvider) {
    this.clientConfigProvider = clientConfigProvider;
    this.fallbackProvider = fallbackProvider;
  }

  @Override
  public final Object get() {
    Set set;
    ClientConfig2 clientConfig = (ClientConfig2) clientConfigProvider.get();
    clientConfig.getClass();
    ProviderSource fallback = fallbackProvider;
    fallback.getClass();
    if (clientConfig.isEnabled()) {
      ProviderPair providerPair = (ProviderPair) fallback;
      OptionalHolder2 optionalHolder2 = (OptionalHolder2) providerPair.first;
      Optional actionFactory = (Optional) optionalHolder2.value;
      ProviderSource defaultFactory = providerPair.second;
      defaultFactory.getClass();
      // The default provider is resolved only when the optional is empty.
      ProviderHolder localProvider = new ProviderHolder(defaultFactory);
      Object value = actionFactory.isPresent() ? actionFactory.get() : localProvider.provider.get();
      CardRenderer factory = (CardRenderer) value;
      // The set never holds null, because getClass() rejects a null factory.
      factory.getClass();
      set = Collections.singleton(factory);
      set.getClass();
    } else {
      set = EmptySetHolder.INSTANCE;
    }
    return set;
  }
}
