package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

/**
 * Builds a new FlowCommandHandler on every get(), resolving each dependency from its provider at
 * that moment.
 */
public final class FlowCommandHandlerFactory implements Provider2 {
  private final ProviderRef flowProvider;
  private final ProviderRef identityProviderSource;
  private final ProviderRef schedulerSource;
  private final ProviderRef registrySource;

  public FlowCommandHandlerFactory(ProviderRef ref1, ProviderRef ref2, ProviderRef ref3, ProviderRef ref4) {
    this.flowProvider = ref1;
    this.identityProviderSource = ref2;
    this.schedulerSource = ref3;
    this.registrySource = ref4;
  }

  @Override
  public final Object get() {
    ProviderRef ref1 = this.flowProvider;
    // The casts expect these exact provider types; any other ProviderRef fails with
    // ClassCastException.
    ProviderBinding binding = (ProviderBinding) ref1;
    ProviderRef ref2 = binding.optionalSource;

    OptionalHolder2 holder = (OptionalHolder2) ref2;

    Object holderValue = holder.value;
    AccountConfig config = (AccountConfig) holderValue;
    ProviderRef boundProvider = binding.provider;

    StubFactory stubFactory = StepResolver.provideStubFactory(boundProvider, config);

    // Null check on the built stub factory.
    stubFactory.getClass();

    ProviderRef identitySource = this.identityProviderSource;
    IdentityProviderSupplier supplier = (IdentityProviderSupplier) identitySource;
    ProviderRef wrapperRef = supplier.wrapperProvider;
    ProviderWrapper wrapper1 = (ProviderWrapper) wrapperRef;
    ProviderRef delegate = wrapper1.delegate;

    // An unset delegate fails fast with IllegalStateException before anything is constructed.
    if (delegate == null) {
      throw new IllegalStateException();
    }
    Object obj = delegate.get();

    IdentityProvider identityProvider;
    identityProvider = (IdentityProvider) obj;

    identityProvider.getClass(); // nullcheck

    ProviderRef schedulerRef = this.schedulerSource;
    Scheduler2 scheduler = (Scheduler2) schedulerRef.get();

    ProviderRef registryRef = this.registrySource;

    ListenerRegistry3 registry = (ListenerRegistry3) registryRef.get();

    return new FlowCommandHandler(stubFactory, identityProvider, scheduler, registry);
  }
}
