/*
 * Draws one asynchronously loaded drawable inside this paint unit's bounds, placed by padding and
 * an ImageView.ScaleType. load passes the source and the current size to an ImageLoadTask on
 * ImageExecutor. When deferral is allowed and the element has no size, load instead parks the
 * context and source in hostContext and pendingSource, and d or h calls load again later. Results
 * arrive through applyDrawable, which moves to the main thread; setDrawable then swaps the
 * drawable, and layoutImage recomputes drawMatrix and the offsets that d uses. Requests that are
 * replaced go through retireRequest into pendingRequests, and cancelPending or close later reset
 * and clear them. Many branches depend on bytes read from the native flag block through
 * isFlagEnabled, and the generation counter advances on close, load and reuse.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.Size;
import android.widget.ImageView;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbUtils;
import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnitOwner;
import com.google.common.base.Supplier;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import libcore.io.Memory;

/**
 * Paint unit that draws an asynchronously loaded drawable, scaled according to an
 * {@link ImageView.ScaleType}.
 */
public final class ElementImage extends AbstractPaintUnit implements Drawable.Callback {
    /**
     * Last alpha given to p, kept so that setDrawable can apply it to a drawable that arrives
     * later; 1.0 means fully opaque.
     */
    private float alpha = 1.0F;

    /** Context held while a load is deferred until the element is laid out. */
    public volatile Context hostContext;
    /** Contains ElementSource that is waiting to be applied to ElementImage. */
    public volatile ElementSource pendingSource;
    /** Contains ElementSource that is currently applied to the ElementImage. */
    volatile ElementSource loadedSource;
    /** Size at which the current request was issued or drawable was decoded. */
    public volatile Size loadedSize;
    /** Request message of the applied response, if the request keeps it. */
    public volatile ModeListContainer loadedData;
    /**
     * Scale type of the drawable being shown. setDrawable overwrites it with each result it
     * applies, and layoutImage reads it to choose the placement.
     */
    public ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
    /**
     * Padding set through i. layoutImage subtracts it from the bounds to get the viewport and uses
     * the left and top values as the drawing offset.
     */
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;
    /**
     * 0 or 1 as set by g. It is pushed to the current drawable and to each drawable that
     * setDrawable installs later.
     */
    private int layoutDirection;
    /** Reusable matrix; also the matrix used as-is for {@link ImageView.ScaleType#MATRIX}. */
    private Matrix imageMatrix;
    /** Matrix applied when drawing, or null when the drawable is drawn unscaled. */
    private Matrix drawMatrix;
    /**
     * Scratch rectangles reused by layoutImage for the FIT_START, FIT_CENTER and FIT_END mapping,
     * so a layout pass does not allocate them.
     */
    private final RectF srcRect = new RectF();
    private final RectF dstRect = new RectF();
    /**
     * Reused output of layoutImage: the chosen matrix plus an extra x and y shift that only the
     * CENTER scale type fills in.
     */
    private final ImageMatrixHolder scaleResult = new ImageMatrixHolder();
    /**
     * Canvas translation relative to left and top: the padding plus the CENTER shift. Both are
     * zero when the drawable is stretched through setBounds.
     */
    private int offsetX;
    private int offsetY;

    /** Application context used for the current and pending requests. */
    public Context appContext;
    /** The current request. */
    public ImageTarget2 currentRequest;
    /** Requests that are no longer associated with this element and still have to be cleared. */
    private List pendingRequests;

    public final ElementsLogSink options;
    public final CustomImageSourceRegistry callbacks;
    public final float density;
    /** ElementsServices with which this ElementImage was constructed. */
    public final ElementsServices services;

    /** ImageConfig obtained from the services, or null if the services provide no supplier. */
    public final ImageConfig imageConfig;

    /**
     * Volatile because loads complete off the main thread while d reads the field. When it is null
     * nothing is drawn, and n returns false.
     */
    public volatile Drawable drawable;
    /**
     * Drawable that reuseFrom can hand to another element, together with placeholderScaleType.
     * close clears it.
     */
    public Drawable placeholderDrawable;
    public ImageView.ScaleType placeholderScaleType = ImageView.ScaleType.FIT_XY;

    /** Flag indicating this element has been closed. */
    final AtomicBoolean closed = new AtomicBoolean(false);

    /** Generation counter for the asynchronous load operations started on this instance. */
    public final AtomicInteger generation = new AtomicInteger();

    /**
     * The context supplier is queried once here, so later changes to what it returns are not
     * reflected in imageConfig.
     */
    public ElementImage(ElementsLogSink options,
                        CustomImageSourceRegistry callbacks,
                        boolean hasShape,
                        boolean hasHighlight,
                        ElementsServices services) {
        super(hasShape, hasHighlight);
        this.options = options;
        this.callbacks = callbacks;
        this.density = services.a();
        this.services = services;
        Supplier contextSupplier = services.s();
        imageConfig = contextSupplier != null ? (ImageConfig) contextSupplier.get() : null;
    }

