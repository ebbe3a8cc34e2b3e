/*
 * Creates a new EmptySectionConverter on every get() call.
 */
package unnamed;

/* EmptySectionConverterProvider */
public final class EmptySectionConverterProvider implements Provider2 {
    @Override
    public final Object get() {
        return new EmptySectionConverter();
    }
}
