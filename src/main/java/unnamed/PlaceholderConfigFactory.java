/*
 * Returns a new PlaceholderConfig on each get, through the constructor that ignores its argument.
 */
package unnamed;

public final class PlaceholderConfigFactory implements Provider2 {
    @Override
    public final Object get() {
        return new PlaceholderConfig(0);
    }
}
