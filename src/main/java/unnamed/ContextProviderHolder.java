package unnamed;

/**
 * Provider of the application Context. Factories may read the Context through the holder field
 * instead of calling get().
 */
public final class ContextProviderHolder implements InjectProvider {
  public final ContextHolder holder;

  public ContextProviderHolder(ContextHolder holder) {
    this.holder = holder;
  }

  @Override
  public final Object get() {
    return this.holder.context;
  }
}
