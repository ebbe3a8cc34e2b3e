/*
 * Each invoke() returns a new LazyValue whose lambda calls ServiceHost.createInstance with the
 * stored service. That call happens only when the LazyValue runs the lambda.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DownloadFutureSupplier implements Function0 {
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
