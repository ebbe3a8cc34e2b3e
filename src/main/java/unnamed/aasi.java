package unnamed;

import javax.inject.Provider;

/** Holds the provider of the metric transmitters (an ImmutableList), as a. */
public final class aasi {
  public final Provider a;

  public aasi(Provider a) {
    this.a = a;
  }
}
