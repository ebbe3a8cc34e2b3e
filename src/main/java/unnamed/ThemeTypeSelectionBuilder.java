package unnamed;

public final class ThemeTypeSelectionBuilder extends bdhk implements bdiw {
    public ThemeTypeSelectionBuilder() {
        // Reading DEFAULT_INSTANCE here runs ThemeTypeSelection's static initializer first if
        // needed.
        super(ThemeTypeSelection.DEFAULT_INSTANCE);
    }
}