    /** Reads a boolean flag byte at the given offset of the native flag block. */
    private static boolean isFlagEnabled(long offset) {
        NativeFlags flags = FlagServices.renderConfig;
        // Falls back to FlagServices.getRenderConfig() when the static field is null. Any nonzero byte counts as
        // enabled.
        return Memory.peekByte((flags == null ? FlagServices.getRenderConfig() : flags).address + offset) != 0;
    }

    /**
     * True exactly when a drawable is installed, whether it came from a load result or from
     * reuseFrom.
     */
    @Override
    public final boolean n() {
        return drawable != null;
    }

    /**
     * A request counts as in flight while currentRequest is set; setDrawable uses this to hold
     * back Animatable starts. The read takes the same lock that close and reuseFrom hold.
     */
    public final boolean isLoading() {
        synchronized (this) {
            return currentRequest != null;
        }
    }

    /**
     * Stores the alpha and applies it to the current drawable, mapping 0..1 onto 0..255 by
     * truncation: 0.5 gives 127. Any value of 1 or more gives exactly 255. The method returns true
     * in every case.
     */
    @Override
    public final boolean p(float alpha) {
        this.alpha = alpha;

        Drawable drawable = this.drawable;
        if (drawable != null) {
            if (alpha < 1.0f) {
                drawable.setAlpha((int) (alpha * 255.0F));
            } else {
                drawable.setAlpha(255);
            }
        }

        return true;
    }

    /**
     * The bounds determine the viewport size, so the placement is recomputed on every bounds
     * change.
     */
    @Override
    public final void onBoundsChanged() {
        layoutImage();
    }

    /**
     * Works out how the drawable maps into the padded viewport. Either the drawable is stretched
     * through setBounds with no matrix, or it keeps its intrinsic size and drawMatrix plus offsetX
     * and offsetY describe its scale and shift. Without a drawable it does nothing and leaves the
     * previous values in place.
     */
    private void layoutImage() {
        Drawable drawable = this.drawable;
        if (drawable == null) {
            return;
        }
        int dwidth = drawable.getIntrinsicWidth();
        int dheight = drawable.getIntrinsicHeight();
        // The viewport is the bounds minus the padding; it goes negative when the padding exceeds
        // the bounds.
        int viewWidth = right - left - paddingLeft - paddingRight;
        int viewHeight = bottom - top - paddingTop - paddingBottom;
        offsetX = 0;
        offsetY = 0;

        // Drawables with no intrinsic size (width or height 0 or less, such as -1) cannot be
        // scaled by ratio, so they are stretched across the padded area just as FIT_XY is.
        if (dwidth <= 0 || dheight <= 0 || scaleType == ImageView.ScaleType.FIT_XY) {
            int left = paddingLeft;
            int top = paddingTop;
            drawable.setBounds(left, top, left + viewWidth, top + viewHeight);
            drawMatrix = null;
        } else {
            // From here the drawable sits at its intrinsic size at the origin, and its placement
            // comes only from the offsets and drawMatrix.
            drawable.setBounds(0, 0, dwidth, dheight);
            offsetX = paddingLeft;
            offsetY = paddingTop;

            if (scaleType == ImageView.ScaleType.MATRIX) {
                // Use the specified matrix as-is.
                Matrix matrix = imageMatrix;
                // An identity matrix becomes null so that d skips the save, concat and restore
                // path.
                drawMatrix = matrix != null && !matrix.isIdentity() ? imageMatrix : null;
                return;
            }

            ImageView.ScaleType scaleType = this.scaleType;
            Matrix matrix = imageMatrix;
            if (matrix == null) {
                matrix = new Matrix();
                imageMatrix = matrix;
            }

            RectF srcRect = this.srcRect;
            RectF dstRect = this.dstRect;
            ImageMatrixHolder holder = scaleResult;
            // The holder is reset on each pass, so a drawable that exactly matches the viewport
            // ends with no matrix and no extra shift.
            holder.matrix = null;
            holder.width = 0;
            holder.height = 0;

            // When the intrinsic size already equals the viewport, nothing is computed and the
            // drawable is drawn unscaled at the padding offset.
            if (scaleType != ImageView.ScaleType.FIT_XY && (dwidth != viewWidth || dheight != viewHeight)) {
                if (scaleType == ImageView.ScaleType.CENTER) {
                    // CENTER does not scale; it shifts by half the size difference. A 100x50
                    // drawable in a 60x60 viewport gives width -20 and height 5, so the overflow
                    // is split evenly on both sides.
                    holder.width = Math.round(0.5f * (float) (viewWidth - dwidth));
                    holder.height = Math.round(0.5f * (float) (viewHeight - dheight));
                } else {
                    if (scaleType == ImageView.ScaleType.CENTER_CROP) {
                        float scale;
                        float dx = 0;
                        float dy = 0;

                        // Compares aspect ratios without dividing. A relatively wider drawable is
                        // scaled to the viewport height and cropped horizontally: 200x100 into
                        // 100x100 passes 200*100 > 100*100, giving scale 1.0 and dx (100-200)/2 =
                        // -50.
                        if (dwidth * viewHeight > viewWidth * dheight) {
                            scale = (float) viewHeight / (float) dheight;
                            dx = (viewWidth - dwidth * scale) * 0.5f;
                        } else {
                            // Otherwise the drawable is relatively taller or has the same shape,
                            // so it is scaled to the viewport width and any excess height is
                            // cropped evenly by a negative dy.
                            scale = (float) viewWidth / (float) dwidth;
                            dy = (viewHeight - dheight * scale) * 0.5f;
                        }

                        matrix.setScale(scale, scale);
                        matrix.postTranslate(Math.round(dx), Math.round(dy));
                        holder.matrix = matrix;
                    } else if (scaleType == ImageView.ScaleType.CENTER_INSIDE) {
                        float scale;
                        float dx;
                        float dy;

                        // CENTER_INSIDE never enlarges. A drawable that already fits keeps scale 1
                        // and is only centered; otherwise the smaller ratio is used so that both
                        // sides fit. For 400x200 into 100x100, min(0.25, 0.5) = 0.25 gives 100x50,
                        // with dx 0 and dy 25.
                        if (dwidth <= viewWidth && dheight <= viewHeight) {
                            scale = 1.0f;
                        } else {
                            scale = Math.min((float) viewWidth / (float) dwidth,
                                    (float) viewHeight / (float) dheight);
                        }

                        dx = Math.round((viewWidth - dwidth * scale) * 0.5f);
                        dy = Math.round((viewHeight - dheight * scale) * 0.5f);

                        matrix.setScale(scale, scale);
                        matrix.postTranslate(dx, dy);
                        holder.matrix = matrix;
                    } else {
                        // Generate the required transform.
                        srcRect.set(0, 0, dwidth, dheight);
                        dstRect.set(0, 0, viewWidth, viewHeight);

                        Matrix.ScaleToFit sts;
                        switch (scaleType) {
                            case FIT_XY:
                                sts = Matrix.ScaleToFit.FILL;
                                break;
                            case FIT_START:
                                sts = Matrix.ScaleToFit.START;
                                break;
                            case FIT_CENTER:
                                sts = Matrix.ScaleToFit.CENTER;
                                break;
                            case FIT_END:
                                sts = Matrix.ScaleToFit.END;
                                break;
                            default:
                                throw new IllegalArgumentException("Unexpected ScaleType for ScaleToFit: " + scaleType);
                        }
                        matrix.setRectToRect(srcRect, dstRect, sts);
                        holder.matrix = matrix;
                    }
                }
            }

            // The offsets hold the padding plus, for CENTER only, the centering shift. The other
            // scale types carry their translation in the matrix.
            drawMatrix = scaleResult.matrix;
            offsetX += scaleResult.width;
            offsetY += scaleResult.height;
        }
    }


