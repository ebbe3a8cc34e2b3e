package unnamed;

public final class ThemeDescriptorBuilder extends bdhk implements bdiw {
    public ThemeDescriptorBuilder() {
        // Reading DEFAULT_INSTANCE here runs ThemeDescriptor's static initializer first if needed.
        super(ThemeDescriptor.DEFAULT_INSTANCE);
    }
}
