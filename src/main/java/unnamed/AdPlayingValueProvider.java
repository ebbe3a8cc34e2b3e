/*
 * Supplies a fresh AdPlayingValue, inactive and not playing, on each get call.
 */
package unnamed;

public final class AdPlayingValueProvider implements Provider2 {
    @Override
    public final Object get() {
        return new AdPlayingValue(0);
    }
}
