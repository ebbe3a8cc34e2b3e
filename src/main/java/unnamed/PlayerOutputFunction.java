package unnamed;

/**
 * Maps a PlayerHandle to its output(); any other input fails the cast.
 */
public final class PlayerOutputFunction implements ObjectFunction {
    @Override
    public final Object apply(Object arg) {
        return ((PlayerHandle) arg).output();
    }
}
