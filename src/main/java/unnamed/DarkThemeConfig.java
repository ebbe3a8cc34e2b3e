/*
 * Dark theme settings: fixed dark style and overlay resources, always enabled. createFuture
 * supplies a future holding the surface color adjusted for the menu's elevation.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import com.google.android.material.elevation.ElevationOverlayProvider;
import com.google.common.util.concurrent.ListenableFuture;

public final class DarkThemeConfig extends ThemeConfig {


    @Override
    public final int getStyleResId() {
        return R.style.Theme_OneGoogleComponent_Dark;
    }

    @Override
    public final int getThemeResId() {
        return R.style.OneGoogleComponentThemeOverlay_Theme_Dark;
    }

    @Override
    public final boolean isDarkTheme() {
        return true;
    }

    @Override
    public final ListenableFuture createFuture(final Context context) {
        // Resolves the theme's colorSurface. A resource reference is looked up as a color;
        // otherwise the attribute's raw data is the color itself. If the attribute is missing, 0
        // is used.
        ElevationOverlayProvider shadowCorners = new ElevationOverlayProvider(context);
        // getDimension gives the value in pixels, and that pixel value is what is passed on as the
        // elevation.
        float elevationDp = (float) context.getResources()
                .getDimension(R.dimen.material_off_google_component_menu_elevation);
        Resources.Theme defaultTheme = context.getTheme();
        TypedValue surfaceColorAttr = new TypedValue();
        boolean resolved = defaultTheme.resolveAttribute(R.attr.colorSurface, surfaceColorAttr, true);
        Integer surfaceColor = null;
        if (resolved) {
            surfaceColor = surfaceColorAttr.resourceId != 0 ? context.getColor(surfaceColorAttr.resourceId) :
                    surfaceColorAttr.data;
        }
        // The future is already complete. compositeOverlayIfNeeded returns the color unchanged
        // when the theme has no elevation overlay enabled.
        return Futures.immediateFuture(shadowCorners.compositeOverlayIfNeeded(surfaceColor != null ? surfaceColor : 0, elevationDp));
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    public DarkThemeConfig() {
        super(0);
    }
}