    /**
     * Draws the shape and highlight (only while animated is set), then the drawable, then the
     * border on top. A parked load is retried first, so an element that had no size when load was
     * called starts loading on a later draw; if it still has no size, load parks it again.
     */
    @Override
    public final void d(Canvas canvas) {
        ElementSource pendingSource;
        Context hostContext = this.hostContext;
        if ((pendingSource = this.pendingSource) != null && hostContext != null) {
            load(hostContext, pendingSource, true);
        }

        int left = this.left;
        int top = this.top;
        int right = this.right;
        int bottom = this.bottom;

        if (animated) {
            if (shape != null) {
                shape.y(left, top, right, bottom);
                shape.d(canvas);
            }

            if (highlight != null) {
                highlight.setBounds(left, top, right, bottom);
                highlight.draw(canvas);
            }
        }

        Drawable drawable = this.drawable;
        if (drawable != null) {
            // Translate canvas to the viewport origin
            boolean translate = false;
            // In the stretched case the offsets are 0 and the drawable bounds already include the
            // padding. Otherwise the bounds start at 0,0 and the offsets carry the padding and any
            // CENTER shift.
            float tx = this.left + offsetX;
            float ty = this.top + offsetY;
            // The translation is skipped when it would be a no-op, and the flag records whether it
            // must be undone.
            if (tx != 0 || ty != 0) {
                canvas.translate(tx, ty);
                translate = true;
            }

            if (drawMatrix == null) {
                drawable.draw(canvas);
            } else {
                // The matrix is applied inside save and restore so it cannot affect the border
                // drawn afterwards. restoreToCount returns to the exact saved depth even if the
                // drawable leaves its own saves unbalanced.
                int saveCount = canvas.getSaveCount();
                canvas.save();
                Matrix drawMatrix = this.drawMatrix;
                if (drawMatrix != null) canvas.concat(drawMatrix);
                drawable.draw(canvas);
                canvas.restoreToCount(saveCount);
            }

            // Translate canvas back to visual element's origin
            if (translate) {
                // The translation is undone by hand rather than through save and restore, so the
                // border is drawn from the element's own origin.
                canvas.translate(-tx, -ty);
            }
        }

        left = this.left;
        top = this.top;
        right = this.right;
        bottom = this.bottom;

        RoundedRectPaintUnit border = this.border;
        // The border is sized to the full element bounds, ignoring padding, and is drawn last so
        // it lies over the image.
        if (border != null) {
            border.left = left;
            border.top = top;
            border.right = right;
            border.bottom = bottom;
            border.d(canvas);
        }
    }

