/*
 * Supplies a new SimpleNodeConverter on every get() call.
 */
package unnamed;

public final class SimpleNodeConverterProvider implements Provider2 {
    @Override
    public final Object get() {
        return new SimpleNodeConverter();
    }
}
