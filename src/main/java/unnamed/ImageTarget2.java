/*
 * Glide target that shows placeholder, failure, cleared and loaded drawables on an ElementImage
 * host. Each drawable gets a scale type read from its request, and may first pass through
 * DrawableProcessor. Glide calls onLoadStarted, onLoadFailed, onLoadCleared and onResourceReady.
 * Each returns early through shouldIgnoreLoad once the host is closed or the target is released;
 * otherwise it ends in setDrawable, applyResource or host.applyDrawable. Bytes read from the
 * shared render config switch much of this; when byte 127 is nonzero, the drawable fields change
 * under the instance lock, together with the released check. An Animatable result gets an
 * AnimationTask, built in attachDrawable and torn down in reset.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.rastermill.FrameSequenceDrawable;
import android.util.Size;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbUtils;
import com.google.android.libraries.jni.UnsafeMemory;
import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.FlagServices;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import libcore.io.Memory;

public final class ImageTarget2 extends CustomTarget implements Transition.ViewAdapter {
    /**
     * Passed to applyAnimationMode after each attachDrawable; the value 3 cancels the animation
     * queue instead of flushing it.
     */
    private final int animationMode;
    /**
     * Request used for the placeholder in onLoadStarted and for a non-null drawable in
     * onLoadCleared; null skips processing of those drawables.
     */
    private final ImageRequest loadingRequest;
    /**
     * Request used to process the error drawable in onLoadFailed; null leaves that drawable as
     * Glide supplied it.
     */
    private final ImageRequest failedRequest;
    private final ImageConfig callbacks;
    private final Command loadedEvent;
    /**
     * Dispatched with event type 7 after a non-ignored failure that carried a drawable.
     */
    private final Command failedEvent;
    private final Command loadStartTrace;
    private final Command loadStopTrace;
    private final ElementsServices services;
    public final ImageRequest elementRequest;
    /**
     * True only while transition.transition runs and byte 127 is set; setDrawable passes it as the
     * keep argument, so a drawable a transition applies marks keepOnReady.
     */
    private boolean transitioning;
    /**
     * Built lazily by attachDrawable and set to null by reset; volatile because onResourceReady
     * may run off the main thread while attachDrawable runs on it.
     */
    public volatile AnimationTask animationHolder;
    /**
     * Returned by getCurrentDrawable; written by setDrawable, applyResource and the clearing
     * paths.
     */
    private Drawable currentDrawable;
    public Drawable pendingDrawable;
    /**
     * Scale type most recently chosen by a load callback; setDrawable and the null-clear path send
     * it to the host.
     */
    private ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_XY;
    public ImageView.ScaleType displayScaleType = ImageView.ScaleType.FIT_XY;
    public volatile ElementImage host;
    public boolean hasDrawable;
    /**
     * Once true, applyResource skips the update and shouldIgnoreLoad reports true.
     */
    public volatile boolean released;
    /**
     * Set directly in onResourceReady when byte 127 is clear, or through applyResource with keep
     * true when it is set.
     */
    public volatile boolean keepOnReady;

    public ImageTarget2(Size size, ElementImage host, ImageRequest elementRequest, ImageConfig callbacks, ImageSource sizeInfo, ImageRequest loadingRequest, ImageRequest failedRequest, Command loadedEvent, Command failedEvent, int animationMode, Command loadStartTrace, Command loadStopTrace, ElementsServices services) {
        // Glide's target size: each dimension comes from resolveDimension, with the stored width
        // read at offset 12 and the height at offset 16 of sizeInfo, or 0 when sizeInfo is null.
        super(resolveDimension(size.getWidth(), sizeInfo != null ? Memory.peekInt(sizeInfo.address + 12, false) : 0, size, sizeInfo), resolveDimension(size.getHeight(), sizeInfo != null ? Memory.peekInt(sizeInfo.address + 16, false) : 0, size, sizeInfo));
        this.host = host;
        // Throws NullPointerException for a null host before any field is set.
        host.hashCode();
        NestedMessageBuilder config = FlagServices.renderConfig;
        if (Memory.peekByte((config == null ? FlagServices.getRenderConfig() : config).address + 54) != 0) {
            NestedMessageBuilder config2 = FlagServices.renderConfig;
            if (Memory.peekByte((config2 == null ? FlagServices.getRenderConfig() : config2).address + 85) != 0 && sizeInfo != null && isSizeSufficient(size, sizeInfo) && (size.getWidth() != Memory.peekInt(sizeInfo.address + 12, false) || size.getHeight() != Memory.peekInt(sizeInfo.address + 16, false))) {
                new Size(Memory.peekInt(sizeInfo.address + 12, false), Memory.peekInt(sizeInfo.address + 16, false));
            }
        }
        this.elementRequest = elementRequest;
        this.callbacks = callbacks;
        this.loadingRequest = loadingRequest;
        this.failedRequest = failedRequest;
        this.loadedEvent = loadedEvent;
        this.failedEvent = failedEvent;
        this.animationMode = animationMode;
        this.loadStartTrace = loadStartTrace;
        this.loadStopTrace = loadStopTrace;
        this.services = services;
        // Runs last, so onAttached sees every field already assigned.
        if (callbacks != null) {
            callbacks.onAttached();
        }
    }

    /**
     * True only when both stored dimensions are positive and the requested size covers them. For
     * example, a request of 200x100 with stored 150x100 passes, while stored 0x100 or 250x100
     * fails.
     */
    static boolean isSizeSufficient(Size size, ImageSource sizeInfo) {
        return sizeInfo != null && Memory.peekInt(sizeInfo.address + 12, false) > 0 && Memory.peekInt(sizeInfo.address + 16, false) > 0 && size.getWidth() >= Memory.peekInt(sizeInfo.address + 12, false) && size.getHeight() >= Memory.peekInt(sizeInfo.address + 16, false);
    }

    /**
     * Returns Integer.MIN_VALUE, which is Glide's SIZE_ORIGINAL, when config byte 54 is zero or
     * the dimension is not positive. Otherwise it keeps the requested dimension, or replaces it
     * with the stored one when byte 85 is set and isSizeSufficient holds. For example, with both
     * bytes set, 200x100 requested and 150x80 stored gives 150 and 80; with byte 85 clear it gives
     * 200 and 100.
     */
    private static int resolveDimension(int dimension, int infoDimension, Size size, ImageSource sizeInfo) {
        NestedMessageBuilder config = FlagServices.renderConfig;
        if (Memory.peekByte((config == null ? FlagServices.getRenderConfig() : config).address + 54) != 0 && dimension > 0) {
            NestedMessageBuilder config2 = FlagServices.renderConfig;
            if (Memory.peekByte((config2 == null ? FlagServices.getRenderConfig() : config2).address + 85) != 0 && isSizeSufficient(size, sizeInfo)) {
                dimension = infoDimension;
            }
        } else {
            dimension = Integer.MIN_VALUE;
        }
        return dimension;
    }

    /**
     * Records the drawable and its scale type under the lock and reads the host there.
     * host.applyDrawable then runs after the lock is released. A released target drops the update
     * entirely, including the host call.
     */
    private final void applyResource(Drawable drawable, ImageView.ScaleType scaleType, boolean keep) {
        ElementImage host;
        synchronized (this) {
            if (this.released) {
                return;
            }
            if (keep) {
                this.keepOnReady = true;
            }
            this.currentDrawable = drawable;
            this.pendingDrawable = drawable;
            this.displayScaleType = scaleType;
            this.hasDrawable = true;
            host = this.host;
        }
        host.applyDrawable(drawable, scaleType, this);
    }

    /**
     * With either value of byte 127, the expression reduces to true exactly when the host's closed
     * flag is set or the target is released.
     */
    private final boolean shouldIgnoreLoad() {
        NestedMessageBuilder config = FlagServices.renderConfig;
        return Memory.peekByte((config == null ? FlagServices.getRenderConfig() : config).address + 127) != 0
                ? this.released || this.host.closed.get() && (this.host.closed.get() || this.released)
                : this.host.closed.get() || this.released;
    }

    /**
     * Clears currentDrawable when config byte 78 is set, or when it is clear and byte 85 is set.
     * With byte 127 set, it also clears pendingDrawable and hasDrawable, all under the lock. Then
     * it tears down any animation: cancel the queue, post null to it, and drop both the queue and
     * the holder, so the next attachDrawable builds a fresh task.
     */
    public final void reset() {
        NestedMessageBuilder config = FlagServices.renderConfig;
        if (Memory.peekByte((config == null ? FlagServices.getRenderConfig() : config).address + 127) != 0) {
            synchronized (this) {
                this.pendingDrawable = null;
                this.hasDrawable = false;
                NestedMessageBuilder config2 = FlagServices.renderConfig;
                if (Memory.peekByte((config2 == null ? FlagServices.getRenderConfig() : config2).address + 78) == 0) {
                    NestedMessageBuilder config3 = FlagServices.renderConfig;
                    if (Memory.peekByte((config3 == null ? FlagServices.getRenderConfig() : config3).address + 85) != 0) {
                        this.currentDrawable = null;
                    }
                } else {
                    this.currentDrawable = null;
                }
            }
        } else {
            NestedMessageBuilder config2 = FlagServices.renderConfig;
            if (Memory.peekByte((config2 == null ? FlagServices.getRenderConfig() : config2).address + 78) == 0) {
                NestedMessageBuilder config3 = FlagServices.renderConfig;
                if (Memory.peekByte((config3 == null ? FlagServices.getRenderConfig() : config3).address + 85) != 0) {
                    this.currentDrawable = null;
                }
            } else {
                this.currentDrawable = null;
            }
        }
        if (this.animationHolder != null) {
            TaskQueue2 queue = this.animationHolder.queue;
            if (queue != null) {
                queue.cancel();
            }
            AnimationTask holder = this.animationHolder;
            TaskQueue2 queue2 = holder.queue;
            if (queue2 != null) {
                queue2.post(null);
            }
            holder.queue = null;
            this.animationHolder = null;
        }
    }

    /**
     * Reuses one AnimationTask per target. It posts null to any previous queue before replacing
     * it. Only FrameSequenceDrawable and GifDrawable get a wrapper queue, so any other Animatable
     * leaves the queue null and nothing is submitted. Either way, the configured animation mode is
     * applied last.
     */
    public final void attachDrawable(Drawable drawable) {
        if (this.animationHolder == null) {
            Command loadStartTrace = this.loadStartTrace;
            Command loadStopTrace = this.loadStopTrace;
            ElementsServices services = this.services;
            this.animationHolder = new AnimationTask(loadStartTrace, loadStopTrace, services.l());
        }

        AnimationTask task = this.animationHolder;
        TaskQueue2 queue = task.queue;
        if (queue != null) {
            queue.post(null);
        }
        task.queue = null;
        if (drawable instanceof FrameSequenceDrawable) {
            task.queue = new FrameSequenceWrapper((FrameSequenceDrawable) drawable);
        } else if (drawable instanceof GifDrawable) {
            task.queue = new GifWrapper((GifDrawable) drawable);
        }
        TaskQueue2 queue2 = task.queue;
        if (queue2 != null) {
            queue2.post(new SubmitRunnable(task));
        }
        applyAnimationMode(this.animationMode);
    }

    /**
     * Does nothing without a holder. Mode 3 (mode - 1 == 2) only cancels the queue. Any other mode
     * flushes the queue and, when the task has an id, dispatches an event of type 7 through
     * task.animator. For example, mode 1 flushes and mode 3 cancels.
     */
    public final void applyAnimationMode(int mode) {
        AnimationTask task;
        TaskQueue2 queue;
        if (this.animationHolder != null) {
            task = this.animationHolder;
            if (mode - 1 != 2) {
                queue = task.queue;
                if (queue != null) {
                    queue.flush();
                    if (task.id != null) {
                        ResultSink surfaceFactory = task.animator;
                        EventDataBuilder nullPlaceholderElement = new EventDataBuilder();
                        nullPlaceholderElement.displayDensity = 1.0f;
                        nullPlaceholderElement.viewKey = -1;
                        nullPlaceholderElement.nodeId = -1;
                        nullPlaceholderElement.eventType = 7;
                        surfaceFactory.dispatch(task.id, nullPlaceholderElement.build());
                        return;
                    }
                    return;
                }
                return;
            }
            queue = task.queue;
            if (queue != null) {
                queue.cancel();
            }
        }
    }

    @Override
    public final Drawable getCurrentDrawable() {
        return this.currentDrawable;
    }

    @Override
    public final View getView() {
        return null;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        NestedMessageBuilder config = FlagServices.renderConfig;
        boolean z = Memory.peekByte((config == null ? FlagServices.getRenderConfig() : config).address + 127) != 0;
        NestedMessageBuilder config2 = FlagServices.renderConfig;
        boolean z2;
        if (Memory.peekByte((config2 == null ? FlagServices.getRenderConfig() : config2).address + 78) == 0) {
            NestedMessageBuilder config3 = FlagServices.renderConfig;
            z2 = Memory.peekByte((config3 == null ? FlagServices.getRenderConfig() : config3).address + 85) != 0;
        } else {
            z2 = true;
        }
        // An ignored clear still wipes the stored drawable when z2 holds, but it never touches the
        // host or the callbacks.
        if (shouldIgnoreLoad()) {
            if (z2) {
                if (z) {
                    synchronized (this) {
                        this.currentDrawable = null;
                        this.pendingDrawable = null;
                        this.hasDrawable = false;
                    }
                    return;
                }
                this.currentDrawable = null;
            }
        } else if (drawable == null) {
            if (z2) {
                if (z) {
                    ElementImage host;
                    synchronized (this) {
                        // Release may have happened since shouldIgnoreLoad ran, so the check is
                        // repeated under the lock before the host is called.
                        if (this.released) {
                            this.currentDrawable = null;
                            this.pendingDrawable = null;
                            this.hasDrawable = false;
                            return;
                        }
                        this.currentDrawable = null;
                        this.pendingDrawable = null;
                        this.hasDrawable = false;
                        host = this.host;
                    }
                    // The previous scale type is sent with the null drawable because no request is
                    // examined on this path.
                    host.applyDrawable(null, this.scaleType, this);
                } else {
                    setDrawable(null);
                }
                ImageConfig callbacks = this.callbacks;
                if (callbacks != null) {
                    NestedMessageBuilder config4 = FlagServices.renderConfig;
                    if (Memory.peekByte((config4 == null ? FlagServices.getRenderConfig() : config4).address + 127) == 0) {
                        // Only a null check on host when byte 127 is clear; it throws
                        // NullPointerException for a null host before onCleared.
                        this.host.hashCode();
                    }
                    callbacks.onCleared();
                }
            }
        } else {
            ImageView.ScaleType scaleType;
            if (this.elementRequest != null) {
                ImageRequest request = this.elementRequest;
                // The scale type comes from the int at offset 16, or at offset 12 when
                // ListContainer.legacyOffsets is set, mapped by IndexMapper2. A mapped 0 is
                // replaced by 1 before ScaleTypeMapper converts it. The same rule appears in each
                // load callback.
                int intValue = IndexMapper2.mapIndex(Memory.peekInt(request.address + (true != ListContainer.legacyOffsets ? 16L : 12L), false));
                scaleType = ScaleTypeMapper.toScaleType(intValue == 0 ? 1 : intValue);
            } else {
                scaleType = ImageView.ScaleType.FIT_XY;
            }
            ImageRequest request2 = this.loadingRequest;
            if (request2 != null) {
                drawable = DrawableProcessor.applyImageProcessor(drawable, request2, this.services, false);
                // A processed OverlayDrawable always uses FIT_XY, whatever the request stores.
                if (drawable instanceof OverlayDrawable) {
                    scaleType = ImageView.ScaleType.FIT_XY;
                } else {
                    // The offset choice here is the same as above; only the comparison is written
                    // the other way.
                    int intValue = IndexMapper2.mapIndex(Memory.peekInt(request2.address + (true == ListContainer.legacyOffsets ? 12L : 16L), false));
                    scaleType = ScaleTypeMapper.toScaleType(intValue != 0 ? intValue : 1);
                }
            }
            this.scaleType = scaleType;
            setDrawable(drawable);
            ImageConfig callbacks = this.callbacks;
            if (callbacks != null) {
                NestedMessageBuilder config4 = FlagServices.renderConfig;
                if (Memory.peekByte((config4 == null ? FlagServices.getRenderConfig() : config4).address + 127) == 0) {
                    this.host.hashCode();
                }
                callbacks.onCleared();
            }
        }
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
       // A null error drawable, or an ignored load, skips everything, including onFailed and
       // failedEvent.
       if (drawable != null && !shouldIgnoreLoad()) {
           ImageView.ScaleType scaleType;
            if (this.elementRequest != null) {
                ImageRequest request = this.elementRequest;
                int intValue = IndexMapper2.mapIndex(Memory.peekInt(request.address + (true != ListContainer.legacyOffsets ? 16L : 12L), false));
                scaleType = ScaleTypeMapper.toScaleType(intValue == 0 ? 1 : intValue);
            } else {
                scaleType = ImageView.ScaleType.FIT_XY;
            }
            ImageRequest request2 = this.failedRequest;
            if (request2 != null) {
                drawable = DrawableProcessor.applyImageProcessor(drawable, request2, this.services, false);
                if (drawable instanceof OverlayDrawable) {
                    scaleType = ImageView.ScaleType.FIT_XY;
                } else {
                    int intValue = IndexMapper2.mapIndex(Memory.peekInt(request2.address + (true == ListContainer.legacyOffsets ? 12L : 16L), false));
                    scaleType = ScaleTypeMapper.toScaleType(intValue != 0 ? intValue : 1);
                }
            }
            this.scaleType = scaleType;
            setDrawable(drawable);
           ImageConfig callbacks = this.callbacks;
           if (callbacks != null) {
               NestedMessageBuilder config = FlagServices.renderConfig;
               if (Memory.peekByte((config == null ? FlagServices.getRenderConfig() : config).address + 127) == 0) {
                   this.host.hashCode();
               }
               // onFailed runs only after the error drawable has been handed to setDrawable.
               callbacks.onFailed();
            }
           // The event carries a placeholder payload: density 1.0, view key and node id -1, event
           // type 7.
           if (this.failedEvent != null) {
               ResultSink surfaceFactory = this.services.l();
               EventDataBuilder nullPlaceholderElement = new EventDataBuilder();
               nullPlaceholderElement.displayDensity = 1.0f;
               nullPlaceholderElement.viewKey = -1;
               nullPlaceholderElement.nodeId = -1;
               nullPlaceholderElement.eventType = 7;
               surfaceFactory.dispatch(this.failedEvent, nullPlaceholderElement.build());
            }

        }
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
        // A null placeholder leaves the current host content unchanged.
        if (drawable == null) {
            return;
        }

        if (!shouldIgnoreLoad()) {
            NestedMessageBuilder config = FlagServices.renderConfig;
            // With config byte 85 set, the placeholder is skipped only if the host already has
            // loaded data and a drawable. The current request must also carry a message that
            // UpbUtils.a finds equal to the loaded one.
            if (Memory.peekByte((config == null ? FlagServices.getRenderConfig() : config).address + 85) != 0) {
                ElementImage host = this.host;
                UpbBaseMessage request = this.elementRequest;
                UpbBaseMessage loadedData = host.loadedData;
                // skip the placeholder when the same image is already shown
                if (loadedData != null && host.drawable != null && request instanceof UpbBaseMessage) {
                    UpbMessage obj = loadedData.message;
                    UpbMessage obj2 = request.message;
                    if (obj2 instanceof UpbMessage && UpbUtils.a(obj, obj2)) {
                        return;
                    }
                }
            }
            ImageView.ScaleType scaleType;
            if (this.elementRequest != null) {
                ImageRequest request = this.elementRequest;
                int intValue = IndexMapper2.mapIndex(Memory.peekInt(request.address + (true != ListContainer.legacyOffsets ? 16L : 12L), false));
                scaleType = ScaleTypeMapper.toScaleType(intValue == 0 ? 1 : intValue);
            } else {
                scaleType = ImageView.ScaleType.FIT_XY;
            }
            // The placeholder is processed with loadingRequest, not elementRequest, and its scale
            // type then comes from loadingRequest.
            if (this.loadingRequest != null) {
                ImageRequest loadingRequest = this.loadingRequest;
                drawable = DrawableProcessor.applyImageProcessor(drawable, loadingRequest, this.services, false);
                if (drawable instanceof OverlayDrawable) {
                    scaleType = ImageView.ScaleType.FIT_XY;
                } else {
                    int intValue = IndexMapper2.mapIndex(Memory.peekInt(loadingRequest.address + (true == ListContainer.legacyOffsets ? 12L : 16L), false));
                    scaleType = ScaleTypeMapper.toScaleType(intValue != 0 ? intValue : 1);
                }
            }
            this.scaleType = scaleType;
            setDrawable(drawable);
        }
    }

    @Override
    public final void onResourceReady(Object o, Transition transition) {
        Drawable drawable = (Drawable) o;
        NestedMessageBuilder config = FlagServices.renderConfig;
        boolean z = Memory.peekByte((config == null ? FlagServices.getRenderConfig() : config).address + 127) != 0;
        // Here z stands for config byte 127. It decides whether the result goes through
        // applyResource under the lock, and whether a transition's own setDrawable call counts as
        // keep.
        if (!shouldIgnoreLoad()) {
            if (!z) {
                this.keepOnReady = true;
            }
            ImageRequest request = this.elementRequest;
            ImageView.ScaleType scaleType;
            if (request == null) {
                scaleType = ImageView.ScaleType.FIT_XY;
            } else if (!(drawable instanceof OverlayDrawable)) {
                int intValue = IndexMapper2.mapIndex(Memory.peekInt(request.address + (true != ListContainer.legacyOffsets ? 16L : 12L), false));
                scaleType = ScaleTypeMapper.toScaleType(intValue == 0 ? 1 : intValue);
            } else {
                scaleType = ImageView.ScaleType.FIT_XY;
            }
            this.scaleType = scaleType;
            // The processor is skipped only when there is no cached element, no bit of 1, 2 or 4
            // is set at offset 8, and either there are no pending elements or the first one fails
            // the type or linked-flag check.
            // A null request skips it too.
            process: if (request != null) {
                if (request.cachedElement == null) {
                    long flagsAddress = request.address + 8;
                    if ((Memory.peekByte(flagsAddress) & 2) == 0 && (Memory.peekByte(flagsAddress) & 1) == 0 && (Memory.peekByte(flagsAddress) & 4) == 0) {
                        request.loadElements();
                        AtomicReference pendingElements = request.pendingElements;
                        if (((ArrayList) pendingElements.get()).size() <= 0) {
                            break process;
                        }
                        request.loadElements();
                        ImageSource message = (ImageSource) ((ArrayList) pendingElements.get()).get(0);
                        if (message.parsed == null) {
                            long address = message.address;
                            byte first = Memory.peekByte(address + 20);
                            byte second = Memory.peekByte(address + 21);
                            boolean highFirst = UnsafeMemory.a;
                            // 16-bit type value, byte order depends on the memory layout
                            if ((short) ((true != highFirst ? second : first) << 8 | (true == highFirst ? second : first) & 0xff) != 3) {
                                break process;
                            }
                        }
                        if ((Memory.peekByte(message.getLinked().address + 8) & 4) == 0) {
                            break process;
                        }
                    }
                }
                // z1 is true only on API 31 or later with config byte 101 zero. The processor's
                // last argument, !z1, is therefore true below API 31 or when byte 101 is set.
                boolean z1;
                if (Build.VERSION.SDK_INT >= 31) {
                    NestedMessageBuilder config2 = FlagServices.renderConfig;
                    z1 = Memory.peekByte((config2 == null ? FlagServices.getRenderConfig() : config2).address + 101) == 0;
                } else {
                    z1 = false;
                }
                drawable = DrawableProcessor.applyImageProcessor(drawable, request, this.services, !z1);
            }
            apply: {
                // The transition may call setDrawable itself, so transitioning is set only around
                // that call. The finally block clears it even if the transition throws. A true
                // result means the transition handled display, and the direct apply below is
                // skipped.
                if (transition != null) {
                    this.transitioning = z;
                    boolean handled;
                    try {
                        handled = transition.transition(drawable, this);
                    } finally {
                        this.transitioning = false;
                    }
                    if (handled) {
                        break apply;
                    }
                }
                if (z) {
                    applyResource(drawable, this.scaleType, true);
                } else {
                    this.host.applyDrawable(drawable, this.scaleType, this);
                }
            }
            // attachDrawable touches animation state, so it always runs on the main thread. A call
            // from another thread is posted to the main handler with the final drawable captured.
            if (drawable instanceof Animatable) {
                boolean flag = MainThread.isMainThread(Thread.currentThread());
                if (flag) {
                    attachDrawable(drawable);
                } else {
                    Drawable finalDrawable = drawable;
                    Runnable runnable = () -> {
                        attachDrawable(finalDrawable);
                    };
                    MainThread.getHandler().post(runnable);
                }
            }
            ImageConfig callbacks = this.callbacks;
            if (callbacks != null) {
                NestedMessageBuilder config3 = FlagServices.renderConfig;
                if (Memory.peekByte((config3 == null ? FlagServices.getRenderConfig() : config3).address + 127) == 0) {
                    this.host.hashCode();
                }
                // onReady runs after the drawable has reached the host, and onLoadComplete follows
                // it; both require callbacks.
                callbacks.onReady();
                Bitmap bitmap;
                if (drawable instanceof BitmapDrawable) {
                    bitmap = ((BitmapDrawable) drawable).getBitmap();
                } else if (drawable instanceof OverlayDrawable) {
                    bitmap = ((OverlayDrawable) drawable).bitmap;
                } else {
                    bitmap = null;
                }
                if (bitmap != null) {
                    new Size(bitmap.getWidth(), bitmap.getHeight());
                }
                callbacks.onLoadComplete();
            }
            // loadedEvent is dispatched even when callbacks is null, with the same placeholder
            // payload as failedEvent.
            if (this.loadedEvent != null) {
                ResultSink surfaceFactory = this.services.l();
                EventDataBuilder nullPlaceholderElement = new EventDataBuilder();
                nullPlaceholderElement.displayDensity = 1.0f;
                nullPlaceholderElement.viewKey = -1;
                nullPlaceholderElement.nodeId = -1;
                nullPlaceholderElement.eventType = 7;
                surfaceFactory.dispatch(this.loadedEvent, nullPlaceholderElement.build());
            }
        }
    }

    @Override
    public final void setDrawable(Drawable drawable) {
        NestedMessageBuilder config = FlagServices.renderConfig;
        if (Memory.peekByte((config == null ? FlagServices.getRenderConfig() : config).address + 127) != 0) {
            applyResource(drawable, this.scaleType, this.transitioning);
            return;
        }
        this.currentDrawable = drawable;
        ElementImage host = this.host;
        host.applyDrawable(drawable, this.scaleType, this);
    }
}
