/*
 * Carries no state; both constructors build the same empty object and the int argument is ignored.
 */
package unnamed;

public final class EmptyConfig {

    public EmptyConfig() {
    }

    public EmptyConfig(int i) {
    }
}
