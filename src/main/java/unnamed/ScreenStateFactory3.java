/*
 * Returns a new ScreenState2 on every get call, so callers never share one through this factory.
 */
package unnamed;

public final class ScreenStateFactory3 implements Provider2 {
    @Override
    public final Object get() {
        return new ScreenState2(0);
    }
}
