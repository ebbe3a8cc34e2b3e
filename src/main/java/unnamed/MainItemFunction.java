/*
 * Maps a SingleVideoChangedEvent to its video's primary item; other inputs fail the cast.
 */
package unnamed;

public final class MainItemFunction
        implements Scheduler3 {

    public MainItemFunction() {
    }

    @Override
    public final Object apply(final Object object) {
        return ((SingleVideoChangedEvent) object).video.getPrimaryItem();
    }
}
