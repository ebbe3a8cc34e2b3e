/*
 * Provider that returns a new SimpleConverter on every get call.
 */
package unnamed;

public final class SimpleConverterProvider implements Provider2 {
    @Override
    public final Object get() {
        return new SimpleConverter();
    }
}
