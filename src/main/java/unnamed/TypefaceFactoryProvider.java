/*
 * Creates a new TypefaceFactory, with its own empty cache, on every get call.
 */
package unnamed;

public final class TypefaceFactoryProvider implements Provider2 {
    @Override
    public final Object get() {
        return new TypefaceFactory();
    }
}
