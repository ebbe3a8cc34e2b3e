/*
 * Returns a new PairedActionConverter on each get() call and keeps no state.
 */
package unnamed;

public final class PairedActionConverterProvider implements Provider2 {

    @Override
    public final Object get() {
        return (new PairedActionConverter());
    }
}
