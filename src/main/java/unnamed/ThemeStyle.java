package unnamed;

/**
 * A theme style resource chosen for an activity; its contexts are themed with {@link #getStyle()}.
 */
public final class ThemeStyle {
    private final int style;

    public ThemeStyle(int style) {
        this.style = style;
    }

    /** The style resource id. */
    public int getStyle() {
        return this.style;
    }
}
