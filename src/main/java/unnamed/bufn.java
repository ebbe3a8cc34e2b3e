package unnamed;

import android.app.Service;

/**
 * The component holder of an injected service: b() builds the service component
 * (BackgroundPlayerInjector) from the application's component, and a keeps it once built, so
 * ct() returns that same component on every later call.
 */
public final class bufn implements bugi {
  private final Service service;
  /** The service component; null until it is first built. */
  public Object a;

  public bufn(Service service) {
    this.service = service;
  }

  /** Builds a new service component on the application's component (a ServiceGraph). */
  public final Object b() {
    ServiceGraph serviceGraph = (ServiceGraph) ((bugi) this.service.getApplication()).ct();
    return new BackgroundPlayerInjector(serviceGraph, this.service);
  }

  @Override
  public final Object ct() {
    if (this.a == null) {
      this.a = b();
    }
    return this.a;
  }
}
