/*
 * Builds a SubscriptionProcessorResolver on each get. It resolves a native ByteStore from the
 * context provider's source and optional config, creates an empty resolver, registers the core
 * processors backed by that store, then lets the injected registrar add its own.
 */
package unnamed;

import com.google.common.base.Optional;
import com.google.android.libraries.elements.interfaces.ByteStore;
import com.google.android.libraries.elements.interfaces.CoreUpbSubscriptionProcessorRegistrar;
import com.google.android.libraries.elements.interfaces.SubscriptionProcessorRegistrarUpb;
import com.google.android.libraries.elements.interfaces.SubscriptionProcessorResolver;

public final class SubscriptionResolverProvider implements Provider2 {
  private final InjectProvider contextProvider;
  private final InjectProvider registrarProvider;

  public SubscriptionResolverProvider(InjectProvider contextProvider, InjectProvider registrarProvider) {
    this.contextProvider = contextProvider;
    this.registrarProvider = registrarProvider;
  }

  @Override
  public final Object get() {
    // contextProvider must be a ByteStoreProvider whose optional source is an OptionalHolder2 holding a
    // Guava Optional.
    ByteStoreProvider storeSource = (ByteStoreProvider) contextProvider;
    OptionalHolder2 optionalHolder2 = (OptionalHolder2) storeSource.optionalSource;
    Optional configFunction = (Optional) optionalHolder2.value;
    ByteStore nativeStore = ByteStoreResolver.resolveByteStore(storeSource.provider, configFunction);
    // registrarProvider must yield a SubscriptionProcessorRegistrarUpb; it is resolved before the
    // resolver exists.
    SubscriptionProcessorRegistrarUpb registrarUpb = (SubscriptionProcessorRegistrarUpb) registrarProvider.get();
    SubscriptionProcessorResolver resolver = SubscriptionProcessorResolver.createEmpty();
    resolver.getClass();
    // Core processors go in first, then the registrar's, all into the same resolver that get
    // returns.
    CoreUpbSubscriptionProcessorRegistrar.registerProcessors(resolver, nativeStore);
    registrarUpb.registerProcessors(resolver);
    return resolver;
  }
}
