/*
 * Immutable wrapper that exposes one DataSourceConfig through its config field.
 */
package unnamed;

public final class DataSourceConfigHolder {
    public final DataSourceConfig config;

    public DataSourceConfigHolder(DataSourceConfig dataSourcesConfiguration) {
        this.config = dataSourcesConfiguration;
    }
}
