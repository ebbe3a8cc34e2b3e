package unnamed;

public final class ServiceProvider implements InjectProvider {
  public final AppComponent module;

  public ServiceProvider(AppComponent module) {
    this.module = module;
  }

  /**
   * Each call wraps module.componentHost in a new ServiceGraphHolder.
   */
  @Override
  public final Object get() {
    return new ServiceGraphHolder(module.componentHost);
  }
}
