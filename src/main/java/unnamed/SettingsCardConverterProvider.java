/*
 * Supplies a new SettingsCardConverter, which has no fields, on each get().
 */
package unnamed;

public final class SettingsCardConverterProvider implements Provider2 {

    @Override
    public final Object get() {
        return new SettingsCardConverter();
    }
}
