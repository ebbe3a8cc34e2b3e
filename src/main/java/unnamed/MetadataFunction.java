/*
 * Maps a SingleVideoChangedEvent to its video's secondary item; other inputs fail the cast.
 */
package unnamed;

public final class MetadataFunction
        implements Scheduler3 {
    public MetadataFunction() {
    }

    @Override
    public final Object apply(final Object o) {
        final SingleVideo secondaryItem = ((SingleVideoChangedEvent) o).video;
        return secondaryItem.getSecondaryItem();
    }
}
