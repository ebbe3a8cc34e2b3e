/*
 * Lazily created, process-wide singleton that forwards drawable and color-state-list lookups to a
 * DrawableFactory, which is created with TintResources hooks added. Every method is synchronized:
 * instance methods lock the manager and static ones lock the class, so lookups through the single
 * manager run one at a time.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

public final class DrawableManager {
    private static DrawableManager instance;
    /**
     * SRC_IN keeps the tint color only where the drawable has pixels, so a shape is recolored
     * while its alpha is kept.
     */
    public static final PorterDuff.Mode TINT_MODE = PorterDuff.Mode.SRC_IN;
    private DrawableFactory delegate;

    public static synchronized PorterDuffColorFilter createColorFilter(int color, PorterDuff.Mode mode) {
        return DrawableFactory.createColorFilter(color, mode);
    }

    public static synchronized DrawableManager getInstance() {
        // getInstance and ensureInstance both hold the class lock and both check for null, so two
        // callers can never create two managers.
        if (instance == null) {
            ensureInstance();
        }
        return instance;
    }

    public static synchronized void ensureInstance() {
        if (instance == null) {
            DrawableManager drawableManager = new DrawableManager();
            instance = drawableManager;
            DrawableFactory createNew = DrawableFactory.create();
            drawableManager.delegate = createNew;
            drawableManager.delegate.addHooks(new TintResources());
        }
    }

    final synchronized ColorStateList getColorStateList(Context context, int id) {
        ColorStateList colorStateList;
        colorStateList = delegate.getColorStateList(context, id);
        return colorStateList;
    }

    public final synchronized Drawable getDrawable(Context context, int id) {
        Drawable drawable;
        drawable = delegate.getDrawable(context, id);
        return drawable;
    }

    public final synchronized void refreshDrawables(Context context) {
        delegate.refreshDrawables(context);
    }

    public final synchronized Drawable getCachedDrawable(Context context, int id) {
        return delegate.getCachedDrawable(context, id, true);
    }
}
