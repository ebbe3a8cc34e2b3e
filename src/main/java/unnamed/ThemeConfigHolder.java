/*
 * Holds one ConfigFlags2, fixed at construction.
 */
package unnamed;

public final class ThemeConfigHolder {

    public final ConfigFlags2 nestedLoader;

    public ThemeConfigHolder(ConfigFlags2 nestedLoader) {
        this.nestedLoader = nestedLoader;
    }

}
