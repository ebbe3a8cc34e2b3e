package unnamed;

/**
 * Maps a VideoPlayback to its extractor; other input throws ClassCastException.
 */
public final class ExtractorEMapper implements ValueMapper {
    @Override
    public final Object apply(final Object o) {
        return ((VideoPlayback)o).getExtractor();
    }
}