    /**
     * When the value changes, this stores it in visible, hands it to the highlight as its rtl
     * value, and maps it to layout direction 1 for true or 0 for false on the current drawable.
     * setDrawable applies the same direction to later drawables. A call with the unchanged value
     * does nothing.
     */
    @Override
    public final void g(boolean visible) {
        if (this.visible != visible) {
            if (this.visible != visible) {
                this.visible = visible;
                HighlightPaintUnit highlight = this.highlight;
                if (highlight != null && highlight.rtl != visible) {
                    highlight.rtl = visible;
                    highlight.onLayoutDirectionChanged();
                }
            }
            boolean rtl = visible;
            layoutDirection = rtl ? 1 : 0;
            Drawable drawable = this.drawable;
            if (drawable != null) {
                drawable.setLayoutDirection(layoutDirection);
            }
        }
    }

    /**
     * Sets the owner, and gives the shape the same owner. On attach the unit passes itself to the
     * owner's dV, and any parked load is retried so it can resume once attached. Passing null only
     * detaches.
     */
    @Override
    public final void h(PaintUnitOwner owner) {
        this.owner = owner;
        if (shape != null) {
            shape.owner = owner;
        }

        if (owner != null) {
            owner.dV(this);

            ElementSource pendingSource;
            Context hostContext = this.hostContext;
            if ((pendingSource = this.pendingSource) != null && hostContext != null) {
                load(hostContext, pendingSource, true);
            }
        }
    }

    /**
     * Releases everything tied to the current load: the pending source and context, the size and
     * request data, the current and retired requests (each handed to notifyRequest), and the
     * drawable. The closed flag makes the cleanup run once. The whole body holds this instance's
     * lock, which reuseFrom and cancelPending also take.
     */
    @Override
    public final void close() {
        synchronized (this) {
            // The generation is advanced before the closed check, so under this flag it moves on
            // every close call, not only the first.
            if (isFlagEnabled(127L)) {
                generation.incrementAndGet();
            }

            if (closed.getAndSet(true)) {
                return;
            }

            // Under either of these flags, a source still waiting is kept as loadedSource instead
            // of being dropped with pendingSource.
            if (isFlagEnabled(85L) || isFlagEnabled(108L)) {
                if (pendingSource != null) {
                    loadedSource = pendingSource;
                }
            }
            pendingSource = null;
            hostContext = null;
            loadedSize = null;
            loadedData = null;
            placeholderDrawable = null;

            Context appContext = this.appContext;
            // Requests are released only while an application context is held. Without one,
            // currentRequest and the retired list are left untouched.
            if (appContext != null) {
                ImageTarget2 request = currentRequest;
                if (request != null) {
                    notifyRequest(appContext, request);
                    currentRequest = null;
                }

                List pending = pendingRequests;
                if (pending != null) {
                    for (ImageTarget2 target : (List<ImageTarget2>) pending) {
                        notifyRequest(appContext, target);
                    }
                    pending.clear();
                }

                this.appContext = null;
            }

            Drawable drawable = this.drawable;
            if (drawable != null) {
                // Animatable.stop and the callback reset run only on the main thread; from another
                // thread they are posted as a DrawableReleaser. The field is still cleared at
                // once, so the next d draws nothing.
                if (MainThread.isMainThread(Thread.currentThread())) {
                    if (drawable instanceof Animatable) {
                        ((Animatable) drawable).stop();
                    }
                    drawable.setCallback(null);
                } else {
                    DrawableReleaser releaser = new DrawableReleaser(drawable);
                    MainThread.getHandler().post(releaser);
                }
                this.drawable = null;
            }
        }
    }

    /**
     * Scheduling requests go to the owner while one is attached and are dropped otherwise.
     */
    @Override
    public final void scheduleDrawable(Drawable drawable, Runnable what, long when) {
        PaintUnitOwner owner = this.owner;
        if (owner != null) {
            owner.r(drawable, what, when);
        }
    }

    /**
     * Unscheduling follows the same rule: it is forwarded only while an owner is attached.
     */
    @Override
    public final void unscheduleDrawable(Drawable who, Runnable what) {
        PaintUnitOwner owner = this.owner;
        if (owner != null) {
            owner.ea(who, what);
        }
    }

