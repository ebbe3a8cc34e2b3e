package unnamed;

public final class DownloadFutureSupplier implements ValueFactory {
  public final ServiceHost service;

  public DownloadFutureSupplier(ServiceHost service) {
    this.service = service;
  }

  @Override
  public final Object invoke() {
    ServiceHost service = this.service;
    LazyValue lazyValue = new LazyValue(() -> ServiceHost.createInstance(service));
    return lazyValue;
  }
}
