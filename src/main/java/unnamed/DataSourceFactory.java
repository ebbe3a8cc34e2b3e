/*
 * Abstract source of new media3 DataSource instances, one per call.
 */
package unnamed;

import androidx.media3.datasource.DataSource;

/**
 * Creates DataSources.
 */
public abstract class DataSourceFactory {
  public abstract DataSource createDataSource();
}
