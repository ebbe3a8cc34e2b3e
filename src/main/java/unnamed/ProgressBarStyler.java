/*
 * Reads the indeterminate and progress drawables from a ProgressBar's style and installs copies
 * whose bitmap parts are redrawn as tiled rounded rectangles. loadStyle resolves both resources
 * through DrawableManager and rebuilds animation frames one by one. It hands each drawable to
 * roundCorners, which walks ControlDrawable wrappers and LayerDrawable layers recursively and
 * records the first bitmap it meets in sourceBitmap.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.widget.ProgressBar;

class ProgressBarStyler {
    /**
     * Indices 0 and 1 of the TypedArray follow this order: the indeterminate drawable first, the
     * progress drawable second.
     */
    private static final int[] STYLE_ATTRS = {android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};
    /**
     * First bitmap that roundCorners meets; later bitmaps never replace it.
     */
    public Bitmap sourceBitmap;
    private final ProgressBar progressBar;

    public ProgressBarStyler(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public void loadStyle(AttributeSet attrs, int defStyleAttr) {
        ProgressBar progressBar = this.progressBar;
        Context context = progressBar.getContext();
        TypedArrayHelper helper = new TypedArrayHelper(context, context.obtainStyledAttributes(attrs, ProgressBarStyler.STYLE_ATTRS, defStyleAttr, 0));
        TypedArray typedArray = helper.typedArray;
        Drawable progressDrawable = null;
        int resourceId;
        Drawable indeterminateDrawable;
        // A missing attribute or a resource id of 0 leaves the drawable null, and the bar keeps
        // its current drawable.
        if (typedArray.hasValue(0) && (resourceId = typedArray.getResourceId(0, 0)) != 0) {
            Context helperContext = helper.context;
            indeterminateDrawable = DrawableManager.getInstance().getCachedDrawable(helperContext, resourceId);
        } else {
            indeterminateDrawable = null;
        }
        if (indeterminateDrawable != null) {
            // Frames are rebuilt with clip true and set to level 10000, the top of the Drawable
            // level range, so each clipped frame shows in full. One-shot mode and each frame's
            // duration are copied over.
            if (indeterminateDrawable instanceof AnimationDrawable) {
                AnimationDrawable source = (AnimationDrawable) indeterminateDrawable;
                int frameCount = source.getNumberOfFrames();
                AnimationDrawable copy = new AnimationDrawable();
                copy.setOneShot(source.isOneShot());
                for (int frame = 0; frame < frameCount; ++frame) {
                    Drawable tiled = this.roundCorners(source.getFrame(frame), true);
                    tiled.setLevel(10_000);
                    copy.addFrame(tiled, source.getDuration(frame));
                }
                copy.setLevel(10_000);
                indeterminateDrawable = copy;
            }
            progressBar.setIndeterminateDrawable(indeterminateDrawable);
        }
        if (typedArray.hasValue(1)) {
            int progressResourceId = typedArray.getResourceId(1, 0);
            if (progressResourceId != 0) {
                Context helperContext = helper.context;
                progressDrawable = DrawableManager.getInstance().getCachedDrawable(helperContext, progressResourceId);
            }
        }
        if (progressDrawable != null) {
            // The progress drawable starts with clip false, so only its progress and
            // secondaryProgress layers end up clipped.
            progressBar.setProgressDrawable(this.roundCorners(progressDrawable, false));
        }
        // Recycled only after both attributes have been read.
        typedArray.recycle();
    }

    /**
     * Returns the drawable to install. A ControlDrawable is changed in place and returned, a
     * LayerDrawable or BitmapDrawable is replaced by a new drawable, and anything else comes back
     * unchanged. clip asks for bitmap content to be wrapped in a ClipDrawable.
     */
    final Drawable roundCorners(Drawable drawable, boolean clip) {
        if (drawable instanceof ControlDrawable) {
            ControlDrawable wrapper = (ControlDrawable) drawable;
            Drawable inner = wrapper.getDrawable();
            if (inner != null) {
                // The wrapper itself is returned after its inner drawable is processed and clear
                // is called; a wrapper with no inner drawable falls through and is returned
                // untouched.
                this.roundCorners(inner, clip);
                wrapper.clear();
                return drawable;
            }
        } else {
            Drawable result;
            if (drawable instanceof LayerDrawable) {
                LayerDrawable source = (LayerDrawable) drawable;
                int layerCount = source.getNumberOfLayers();
                Drawable[] layers = new Drawable[layerCount];
                int layer = 0;
                for (int index = 0; index < layerCount; ++index) {
                    int id = source.getId(index);
                    // Layers with the progress or secondaryProgress id are clipped so their
                    // visible width follows the level; other layers, such as a background, are
                    // not.
                    layers[index] = this.roundCorners(source.getDrawable(index),
                            id == android.R.id.progress || id == android.R.id.secondaryProgress);
                }
                LayerDrawable copy = new LayerDrawable(layers);
                result = copy;
                // The new LayerDrawable starts with default layer settings, so each layer's id,
                // gravity, size and all six insets are copied across by index.
                for (; layer < layerCount; ++layer) {
                    copy.setId(layer, source.getId(layer));
                    copy.setLayerGravity(layer, source.getLayerGravity(layer));
                    copy.setLayerWidth(layer, source.getLayerWidth(layer));
                    copy.setLayerHeight(layer, source.getLayerHeight(layer));
                    copy.setLayerInsetLeft(layer, source.getLayerInsetLeft(layer));
                    copy.setLayerInsetRight(layer, source.getLayerInsetRight(layer));
                    copy.setLayerInsetTop(layer, source.getLayerInsetTop(layer));
                    copy.setLayerInsetBottom(layer, source.getLayerInsetBottom(layer));
                    copy.setLayerInsetStart(layer, source.getLayerInsetStart(layer));
                    copy.setLayerInsetEnd(layer, source.getLayerInsetEnd(layer));
                }
            } else {
                if (!(drawable instanceof BitmapDrawable)) {
                    return drawable;
                }
                BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                Bitmap bitmap = bitmapDrawable.getBitmap();
                if (this.sourceBitmap == null) {
                    this.sourceBitmap = bitmap;
                }
                // Eight values give an x and y radius of 5 for each of the four corners.
                float[] roundRectRadii = new float[]{5f, 5f, 5f, 5f, 5f, 5f, 5f, 5f};
                RoundRectShape shape = new RoundRectShape(roundRectRadii, null, null);
                ShapeDrawable shapeDrawable = new ShapeDrawable(shape);
                result = shapeDrawable;
                Shader.TileMode repeat = Shader.TileMode.REPEAT;
                Shader.TileMode clamp = Shader.TileMode.CLAMP;
                // The bitmap repeats horizontally while its edge pixels stretch vertically, so the
                // shape can be wider than the bitmap.
                BitmapShader shader = new BitmapShader(bitmap, repeat, clamp);
                shapeDrawable.getPaint().setShader(shader);
                // Any color filter set on the original bitmap drawable still applies to the new
                // shape.
                shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
                if (clip) {
                    // Clipped from the left, horizontally
                    drawable = new ClipDrawable(result, 3, 1);
                    return drawable;
                }
            }
            drawable = result;
        }
        return drawable;
    }
}