    /**
     * Any invalidation is forwarded to the owner's eb whichever drawable raised it; the drawable
     * itself is not passed on.
     */
    @Override
    public final void invalidateDrawable(Drawable who) {
        PaintUnitOwner owner = this.owner;
        if (owner != null) {
            owner.eb();
        }
    }

    /**
     * Stores all four padding values and recomputes the layout at once, since padding changes the
     * viewport size.
     */
    @Override
    public final void i(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;

        layoutImage();
    }

    @Override
    public final boolean l() {
        return true;
    }

    /**
     * Decides whether the given source at the given size can keep the current load. A loaded
     * source must exist together with a drawable or a request in flight, the two source messages
     * must pass UpbUtils.a, and under the size flag needsReload must accept the new size. Fields
     * are read under the lock, but the comparisons run outside it. On a true result it may also
     * push the new source's animation mode into the running request.
     */
    public final boolean isUpToDate(ElementSource elementSource, Size size) {
        if (elementSource == null) {
            return false;
        }

        ElementSource currentSource;
        Size currentSize;
        synchronized (this) {
            if ((currentSource = loadedSource) == null) {
                return false;
            }

            // A source with neither a drawable nor a request in flight leaves nothing to keep.
            if (drawable == null && currentRequest == null) {
                return false;
            }

            currentSize = loadedSize;
        }

        UpbBaseMessage currentMessage = currentSource.getMessage();
        UpbBaseMessage sourceMessage = elementSource.getMessage();
        if (!(sourceMessage instanceof UpbBaseMessage) || !(sourceMessage.message instanceof UpbMessage)
                || !UpbUtils.a(currentMessage.message, sourceMessage.message)) {
            return false;
        }

        if (isFlagEnabled(54L) && currentSize != null
                && needsReload(elementSource.getMessage(), currentSize, size)) {
            return false;
        }

        // The animation mode is read from one of two offsets in the native source layout, chosen
        // by ElementSourceLayout.useCompactLayout.
        long offset = ElementSourceLayout.useCompactLayout ? 16L : 28L;
        // The animation mode is compared only when the current source has one set.
        boolean sameAnimMode = false;
        // The modes are compared only when this bit is set in the current source. Otherwise
        // sameAnimMode stays false and the new mode is pushed below.
        if ((Memory.peekByte(currentSource.address + 8L) & 0x10) != 0) {
            int value = Memory.peekInt(currentSource.address + offset, false);
            int currentAnimMode;
            // Stored values 0, 1 and 2 map to modes 1, 2 and 3. Any other value maps to 0, which
            // is then replaced by 1, so a stored 7 compares equal to a stored 0.
            switch (value) {
                case 0:
                    currentAnimMode = 1;
                    break;
                case 1:
                    currentAnimMode = 2;
                    break;
                case 2:
                    currentAnimMode = 3;
                    break;
                default:
                    currentAnimMode = 0;

            }
            currentAnimMode = currentAnimMode != 0 ? currentAnimMode : 1;
            value = Memory.peekInt(elementSource.address + offset, false);
            int newAnimMode;
            switch (value) {
                case 0:
                    newAnimMode = 1;
                    break;
                case 1:
                    newAnimMode = 2;
                    break;
                case 2:
                    newAnimMode = 3;
                    break;
                default:
                    newAnimMode = 0;

            }
            newAnimMode = newAnimMode != 0 ? newAnimMode : 1;
            sameAnimMode = currentAnimMode == newAnimMode;
        }

        // When the modes differ or were not compared, the running request is switched to the new
        // source's mode instead of reloading. With no request nothing changes, and true is still
        // returned.
        if (!sameAnimMode) {
            synchronized (this) {
                ImageTarget2 request = currentRequest;
                if (request != null) {
                    int value = Memory.peekInt(elementSource.address + offset, false);
                    int type;
                    switch (value) {
                        case 0:
                            type = 1;
                            break;
                        case 1:
                            type = 2;
                            break;
                        case 2:
                            type = 3;
                            break;
                        default:
                            type = 0;

                    }
                    type = type != 0 ? type : 1;
                    request.applyAnimationMode(type);
                }
            }
        }

        return true;
    }

