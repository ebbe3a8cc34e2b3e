/*
 * Loads a Lottie animation described by a native upb descriptor message, keeps it as a
 * LottieDrawable, and paints it inside this unit's bounds and padding. load reads the source as
 * JSON text, a URL or a raw resource, starts a LottieTask, and sets speed, repeat, mirroring,
 * ranges and playback state from fixed offsets in the descriptor; it records the descriptor as
 * source last. The owner passed to h receives the drawable's invalidation and scheduling calls,
 * and playback starts only once both an owner and a drawable exist. updateBounds turns the
 * composition size, padding and scale type into drawable bounds and an optional fit matrix, which
 * d applies while drawing. close detaches the task listeners and clears the drawable on the main
 * thread, and createProto reports the animating state and progress as a message.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.provider.Settings;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieTask;
import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.elements.adl.UpbUtils;
import com.google.android.libraries.jni.UnsafeMemory;
import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnitOwner;

import j$.util.Objects;
import j$.util.Optional;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import libcore.io.Memory;

/**
 * Hosts a LottieDrawable built from a DescriptorMessage. It lays the drawable out inside padding
 * according to scaleType and forwards its callbacks to the owner.
 */
public final class PaintUnitDrawable extends AbstractPaintUnit implements Drawable.Callback {
    /**
     * Set only at the end of a load that reaches its end; equals and hashCode rest on it, and
     * updateBounds passes it to hasAnimatedSource when the scale type is 1.
     */
    public DescriptorMessage source;
    /**
     * Replaced by a fresh LottieDrawable on each reload; the previous instance is handed to
     * clearDrawableSafely before the replacement.
     */
    LottieDrawable drawable;
    /**
     * The composition load started by the most recent load; updateListeners attaches to it, and
     * close detaches the listeners and nulls it.
     */
    public LottieTask animationTask;

    /**
     * Created once by updateListeners and reused for every later task, so close removes the same
     * instance that was added.
     */
    LottieListener listener;
    /**
     * Added as the task's failure listener; like listener it is created lazily and kept across
     * reloads.
     */
    private LottieListener completionListener;

    /**
     * updateBounds treats 2 as stretch to the padded area, 5 as centre without scaling, 4 as scale
     * to cover and crop, and 1 or 3 as scale down only to fit.
     */
    private int scaleType = 1;

    private boolean mirrorRtl = false;

    /**
     * Read in load; applyPlaybackState uses a nonzero progress before a nonzero frame.
     */
    private float progress = 0.0f;

    private int frame = 0;

    /**
     * load maps the descriptor value into 1 to 4; only 2 makes applyPlaybackState start or resume
     * playback.
     */
    private int playbackMode = 4;

    /**
     * Backs the AssetBitmapLoader installed as image delegate in load; resetDrawable drops it.
     */
    private LottieAssetStore resourceLoader;

    /**
     * Allocated on first need and reused by every scaling branch of updateBounds, so no Matrix is
     * allocated per layout.
     */
    private Matrix matrix;

    /**
     * When null, d draws the drawable with no extra transform; otherwise it refers to matrix.
     */
    private Matrix fitMatrix;

    /**
     * Insets set through i, measured inward from this unit's own edges.
     */
    private int paddingLeft;

    private int paddingTop;

    private int paddingRight;

    private int paddingBottom;
    public final ElementsServices services;
    public final ElementsLogSink logger;
    /**
     * Its resolver feeds the FontAssetDelegate that load installs when the flag byte at offset 32
     * is set.
     */
    private final LayoutProvider textLayoutFactory;

    public PaintUnitDrawable(
            ElementsLogSink errorLogger,
            boolean clipContent,
            boolean isVisible,
            ElementsServices elementsServices,
            LayoutProvider textLayoutFactory) {
        super(clipContent, isVisible);
        logger = errorLogger;
        services = elementsServices;
        this.textLayoutFactory = textLayoutFactory;
    }

    /**
     * With a null drawable no fields are written, and the result carries an empty toggle message
     * under the extension.
     */
    public static FreshMessage createProto(LottieDrawable lottieDrawable) {
        ToggleMessage toggleMessage = new ToggleMessage();
        if (lottieDrawable != null) {
            boolean z = false;
            if (lottieDrawable.isAnimating()) {
                z = true;
            }
            // Before each native write a pending dirty flag is cleared and copyMessage is called,
            // so the bytes below go into the message that toggleMessage holds after that call.
            if (toggleMessage.dirty) {
                toggleMessage.dirty = false;
                toggleMessage.copyMessage();
            }
            // Bit 1 of the byte at offset 8 accompanies the animating byte at offset 9; the
            // progress write below sets bit 2 alongside the float at offset 12.
            long address = toggleMessage.message.a + 8;
            byte peek = Memory.peekByte(address);
            Memory.pokeByte(address, (byte) (peek | 1));
            long address2 = toggleMessage.address + 9;
            Memory.pokeByte(address2, (byte) (z ? 1 : 0));
            // The value is (frame - start) / (end - start). With frame 30, start 10 and end 60 it
            // is 0.4. It is 0 when there is no composition.
            float f = lottieDrawable.getProgress();
            if (toggleMessage.dirty) {
                toggleMessage.dirty = false;
                toggleMessage.copyMessage();
            }
            long address3 = toggleMessage.message.a + 8;
            byte peek2 = Memory.peekByte(address3);
            Memory.pokeByte(address3, (byte) (peek2 | 2));
            // The float is stored as its raw 32-bit pattern with no byte swap, so a progress of
            // 0.4 is written as the bits of 0.4f.
            Memory.pokeInt(toggleMessage.address + 12, Float.floatToRawIntBits(f), false);
        }
        FreshMessage animatedVectorType = new FreshMessage();
        ExtensionField extensionField = ExtensionMessage2.EXTENSION_INFO;
        // The toggle is marked dirty, or copyMessage runs if it already is, before its message is
        // shared with the extension wrapper; a later write through toggleMessage would then call
        // copyMessage first, following the pattern above.
        if (toggleMessage.dirty) {
            toggleMessage.copyMessage();
        } else {
            toggleMessage.dirty = true;
        }
        ExtensionMessage2 extensionMessage = new ExtensionMessage2(toggleMessage.message);
        if (animatedVectorType.used) {
            animatedVectorType.used = false;
            animatedVectorType.copyMessage();
        }
        animatedVectorType.setExtension(extensionField, extensionMessage);
        return animatedVectorType;
    }

