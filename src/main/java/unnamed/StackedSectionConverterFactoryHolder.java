/*
 * Holds one shared StackedSectionConverterFactory, created when the class is initialized.
 */
package unnamed;

public final class StackedSectionConverterFactoryHolder {
    public static final StackedSectionConverterFactory INSTANCE = new StackedSectionConverterFactory();
}
