/*
 * Immutable wrapper that exposes one LoaderConfig through its config field.
 */
package unnamed;

public final class LoaderConfigHolder {
    public final LoaderConfig config;

    public LoaderConfigHolder(LoaderConfig dataSourcesComponent) {
        this.config = dataSourcesComponent;
    }
}