    /**
     * Returns false for a null descriptor and for one with no optional message whose byte at
     * offset 9 lacks bit 0x20. Otherwise the inner message's 16-bit type decides: 1 or 2 gives
     * true, and so does 3 or an already resolved resource; any other type without a resource gives
     * false.
     */
    public static boolean hasAnimatedSource(DescriptorMessage descriptorMessage) {
        boolean z = false;
        if (descriptorMessage != null && (descriptorMessage.optionalMessage != null
                || (Memory.peekByte(descriptorMessage.address + 9L) & 0x20) != 0)) {
            // The source type is a 16-bit value at offset 16 of the inner message.
            long address = descriptorMessage.getOptionalMessage().address;
            byte first = Memory.peekByte(address + 16L);
            byte second = Memory.peekByte(address + 17L);
            boolean swap = UnsafeMemory.a;
            // The two bytes are joined in an order chosen by UnsafeMemory.a: when it is false the
            // byte at offset 17 is the high byte, so bytes 1 and 0 read as 1; when it is true the
            // byte at offset 16 is high, so the same bytes read as 256.
            if ((short) ((!swap ? second : first) << 8 | (swap ? second : first) & 0xff) != 1) {
                long address2 = descriptorMessage.getOptionalMessage().address;
                byte first2 = Memory.peekByte(address2 + 16L);
                byte second2 = Memory.peekByte(address2 + 17L);
                if ((short) ((!swap ? second2 : first2) << 8 | (swap ? second2 : first2) & 0xff) != 2) {
                    InnerMessage optionalMessage = descriptorMessage.getOptionalMessage();
                    if (optionalMessage.resource == null) {
                        long address3 = optionalMessage.address;
                        byte first3 = Memory.peekByte(16L + address3);
                        byte second3 = Memory.peekByte(address3 + 17L);
                        if ((short) ((!swap ? second3 : first3) << 8 | (swap ? second3 : first3) & 0xff) != 3) {
                            return z;
                        }
                    }
                }
            }
            z = true;
        }
        return z;
    }

    /**
     * Called by load after each new task is assigned; listener goes in as the success listener and
     * completionListener as the failure listener. With a null task nothing is attached.
     */
    private void updateListeners() {
        if (this.listener == null) {
            this.listener = new ListenerAdapter(this);
        }
        if (this.completionListener == null) {
            this.completionListener = new CompletionAdapter(this);
        }
        ElementsFlags flags = FlagServices.a;
        // Both values of the flag byte at offset 122 lead to the same outcome here: the two
        // listeners are attached only when the task and both listeners are non-null.
        byte peek = Memory.peekByte((flags == null ? FlagServices.a() : flags).address + 122);
        if (peek != 0) {
            LottieTask lottieTask = this.animationTask;
            if (this.listener != null && this.completionListener != null && lottieTask != null) {
                lottieTask.addListener(this.listener);
                lottieTask.addFailureListener(this.completionListener);
            }
        } else if (this.listener != null && this.completionListener != null) {
            LottieTask lottieTask = this.animationTask;
            if (lottieTask != null) {
                lottieTask.addListener(this.listener);
                lottieTask.addFailureListener(this.completionListener);
            }
        }
    }

    /**
     * The null image delegate replaces the image asset delegate. resourceLoader is dropped only
     * when there is no current drawable or the given one is current.
     */
    private void resetDrawable(LottieDrawable lottieDrawable) {
        if (lottieDrawable != null) {
            NullImageDelegate nullImageLoader = new NullImageDelegate();
            lottieDrawable.setImageAssetDelegate(nullImageLoader);
        }
        LottieDrawable currentDrawable = this.drawable;
        // When clearDrawable runs later from a posted runnable, this.drawable already holds the
        // new drawable from load, so the equality fails and the new drawable's resourceLoader is
        // kept.
        if (currentDrawable == null || currentDrawable.equals(lottieDrawable)) {
            this.resourceLoader = null;
        }
    }