    /**
     * Loads the image of the given ElementSource on the given context. When deferral is allowed
     * and the element has no size yet, keeps the request until the element is laid out.
     */
    public final void load(Context context,
                           ElementSource source,
                           boolean deferIfUnsized) {
        ElementImage element = this;

        int generation;
        // The generation number is handed to ImageLoadTask; while the flag is off every task gets
        // 0.
        if (isFlagEnabled(127L)) {
            generation = element.generation.incrementAndGet();
        } else {
            generation = 0;
        }

        // Any earlier parking is cancelled and the element is reopened, so load works again after
        // close.
        element.hostContext = null;
        element.closed.set(false);

        // The size is captured at call time and passed to the task with the source.
        int visualElementWidth = right - left;
        int visualElementHeight = bottom - top;

        Context appContext = context.getApplicationContext();
        // Without an application context no load is started, and the waiting source is dropped.
        if (appContext == null) {
            pendingSource = null;
            return;
        }

        // Parking keeps the context and source for d or h to retry. The generation advances again,
        // so the number taken above goes to no task: if it was 4, this call took 5 and parking
        // moves it to 6.
        if (deferIfUnsized && isFlagEnabled(55L)
                && (visualElementWidth <= 0 || visualElementHeight <= 0)) {
            if (isFlagEnabled(127L)) {
                element.generation.incrementAndGet();
            }
            element.hostContext = context;
            element.pendingSource = source;
            return;
        }

        // pendingSource is set to the source being loaded only under one of these two flags;
        // otherwise it keeps its old value. hostContext was cleared above, so neither d nor h
        // retries it in either case.
        if (!isFlagEnabled(85L)) {
            if (isFlagEnabled(108L)) {
                element.pendingSource = source;
            }
        } else {
            element.pendingSource = source;
        }

        ImageLoadTask task = new ImageLoadTask(
                element,
                appContext,
                source,
                visualElementWidth,
                visualElementHeight,
                generation);
        // load returns as soon as the task is queued on the shared executor.
        ImageExecutor.executor.execute(task);
    }

    /**
     * Takes over the request or placeholder drawable of another, detached element showing the
     * same source at a compatible size. Returns whether this element is up to date afterwards.
     */
    public final boolean reuseFrom(Context context,
                                   ElementSource elementSource,
                                   ElementImage element) {
        // Reuse is allowed only under this flag, only from another element, and only from one that
        // is detached and still open.
        if (!isFlagEnabled(127L) || elementSource == null || element == null) {
            return false;
        }
        if (element == this) {
            return false;
        }
        if (element.owner != null || element.closed.get()) {
            return false;
        }

        int w = right - left;
        int h = bottom - top;
        // Under the deferral flag, an element with no size cannot take anything over.
        if (isFlagEnabled(55L) && (w <= 0 || h <= 0)) {
            return false;
        }
        Size size = new Size(w, h);

        synchronized (this) {
            // If this element already matches the source at this size, nothing is taken from the
            // donor: parking is cancelled, the generation advances and true is returned.
            // isUpToDate takes this lock again, which Java monitors allow.
            if (!closed.get()) {
                ElementSource pendingSource = this.pendingSource;
                if ((pendingSource == null
                        || (elementSource.message instanceof UpbMessage
                        && UpbUtils.a(this.pendingSource.message, elementSource.message)))
                        && isUpToDate(elementSource, size)) {
                    hostContext = null;
                    this.pendingSource = null;
                    generation.incrementAndGet();
                    return true;
                }
            }
        }

        ImageView.ScaleType toScaleType = ImageView.ScaleType.FIT_XY;
        Drawable toDrawable;
        Context toContext;
        ImageTarget2 toRequest;
        // The donor's lock is taken only after this element's lock is released, and the donor is
        // checked again because it may have been attached or closed in the meantime.
        synchronized (element) {
            Size toSize = element.loadedSize;
            if (element.closed.get() || element.owner != null) {
                return false;
            }
            ElementSource toSource = element.loadedSource;
            if (!(toSource instanceof UpbBaseMessage)) {
                return false;
            }
            UpbMessage sourceMessage = elementSource.message;
            UpbMessage toMessage = toSource.message;
            // The donor must have loaded a source whose message passes UpbUtils.a against the new
            // one, and it must have recorded a size.
            if (!(toMessage instanceof UpbMessage) || !UpbUtils.a(sourceMessage, toMessage) || toSize == null) {
                return false;
            }
            if (isFlagEnabled(54L) && needsReload(elementSource.getMessage(), toSize, size)) {
                return false;
            }

            // A donor request in flight is taken over whole: the donor loses its request, drawable
            // and request data, and its generation moves on.
            toRequest = element.currentRequest;
            if (toRequest != null) {
                element.currentRequest = null;
                toContext = element.appContext;
                element.drawable = null;
                element.loadedData = null;
                element.generation.incrementAndGet();
                toDrawable = null;
            } else {
                // Otherwise only the donor's placeholder drawable can be handed over, and only
                // when all four padding values equal this element's.
                toDrawable = element.placeholderDrawable;
                if (toDrawable == null || paddingLeft != element.paddingLeft || paddingTop != element.paddingTop
                        || paddingRight != element.paddingRight || paddingBottom != element.paddingBottom) {
                    return false;
                }
                toScaleType = element.placeholderScaleType;
                element.placeholderDrawable = null;
                element.drawable = null;
                element.generation.incrementAndGet();
                toContext = null;
            }
        }

        // From here this element adopts the donor's state. Any parked load is cancelled and the
        // element is reopened.
        generation.incrementAndGet();
        hostContext = null;
        pendingSource = null;
        closed.set(false);
        boolean strict = isFlagEnabled(85L);
        if (toRequest != null) {
            synchronized (this) {
                loadedSource = elementSource;
                loadedSize = size;
                // The donor's application context is kept when it has one; otherwise the given
                // context's application context is used.
                appContext = toContext == null ? context.getApplicationContext() : toContext;

                placeholderDrawable = null;
                if (strict) {
                    ImageTarget2 currentRequest = this.currentRequest;
                    if (currentRequest != null) {
                        // Under the strict flag the element's own request is retired into
                        // pendingRequests rather than cleared at once. It is cleared when the
                        // adopted request delivers a drawable through applyDrawableOnMain, or on
                        // close.
                        retireRequest(currentRequest);
                    }
                }
                this.currentRequest = toRequest;
            }

            if (isFlagEnabled(127L)) {
                boolean hasDrawable;
                boolean keepOnReady;
                Drawable readyDrawable;
                ImageView.ScaleType readyScaleType;
                synchronized (toRequest) {
                    // The request is pointed at this element, and its ready state is read inside
                    // the same lock, so the four values form one consistent snapshot.
                    toRequest.host = this;
                    hasDrawable = toRequest.hasDrawable;
                    keepOnReady = toRequest.keepOnReady;
                    readyDrawable = toRequest.pendingDrawable;
                    readyScaleType = toRequest.displayScaleType;
                }

                // If the request already holds a result, it is applied here by calling
                // applyDrawableOnMain directly, on the calling thread.
                if (hasDrawable) {
                    boolean compareRequests = isFlagEnabled(85L);
                    if (!keepOnReady && readyDrawable != null && compareRequests) {
                        // Skip re-applying when the same request is already shown.
                        ModeListContainer toData = toRequest.elementRequest;
                        ModeListContainer fromData = this.loadedData;
                        // The ready result is skipped only when this element already shows a
                        // drawable and its loadedData passes UpbUtils.a against the adopted
                        // request's data.
                        if (fromData != null && this.drawable != null && toData instanceof UpbBaseMessage) {
                            if (!(toData.message instanceof UpbMessage)
                                    || !UpbUtils.a(fromData.message, toData.message)) {
                                applyDrawableOnMain(toRequest, readyDrawable, readyScaleType);
                            }
                        } else {
                            applyDrawableOnMain(toRequest, readyDrawable, readyScaleType);
                        }
                    } else {
                        applyDrawableOnMain(toRequest, readyDrawable, readyScaleType);
                    }
                }
            }
        } else if (toDrawable != null) {
            synchronized (this) {
                loadedSource = elementSource;
                loadedSize = size;
                placeholderDrawable = toDrawable;
                placeholderScaleType = toScaleType;
                if (strict) {
                    ImageTarget2 currentRequest = this.currentRequest;
                    if (currentRequest != null) {
                        retireRequest(currentRequest);
                        this.currentRequest = null;
                    }
                }
            }

            // The placeholder is installed only if the element was not closed meanwhile.
            // loadedData is cleared because a placeholder has no request, and every retired
            // request is then cleared.
            if (!closed.get()) {
                setDrawable(toDrawable, toScaleType);
                loadedData = null;
                cancelPending(null);
            }
        }

        return true;
    }

