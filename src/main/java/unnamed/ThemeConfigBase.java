package unnamed;

/**
 * Base of the component theme configs ({@link ThemeConfig}): each config names its style and
 * theme overlay resources and whether it is the dark theme.
 */
public abstract class ThemeConfigBase {

    public ThemeConfigBase() {
    }

    /**
     * The argument carries no state; subclasses pass 0.
     */
    public ThemeConfigBase(int unused) {
        this();
    }

    public abstract int getStyleResId();

    public abstract int getThemeResId();

    public abstract boolean isDarkTheme();
}
