package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

/**
 * Builds a new FlowStartHandler per get(). It uses the same dependencies as
 * FlowCommandHandlerFactory, plus the next handler.
 */
public final class FlowStartHandlerFactory implements Provider2 {
  private final ProviderRef flowProvider;
  private final ProviderRef identityProviderSource;
  private final ProviderRef schedulerSource;
  private final ProviderRef registrySource;
  private final ProviderRef nextHandlerSource;

  public FlowStartHandlerFactory(ProviderRef flowProvider, ProviderRef identityProviderSource,
      ProviderRef schedulerSource, ProviderRef registrySource, ProviderRef nextHandlerSource) {
    this.flowProvider = flowProvider;
    this.identityProviderSource = identityProviderSource;
    this.schedulerSource = schedulerSource;
    this.registrySource = registrySource;
    this.nextHandlerSource = nextHandlerSource;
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
    AccountConfig accountConfig = (AccountConfig) holderValue;
    ProviderRef boundProvider = binding.provider;
    StubFactory stubFactory = StepResolver.provideStubFactory(boundProvider, accountConfig);

    stubFactory.getClass();

    ProviderRef identitySource = this.identityProviderSource;
    IdentityProviderSupplier supplier = (IdentityProviderSupplier) identitySource;
    ProviderRef wrapperRef = supplier.wrapperProvider;
    ProviderWrapper wrapper1 = (ProviderWrapper) wrapperRef;
    ProviderRef delegate = wrapper1.delegate;

    // An unset identity delegate fails with IllegalStateException before anything is built.
    if (delegate == null) {
      throw new IllegalStateException();
    }
    Object obj = delegate.get();
    IdentityProvider identityProvider = (IdentityProvider) obj;

    // Null check on the resolved identity provider.
    identityProvider.getClass();

    ProviderRef schedulerRef = this.schedulerSource;

    Scheduler2 scheduler = (Scheduler2) schedulerRef.get();

    ProviderRef registryRef = this.registrySource;
    ListenerRegistry3 registry = (ListenerRegistry3) registryRef.get();

    // The next handler is resolved last through its own wrapper, and an unset delegate also throws
    // IllegalStateException.
    ProviderRef ref11 = this.nextHandlerSource;
    ProviderWrapper wrapper = (ProviderWrapper) ref11;
    ProviderRef ref12 = wrapper.delegate;

    if (ref12 == null) {
      throw new IllegalStateException();
    }

    Object obj2 = ref12.get();
    CommandHandler nextHandler = (CommandHandler) obj2;

    return new FlowStartHandler(stubFactory, identityProvider, scheduler, registry, nextHandler);
  }
}
