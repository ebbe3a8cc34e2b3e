/*
 * Creates a new PreferenceItemConverter on every get() call.
 */
package unnamed;

public final class PreferenceItemConverterProvider implements Provider2 {
    @Override
    public final Object get() {
        return new PreferenceItemConverter();
    }
}
