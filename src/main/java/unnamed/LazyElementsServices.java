package unnamed;

import javax.inject.Provider;

/**
 * A provider of the elements services that creates them on first use, from the given factory, and
 * keeps them; UNSET marks the value as not yet created.
 */
public final class LazyElementsServices implements Provider {
  public static final Object UNSET = new Object();

  private Provider factory;
  public volatile Object value = UNSET;

  public LazyElementsServices(Provider factory) {
    this.factory = factory;
  }

  /** Creates the value unless another thread already has, and returns it. */
  public final synchronized Object create() {
    if (value == UNSET) {
      value = factory.get();
      factory = null;
    }
    return value;
  }

  @Override
  public final Object get() {
    Object current = value;
    return current == UNSET ? create() : current;
  }
}
