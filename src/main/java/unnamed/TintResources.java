/*
 * Supplies six arrays of drawable resource ids grouped by widget, plus two static builders. One
 * builder makes a four-state ColorStateList from theme colors. The other builds a three-layer
 * drawable with the standard progress layer ids, from two drawables fitted to a square size.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import androidx.appcompat.widget.ResourceManagerInternal;

final class TintResources implements TintHooks {
    public final int[] checkboxDrawableIds = {2131231348, 2131231346, 2131231272};
    public final int[] seekbarDrawableIds = {2131231296, 2131231331, 2131231303, 2131231298, 2131231299, 2131231302, 2131231301};
    public final int[] switchDrawableIds = {2131231345, 2131231347, 2131231289, 2131231341, 2131231342, 2131231343, 2131231344};
    public final int[] radioDrawableIds = {2131231321, 2131231287, 2131231320};
    public final int[] thumbDrawableIds = {2131231339, 2131231349};
    public final int[] trackDrawableIds = {2131231275, 2131231281, 2131231276, 2131231282};

    public TintResources() {}

    public static final ColorStateList createColorStateList(Context context, int alpha) {
        int[] colorAttrs = ThemeAttrs.colorAttrs;
        // Writes into the shared ThemeAttrs.colorAttrs array, so its element 0 still holds this
        // attribute after the call.
        colorAttrs[0] = 2130969013;
        TypedArrayHelper helper = new TypedArrayHelper(context, context.obtainStyledAttributes(null, colorAttrs));
        int checkedColor;
        // try/finally recycles the TypedArray even if getColor throws.
        try {
            checkedColor = helper.typedArray.getColor(0, 0);
        } finally {
            helper.typedArray.recycle();
        }
        int checkBoxColor = ThemeAttrs.resolveColor(context, 2130969008);
        // Both alpha-adjusted colors come from the same call with the same arguments, so they are
        // equal.
        int checkedAlphaColor = aqx.d(checkedColor, alpha);
        int enabledAlphaColor = aqx.d(checkedColor, alpha);
        // ColorStateList uses the first state set that matches, so the order here sets precedence.
        int[][] stateSets = new int[][]{ThemeAttrs.disabledStateAttrs, ThemeAttrs.checkedStateAttrs, ThemeAttrs.enabledStateAttrs, ThemeAttrs.focusedStateAttrs};
        int[] colors = new int[]{checkBoxColor, checkedAlphaColor, enabledAlphaColor, alpha};
        return new ColorStateList(stateSets, colors);
    }

    public static final LayerDrawable createProgressDrawable(ResourceManagerInternal factory, Context context, int resId) {
        Resources resources = context.getResources();
        // The dimension resource gives one edge length in pixels, used as both width and height.
        int size = resources.getDimensionPixelSize(resId);

        Drawable bg = factory.getDrawable(context, 2131231335);
        Drawable secondaryBg = factory.getDrawable(context, 2131231336);

        BitmapDrawable background;
        BitmapDrawable progress;
        // A BitmapDrawable already size by size is reused as is; anything else is drawn onto a new
        // ARGB_8888 bitmap of that size. Example: with size 16, a 24-pixel bitmap is redrawn as a
        // 16 by 16 copy.
        if (bg instanceof BitmapDrawable && bg.getIntrinsicWidth() == size && bg.getIntrinsicHeight() == size) {
            background = (BitmapDrawable) bg;
            progress = new BitmapDrawable(background.getBitmap());
        } else {
            Bitmap b = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            bg.setBounds(0, 0, size, size);
            bg.draw(c);
            background = new BitmapDrawable(b);
            // In this branch, the background and progress layers share the one bitmap.
            progress = new BitmapDrawable(b);
        }
        // Repeating along x lets the progress layer tile its square bitmap across the layer's
        // width.
        progress.setTileModeX(Shader.TileMode.REPEAT);

        BitmapDrawable secondary;
        if (secondaryBg instanceof BitmapDrawable && secondaryBg.getIntrinsicWidth() == size && secondaryBg.getIntrinsicHeight() == size) {
            secondary = (BitmapDrawable) secondaryBg;
        } else {
            Bitmap b2 = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas c2 = new Canvas(b2);
            secondaryBg.setBounds(0, 0, size, size);
            secondaryBg.draw(c2);
            secondary = new BitmapDrawable(b2);
        }

        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{background, secondary, progress});
        // These standard ids let a ProgressBar find the background, secondary and progress layers.
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.secondaryProgress);
        layerDrawable.setId(2, android.R.id.progress);

        return layerDrawable;
    }
}