    /**
     * Marks a request as released and queues it in pendingRequests for a later cancelPending or
     * close. Under the flag, its held result is also dropped while holding the request's lock. The
     * list is created lazily with capacity 1; the calls in reuseFrom hold this element's lock.
     */
    public final void retireRequest(ImageTarget2 innerRequest) {
        if (isFlagEnabled(127L)) {
            synchronized (innerRequest) {
                innerRequest.released = true;
                innerRequest.pendingDrawable = null;
                innerRequest.hasDrawable = false;
            }
        } else {
            innerRequest.released = true;
        }

        List pending = pendingRequests;
        if (pending == null) {
            pending = pendingRequests = new ArrayList<>(1);
        }

        pending.add(innerRequest);
    }

    /**
     * Delivers a result from any thread. On the main thread it is applied at once; otherwise it is
     * posted to the main handler unless the element is closed. applyDrawableOnMain checks closed
     * again, because close can run before the posted task does.
     */
    final void applyDrawable(Drawable drawable, ImageView.ScaleType scaleType, ImageTarget2 request) {
        if (MainThread.isMainThread(Thread.currentThread())) {
            applyDrawableOnMain(request, drawable, scaleType);
        } else if (!closed.get()) {
            Runnable runnable = () -> applyDrawableOnMain(request, drawable, scaleType);
            MainThread.getHandler().post(runnable);
        }
    }

