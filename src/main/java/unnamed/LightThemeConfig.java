/*
 * Light theme settings: fixed light style and overlay resources, not dark. It keeps ThemeConfig's
 * disabled flag and completed empty future.
 */
package unnamed;

public final class LightThemeConfig extends ThemeConfig {

    @Override
    public final int getStyleResId() {
        return R.style.Theme_OneGoogleComponent_Light;
    }

    @Override
    public final int getThemeResId() {
        return R.style.OneGoogleComponentThemeOverlay_Theme_Light;
    }

    @Override
    public final boolean isDarkTheme() {
        return false;
    }

    public LightThemeConfig() {
        super(0);
    }
}
