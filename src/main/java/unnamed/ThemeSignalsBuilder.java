package unnamed;

public final class ThemeSignalsBuilder extends bdhk implements bdiw {
    public ThemeSignalsBuilder() {
        // Reading DEFAULT_INSTANCE here runs ThemeSignals' static initializer first if needed.
        super(ThemeSignals.DEFAULT_INSTANCE);
    }
}
