/*
 * Maps each PlayerFlags value to its format events, for use in a mapped stream.
 */
package unnamed;

public final class FormatEventsMapper implements Function2 {

    @Override
    public final Object apply(Object object) {
        return ((PlayerFlags) object).formatEvents();
    }
}
