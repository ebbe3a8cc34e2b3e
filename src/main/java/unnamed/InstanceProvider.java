package unnamed;

import dagger.Lazy;

/** A provider that just forwards to a supplied instance. */
public final class InstanceProvider implements Provider2, Lazy {
  public final Object instance;

  /**
   * The instance is stored as given, even null.
   */
  public InstanceProvider(Object instance) {
    this.instance = instance;
  }

  @Override
  public final Object get() {
    // Every call returns the same object.
    return instance;
  }
}
