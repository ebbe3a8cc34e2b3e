package unnamed;

import javax.inject.Provider;

/** Wraps a provider, kept as a; get() asks it. */
public final class aask implements Provider {
  public final Provider a;

  public aask(Provider a) {
    this.a = a;
  }

  @Override
  public final Object get() {
    return a.get();
  }
}
