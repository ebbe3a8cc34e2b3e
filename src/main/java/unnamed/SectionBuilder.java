package unnamed;

public final class SectionBuilder extends bdhk implements bdiw {
    public SectionBuilder() {
        // Builds Section messages, starting from its shared default instance.
        super(Section.DEFAULT_INSTANCE);
    }
}
