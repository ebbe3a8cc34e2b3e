/*
 * Each get call returns a new ChoiceConverter built with highlighted true.
 */
package unnamed;

public final class ChoiceConverterFactory implements Provider2 {
    @Override
    public final Object get() {
        return new ChoiceConverter(true);
    }
}
