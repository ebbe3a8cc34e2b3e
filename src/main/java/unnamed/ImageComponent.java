/*
 * Describes a mountable image for the component framework: a Drawable placed in its bounds
 * according to an ImageView.ScaleType. measureContent sizes the component from the drawable's
 * intrinsic size and aspect ratio, and computeLayoutState stores a transform, width and height in
 * an ImageMeasureState. applyDrawable gives the drawable and transform to the mounted
 * WrappedDrawable, setDrawableBounds sizes the drawable from the stored width and height, and
 * release clears it. shouldUpdate and isEquivalentTo compare only the drawable and the scale type.
 */
package unnamed;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer;

import android.util.Pair;
import com.facebook.litho.annotations.ResType;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

public final class ImageComponent extends AnimatedTypeBase
{
    /**
     * Image to draw; a null drawable or a non-positive intrinsic size measures as 0 by 0.
     */
    @PropId(13)
    @PropKind(ResType.DRAWABLE)
    Drawable drawable;
    /**
     * A null value is treated as FIT_CENTER when a transform is built.
     */
    @PropId(13)
    @PropKind(ResType.NONE)
    ImageView.ScaleType scaleType;
    
    public ImageComponent() {
        super("Image");
    }
    
    @Override
    protected final void setDrawableBounds(final ComponentContext componentContext, final Object content, final StageState stageState) {
        final WrappedDrawable wrappedDrawable = (WrappedDrawable)content;
        final ImageMeasureState state = (ImageMeasureState)stageState;
        final Integer width = state.width;
        final Integer height = state.height;
        final int defaultValue = ImageDefaults.defaultValue;
        // width and height come from the state written by computeLayoutState; unboxing them throws
        // a NullPointerException if that method has not run on this state.
        final int widthValue = width;
        final int heightValue = height;
        final Drawable drawable = wrappedDrawable.drawable;
        if (drawable != null) {
            drawable.setBounds(0, 0, widthValue, heightValue);
        }
    }
    
