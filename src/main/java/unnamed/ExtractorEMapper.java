package unnamed;

/**
 * Maps a SingleVideo to its extractor; other input throws ClassCastException.
 */
public final class ExtractorEMapper implements Mapper {
    @Override
    public final Object apply(final Object o) {
        return ((SingleVideo)o).getExtractor();
    }
}
