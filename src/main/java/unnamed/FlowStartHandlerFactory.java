/*
 * Assembles a new FlowStartHandler on each get call from five injected sources. It resolves the
 * store factory, identity provider, scheduler and registry the same way the FlowCommandHandler
 * factory does. It also unwraps a second delegating provider to obtain the next CommandHandler.
 * Both delegating providers must have their delegate bound before get runs, otherwise
 * IllegalStateException is thrown, and the resolved store factory and identity provider are
 * null-checked with getClass.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.common.base.Optional;

public final class FlowStartHandlerFactory implements Provider2 {
  private final InjectProvider flowProvider;
  private final InjectProvider identityProviderSource;
  private final InjectProvider schedulerSource;
  private final InjectProvider registrySource;
  private final InjectProvider nextHandlerSource;

  public FlowStartHandlerFactory(InjectProvider flowProvider, InjectProvider identityProviderSource,
      InjectProvider schedulerSource, InjectProvider registrySource, InjectProvider nextHandlerSource) {
    this.flowProvider = flowProvider;
    this.identityProviderSource = identityProviderSource;
    this.schedulerSource = schedulerSource;
    this.registrySource = registrySource;
    this.nextHandlerSource = nextHandlerSource;
  }

  @Override
  public final Object get() {
    InjectProvider ref1 = this.flowProvider;
    IdentityProvider2Provider binding = (IdentityProvider2Provider) ref1;
    InjectProvider ref2 = binding.optionalSource;

    OptionalHolder2 holder = (OptionalHolder2) ref2;

    Object holderValue = holder.value;
    Optional accountConfig = (Optional) holderValue;
    InjectProvider boundProvider = binding.provider;
    // The account configuration Optional is read from the holder behind the binding's optional
    // source, and the resolver combines it with the bound provider.
    IdentityProvider2 stubFactory = ProviderResolvers.resolveIdentityProvider2(boundProvider, accountConfig);

    stubFactory.getClass();

    InjectProvider identitySource = this.identityProviderSource;
    IdentityProviderSupplier supplier = (IdentityProviderSupplier) identitySource;
    InjectProvider wrapperRef = supplier.wrapperProvider;
    DelegatingProvider wrapper1 = (DelegatingProvider) wrapperRef;
    InjectProvider delegate = wrapper1.delegate;

    if (delegate == null) {
      throw new IllegalStateException();
    }
    Object obj = delegate.get();
    IdentityProvider identityProvider = (IdentityProvider) obj;

    // getClass acts as a null check, failing with a NullPointerException if the delegate returned
    // null.
    identityProvider.getClass();

    InjectProvider schedulerRef = this.schedulerSource;

    Scheduler2 scheduler = (Scheduler2) schedulerRef.get();

    InjectProvider registryRef = this.registrySource;
    ListenerRegistry3 registry = (ListenerRegistry3) registryRef.get();

    // The next handler is read through a delegating provider, and the delegate must be set by the
    // time get runs.
    InjectProvider ref11 = this.nextHandlerSource;
    DelegatingProvider wrapper = (DelegatingProvider) ref11;
    InjectProvider ref12 = wrapper.delegate;

    if (ref12 == null) {
      throw new IllegalStateException();
    }

    Object obj2 = ref12.get();
    CommandHandler nextHandler = (CommandHandler) obj2;

    return new FlowStartHandler(stubFactory, identityProvider, scheduler, registry, nextHandler);
  }
}