    /**
     * Captures the drawable at call time, so the posted runnable clears that exact instance even
     * though load assigns a new drawable right after calling this.
     */
    private void clearDrawableSafely() {
        final LottieDrawable currentDrawable = this.drawable;
        if (currentDrawable != null) {
            // Off the main thread the work is posted to MainThread's handler and therefore runs
            // later; on the main thread it runs before this returns.
            if (MainThread.isMainThread(Thread.currentThread())) {
                clearDrawable(currentDrawable);
                return;
            }
            Runnable runnable = () -> clearDrawable(currentDrawable);
            MainThread.getHandler().post(runnable);
        }
    }


    /**
     * A nonzero progress takes precedence over frame, and a frame of 0 sets nothing. Before the
     * composition exists, setFrame queues the frame until it loads.
     */
    private void applyPlaybackState() {
        if (this.drawable != null) {
            // With progress 0.25 and frame 40, only setProgress(0.25) runs and the frame is
            // ignored.
            if (this.progress != 0.0f) {
                this.drawable.setProgress(this.progress);
            } else {
                int i = this.frame;
                if (i != 0) {
                    this.drawable.setFrame(i);
                }
            }
            if (this.playbackMode == 2) {
                // i2 is 0 only when both progress and frame are 0, which calls playAnimation().
                // Progress 0 with frame 5 gives 1, which calls resumeAnimation().
                int i2 = this.progress == 0.0f ? (this.frame > 0 ? 1 : (this.frame == 0 ? 0 : -1)) : -1;
                if (i2 == 0) {
                    this.drawable.playAnimation();
                } else {
                    this.drawable.resumeAnimation();
                }
            }
        }
    }

    /**
     * Builds the state message from the current drawable; before any load the drawable is null and
     * createProto writes no fields.
     */
    @Override
    public final FreshMessage b() {
        return createProto(this.drawable);
    }

    /**
     * The callback is detached first so the cleared drawable stops reaching this unit. The update
     * listeners are reduced to the drawable's own progress listener.
     */
    public final void clearDrawable(LottieDrawable lottieDrawable) {
        lottieDrawable.setCallback(null);
        lottieDrawable.removeAllUpdateListeners();
        lottieDrawable.removeAllAnimatorListeners();
        // The composition is dropped only after every listener has been removed, so none of them
        // fires for the clearing.
        lottieDrawable.clearComposition();
        resetDrawable(lottieDrawable);
        ElementsFlags flags = FlagServices.a;
        // The font delegate is removed under the same flag byte at offset 32 that load checks
        // before installing it.
        if (Memory.peekByte((flags == null ? FlagServices.a() : flags).address + 32) != 0) {
            lottieDrawable.setFontAssetDelegate(null);
        }
    }

    @Override
    public final void close() {
        // Under either value of the flag byte at offset 122, the task's listeners are removed and
        // animationTask ends null; with the flag set, the field is nulled before the removal.
        ElementsFlags flags = FlagServices.a;
        byte peek = Memory.peekByte((flags == null ? FlagServices.a() : flags).address + 122);
        LottieTask task = this.animationTask;
        if (peek != 0) {
            this.animationTask = null;
            if (task != null) {
                if (this.listener != null) {
                    task.removeListener(this.listener);
                }
                if (this.completionListener != null) {
                    task.removeFailureListener(this.completionListener);
                }
            }
        } else if (task != null) {
            if (this.listener != null) {
                task.removeListener(this.listener);
            }
            if (this.completionListener != null) {
                this.animationTask.removeFailureListener(this.completionListener);
            }
            this.animationTask = null;
        }
        // The drawable is cleared through the main thread, while the drawable and source fields
        // keep their values.
        clearDrawableSafely();
    }

    /**
     * The composition-backed drawable is drawn only once the drawable has a composition. Shape and highlight
     * are drawn only while animated, and the border is always drawn last, on top.
     */
    @Override
    public final void d(Canvas canvas) {
        // Bounds are copied to locals so shape, highlight and border all receive the same
        // rectangle.
        int i = this.left;
        int i3 = this.top;
        int i4 = this.right;
        int i5 = this.bottom;
        if (this.animated) {
            if (this.shape != null) {
                this.shape.y(i, i3, i4, i5);
                this.shape.d(canvas);
            }
            if (this.highlight != null) {
                this.highlight.setBounds(i, i3, i4, i5);
                this.highlight.drawContent(canvas);

            }
        }
        boolean canvasTranslation =false;
        if (this.drawable != null && this.drawable.getComposition() != null) {
            // Drawable bounds from updateBounds are relative to this unit's top-left corner, hence
            // the translation; it is skipped at the origin and undone at the end only when
            // applied.
            if (i != 0 || i3 != 0) {
                canvas.translate((float) i, (float) i3);
                canvasTranslation =true;
            }
            // scale(-1, 1) followed by translate(-width) maps x to width - x: with width 100,
            // content at x 10 lands at 90. Mirroring applies only while the unit is visible.
            if(this.mirrorRtl && this.visible) {
                canvas.scale(-1f, 1f);
                canvas.translate(-(this.right - this.left), 0);
            }
            if (this.fitMatrix == null) {
                this.drawable.draw(canvas);
            } else {
                // The save count is recorded so restoreToCount undoes the clip and the matrix in
                // one step.
                int saveCount = canvas.getSaveCount();
                canvas.save();
                // The clip is the padded content area in local coordinates: width 200 with padding
                // 10 and 10 keeps x from 10 to 190.
                canvas.clipRect(this.paddingLeft, this.paddingTop, this.right - this.left - this.paddingRight, this.bottom - this.top - this.paddingBottom);
                // The fit matrix is built for content whose origin is the padding corner, so the
                // canvas moves there, applies it, then moves back because the drawable's bounds
                // already start at the padding offset; a point at the padding corner ends up at
                // the padding plus the matrix's translation.
                canvas.translate((float) this.paddingLeft, (float) this.paddingTop);
                canvas.concat(this.fitMatrix);
                canvas.translate((float) (-this.paddingLeft), (float) (-this.paddingTop));
                this.drawable.draw(canvas);
                canvas.restoreToCount(saveCount);
            }

            // Translating by the width and then scaling by -1 cancels the mirror that was applied
            // before drawing.
            if(this.mirrorRtl && this.visible) {
                canvas.translate(this.right - this.left, 0);
                canvas.scale(-1f, 1f);
            }

            if (canvasTranslation) {
                canvas.translate((float) (-this.left), (float) (-this.top));
            }
        }

        // The border is drawn even when no composition has loaded, using the same rectangle as
        // shape and highlight.
        if (this.border != null) {
            this.border.left = i;
            this.border.top = i3;
            this.border.right = i4;
            this.border.bottom = i5;
            this.border.d(canvas);
        }
    }

