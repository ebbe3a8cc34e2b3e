/*
 * Each get call returns a new SimpleSettingConverter, a class with no fields.
 */
package unnamed;

public final class SimpleSettingConverterFactory implements Provider2 {
    @Override
    public final Object get() {
        return new SimpleSettingConverter();
    }
}
