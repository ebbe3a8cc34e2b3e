package unnamed;

/**
 * Provider of the Application binding. Factories may read the module through the field instead of
 * calling get().
 */
public final class ApplicationModule implements InjectProvider {
  public final AppModule module;

  public ApplicationModule(AppModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return this.module.application;
  }
}