    /**
     * Drops results after close and, under the strict flag, results from any request other than
     * currentRequest. keepOnReady decides whether the request data stays as loadedData, which
     * reuseFrom later compares. Under the strict flag, a shown result then clears every retired
     * request except this one.
     */
    final void applyDrawableOnMain(ImageTarget2 target, Drawable drawable, ImageView.ScaleType scaleType) {
        if (closed.get()) {
            return;
        }

        boolean strict = isFlagEnabled(85L);
        if (strict) {
            // Ignore results of requests that are no longer current.
            synchronized (this) {
                if (target != currentRequest) {
                    return;
                }
            }
        }

        setDrawable(drawable, scaleType);
        loadedData = target.keepOnReady ? target.elementRequest : null;

        if (strict) {
            cancelPending(target);
        }
    }

    /**
     * Clears the pending requests other than the given one.
     */
    public final void cancelPending(ImageTarget2 keep) {
        Context appContext;
        List clear = null;

        synchronized (this) {
            List pendingRequests = this.pendingRequests;
            if (pendingRequests == null || pendingRequests.isEmpty()) {
                return;
            }
            appContext = this.appContext;

            // Iterating backwards means remove(i) never shifts an entry that has not been visited
            // yet.
            for (int i = pendingRequests.size() - 1; i >= 0; i--) {
                ImageTarget2 target = (ImageTarget2) pendingRequests.get(i);
                if (target != keep) {
                    if (clear == null) clear = new ArrayList();
                    clear.add(target);
                    pendingRequests.remove(i);
                }
            }
        }

        // Clearing happens outside the lock. Without an application context, the removed requests
        // are dropped from the list without being cleared.
        if (clear != null && appContext != null) {
            for (Object aClear : clear) {
                notifyRequest(appContext, (ImageTarget2) aClear);
            }
        }
    }

    /**
     * Swaps the shown drawable. The old one is stopped and detached unless it equals the new one.
     * The new one gets this unit as its callback plus the current layout direction and alpha, the
     * layout is recomputed, and the owner's eb is called.
     */
    public final void setDrawable(Drawable drawable, ImageView.ScaleType scaleType) {
        Drawable oldDrawable = this.drawable;
        if (oldDrawable != null && !oldDrawable.equals(drawable)) {
            if (oldDrawable instanceof Animatable) {
                ((Animatable) oldDrawable).stop();
            }
            oldDrawable.setCallback(null);
        }

        this.drawable = drawable;
        this.scaleType = scaleType;

        if (drawable != null) {
            drawable.setCallback(this);
            drawable.setLayoutDirection(layoutDirection);
            // Only a reduced alpha is pushed; at 1 the drawable's own alpha is left as it is.
            if (alpha < 1) {
                drawable.setAlpha((int) (alpha * 255));
            }
            // An Animatable is started only while no request is set in currentRequest and only if
            // it is not already running.
            if (!isLoading() && drawable instanceof Animatable && !((Animatable) drawable).isRunning()) {
                ((Animatable) drawable).start();
            }
        }

        layoutImage();

        PaintUnitOwner owner = this.owner;
        if (owner != null) owner.eb();
    }

    /**
     * Resets a request that holds an animationHolder, on the main thread (posting the reset when
     * called from elsewhere), then queues a clear task for it on ImageExecutor. It can therefore
     * be called from any thread.
     */
    private static void notifyRequest(Context context, ImageTarget2 target) {
        if (target.animationHolder != null) {
            if (MainThread.isMainThread(Thread.currentThread())) {
                target.reset();
            } else {
                MainThread.getHandler().post(target::reset);
            }
        }

        ImageExecutor.executor.execute(new GlideClearTask(context, target));
    }

    /**
     * Equal sizes never need a reload. Otherwise, under one flag and with both sizes positive, the
     * request message is built for each size, and false is returned only when both messages pass
     * UpbUtils.a and each size passes isSizeSufficient for its message. Every other case, such as
     * a current size of 0x0, returns true.
     */
    private static boolean needsReload(ModeListContainer request,
                                       Size current,
                                       Size target) {
        if (target.equals(current)) {
            return false;
        }

        if (isFlagEnabled(85L)
                && current.getWidth() > 0
                && current.getHeight() > 0
                && target.getWidth() > 0
                && target.getHeight() > 0) {
            SealedMessage2 currentEncoded = ImageUtil.toMessage(request, current.getWidth(), current.getHeight());
            SealedMessage2 targetEncoded = ImageUtil.toMessage(request, target.getWidth(), target.getHeight());

            if (currentEncoded != null && targetEncoded instanceof UpbBaseMessage) {
                UpbMessage currentMessage = currentEncoded.message;
                UpbMessage targetMessage = targetEncoded.message;
                if (targetMessage instanceof UpbMessage
                        && UpbUtils.a(currentMessage, targetMessage)
                        && ImageTarget2.isSizeSufficient(current, currentEncoded)
                        && ImageTarget2.isSizeSufficient(target, targetEncoded)) {
                    return false;
                }
            }
        }
        return true;
    }
}
