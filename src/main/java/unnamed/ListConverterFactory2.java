/*
 * Provider that builds a new ViewActionsConverter on every get() call.
 */
package unnamed;

public final class ListConverterFactory2 implements Provider2 {
    @Override
    public final Object get() {
        return new ViewActionsConverter();
    }
}
