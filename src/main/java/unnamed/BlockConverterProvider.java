/*
 * Returns a new BlockConverter on every get call and keeps no state of its own.
 */
package unnamed;

public final class BlockConverterProvider implements Provider2 {
    @Override
    public final Object get() {
        return new BlockConverter();
    }
}
