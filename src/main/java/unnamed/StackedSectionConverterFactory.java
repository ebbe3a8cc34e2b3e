/*
 * Provider whose get returns a new StackedSectionConverter on every call.
 */
package unnamed;

public final class StackedSectionConverterFactory implements Provider2 {
    @Override
    public final Object get() {
        return new StackedSectionConverter();
    }
}
