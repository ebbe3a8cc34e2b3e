/*
 * Keeps one shared AlternateChoiceConverterFactory instance in a static final field.
 */
package unnamed;

public final class AlternateChoiceConverterHolder {

    public static final AlternateChoiceConverterFactory factory = new AlternateChoiceConverterFactory();
}
