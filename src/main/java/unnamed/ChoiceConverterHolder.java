/*
 * Keeps one shared ChoiceConverterFactory instance in a static final field.
 */
package unnamed;

public final class ChoiceConverterHolder {

    public static final ChoiceConverterFactory factory = new ChoiceConverterFactory();
}