    /**
     * Content size depends on right - left and bottom - top, so the bounds and fit matrix are
     * recomputed whenever those change.
     */
    @Override
    public final void onBoundsChanged() {
        updateBounds();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaintUnitDrawable)) {
            return false;
        }
        // Equality rests only on source: two units with null sources are equal; otherwise both
        // messages must be UpbMessage instances and the result of UpbUtils.a decides.
        UpbBaseMessage messageLite = ((PaintUnitDrawable) obj).source;

        return this.source == null ? messageLite == null : this.source instanceof UpbBaseMessage && messageLite instanceof UpbBaseMessage && messageLite.message instanceof UpbMessage && UpbUtils.a(this.source.message, messageLite.message);
    }

    public final void load(DescriptorMessage descriptor, Context context) {
        // A descriptor that fails all four checks leaves this unit unchanged.
        if (descriptor.primaryMessage != null || (Memory.peekByte(descriptor.address + 8) & 1) != 0 || descriptor.optionalMessage != null || (Memory.peekByte(descriptor.address + 9) & 32) != 0) {
            // A reload happens when no source or source message is stored, or when UpbUtils.a
            // returns false for the new and stored messages; otherwise the whole method does
            // nothing.
            if (this.source == null || this.source.message == null || !UpbUtils.a(descriptor.message, this.source.message)) {
                clearDrawableSafely();
                this.drawable = new LottieDrawable();

                Optional optionalLoader = this.services.y();
                ElementsFlags flags = FlagServices.a;
                // Image assets go through a LottieAssetStore only when the flag byte at offset 31
                // is set and services.y() returns a non-empty Optional; otherwise resetDrawable
                // installs the null delegate and, since the argument is the current drawable,
                // drops resourceLoader.
                if (Memory.peekByte((flags == null ? FlagServices.a() : flags).address + 31) != 0 && !optionalLoader.isEmpty()) {
                    LottieDrawable currentDrawable = this.drawable;
                    this.resourceLoader = new LottieAssetStore((LottieCompositionLoader) optionalLoader.get(), this.logger);

                    AssetBitmapLoader assetBitmapLoader = new AssetBitmapLoader(this.resourceLoader);
                    currentDrawable.setImageAssetDelegate(assetBitmapLoader);
                } else {
                    resetDrawable(this.drawable);
                }

                flags = FlagServices.a;
                byte peek = Memory.peekByte((flags == null ? FlagServices.a() : flags).address + 32);
                if (peek != 0) {
                    FontLoader2 fontLoader = this.textLayoutFactory.resolver;
                    LottieDrawable currentDrawable = this.drawable;
                    FontAssetDelegate fontImageLoader = new FontAssetDelegate(context, fontLoader);
                    currentDrawable.setFontAssetDelegate(fontImageLoader);
                }
                boolean hasAnimated = hasAnimatedSource(descriptor);

                // The same test that hasAnimatedSource applies chooses the optional message over
                // the primary one.
                InnerMessage innerImageMessage = hasAnimated ? descriptor.getOptionalMessage() : descriptor.getPrimaryMessage();

                // A nonzero byte at offset 12 turns off caching for all three source kinds below.
                boolean disableCache = (Memory.peekByte(descriptor.address + 12) != 0);
                // The source type is a 16-bit value at offset 16 of the inner message.
                long innerAddress = innerImageMessage.address;
                byte first = Memory.peekByte(innerAddress + 16L);
                byte second = Memory.peekByte(innerAddress + 17L);
                boolean swap = UnsafeMemory.a;
                short sourceType = (short) ((!swap ? second : first) << 8 | (swap ? second : first) & 0xff);
                if (sourceType == 1) {
                    String content = innerImageMessage.getText();
                    String cacheKey;

                    // When caching is off, the hash is skipped and the key stays null.
                    if (Memory.peekByte(descriptor.address + 12L) != 0) {
                        cacheKey = null;
                    } else {
                        // The cache key is the string form of a hash over the text's UTF-8 bytes,
                        // so identical JSON text gives an identical key and lets the factory reuse
                        // a cached task.
                        bawv hashFunction = bawx.a;
                        CharSequence sequence = (hasAnimatedSource(descriptor) ? descriptor.getOptionalMessage() : descriptor.getPrimaryMessage()).getText();
                        Charset charset = StandardCharsets.UTF_8;
                        baww hasher = ((bawn) hashFunction).b();
                        byte[] bytes = sequence.toString().getBytes(charset);
                        baxe digestHasher = (baxe) hasher;
                        // A hasher refuses input after hash() has been called; this one is fresh
                        // from b(), so the check passes here.
                        if (digestHasher.c) {
                            throw new IllegalStateException("Cannot re-use a Hasher after calling hash() on it");
                        }
                        digestHasher.b.update(bytes, 0, bytes.length);
                        cacheKey = hasher.k().toString();
                    }

                    if (disableCache) {
                        // Uncached tasks carry a null key. Cached ones go through the factory's
                        // task cache, so equal text yields an equal key.
                        this.animationTask = LottieCompositionFactory.fromJsonString(content, null);
                    } else {
                        this.animationTask = LottieCompositionFactory.fromJsonString(content, cacheKey);
                    }
                    updateListeners();
                } else if (sourceType == 2) {
                    // from url
                    if (innerImageMessage.uri == null) {
                        // The URL is read once from the native field and stored in uri; the
                        // short-string form is tried first and the long-string form is used when
                        // it returns null.
                        if (sourceType == 2) {
                            long fieldAddress = innerImageMessage.address + InnerMessageLayout.uriField.offset;
                            String shortString = UpbMessageValueUtils.jniConvertToShortString(fieldAddress);
                            innerImageMessage.uri = shortString == null ? UpbMessageValueUtils.jniConvertToLongString(fieldAddress) : shortString;
                        } else {
                            innerImageMessage.uri = "";
                        }
                    }
                    String url = innerImageMessage.uri;
                    if (disableCache) {
                        this.animationTask = LottieCompositionFactory.fromUrl(context, url, null);
                    } else {
                        // The key is "url_" + url: a null url gives "url_null", a url "a.json"
                        // gives "url_a.json".
                        this.animationTask = LottieCompositionFactory.fromUrl(context, url);
                    }
                    updateListeners();
                } else {
                    // Without a resource and with a type other than 3, the error is logged and the
                    // method returns before the callback, speed, ranges and source are set.
                    if (innerImageMessage.resource == null && sourceType != 3) {
                        this.logger.logMessage(LogType.LOG_TYPE_MISSING_FIELD, "No AnimatedVectorTypeSource provided for AnimatedVectorType.");
                        return;
                    }
                    // from raw resource
                    if (innerImageMessage.resource == null && sourceType == 3) {
                        // The resource message is built on first use from a pointer at offset 20
                        // or 24, depending on the layout; UnsafeMemory.c selects an 8-byte or a
                        // 4-byte pointer read.
                        int resourceOffset = !InnerMessageLayout.alternateLayout ? 20 : 24;
                        UpbMiniTable miniTable = ResourceMessageLayout.MINI_TABLE;
                        long pointerAddress = innerImageMessage.address + resourceOffset;
                        long messageAddress = UnsafeMemory.c ? Memory.peekLong(pointerAddress, false) : Memory.peekInt(pointerAddress, false);
                        UpbArena arena = innerImageMessage.message.c;
                        UpbMessage message = new UpbMessage(messageAddress, miniTable, arena);
                        innerImageMessage.resource = new ResourceMessage(message, 0);
                    }
                    ResourceSource resourceSource;
                    if (innerImageMessage.resource == null) {
                        resourceSource = ResourceDefaults.DEFAULT_INSTANCE;
                    } else {
                        resourceSource = innerImageMessage.resource;
                    }

                    // The resource name is looked up under the "raw" resource type to get the id
                    // passed to the factory.
                    int resId = ResourceResolver.getIdentifier(context, "raw", resourceSource.getName());
                    if (disableCache) {
                        this.animationTask = LottieCompositionFactory.fromRawRes(context, resId, null);
                    } else {
                        this.animationTask = LottieCompositionFactory.fromRawRes(context, resId);
                    }
                    updateListeners();
                }

                LottieDrawable animatedDrawable = this.drawable;

                boolean isAnimEnabled;
                ContentResolver contentResolver = context.getContentResolver();
                // Playback respects the system animator duration scale: an unset value defaults to
                // 1.0 and counts as enabled, a scale of 0.5 is enabled, and only 0 disables it.
                isAnimEnabled = Settings.Global.getFloat(contentResolver, "animator_duration_scale", 1.0f) != 0.0f;
                animatedDrawable.setSystemAnimationsAreEnabled(isAnimEnabled);

                LottieDrawable drawable2 = this.drawable;
                // Registering this unit as callback routes invalidateDrawable, scheduleDrawable
                // and unscheduleDrawable to the owner.
                drawable2.setCallback(this);
                LottieDrawable drawable3 = this.drawable;
                DrawableCallbackListener callbackListener = new DrawableCallbackListener(this);
                drawable3.addAnimatorUpdateListener(callbackListener);
                long descriptorAddress = descriptor.address;
                boolean alternateLayout = DescriptorLayout.alternateLayout;
                // The scale type sits at offset 36 or 32 depending on the layout; a mapped value
                // of 0 becomes 1.
                int scaleTypeValue = Memory.peekInt((!alternateLayout ? 36L : 32L) + descriptorAddress, false);
                int newScaleType = IndexMapper2.mapIndex(scaleTypeValue);
                if (newScaleType == 0) {
                    this.scaleType = 1;
                } else {
                    this.scaleType = newScaleType;
                }
                LottieDrawable speedDrawable = this.drawable;
                // Speed is read from offset 24 or 20 only when bit 8 of the byte at offset 8 is
                // set, otherwise it is 1.0.
                float playbackSpeed = (Memory.peekByte(descriptor.address + 8) & 8L) != 0 ? Float.intBitsToFloat(Memory.peekInt(descriptorAddress + (!alternateLayout ? 24L : 20L), false)) : 1.0f;
                speedDrawable.setSpeed(playbackSpeed);
                LottieDrawable repeatDrawable = this.drawable;
                // A nonzero byte at offset 10 gives repeat count -1, which Lottie treats as
                // repeating without end; zero plays once.
                repeatDrawable.setRepeatCount(Memory.peekByte(descriptor.address + 10) == 0 ? 0 : -1);
                this.mirrorRtl = Memory.peekByte(descriptor.address + 11) != 0;
                ResultSink factory = this.services.l();
                rangeSetup:
                {
                    // A 16-bit selector at offset 64 or 36 picks the range: 9 leads to the frame
                    // range, 8 to the progress range. An already built frameRange skips to the
                    // frame path, an already built progressRange to the progress path, and with
                    // neither and any other selector no range is applied.
                    if (descriptor.frameRange == null) {
                        long rangeTypeOffset = !alternateLayout ? 64 : 36;
                        long rangeTypeAddress = descriptor.address + rangeTypeOffset;
                        byte rangeFirst = Memory.peekByte(rangeTypeAddress);
                        byte rangeSecond = Memory.peekByte(rangeTypeAddress + 1L);
                        if ((short) ((!swap ? rangeSecond : rangeFirst) << 8 | (swap ? rangeSecond : rangeFirst) & 0xff) != 9) {
                            if (descriptor.progressRange == null) {
                                long typeAddress = descriptor.address + rangeTypeOffset;
                                byte typeFirst = Memory.peekByte(typeAddress);
                                byte typeSecond = Memory.peekByte(typeAddress + 1L);
                                if ((short) ((!swap ? typeSecond : typeFirst) << 8 | (swap ? typeSecond : typeFirst) & 0xff) != 8) {
                                    break rangeSetup;
                                }
                            }
                            if (descriptor.progressRange == null) {
                                long typeAddress = descriptor.address + rangeTypeOffset;
                                byte typeFirst = Memory.peekByte(typeAddress);
                                byte typeSecond = Memory.peekByte(typeAddress + 1L);
                                if ((short) ((!swap ? typeSecond : typeFirst) << 8 | (swap ? typeSecond : typeFirst) & 0xff) == 8) {
                                    int rangeOffset = !alternateLayout ? 68 : 104;
                                    UpbMiniTable miniTable = FloatRangeLayout.MINI_TABLE;
                                    long pointerAddress = descriptor.address + rangeOffset;
                                    long messageAddress = UnsafeMemory.c ? Memory.peekLong(pointerAddress, false) : Memory.peekInt(pointerAddress, false);
                                    UpbArena arena = descriptor.message.c;
                                    UpbMessage message = new UpbMessage(messageAddress, miniTable, arena);
                                    descriptor.progressRange = new FloatRangeMessage(message);
                                }
                            }
                            FloatRange progressRange;
                            if (descriptor.progressRange == null) {
                                progressRange = FloatRangeDefaults.DEFAULT_INSTANCE;
                            } else {
                                progressRange = descriptor.progressRange;
                            }
                            float minProgress = Float.intBitsToFloat(Memory.peekInt(progressRange.address + 12L, false));
                            float maxProgress = Float.intBitsToFloat(Memory.peekInt(progressRange.address + 16L, false));
                            // A reversed range is ignored: min 0.2 and max 0.8 are applied, while
                            // 0.9 and 0.1 leave the full range.
                            if (minProgress <= maxProgress) {
                                this.drawable.setMinAndMaxProgress(minProgress, maxProgress);
                                // The range listener is added only when a progress trigger exists
                                // or the selector at offset 72 or 40 equals 10, and only when the
                                // range is not a single point.
                                if (descriptor.progressTrigger == null) {
                                    int triggerOffset = !alternateLayout ? 72 : 40;
                                    long triggerAddress = descriptor.address + triggerOffset;
                                    byte triggerFirst = Memory.peekByte(triggerAddress);
                                    byte triggerSecond = Memory.peekByte(triggerAddress + 1L);
                                    if ((short) ((!swap ? triggerSecond : triggerFirst) << 8 | (swap ? triggerSecond : triggerFirst) & 0xff) != 10) {
                                        break rangeSetup;
                                    }
                                }
                                if (minProgress != maxProgress) {
                                    ListenerWrapper progressWrapper = new ListenerWrapper(new HeightRangeCallback(this, factory, descriptor));
                                    this.drawable.addAnimatorListener(progressWrapper);
                                }
                            }
                            break rangeSetup;
                        }
                    }
                    if (descriptor.frameRange == null) {
                        int rangeTypeOffset = !alternateLayout ? 64 : 36;
                        long rangeTypeAddress = descriptor.address + rangeTypeOffset;
                        byte rangeFirst = Memory.peekByte(rangeTypeAddress);
                        byte rangeSecond = Memory.peekByte(rangeTypeAddress + 1L);
                        if ((short) ((!swap ? rangeSecond : rangeFirst) << 8 | (swap ? rangeSecond : rangeFirst) & 0xff) == 9) {
                            int rangeOffset = !alternateLayout ? 68 : 104;
                            UpbMiniTable miniTable = IntRangeLayout.MINI_TABLE;
                            long pointerAddress = descriptor.address + rangeOffset;
                            long messageAddress = UnsafeMemory.c ? Memory.peekLong(pointerAddress, false) : Memory.peekInt(pointerAddress, false);
                            UpbArena arena = descriptor.message.c;
                            UpbMessage message = new UpbMessage(messageAddress, miniTable, arena);
                            descriptor.frameRange = new IntRangeMessage(message);
                        }
                    }
                    // The range bounds are the ints at offsets 12 and 16 of the range message, or
                    // of the default instance when none was built.
                    long rangeAddress = (descriptor.frameRange == null ? IntRangeDefaults.DEFAULT_INSTANCE : descriptor.frameRange).address;
                    int minFrame = Memory.peekInt(rangeAddress + 12L, false);
                    int maxFrame = Memory.peekInt(rangeAddress + 16L, false);
                    if (minFrame <= maxFrame) {
                        this.drawable.setMinAndMaxFrame(minFrame, maxFrame);
                        // The frame range listener follows the same rule as the progress one, with
                        // selector value 11.
                        if (descriptor.frameTrigger == null) {
                            int triggerOffset = !alternateLayout ? 72 : 40;
                            long triggerAddress = descriptor.address + triggerOffset;
                            byte triggerFirst = Memory.peekByte(triggerAddress);
                            byte triggerSecond = Memory.peekByte(triggerAddress + 1L);
                            if ((short) ((!swap ? triggerSecond : triggerFirst) << 8 | (swap ? triggerSecond : triggerFirst) & 0xff) != 11) {
                                break rangeSetup;
                            }
                        }
                        if (minFrame != maxFrame) {
                            ListenerWrapper frameWrapper = new ListenerWrapper(new WidthRangeCallback(this, factory, descriptor));
                            this.drawable.addAnimatorListener(frameWrapper);
                        }
                    }
                }
                // Progress and frame are stored rather than applied here; applyPlaybackState
                // applies them only once an owner is present.
                this.progress = Float.intBitsToFloat(Memory.peekInt(descriptor.address + (!alternateLayout ? 20L : 16L), false));

                long playbackAddress = descriptor.address;
                int i = Memory.peekInt((!alternateLayout ? 28L : 24L) + playbackAddress, false);
                this.frame = i;

                int i2 = Memory.peekInt(playbackAddress + (!alternateLayout ? 32L : 28L), false);

                // Descriptor values 1, 2 and 3 map to modes 2, 3 and 4; any other value ends as
                // mode 1, so only descriptor value 1 starts playback.
                switch (i2) {
                    case 1:
                        this.playbackMode = 2;
                        break;
                    case 2:
                        this.playbackMode = 3;
                        break;
                    case 3:
                        this.playbackMode = 4;
                        break;
                    default:
                        this.playbackMode = 0;
                        break;
                }
                if (this.playbackMode == 0) {
                    this.playbackMode = 1;
                }
                // source is set last, so a load that returned early keeps the earlier source and a
                // later call with the same descriptor is not skipped.
                this.source = descriptor;
                // Without an owner, h applies the playback state when one is attached later.
                if (this.owner != null) {
                    applyPlaybackState();
                    if (this.owner != null) {
                        this.owner.eb();
                    }
                }
            }
        }

    }

    @Override
    public final void g(boolean z) {
        // Acts only on a real change; the highlight follows the new value and is refreshed, and
        // the owner's ec is called. Since d mirrors only while visible, this also switches
        // mirroring on the next draw.
        if (this.visible != z) {
            if (super.visible != z) {
                super.visible = z;
                if (this.highlight != null && this.highlight.visible != z) {
                    this.highlight.visible = z;
                    this.highlight.refresh();
                }
            }
            if (this.owner != null) {
                this.owner.ec();
            }
        }
    }

    @Override
    public final void h(PaintUnitOwner paintUnitOwner) {
        // Passing null detaches without any further calls; the shape's owner follows the same
        // value.
        this.owner = paintUnitOwner;
        if (this.shape != null) {
            this.shape.owner = paintUnitOwner;
        }
        if (paintUnitOwner != null) {
            paintUnitOwner.dV(this);
            // A drawable loaded before any owner was attached gets its playback state applied
            // here, which load skipped.
            if (this.drawable != null) {
                applyPlaybackState();
                paintUnitOwner.eb();
            }
        }
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.source);
    }

    @Override
    public final void i(int left, int top, int right, int bottom) {
        // The parameters are insets, not an edge rectangle; the fit is recomputed at once.
        this.paddingLeft = left;
        this.paddingTop = top;
        this.paddingRight = right;
        this.paddingBottom = bottom;
        updateBounds();
    }

    /**
     * LottieDrawable reaches this through the callback set in load; without an owner the
     * invalidation is dropped.
     */
    @Override
    public final void invalidateDrawable(Drawable drawable) {
        if (this.owner != null) {
            this.owner.eb();
        }
    }

    /**
     * Nothing changes until the drawable's composition exists. i2 and i3 are the content size
     * inside the padding.
     */
    public final void updateBounds() {
        int i;
        if (this.drawable != null && this.drawable.getComposition() != null) {
            int width = this.drawable.getComposition().getBounds().width();
            if (this.drawable.getComposition() == null) {
                i = -1;
            } else {
                i = this.drawable.getComposition().getBounds().height();
            }
            // Content size inside the padding: a width of 200 with padding 10 and 20 gives 170.
            int i2 = ((this.right - this.left) - this.paddingLeft) - this.paddingRight;
            int i3 = ((this.bottom - this.top) - this.paddingTop) - this.paddingBottom;
            // Stretch case: the drawable fills the padded area with no matrix when the composition
            // has no positive size, the type is 2, or the type is 1 and the source is animated.
            if (width <= 0 || i <= 0 || this.scaleType == 2 || (this.scaleType == 1 && hasAnimatedSource(this.source))) {
                this.drawable.setBounds(this.paddingLeft, this.paddingTop, (this.right - this.left) - this.paddingRight, (this.bottom - this.top) - this.paddingBottom);
                this.fitMatrix = null;
                return;
            }
            // Otherwise the drawable keeps the composition's own size at the padding corner and
            // the matrix scales and shifts it into place.
            this.drawable.setBounds(this.paddingLeft, this.paddingTop, this.paddingLeft + width, this.paddingTop + i);
            // An exact size match needs no matrix.
            if (width == i2 && i == i3) {
                this.fitMatrix = null;
                return;
            }
            // Centre without scaling: a 100x50 composition in 200x100 of content shifts by 50 and
            // 25.
            if (this.scaleType == 5) {
                if (this.matrix == null) {
                    this.matrix = new Matrix();
                }
                this.fitMatrix = this.matrix;
                this.fitMatrix.setTranslate((float) Math.round(((float) (i2 - width)) * 0.5f), (float) Math.round(((float) (i3 - i)) * 0.5f));
            } else if (this.scaleType == 4) {
                float f = (float) width;
                float f2 = (float) i2;
                float f3 = (float) i;
                float f4 = (float) i3;
                if (this.matrix == null) {
                    this.matrix = new Matrix();
                }
                this.fitMatrix = this.matrix;
                float f5 = 0.0f;
                float f6 = 0.0f;
                float scale;
                // Cross products compare the aspect ratios without division. A 100x50 composition
                // in 200x200 gives 20000 > 10000, so it scales by 200/50 = 4 to 400x200 and shifts
                // x by (200 - 400) / 2 = -100, cropping both sides.
                if (width * i3 > i2 * i) {
                    scale = f4 / f3;
                    f5 = (f2 - (f * scale)) * 0.5f;
                } else {
                    scale = f2 / f;
                    f6 = (f4 - (f3 * scale)) * 0.5f;
                }
                this.fitMatrix.setScale(scale, scale);
                this.fitMatrix.postTranslate((float) Math.round(f5), (float) Math.round(f6));
            } else if (this.scaleType == 3 || this.scaleType == 1) {
                float f8 = (float) width;
                float f9 = (float) i2;
                float f10 = (float) i;
                float f11 = (float) i3;
                float f12 = 1.0f;
                if (this.matrix == null) {
                    this.matrix = new Matrix();
                }
                this.fitMatrix = this.matrix;
                // Scaling happens only when the composition is larger than the content: 400x100 in
                // 200x200 scales by min(0.5, 2) = 0.5 to 200x50 and shifts y by 75, while a
                // smaller composition keeps scale 1 and is only centred.
                if (width > i2 || i > i3) {
                    f12 = Math.min(f9 / f8, f11 / f10);
                }
                // Offsets are rounded to whole pixels.
                float round = (float) Math.round((f9 - (f8 * f12)) * 0.5f);
                float round2 = (float) Math.round((f11 - (f10 * f12)) * 0.5f);
                this.fitMatrix.setScale(f12, f12);
                this.fitMatrix.postTranslate(round, round2);
            }
        }
    }

    @Override
    public final boolean l() {
        return true;
    }

    /**
     * Lottie's frame scheduling is forwarded to the owner's r; without an owner the request is
     * dropped.
     */
    @Override
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long j) {
        if (this.owner != null) {
            this.owner.r(drawable, runnable, j);
        }
    }

    /**
     * Forwarded to the owner's ea, and dropped without an owner, mirroring scheduleDrawable.
     */
    @Override
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        if (this.owner != null) {
            this.owner.ea(drawable, runnable);
        }
    }

}
