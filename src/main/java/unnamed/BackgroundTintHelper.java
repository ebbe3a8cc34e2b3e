/*
 * Tints a view's background drawable from three sources: a tint list looked up by background
 * resource id (internalBackgroundTint), a tint list and mode set through this helper
 * (backgroundTint), and the view's own background tint list and mode. loadFromAttributes reads the
 * resource id, tint list and tint mode from styled attribute indices 0, 1 and 2. Each setter
 * changes one source and then calls applySupportBackgroundTint, which picks a source and tints the
 * current background for the view's drawable state. The TintSpec objects are created on first
 * need, then reused and changed in place.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.DrawableUtils;
import androidx.core.view.ViewCompat;

public final class BackgroundTintHelper {
    /**
     * -1 marks no resource id; it is also the default passed to getResourceId when reading index
     * 0.
     */
    public int backgroundResId = -1;

    private final View view;
    private final DrawableManager drawableManager;
    /**
     * Scratch spec for the view's own tint, kept between calls so applying does not allocate each
     * time.
     */
    private TintSpec tmpInfo;
    public TintSpec internalBackgroundTint;
    public TintSpec backgroundTint;

    public BackgroundTintHelper(View view) {
        this.view = view;
        this.drawableManager = DrawableManager.getInstance();
    }

    /**
     * Does nothing without a background. When an internal tint exists and the view reports its own
     * tint list or mode, the view tint wins. Otherwise backgroundTint is used, then
     * internalBackgroundTint, and with neither the drawable is left as it is.
     */
    public final void applySupportBackgroundTint() {
        View view = this.view;
        Drawable background = view.getBackground();
        if (background != null) {
            if (internalBackgroundTint != null) {
                TintSpec tmpInfo = this.tmpInfo;
                if (tmpInfo == null) {
                    tmpInfo = new TintSpec();
                    this.tmpInfo = tmpInfo;
                }
                // Reset first so a list or mode read on an earlier call is not applied after the
                // view has cleared it.
                tmpInfo.tintList = null;
                tmpInfo.hasTintList = false;
                tmpInfo.tintMode = null;
                tmpInfo.hasTintMode = false;
                ViewSupport compat = AccessibilityDefaults.IMPL;
                ColorStateList viewTintList = view.getBackgroundTintList();
                if (viewTintList != null) {
                    tmpInfo.hasTintList = true;
                    tmpInfo.tintList = viewTintList;
                }
                PorterDuff.Mode viewTintMode = view.getBackgroundTintMode();
                if (viewTintMode != null) {
                    tmpInfo.hasTintMode = true;
                    tmpInfo.tintMode = viewTintMode;
                }
                // A view tint only takes over here, inside the internal-tint branch; with no
                // internal tint the helper's own specs decide below.
                if (tmpInfo.hasTintList || tmpInfo.hasTintMode) {
                    int[] drawableState = view.getDrawableState();
                    TintUtils.tintDrawable(background, tmpInfo, drawableState);
                    return;
                }
            }

            TintSpec tint;
            // backgroundTint is checked before the internal tint, so a tint set through the
            // setters overrides the one looked up from the resource id.
            if ((tint = backgroundTint) != null) {
                int[] drawableState = view.getDrawableState();
                TintUtils.tintDrawable(background, tint, drawableState);
            } else if ((tint = internalBackgroundTint) != null) {
                int[] drawableState = view.getDrawableState();
                TintUtils.tintDrawable(background, tint, drawableState);
            }
        }
    }

    /**
     * Index 0 is read first, so the internal tint exists before indices 1 and 2 set the view's
     * tint.
     */
    public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        View view = this.view;
        Context context = view.getContext();
        int[] styleable = StyleableAttrs2.RATING_ATTRS;
        TypedArrayHelper attrsHelper = new TypedArrayHelper(context,
                context.obtainStyledAttributes(attrs, styleable, defStyleAttr, 0));
        TypedArray typedArray = attrsHelper.typedArray;
        Context viewContext = view.getContext();
        ViewSupport compat = AccessibilityDefaults.IMPL;
        if (Build.VERSION.SDK_INT >= 29) {
            ViewCompat.saveAttributeDataForStyleable(view, viewContext, styleable, attrs, typedArray, defStyleAttr, 0);
        }

        try {
            if (typedArray.hasValue(0)) {
                backgroundResId = typedArray.getResourceId(0, -1);
                // A resource id with no tint list returns null here and leaves
                // internalBackgroundTint untouched.
                ColorStateList color = drawableManager.getColorStateList(view.getContext(), backgroundResId);
                if (color != null) {
                    this.setInternalBackgroundTint(color);
                }
            }

            if (typedArray.hasValue(1)) {
                view.setBackgroundTintList(attrsHelper.getColorStateList(1));
            }

            if (typedArray.hasValue(2)) {
                // The -1 is only a fallback, since hasValue was checked; values parseTintMode does
                // not know give the null default.
                view.setBackgroundTintMode(
                        DrawableUtils.parseTintMode(typedArray.getInt(2, -1), null));
            }
        } finally {
            // Recycling in finally returns the TypedArray even when a lookup throws.
            attrsHelper.typedArray.recycle();
        }
    }

    public final void setBackgroundResource(int resId) {
        this.backgroundResId = resId;
        DrawableManager manager = drawableManager;
        // A null manager, or a resource with no tint list, clears the internal tint.
        setInternalBackgroundTint(manager != null ? manager.getColorStateList(view.getContext(), resId) : null);
        applySupportBackgroundTint();
    }

    /**
     * Null drops the internal spec entirely; a non-null list reuses the existing spec and keeps
     * its mode fields.
     */
    final void setInternalBackgroundTint(ColorStateList tintList) {
        TintSpec tintInfo;
        if (tintList != null) {
            if ((tintInfo = internalBackgroundTint) == null) {
                tintInfo = new TintSpec();
                internalBackgroundTint = tintInfo;
            }

            tintInfo.tintList = tintList;
            tintInfo.hasTintList = true;
        } else {
            internalBackgroundTint = null;
        }

        applySupportBackgroundTint();
    }

    /**
     * Sets only the list part of backgroundTint and keeps any mode set earlier; a null list is
     * still marked as set through hasTintList.
     */
    public final void setBackgroundTintList(ColorStateList tint) {
        TintSpec tintInfo;
        if ((tintInfo = backgroundTint) == null) {
            tintInfo = new TintSpec();
            backgroundTint = tintInfo;
        }

        tintInfo.tintList = tint;
        tintInfo.hasTintList = true;
        this.applySupportBackgroundTint();
    }

    /**
     * Sets only the mode part of backgroundTint; a list set earlier stays in place.
     */
    public final void setBackgroundTintMode(PorterDuff.Mode tintMode) {
        TintSpec tintInfo;
        if ((tintInfo = backgroundTint) == null) {
            tintInfo = new TintSpec();
            backgroundTint = tintInfo;
        }

        tintInfo.tintMode = tintMode;
        tintInfo.hasTintMode = true;
        this.applySupportBackgroundTint();
    }
}
