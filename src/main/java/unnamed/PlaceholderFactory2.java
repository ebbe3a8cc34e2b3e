/*
 * A provider that returns a new Placeholder5, built with the argument 0, on each get call.
 */
package unnamed;

public final class PlaceholderFactory2 implements Provider2 {
    public PlaceholderFactory2() {
    }

    @Override
    public final Object get() {
        return new Placeholder5(0);
    }
}
