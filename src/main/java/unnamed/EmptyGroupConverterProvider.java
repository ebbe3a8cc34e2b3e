/*
 * Creates a new EmptyGroupConverter on every get() call.
 */
package unnamed;

/* EmptyGroupConverterProvider */
public final class EmptyGroupConverterProvider implements Provider2 {
    @Override
    public final Object get() {
        return new EmptyGroupConverter();
    }
}
