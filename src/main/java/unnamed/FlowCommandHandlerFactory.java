package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

/**
 * Builds a new FlowCommandHandler on every get(), resolving each dependency from its provider at
 * that moment.
 */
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
    // The casts expect these exact provider types; any other ProviderRef fails with
    // ClassCastException.
    ProviderBinding binding = (ProviderBinding) ref1;
    InjectProvider ref2 = binding.optionalSource;

    OptionalHolder2 holder = (OptionalHolder2) ref2;

    Object holderValue = holder.value;
    AccountConfig config = (AccountConfig) holderValue;
    InjectProvider boundProvider = binding.provider;

    StubFactory stubFactory = StepResolver.provideStubFactory(boundProvider, config);

    // Null check on the built stub factory.
    stubFactory.getClass();

    InjectProvider identitySource = this.identityProviderSource;
    IdentityProviderSupplier supplier = (IdentityProviderSupplier) identitySource;
    InjectProvider wrapperRef = supplier.wrapperProvider;
    ProviderWrapper wrapper1 = (ProviderWrapper) wrapperRef;
    InjectProvider delegate = wrapper1.delegate;

    // An unset delegate fails fast with IllegalStateException before anything is constructed.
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
