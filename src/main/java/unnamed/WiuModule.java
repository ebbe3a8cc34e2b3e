package unnamed;

/**
 * The component that injectable views take from their host (through ComponentManager). Views read
 * the application-scoped bindings through appComponent.
 */
public final class WiuModule {
  public final ServiceGraph appComponent;
  /** The same component, under the name other views' injection reads it by. */
  public final ServiceGraph serviceGraph;

  public WiuModule(ServiceGraph appComponent) {
    this.appComponent = appComponent;
    this.serviceGraph = appComponent;
  }
}
