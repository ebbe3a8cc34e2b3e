/*
 * Keeps one shared SimpleSettingConverterFactory instance in a static final field.
 */
package unnamed;

public final class SimpleSettingConverterHolder {

    public static final SimpleSettingConverterFactory factory = new SimpleSettingConverterFactory();
}