    @Override
    protected final void computeLayoutState(final ComponentContext componentContext, final SizeSpec sizeSpec, final StageState stageState) {
        // Local copies; scaleType may be replaced by its default below without changing the field.
        final Drawable drawable = this.drawable;
        ImageView.ScaleType scaleType = this.scaleType;
        final int defaultValue = ImageDefaults.defaultValue;
        final int horizontalPadding = sizeSpec.getPaddingLeft() + sizeSpec.getPaddingRight();
        final int verticalPadding = sizeSpec.getPaddingTop() + sizeSpec.getPaddingBottom();
        final ImageView.ScaleType fitXy = ImageView.ScaleType.FIT_XY;
        DrawableTransform transform = null;
        Integer width;
        Integer height;
        // A transform is only considered for a drawable with positive intrinsic size and a scale
        // type other than FIT_XY; otherwise the drawable fills the padded box with no transform.
        if (fitXy != scaleType && drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            final int availableWidth = sizeSpec.getWidth() - horizontalPadding;
            final int availableHeight = sizeSpec.getHeight() - verticalPadding;
            // A null scale type gets here because FIT_XY != null, and it becomes FIT_CENTER.
            if (scaleType == null) {
                scaleType = ImageView.ScaleType.FIT_CENTER;
            }
            final int intrinsicWidth = drawable.getIntrinsicWidth();
            final int intrinsicHeight = drawable.getIntrinsicHeight();
            // MATRIX, or an intrinsic size equal to the available box, leaves transform null.
            if (intrinsicWidth > 0 && intrinsicHeight > 0 && ImageView.ScaleType.FIT_XY != scaleType
                    && ImageView.ScaleType.MATRIX != scaleType && (availableWidth != intrinsicWidth || availableHeight != intrinsicHeight)) {
                transform = new DrawableTransform();
                final ImageView.ScaleType center = ImageView.ScaleType.CENTER;
                final boolean clip = true;
                // CENTER places the drawable unscaled, shifted by half the leftover space and
                // rounded half away from zero, and clips only when the drawable is larger on
                // either axis. Example with a 100x100 box: a 50x80 drawable gives translate(25,
                // 10) and no clip, while 150x80 gives dx -25 and clip.
                if (center == scaleType) {
                    final float dx = (availableWidth - intrinsicWidth) * 0.5F;
                    final double dxValue = dx;
                    final float dy = (availableHeight - intrinsicHeight) * 0.5F;
                    final double dyValue = dy;
                    transform.setTranslate((int) (dx > 0.0F ? dxValue + 0.5 : dxValue + -0.5), (int) (dy > 0.0F ? dyValue + 0.5 : dyValue + -0.5));
                    transform.clip = intrinsicWidth <= availableWidth && intrinsicHeight <= availableHeight ? false : clip;
                }
                else {
                    final float drawableWidth = intrinsicWidth;
                    final float viewWidth = availableWidth;
                    final float drawableHeight = intrinsicHeight;
                    final float viewHeight = availableHeight;
                    if (ImageView.ScaleType.CENTER_CROP == scaleType) {
                        float scale;
                        float dx;
                        float dy;
                        // Cross-multiplying compares aspect ratios without dividing. When the
                        // drawable is relatively wider it is scaled to the box height and centered
                        // horizontally; otherwise it is scaled to the width and centered
                        // vertically. Example: 200x100 in 100x100 gives 20000 > 10000, scale 1 and
                        // dx -50, so the overflow is cut equally on each side.
                        if (intrinsicWidth * availableHeight > availableWidth * intrinsicHeight) {
                            scale = viewHeight / drawableHeight;
                            dx = (viewWidth - drawableWidth * scale) * 0.5F;
                            dy = 0.0F;
                        }
                        else {
                            scale = viewWidth / drawableWidth;
                            dy = (viewHeight - drawableHeight * scale) * 0.5F;
                            dx = 0.0F;
                        }
                        // Scale is set first and the translation applied after it, so the offsets
                        // are in box pixels and are not scaled.
                        transform.setScale(scale, scale);
                        final double dxValue = dx;
                        final double dyValue = dy;
                        transform.postTranslate((int) (dx > 0.0F ? dxValue + 0.5 : dxValue + -0.5),
                                (int) (dy > 0.0F ? dyValue + 0.5 : dyValue + -0.5));
                        transform.clip = true;
                    }
                    else if (ImageView.ScaleType.CENTER_INSIDE == scaleType) {
                        float scale;
                        // CENTER_INSIDE never scales up: scale is 1 when the drawable fits, and
                        // otherwise the smaller ratio. Example: 200x100 in 100x100 gives scale
                        // 0.5, size 100x50 and translate (0, 25).
                        if (intrinsicWidth <= availableWidth && intrinsicHeight <= availableHeight) {
                            scale = 1.0F;
                        }
                        else {
                            scale = Math.min(viewWidth / drawableWidth, viewHeight / drawableHeight);
                        }
                        final float dx = (viewWidth - drawableWidth * scale) * 0.5F;
                        final double dxValue = dx;
                        final float dy = (viewHeight - drawableHeight * scale) * 0.5F;
                        final double dyValue = dy;
                        final int translateY = (int) (dy > 0.0F ? dyValue + 0.5 : dyValue + -0.5);
                        final float translateX = (int) (dx > 0.0F ? dxValue + 0.5 : dxValue + -0.5);
                        transform.setScale(scale, scale);
                        transform.postTranslate(translateX, translateY);
                    }
                    else {
                        // The remaining FIT_ types map to Matrix.ScaleToFit, and setRectToRect
                        // maps the drawable rect onto the box; clip is not touched here.
                        final RectF rectF = new RectF();
                        final RectF rectF2 = new RectF();
                        rectF.set(0.0f, 0.0f, drawableWidth, drawableHeight);
                        rectF2.set(0.0f, 0.0f, viewWidth, viewHeight);
                        Matrix.ScaleToFit scaleToFit;
                        switch (scaleType) {
                            case FIT_XY: {
                                scaleToFit = Matrix.ScaleToFit.FILL;
                                break;
                            }
                            case FIT_START: {
                                scaleToFit = Matrix.ScaleToFit.START;
                                break;
                            }
                            case FIT_CENTER: {
                                scaleToFit = Matrix.ScaleToFit.CENTER;
                                break;
                            }
                            case FIT_END: {
                                scaleToFit = Matrix.ScaleToFit.END;
                                break;
                            }
                            default: {
                                throw new IllegalArgumentException("Only FIT_... values allowed");
                            }
                        }
                        transform.setRectToRect(rectF, rectF2, scaleToFit);
                    }
                }
            }
            // When a transform was considered, the stored size is the drawable's intrinsic size,
            // and the transform places it within the box.
            width = drawable.getIntrinsicWidth();
            height = drawable.getIntrinsicHeight();
        }
        else {
            // Example: a box 120 wide with 10 padding on each side stores width 100.
            width = sizeSpec.getWidth() - horizontalPadding;
            height = sizeSpec.getHeight() - verticalPadding;
        }
        final ImageMeasureState state = (ImageMeasureState)stageState;
        state.transform = transform;
        state.width = width;
        state.height = height;
    }
    
