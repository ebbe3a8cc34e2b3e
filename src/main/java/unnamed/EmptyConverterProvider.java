/*
 * Creates a new EmptyItemConverter on every get() call.
 */
package unnamed;

/* EmptyConverterProvider */
public final class EmptyConverterProvider implements Provider2 {
    @Override
    public final Object get() {
        return new EmptyItemConverter();
    }
}
