package unnamed;

/**
 * Provides the activity holder of the activity component. The generated providers read the holder
 * straight from inner and take the activity from it.
 */
public final class HolderWrapper implements InjectProvider {
  public final Object inner;

  public HolderWrapper(Object inner) {
    this.inner = inner;
  }

  @Override
  public final Object get() {
    return this.inner;
  }
}
