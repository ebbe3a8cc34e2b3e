/*
 * Each get call returns a new ChoiceConverter built with highlighted false.
 */
package unnamed;

public final class AlternateChoiceConverterFactory implements Provider2 {
    @Override
    public final Object get() {
        return new ChoiceConverter(false);
    }
}
