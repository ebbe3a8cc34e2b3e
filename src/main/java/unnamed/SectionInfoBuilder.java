package unnamed;

/**
 * Builder for SectionInfo, started from the shared SectionInfo.DEFAULT_INSTANCE.
 */
public final class SectionInfoBuilder extends bdhk implements bdiw {
    public SectionInfoBuilder() {
        super(SectionInfo.DEFAULT_INSTANCE);
    }
}
