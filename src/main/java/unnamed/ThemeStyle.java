package unnamed;

/**
 * A theme style resource chosen for an activity.
 */
public final class ThemeStyle {
    /** The style resource id. */
    public final int style;

    public ThemeStyle(int style) {
        this.style = style;
    }
}
