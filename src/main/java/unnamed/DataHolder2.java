package unnamed;

import dagger.Lazy;

/**
 * Holds a lazily provided data source and does nothing else with it.
 */
public final class DataHolder2 {
  public final Lazy source;

  public DataHolder2(Lazy source) {
    this.source = source;
  }
}
