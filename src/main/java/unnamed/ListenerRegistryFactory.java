/*
 * Creates a new ListenerRegistry3 on each get call. It builds a ListenerConfig from the
 * repository, scheduler and logger providers of the flow state provider. It then obtains the
 * identity provider from a delegating provider, which must have a delegate or an
 * IllegalStateException is raised.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class ListenerRegistryFactory implements Provider2 {
  private final InjectProvider configSource;
  private final InjectProvider identityProviderSource;

  public ListenerRegistryFactory(InjectProvider ref1, InjectProvider ref2) {
    this.configSource = ref1;
    this.identityProviderSource = ref2;
  }

  @Override
  public final Object get() {
    FlowStateProvider flowStateProvider = (FlowStateProvider) this.configSource;
    InjectProvider repository = flowStateProvider.repository;
    InjectProvider scheduler = flowStateProvider.scheduler;
    InjectProvider logger = flowStateProvider.logger;

    // The three sources are handed over as providers rather than as resolved values.
    ListenerConfig listenerConfig = new ListenerConfig(repository, scheduler, logger);

    InjectProvider ref2 = this.identityProviderSource;

    IdentityProviderSupplier supplier = (IdentityProviderSupplier) ref2;
    DelegatingProvider wrapper = (DelegatingProvider) supplier.wrapperProvider;

    InjectProvider ref3 = wrapper.delegate;
    if (ref3 == null) {
      throw new IllegalStateException();
    }

    Object obj = ref3.get();

    IdentityProvider identityProvider;
    identityProvider = (IdentityProvider) obj;
    // getClass acts as a null check on the provider returned by the delegate.
    identityProvider.getClass();

    return new ListenerRegistry3(listenerConfig, identityProvider);
  }
}