    @Override
    protected final void measureContent(final ComponentContext componentContext, final SizeSpec sizeSpec, final int widthSpec, final int heightSpec, final ComponentSize size, final StageState stageState) {
        final Drawable drawable = this.drawable;
        final int defaultValue = ImageDefaults.defaultValue;
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            final int intrinsicHeight = drawable.getIntrinsicHeight();
            final int intrinsicWidth = drawable.getIntrinsicWidth();
            // Mode 0 is UNSPECIFIED; when both specs are unspecified the size is the intrinsic
            // size.
            if (View.MeasureSpec.getMode(widthSpec) == 0 && View.MeasureSpec.getMode(heightSpec) == 0) {
                size.width = intrinsicWidth;
                size.height = intrinsicHeight;
            }
            else {
                int measureSpec;
                // Integer.MIN_VALUE is the AT_MOST mode. An AT_MOST limit larger than the drawable
                // is tightened to the intrinsic size, so SizeMeasurer gets no room beyond it.
                // Example: intrinsic 200x100 with width AT_MOST 500 becomes AT_MOST 200.
                if (View.MeasureSpec.getMode(widthSpec) == Integer.MIN_VALUE && View.MeasureSpec.getSize(widthSpec) > intrinsicWidth) {
                    measureSpec = View.MeasureSpec.makeMeasureSpec(intrinsicWidth, Integer.MIN_VALUE);
                }
                else {
                    measureSpec = widthSpec;
                }
                final int cappedWidthSpec = measureSpec;
                int heightMeasureSpec;
                if (View.MeasureSpec.getMode(heightSpec) == Integer.MIN_VALUE && View.MeasureSpec.getSize(heightSpec) > intrinsicHeight) {
                    heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(intrinsicHeight, Integer.MIN_VALUE);
                }
                else {
                    heightMeasureSpec = heightSpec;
                }
                final int cappedHeightSpec = heightMeasureSpec;
                // The aspect ratio is width over height, 2.0 for a 200x100 drawable; EXACTLY specs
                // pass through unchanged.
                SizeMeasurer.measure(cappedWidthSpec, cappedHeightSpec, intrinsicWidth / (float)intrinsicHeight, size);
            }
        }
        else {
            // No drawable, or a non-positive intrinsic size, measures as empty.
            size.width = 0;
            size.height = 0;
        }
    }
    
    @Override
    protected final void applyDrawable(final ComponentContext componentContext, final Object content, final StageState stageState) {
        final WrappedDrawable wrappedDrawable = (WrappedDrawable)content;
        final Drawable drawable = this.drawable;
        // The transform may be null, since computeLayoutState leaves it null for FIT_XY, MATRIX,
        // an exact fit or no usable drawable.
        final DrawableTransform transform = ((ImageMeasureState)stageState).transform;
        final int defaultValue = ImageDefaults.defaultValue;
        wrappedDrawable.setDrawable(drawable, transform);
    }
    
    @Override
    protected final boolean isCacheable() {
        return true;
    }
    
    @Override
    public final boolean isMountable() {
        return true;
    }
    
    @Override
    protected final boolean isHoverable() {
        return true;
    }
    
    @Override
    public final boolean isClickable() {
        return true;
    }
    
    @Override
    protected final boolean shouldUpdate(final Component previous, final StateContainer previousState, final Component next, final StateContainer nextState) {
        final ImageComponent imageComponent = (ImageComponent)previous;
        final ImageComponent imageComponent2 = (ImageComponent)next;
        // Either component may be null, and then both of its props read as null. Scale types are
        // enum constants, so a reference check suffices, while drawables go through
        // DrawableUtils.isSameDrawable; it returns true if either differs.
        final Pair valuePair = new Pair((imageComponent == null) ? null : imageComponent.scaleType, (imageComponent2 == null) ? null : imageComponent2.scaleType);
        final Pair valuePair2 = new Pair((imageComponent == null) ? null : imageComponent.drawable, (imageComponent2 == null) ? null : imageComponent2.drawable);
        final int defaultValue = ImageDefaults.defaultValue;
        return (valuePair.second != valuePair.first) || !DrawableUtils.isSameDrawable((Drawable)valuePair2.second, (Drawable)valuePair2.first);
    }
    
    @Override
    public final int getComponentType() {
        return 2;
    }
    
    @Override
    protected final void release(final ComponentContext componentContext, final Object content) {
        final WrappedDrawable wrappedDrawable = (WrappedDrawable)content;
        final int defaultValue = ImageDefaults.defaultValue;
        wrappedDrawable.clearDrawable();
    }
    
    @Override
    public final boolean isEquivalentTo(final Component actionResult) {
        boolean equivalent = true;
        // The same instance is equivalent. Otherwise the other must be the same class with an
        // equal drawable (by equals) and an equal scale type, and a null matches only a null.
        if (this != actionResult) {
            if (actionResult != null && this.getClass() == actionResult.getClass()) {
                final ImageComponent imageComponent = (ImageComponent)actionResult;
                final Drawable drawable = this.drawable;
                if (drawable != null ? drawable.equals(imageComponent.drawable) : imageComponent.drawable == null) {
                    final ImageView.ScaleType scaleType = this.scaleType;
                    if (scaleType != null ? scaleType.equals(imageComponent.scaleType) : imageComponent.scaleType == null) {
                        return equivalent;
                    }
                }
            }
            equivalent = false;
        }
        return equivalent;
    }
    
    @Override
    protected final int getTypeId() {
        return 30;
    }
    
    @Override
    public final Component copy() {
        return (ImageComponent)super.copy();
    }
    
    @Override
    protected final StageState createState() {
        // The int argument is ignored, so all state fields start null.
        return new ImageMeasureState(0);
    }
    
    @Override
    protected final Object createDrawableHolder(final Context context) {
        final int defaultValue = ImageDefaults.defaultValue;
        return new WrappedDrawable(0);
    }
    
    @Override
    protected final void copyState(final StageState target, final StageState source) {
        // References are copied, so both states share one transform object.
        final ImageMeasureState state = (ImageMeasureState)target;
        final ImageMeasureState state2 = (ImageMeasureState)source;
        state.height = state2.height;
        state.transform = state2.transform;
        state.width = state2.width;
    }
}
