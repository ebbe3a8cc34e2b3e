/*
 * Builds a TransferManager from ten injected providers. Three of them are DelegatingProviders
 * whose delegates are resolved at call time; four are read with get, one is an OptionalHolder2
 * whose value is read directly, one is an AbstractProviderMap whose map is passed, and two go to
 * the constructor as providers. If any of the three delegates is unset, get throws
 * IllegalStateException and builds nothing.
 */
package unnamed;

import com.google.common.base.Supplier;

import j$.util.Optional;

import java.util.Map;

public final class TransferManagerFactory implements Provider2 {
  /**
   * Passed to TransferManager as the provider itself, without calling get.
   */
  private final InjectProvider schedulerProvider;
  private final InjectProvider supplierProvider;
  private final InjectProvider contextProvider;
  private final InjectProvider executorProvider;
  private final InjectProvider bufferProvider;
  private final InjectProvider optionalProvider;
  private final InjectProvider mapProvider;
  private final InjectProvider clockProvider;
  private final InjectProvider loggerProvider;
  private final InjectProvider settingsProvider;

  public TransferManagerFactory(
      InjectProvider schedulerProvider,
      InjectProvider supplierProvider,
      InjectProvider contextProvider,
      InjectProvider executorProvider,
      InjectProvider bufferProvider,
      InjectProvider optionalProvider,
      InjectProvider mapProvider,
      InjectProvider clockProvider,
      InjectProvider loggerProvider,
      InjectProvider settingsProvider) {
    this.schedulerProvider = schedulerProvider;
    this.supplierProvider = supplierProvider;
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
    this.bufferProvider = bufferProvider;
    this.optionalProvider = optionalProvider;
    this.mapProvider = mapProvider;
    this.clockProvider = clockProvider;
    this.loggerProvider = loggerProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public final TransferManager get() {
    // The delegate is read on each get rather than at construction, so the wiring can be completed
    // after the factory exists; a null delegate means it is not wired yet.
    InjectProvider supplierRef = ((DelegatingProvider) this.supplierProvider).delegate;
    if (supplierRef != null) {
      Supplier supplierObj = (Supplier) supplierRef.get();
      // contextProvider supplies the TimeSource and clockProvider supplies the MediaCache.
      TimeSource clock = (TimeSource) this.contextProvider.get();
      // Passed on as the provider itself, so TransferManager decides when to obtain the value.
      InjectProvider proxyObj = this.executorProvider;
      PriorityTracker session = (PriorityTracker) this.bufferProvider.get();
      // The holder's value field is read directly; get is not called on optionalProvider.
      Optional provider2Ref = (Optional) ((OptionalHolder2)
                  this.optionalProvider)
              .value;
      InjectProvider registryRef = this.mapProvider;
      InjectProvider counterGroup = ((DelegatingProvider) this.clockProvider).delegate;
      if (counterGroup != null) {
        MediaCache mediaCache = (MediaCache) counterGroup.get();
        TransferLogger logger = (TransferLogger) this.loggerProvider.get();
        InjectProvider serviceConfigRef2 = ((DelegatingProvider) this.settingsProvider).delegate;
        if (serviceConfigRef2 != null) {
          // mapProvider must be an AbstractProviderMap and optionalProvider an OptionalHolder2, or the casts
          // throw.
          Map map = ((AbstractProviderMap) registryRef).map;
          InjectProvider connSettingsRef = this.schedulerProvider;
          SessionStore sessionStore = (SessionStore) serviceConfigRef2.get();
          return new TransferManager(connSettingsRef, supplierObj, clock, proxyObj, session, provider2Ref, map, mediaCache, logger, sessionStore);
        }
      }
    }
    // Reached when the supplier, clock or settings delegate is null; any values already obtained
    // from the other providers are discarded.
    throw new IllegalStateException();
  }
}
