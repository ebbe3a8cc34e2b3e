/*
 * A provider that returns a new DefaultMapHolder on each get call; the instance itself carries no
 * state.
 */
package unnamed;

public final class MapFactory implements Provider2 {
    public MapFactory() {
    }

    @Override
    public final Object get() {
        return new DefaultMapHolder();
    }
}
