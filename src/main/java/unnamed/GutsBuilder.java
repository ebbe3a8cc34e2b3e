/*
 * Base for builders that produce a Guts; MutableGuts is the concrete one used here.
 */
package unnamed;

abstract class GutsBuilder {
    public abstract Guts build();

    public GutsBuilder() {
    }

    public GutsBuilder(int ignored) {
    }
}
