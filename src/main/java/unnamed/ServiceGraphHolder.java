package unnamed;

/** Holds the application's component, as the application's injection reads it. */
public final class ServiceGraphHolder {
  public final ServiceGraph component;

  public ServiceGraphHolder(ServiceGraph component) {
    this.component = component;
  }
}
