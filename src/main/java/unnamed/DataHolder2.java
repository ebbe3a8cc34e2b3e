package unnamed;

import androidx.media3.datasource.DataSource;

/**
 * Holds a DataSource and does nothing else with it.
 */
public final class DataHolder2 {
  public final DataSource source;

  public DataHolder2(DataSource source) {
    this.source = source;
  }
}
