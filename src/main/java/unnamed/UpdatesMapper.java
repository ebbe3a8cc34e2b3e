package unnamed;

/**
 * Maps a PlayerItem to its updates; other input throws ClassCastException.
 */
public final class UpdatesMapper implements Scheduler3 {
    @Override
    public final Object apply(final Object o) {
        return ((PlayerItem)o).getUpdates();
    }
}
