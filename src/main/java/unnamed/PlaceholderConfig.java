/*
 * Carries no state; both constructors do nothing, and the int argument is ignored.
 */
package unnamed;

public final class PlaceholderConfig {
    public PlaceholderConfig() {
    }

    public PlaceholderConfig(int i) {
    }
}
