package unnamed;

public final class ServiceProvider implements InjectProvider {
  public final AppComponent module;

  public ServiceProvider(AppComponent module) {
    this.module = module;
  }

  /**
   * Each call wraps module.self in a new AppComponentWrapper.
   */
  @Override
  public final Object get() {
    return new AppComponentWrapper(module.self);
  }
}
