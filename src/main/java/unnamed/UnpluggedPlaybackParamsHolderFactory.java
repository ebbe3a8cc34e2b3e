/*
 * Creates a new holder with default params on each get().
 */
package unnamed;

public final class UnpluggedPlaybackParamsHolderFactory implements Provider2 {

    @Override
    public final Object get() {
        return new UnpluggedPlaybackParamsHolder();
    }
}
