/*
 * Ignores its input and always returns the string fixed at construction.
 */
package unnamed;

public final class PayloadIdFunction implements ValueFunction {
    public final String string;

    public PayloadIdFunction(String string) {
        this.string = string;
    }

    @Override
    public final Object apply(Object input) {
        return string;
    }
}
