/*
 * Returns a new ConditionalActionConverter on each get() call and keeps no state.
 */
package unnamed;

public final class ConditionalActionConverterProvider implements Provider2 {

    @Override
    public final Object get() {
        return (new ConditionalActionConverter());
    }
}
