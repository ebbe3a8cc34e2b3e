/*
 * Mapping function that returns a boxed Boolean telling whether a PlayerMode is MINIMIZED.
 */
package unnamed;

public final class PlayerModeMinimizedChecker  implements Scheduler3{
    @Override
    public final Object apply(Object obj) {
        return ((PlayerMode)obj) == PlayerMode.MINIMIZED;
    }
}
