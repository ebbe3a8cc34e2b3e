/*
 * Builds a new FlowCommandHandler from four injected sources each time get is called. The store
 * factory is resolved from a binding's provider combined with an Optional configuration held
 * alongside it. The identity provider comes from a delegating provider whose delegate must already
 * be set. The scheduler and the listener registry are taken directly from their own providers.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.common.base.Optional;

public final class FlowCommandHandlerFactory implements Provider2 {
  private final InjectProvider flowProvider;
  private final InjectProvider identityProviderSource;
  private final InjectProvider schedulerSource;
  private final InjectProvider registrySource;

  public FlowCommandHandlerFactory(InjectProvider ref1, InjectProvider ref2, InjectProvider ref3, InjectProvider ref4) {
    this.flowProvider = ref1;
    this.identityProviderSource = ref2;
    this.schedulerSource = ref3;
    this.registrySource = ref4;
  }

  @Override
  public final Object get() {
    InjectProvider ref1 = this.flowProvider;
    IdentityProvider2Provider binding = (IdentityProvider2Provider) ref1;
    InjectProvider ref2 = binding.optionalSource;

    OptionalHolder2 holder = (OptionalHolder2) ref2;

    Object holderValue = holder.value;
    Optional config = (Optional) holderValue;
    InjectProvider boundProvider = binding.provider;

    // The getClass call that follows acts as a null check, so a null resolution fails here with a
    // NullPointerException.
    IdentityProvider2 stubFactory = ProviderResolvers.resolveIdentityProvider2(boundProvider, config);

    stubFactory.getClass();

    InjectProvider identitySource = this.identityProviderSource;
    IdentityProviderSupplier supplier = (IdentityProviderSupplier) identitySource;
    InjectProvider wrapperRef = supplier.wrapperProvider;
    DelegatingProvider wrapper1 = (DelegatingProvider) wrapperRef;
    InjectProvider delegate = wrapper1.delegate;

    // A delegate that was never bound raises IllegalStateException here instead of causing a null
    // dereference later.
    if (delegate == null) {
      throw new IllegalStateException();
    }
    Object obj = delegate.get();

    IdentityProvider identityProvider;
    identityProvider = (IdentityProvider) obj;

    identityProvider.getClass(); // nullcheck

    InjectProvider schedulerRef = this.schedulerSource;
    Scheduler2 scheduler = (Scheduler2) schedulerRef.get();

    InjectProvider registryRef = this.registrySource;

    ListenerRegistry3 registry = (ListenerRegistry3) registryRef.get();

    return new FlowCommandHandler(stubFactory, identityProvider, scheduler, registry);
  }
}
