/*
 * Holds one ConfigFlags2, fixed at construction.
 */
package unnamed;

public final class ThemeViewHolderHolder {

    public final ConfigFlags2 nestedLoader;

    public ThemeViewHolderHolder(ConfigFlags2 nestedLoader2) {
        this.nestedLoader = nestedLoader2;
    }
}
