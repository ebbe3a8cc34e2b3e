/*
 * Returns a new, dependency-free SpannedTextItemConverter on every get() call.
 */
package unnamed;

/**
 * @see SpannedTextItemConverter
 */
public final class SpannedTextItemConverterProvider implements Provider2 {
    @Override
    public final Object get() {
        return new SpannedTextItemConverter();
    }
}
