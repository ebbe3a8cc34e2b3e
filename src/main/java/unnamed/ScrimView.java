/*
 * Manages one lazily inflated scrim view drawn as a top-to-bottom gradient. attach places it in a
 * parent and setBackgroundColor restyles it; a fully transparent color puts the view and its
 * parent on hardware layers so the DST_OUT paint erases the parent's pixels under the scrim, and
 * any other color turns layers off. hide makes the view gone, resets layers and forgets the
 * explicit color.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import j$.util.Objects;

public final class ScrimView {
    // Punches through the content below when the scrim color is fully transparent
    private static final Paint clearPaint;

    static {
        clearPaint = new Paint(1);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    }

    public View view;
    public ViewGroup container;
    /**
     * Explicit color; null means the theme's stencil_scrim_color is used.
     */
    private Integer backgroundColor;

    public final int getBackgroundColor(Context context) {
        Integer bg = this.backgroundColor;
        int raw;
        if (bg != null) {
            raw = bg;
        } else {
            context.getClass();
            Resources resources = context.getResources();
            Resources.Theme theme = context.getTheme();
            // Without the theme attribute the fallback is opaque black, whose alpha of 255 never
            // selects the transparent path.
            raw = ThemeColors.resolveColor(resources, theme, R.attr.stencil_scrim_color).orElse(-16777216);
        }
        return raw;
    }

    public final void hide() {
        View current = this.view;

        if (current != null) {
            current.setVisibility(View.GONE);
            if (current.getLayerType() != 0) {
                // Layer type 0 is LAYER_TYPE_NONE; checking first skips the setLayerType call when
                // nothing changes.
                current.setLayerType(0, null);
            }
        }

        ViewGroup holder = this.container;
        if (holder != null) {
            if (holder.getLayerType() != 0) {
                holder.setLayerType(0, null);
            }
        }

        // Clearing the color makes the next read fall back to the theme.
        this.backgroundColor = null;
    }

    public final void attach(ViewGroup parent, Context context)
    {
        View current = this.view;
        if (current != null)
        {
            // A view already in this parent stays put; otherwise it is detached from any old
            // parent first, since addView throws while a view still has a parent.
            boolean parentMatches = Objects.equals(current.getParent(), parent);
            if (!parentMatches)
            {
                ViewParent currentParent = current.getParent();
                ViewGroup asGroup = (ViewGroup) currentParent;
                if (currentParent != null)
                {
                    asGroup.removeView(current);
                }
                parent.addView(current);
            }
        }
        else
        {
            LayoutInflater inflater = LayoutInflater.from(context);
            // Inflating with attachToRoot false uses parent only for layout params, so addView
            // below does the adding.
            View inflated = inflater.inflate(R.layout.scrim_view, parent, false);
            this.view = inflated;
            inflated.setVisibility(View.VISIBLE);
            parent.addView(inflated);
        }

        View active = this.view;
        int bg = this.getBackgroundColor(context);
        int alpha = Color.alpha(bg);

        // Alpha 0 gives both views LAYER_TYPE_HARDWARE, the scrim with clearPaint, so it erases
        // instead of tinting.
        if (alpha == 0)
        {
            if (parent.getLayerType() != 2) {
                parent.setLayerType(2, null);
            }
            Paint paint = ScrimView.clearPaint;
            if (active.getLayerType() != 2) {
                active.setLayerType(2, paint);
            }
        }
        else
        {
            if (parent.getLayerType() != 0) {
                parent.setLayerType(0, null);
            }
            if (active.getLayerType() != 0) {
                active.setLayerType(0, null);
            }
        }
    }

    public final void setBackgroundColor(int color)
    {
        // The color is kept even when no view exists yet, so a later attach picks it up.
        this.backgroundColor = color;

        View current = this.view;
        if (current == null) return;

        Context context = current.getContext();
        ViewGroup holder = this.container;

        // Layers are updated only when container is set, and attach does not set it.
        if (holder != null)
        {
            int bg = this.getBackgroundColor(context);
            int alpha = Color.alpha(bg);
            if (alpha == 0)
            {
                if (holder.getLayerType() != 2) {
                    holder.setLayerType(2, null);
                }
                Paint paint = ScrimView.clearPaint;
                if (current.getLayerType() != 2) {
                    current.setLayerType(2, paint);
                }
            }
            else
            {
                if (holder.getLayerType() != 0) {
                    holder.setLayerType(0, null);
                }
                if (current.getLayerType() != 0) {
                    current.setLayerType(0, null);
                }
            }
        }

        int alphaCheck = Color.alpha(this.getBackgroundColor(context));

        // A transparent color draws a fade from opaque black to transparent, which DST_OUT turns
        // into an erasing fade when the layers above were set; other colors fade from that color
        // to transparent.
        if (alphaCheck == 0) {
            GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
            int[] colors = new int[]{-16777216, 0};
            GradientDrawable drawable = new GradientDrawable(orientation, colors);
            current.setBackground(drawable);
        } else {
            int bg2 = this.getBackgroundColor(context);
            // E.g. color 0x80000000 gives a fade from half-transparent black at the top to fully
            // transparent at the bottom.
            int[] colors = new int[]{bg2, 0};
            GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
            GradientDrawable drawable = new GradientDrawable(orientation, colors);
            current.setBackground(drawable);
        }
    }
}
