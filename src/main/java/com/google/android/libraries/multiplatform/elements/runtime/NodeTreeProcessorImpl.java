/*
 * Wraps a native node tree so the Android view side can give it elements, measure and lay it out,
 * query node bounds, names and properties, and pass touch, accessibility, contrast, folding and
 * window-size changes to it. Most native calls are bracketed by the refCount protocol. A call
 * increments the count only while the closed bit is clear and the count is positive, makes the
 * call, then decrements and queues DeleteNodeTreeTask when the count falls to the bare closed bit,
 * so deletion waits for the last call in flight. close() sets that bit once, unhooks callbacks,
 * closeables, outputs and runtime map entries, and then drops the reference taken at construction.
 * Measure and layout outputs arrive through setMeasureOutputs and setLayoutOutputs under their own
 * locks, while frameSequence and lastBoundsKey let the layout paths tell repeated bounds from new
 * ones; many branches depend on render-config fields read at fixed offsets.
 */
package com.google.android.libraries.multiplatform.elements.runtime;

import android.app.UiModeManager;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.Size;
import android.util.SparseArray;
import android.view.View;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.multiplatform.elements.ElementsRetainedState;
import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.NodeViewInterface;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;
import com.google.common.base.Supplier;

import dalvik.annotation.optimization.FastNative;

import j$.util.concurrent.atomic.DesugarAtomicReference;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import libcore.io.Memory;

import unnamed.BindingContext;
import unnamed.CallbackRegistry2;
import unnamed.ChildExtensionMessage;
import unnamed.ChildTables;
import unnamed.CloseableRegistry;
import unnamed.ConvertOutputsFunction;
import unnamed.DeferredNodeRemoval;
import unnamed.DeleteNodeTreeTask;
import unnamed.ElementCallback2;
import unnamed.ElementsView2;
import unnamed.ExtensionRoot;
import unnamed.FlatHashMap;
import androidx.core.graphics.Insets;
import unnamed.IntKeyMap;
import unnamed.LogType;
import unnamed.LongKeyMap;
import unnamed.MainThread;
import unnamed.MeasureOutputsUpdateTask;
import unnamed.MessageImpl3;
import unnamed.MessageView2;
import unnamed.NullToDefaultOperator;
import unnamed.PartialMessage;
import unnamed.PendingUnitCollector;
import unnamed.NestedMessageBuilder;
import unnamed.SimpleMiniTableHolder;
import unnamed.TouchExplorationCache;
import unnamed.ViewScratchBuffers;
import kotlin.Unit;

/**
 * Serves both as the NodeTreeProcessor used by the view side and as an ElementCallback2, whose
 * size, contrast, touch-exploration and folding callbacks arrive once this object has been added
 * to listenerRegistry.
 */
public class NodeTreeProcessorImpl implements NodeTreeProcessor, ElementCallback2 {
    public final BindingContext host;
    public final ViewScratchBuffers sharedTable;
    public final RuntimeSharedBuffer sharedBuffer;
    public final ElementsRuntimeImpl elementsRuntime;
    public final ElementsServices services;
    /**
     * Registry taken from the text cache and cast to ElementsView2 to read window size, insets,
     * orientation and the rtl flag; this object adds itself to it either in the constructor or on
     * the first triggerLayout.
     */
    private final CallbackRegistry2 listenerRegistry;
    // Reference count of native calls in flight; bit 62 marks the processor as closed.
    // When the count drops back to the bare closed bit, the native tree is deleted.
    public final AtomicLong refCount = new AtomicLong(1);
    /**
     * Advanced by nextLayoutSequence and measureContent when bounds change; setElement passes
     * dimensions to native only when its sequence is not older than this, and clearLastBounds
     * compares against it.
     */
    public final AtomicLong frameSequence = new AtomicLong(0);
    /**
     * Holds a width spec in the high 32 bits and a height spec in the low 32 bits, with bit 29
     * flipped for rtl; -1 means no bounds are remembered, so the next specified bounds always
     * count as new.
     */
    public final AtomicLong lastBoundsKey = new AtomicLong(-1);
    /**
     * Set by triggerLayout; while the render-config int at offset 140 is positive,
     * applyWindowInsets and onSizeChanged forward nothing until it is set.
     */
    public final AtomicBoolean forceLayout = new AtomicBoolean(false);
    /**
     * Ensures this is added to listenerRegistry once: the compareAndSet in triggerLayout succeeds
     * only while false, and the constructor and close both set it true.
     */
    private final AtomicBoolean registered = new AtomicBoolean(false);
    /**
     * The only writes in this code clear it to null, in setElement and close.
     */
    public final AtomicReference pendingElement = new AtomicReference();
    /**
     * Records the sequence of the last exact layout request while the config int at 140 is
     * positive; reset to 0 by setElement and close.
     */
    public final AtomicLong lastLayoutVersion = new AtomicLong(0);
    /**
     * Current ElementsRetainedState. setElement swaps it and close clears it, and each time the
     * outgoing state receives any new native retained-state handle.
     */
    public final AtomicReference retainedState = new AtomicReference();
    /**
     * Guards measureOutputs, which setMeasureOutputs, getNodeData and close all touch.
     */
    public final Object measureLock = new Object();
    /**
     * Guards layoutOutputs for setLayoutOutputs and close.
     */
    public final Object layoutLock = new Object();
    /**
     * CloseableRegistry obtained lazily by registerResource; close detaches it with getAndSet
     * before closing it.
     */
    public final AtomicReference closeables = new AtomicReference();
    public final Rect scratchRect = new Rect();
    public final Point scratchPoint = new Point();
    /**
     * Two-slot array reused by measureContent to receive width and height from jniWaitForPrepare2.
     */
    private final int[] scratchBounds = new int[2];
    /**
     * Null until the first setMeasureOutputs; later maps are merged into it, and close may set it
     * back to null.
     */
    public FlatHashMap measureOutputs;
    public FlatHashMap layoutOutputs;
    /**
     * Native tree handle from jniCreateNodeTreeProcessor, also used as this tree's key in the
     * runtime's registry and maps.
     */
    public final long nativeHandle;
    public final Object sparseArrayLock = new Object();
    /**
     * Created lazily by getNodeViews and nulled by close, so a call after close starts a fresh
     * array.
     */
    public SparseArray sparseArray;

    /**
     * Gathers window size, insets, text-cache settings, contrast and touch-exploration state,
     * creates the native tree with them, and registers for callbacks only when the config int at
     * offset 140 is zero or negative; otherwise registration waits for triggerLayout.
     */
    public NodeTreeProcessorImpl(ElementsRuntimeImpl elementsRuntimeImpl, ElementsServices services, BindingContext host) {
        long nativeHandle;
        Size windowSize;
        float density;
        Insets insets;
        DisplayMetrics dm;

        this.elementsRuntime = elementsRuntimeImpl;
        this.services = services;
        this.host = host;
        dm = services.getDisplayMetrics();
        CallbackRegistry2 cb2 = services.getTextCache().listenerRegistry;
        this.listenerRegistry = cb2;
        density = services.getBaseDensity();
        windowSize = ((ElementsView2) cb2).windowSize;
        // Without a window size from the registry, the display size in pixels is divided by
        // density and rounded half up; for example 1080 x 2400 px at density 2.75 gives 392.7 +
        // 0.5 and 872.7 + 0.5, truncated to 393 x 873.
        if (windowSize == null) {
            float dpi;
            float screenWidthPx;
            float screenHeightPx;
            // Zero, negative, NaN or infinite density falls back to 1, so the division never
            // produces NaN or infinity.
            dpi = (density > 0.0f && !Float.isNaN(density) && !Float.isInfinite(density)) ? density : 1.0f;
            screenWidthPx = dm.widthPixels;
            screenHeightPx = dm.heightPixels;
            windowSize = new Size((int) ((screenWidthPx / dpi) + 0.5f), (int) ((screenHeightPx / dpi) + 0.5f));
        }
        insets = ((ElementsView2) cb2).insets;
        // Missing insets become Insets.NONE, so the native call always receives four ints.
        if (insets == null) {
            insets = Insets.NONE;
        }
        nativeHandle = services.getViewProcessorContext().handle;
        long elementsRuntimeHandle = elementsRuntimeImpl.getHandle();
        Supplier supplier = host.getSupplier();
        // isLazy is true whenever the host supplies any Supplier, whatever it would return.
        boolean isLazy = supplier != null;
        host.startBinding();
        // The text-cache mode is passed to native shifted down by one.
        int mode = services.getTextCache().mode - 1;
        int windowWidth = windowSize.getWidth();
        int windowHeight = windowSize.getHeight();
        int insetsLeft = insets.left;
        int insetsTop = insets.top;
        int insetsRight = insets.right;
        int insetsBottom = insets.bottom;
        boolean enabled = services.getTextCache().enabled;
        CallbackRegistry2 cb2_ = services.getTextCache().listenerRegistry;
        int mode2;
        UiModeManager uiModeManager;
        // mode2 starts at 2 only when contrast is supported, the registry has a UiModeManager and
        // its contrast is at or above the threshold, otherwise 1; after the decrement below it is
        // 1 or 0.
        if (ElementsView2.contrastSupported
                && (uiModeManager = ((ElementsView2) cb2_).uiModeManager) != null
                && uiModeManager.getContrast() >= 0.33333334f) {
            mode2 = 2;
        } else {
            mode2 = 1;
        }
        mode2--;

        TouchExplorationCache cb3 = ((ElementsView2) services.getTextCache().listenerRegistry).touchExplorationCache;
        boolean t;
        // A missing cache and a null isEnabled() both count as touch exploration off.
        if (cb3 != null) {
            Boolean te = cb3.isEnabled();
            t = te != null && te;
        } else {
            t = false;
        }
        // The settings above are read between startBinding and endBinding, and finishBinding runs
        // before the native tree is created.
        host.endBinding();
        host.finishBinding();
        this.nativeHandle = jniCreateNodeTreeProcessor(
                nativeHandle,
                elementsRuntimeHandle,
                isLazy,
                0,
                mode,
                windowWidth,
                windowHeight,
                insetsLeft,
                insetsTop,
                insetsRight,
                insetsBottom,
                enabled,
                mode2,
                t,
                false,
                false);
        NestedMessageBuilder config = FlagServices.renderConfig;
        // A positive config int skips registration here; triggerLayout then registers later
        // through the same registered flag.
        if (Memory.peekInt((config == null ? FlagServices.getRenderConfig() : config).address + 140L, false) <= 0) {
            registered.set(true);
            cb2.addCallback(this);
        }
        // Taken from the runtime; getViewportSize and measureNode read native results out of
        // sharedBuffer.
        sharedBuffer = elementsRuntimeImpl.sharedBuffer;
        sharedTable = elementsRuntimeImpl.sharedTable;
    }

    /**
     * Adds value to list when it is a PaintUnit whose l() is true and, if skipOwned is set, whose
     * u() is null; anything else is ignored, and Unit.INSTANCE is always returned.
     */
    public static Unit collectPaintUnit(boolean skipOwned, List list, Object value) {
        if (value instanceof PaintUnit) {
            PaintUnit paintUnit = (PaintUnit) value;
            if ((!skipOwned || paintUnit.u() == null) && paintUnit.l()) {
                list.add(paintUnit);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the frame sequence for a layout pass at the given specs. With the config byte at 63
     * clear, every call increments frameSequence. With it set, unspecified bounds forget the
     * remembered key and reuse the current sequence. Specified bounds build a key: with the config
     * int at 140 positive, a key equal to the last one reuses the sequence, otherwise the sequence
     * is incremented and the key stored.
     */
    public final long nextLayoutSequence(int measureWidth, int measureHeight, boolean rtl) {
        long next;
        long k;
        NestedMessageBuilder config = FlagServices.renderConfig;
        if (Memory.peekByte((config == null ? FlagServices.getRenderConfig() : config).address + 63L) != 0) {
            // isSpecified treats UNSPECIFIED as specified, so this branch needs both specs to be
            // EXACTLY or AT_MOST with size 0.
            if (!isSpecified(measureWidth) && !isSpecified(measureHeight)) {
                lastBoundsKey.set(-1L);
                next = frameSequence.get();
            } else {
                // For example, width EXACTLY 1080 (0x40000438) and height AT_MOST 1920
                // (0x80000780) give 0x4000043880000780; with rtl, bit 29 flips to give
                // 0x40000438A0000780, so the same specs in the other direction make a different
                // key.
                k = (((long) measureHeight) & 0xFFFFFFFFL) | (((long) measureWidth) << 32);
                if (rtl) {
                    k ^= 0x20000000L;
                }
                NestedMessageBuilder config1 = FlagServices.renderConfig;
                if (Memory.peekInt((config1 == null ? FlagServices.getRenderConfig() : config1).address + 140L, false) > 0) {
                    // getAndSet stores the new key and returns the old one, so two calls in a row
                    // with identical specs share one sequence.
                    if (lastBoundsKey.getAndSet(k) == k) {
                        next = frameSequence.get();
                    } else {
                        next = frameSequence.incrementAndGet();
                    }
                } else {
                    // Without the positive config int, specified bounds always advance the
                    // sequence.
                    next = frameSequence.incrementAndGet();
                    lastBoundsKey.set(k);
                }
            }
        } else {
            next = frameSequence.incrementAndGet();
        }
        return next;
    }

    /**
     * Unregisters each unit from the closeable registry, if one exists, and then closes it; an
     * IOException is logged with source in the message and the loop moves on to the next unit.
     */
    public final void closePaintUnits(List paintUnits, String source) {
        for (PaintUnit paintUnit : (List<PaintUnit>) paintUnits) {
            try {
                CloseableRegistry closeableRegistry = (CloseableRegistry) closeables.get();
                if (closeableRegistry != null) {
                    closeableRegistry.unregister(paintUnit);
                }
                paintUnit.close();
            } catch (IOException e) {
                services.getStyleProvider().log(LogType.LOG_TYPE_INTERNAL_ERROR, source.concat(" paintUnit threw IOException"), e);
            }
        }
    }

    /**
     * Runs after setElement hands dimensions to native with sequence j. If frameSequence has moved
     * on since j, the remembered key is dropped so the next nextLayoutSequence or measureContent
     * treats its bounds as new. Applies only when the config byte at 63 is set.
     */
    public final void clearLastBounds(long j) {
        NestedMessageBuilder config = FlagServices.renderConfig;
        if (Memory.peekByte((config == null ? FlagServices.getRenderConfig() : config).address + 63L) != 0) {
            if (frameSequence.get() != j) {
                lastBoundsKey.set(-1);
            }
        }
    }

    /**
     * Does nothing once closed. Otherwise sets forceLayout and, on the first successful
     * registration, adds this as a callback and at once pushes any window info the registry
     * already holds, so state known before registration reaches native.
     */
    public final void triggerLayout() {
        if ((refCount.get() & 4611686018427387904L) == 0) {
            forceLayout.set(true);
            CallbackRegistry2 callbackRegistry2 = listenerRegistry;
            AtomicBoolean atomicBoolean = registered;
            // Only one caller can win this compareAndSet; once the constructor or close has set
            // registered, the block is skipped.
            if (((atomicBoolean.compareAndSet(false, true)))) {
                callbackRegistry2.addCallback(this);
                ElementsView2 elementsView2 = (ElementsView2) callbackRegistry2;
                Insets insets2 = elementsView2.insets;
                Size size = elementsView2.windowSize;
                int i = elementsView2.orientation;
                // With no insets, no size and orientation 0 nothing is pushed; otherwise missing
                // insets become NONE and a missing size is derived from display metrics as in the
                // constructor.
                if (insets2 != null || size != null || i != 0) {
                    if (insets2 == null) {
                        insets2 = Insets.NONE;
                    }
                    if (size == null) {
                        ElementsServices elementsServices = services;
                        DisplayMetrics displayMetrics = elementsServices.getDisplayMetrics();
                        float baseDensity = elementsServices.getBaseDensity();
                        if (size == null) {
                            float f = 1.0f;
                            if (baseDensity > 0.0f && !Float.isNaN(baseDensity) && !Float.isInfinite(baseDensity)) {
                                f = baseDensity;
                            }
                            size = new Size((int) ((displayMetrics.widthPixels / f) + 0.5f), (int) ((displayMetrics.heightPixels / f) + 0.5f));
                        }
                    }
                    // Orientation is shifted down by one, with 0 kept as 0.
                    applyWindowInsets(i != 0 ? i - 1 : 0, size.getWidth(), size.getHeight(), insets2.left, insets2.top, insets2.right, insets2.bottom);
                }
            }
        }
    }

    /**
     * Hands a new element message and retained state to native, with or without dimensions, and
     * returns without effect once closed. Errors are logged with native diagnostics, passed to the
     * crash reporter and rethrown; on both paths the reference is released exactly once.
     */
    public final void setElement(MessageImpl3 messageImpl3, int measureWidth, int measureHeight, ElementsRetainedState retainedState, long sequence, boolean rtl) {
        ElementsRetainedState swapped;
        long ret;
        long nativeState;
        boolean forceMeasureUpdate;
        AtomicLong refCount = this.refCount;
        long val = refCount.get();
        while (true) {
            // A count of 0 or below is refused like the closed bit; a failed compareAndSet
            // re-reads the count and repeats both checks.
            if ((val & 4611686018427387904L) != 0 || val <= 0) {
                return;
            }
            if (refCount.compareAndSet(val, val + 1)) {
                break;
            }
            val = refCount.get();
        }
        try {
            NestedMessageBuilder config = FlagServices.renderConfig;
            // With the positive config int, any pending element and layout version left from
            // before this call are dropped.
            if (Memory.peekInt((config == null ? FlagServices.getRenderConfig() : config).address + 140L, false) > 0) {
                pendingElement.set(null);
                lastLayoutVersion.set(0L);
            }
            // The state is swapped before the native call; when it changes, the outgoing state
            // receives the native retained-state handle if native reports a non-zero one.
            swapped = (ElementsRetainedState) this.retainedState.getAndSet(retainedState);
            if (swapped != retainedState && swapped != null) {
                ret = jniGetElementsRetainedStateIfNew(nativeHandle);
                if (ret != 0L) {
                    swapped.setNativeHandle(ret);
                }
            }
            NestedMessageBuilder config1 = FlagServices.renderConfig;
            // A forced measure update is skipped only when the config byte at 131 is set and the
            // same non-null state object is passed again; rebinding with the previous state yields
            // false, a new or null state yields true.
            if (Memory.peekByte((config1 == null ? FlagServices.getRenderConfig() : config1).address + 131L) != 0 && retainedState != null && swapped == retainedState) {
                forceMeasureUpdate = false;
            } else {
                forceMeasureUpdate = true;
            }
            // A null state passes 0 to native.
            nativeState = retainedState != null ? retainedState.nativeHandle.get() : 0;
            // Dimensions reach native only when the caller's sequence is not older than
            // frameSequence and at least one spec passes isSpecified; a stale sequence still sets
            // the element, but without dimensions.
            if (sequence >= frameSequence.get() && (isSpecified(measureWidth) || isSpecified(measureHeight))) {
                NestedMessageBuilder config2 = FlagServices.renderConfig;
                if (Memory.peekInt((config2 == null ? FlagServices.getRenderConfig() : config2).address + 140L, false) > 0) {
                    // Records the layout version and makes sure forceLayout and callback
                    // registration are in place before native receives the new dimensions.
                    lastLayoutVersion.set(sequence);
                    triggerLayout();
                }
                // Native receives the raw message pointer and mini-table pointer of the UpbMessage
                // rather than a serialized copy.
                jniSetElementAndDimensions(nativeHandle, messageImpl3.message.pointer, messageImpl3.message.miniTable.pointer, nativeState, forceMeasureUpdate,
                    measureWidth, measureHeight, rtl);
                clearLastBounds(sequence);
            } else {
                jniSetElement(nativeHandle, messageImpl3.message.pointer, messageImpl3.message.miniTable.pointer, nativeState, forceMeasureUpdate);
            }
        } catch (Throwable th) {
            try {
                // jniGetRichDiagnostics is called while this call's reference is still held.
                services.getStyleProvider().log(LogType.LOG_TYPE_INTERNAL_ERROR, jniGetRichDiagnostics(), th);
                RenderNextCrashReporter.interceptFatalCrash(th);
                throw th;
            } finally {
                // This finally releases the reference on the throwing path; the success path
                // releases it after the try.
                if (refCount.decrementAndGet() == 4611686018427387904L) {
                    services.getExecutorService().execute(new DeleteNodeTreeTask(this));
                }
            }
        }
        // A count of exactly the bare closed bit (1L << 62) means close has run and no other call
        // holds a reference, so deleting the native tree is queued on the executor.
        if (refCount.decrementAndGet() != 4611686018427387904L) {
            return;
        }
        services.getExecutorService().execute(new DeleteNodeTreeTask(this));
    }

    /**
     * Merges measure outputs from native into measureOutputs under measureLock. When the config
     * byte at 85 is set and the processor is already closed, nothing is stored and the paint units
     * found in outputs are closed instead. Closing and the main-thread update task both run after
     * the lock is released.
     */
    public final void setMeasureOutputs(FlatHashMap outputs) {
        boolean tracking;
        List toClose = null;
        List toUpdate = null;
        NestedMessageBuilder config = FlagServices.renderConfig;
        tracking = Memory.peekByte((config == null ? FlagServices.getRenderConfig() : config).address + 85L) != 0;
        synchronized (measureLock) {
            if (tracking && (refCount.get() & 4611686018427387904L) != 0) {
                toClose = new ArrayList();
                // Values go through ConvertOutputsFunction with true, which fills toClose; a null
                // or empty map leaves it empty.
                if (outputs != null && outputs.size != 0) {
                    outputs.forEachValue(new ConvertOutputsFunction(true, toClose));
                }
            } else {
                FlatHashMap prev = measureOutputs;
                // The first map is stored as it stands; later maps are merged with putAll, so a
                // repeated key replaces the old value, and a null outputs leaves the stored map
                // unchanged.
                if (prev == null) {
                    measureOutputs = outputs;
                } else if (outputs != null) {
                    if (tracking) {
                        toUpdate = new ArrayList();
                        // PendingUnitCollector runs over the new entries while prev still holds
                        // the old values, because putAll comes after it; it fills toUpdate.
                        outputs.forEachEntry(new PendingUnitCollector(prev, toUpdate));
                    }
                    measureOutputs.putAll(outputs);
                }
            }
        }
        if (toClose != null && !toClose.isEmpty()) {
            closePaintUnits(toClose, "NodeTreeProcessorImpl.setMeasureOutputs()");
        }
        if (toUpdate != null && !toUpdate.isEmpty()) {
            // Units to update are handed to the main thread after measureLock has been released.
            MeasureOutputsUpdateTask task = new MeasureOutputsUpdateTask(this, toUpdate);
            MainThread.handler().post(task);
        }
    }

    /**
     * Same merge as setMeasureOutputs, under layoutLock and without paint-unit handling; when the
     * config byte at 85 is set and the processor is closed, outputs are dropped.
     */
    public final void setLayoutOutputs(FlatHashMap outputs) {
        synchronized (layoutLock) {
            NestedMessageBuilder config = FlagServices.renderConfig;
            if (Memory.peekByte((config == null ? FlagServices.getRenderConfig() : config).address + 85L) == 0
                    || (refCount.get() & 4611686018427387904L) == 0) {
                FlatHashMap prev = layoutOutputs;
                if (prev == null) {
                    layoutOutputs = outputs;
                } else if (outputs != null) {
                    prev.putAll(outputs);
                }
            }
        }
    }

    /**
     * Forwards orientation, window size and insets to native under a reference. Skipped after
     * close and, while the config int at 140 is positive, until triggerLayout has set forceLayout.
     */
    final void applyWindowInsets(int orientation, int width, int height, int left, int top, int right, int bottom) {
        long val;
        NestedMessageBuilder config = FlagServices.renderConfig;
        if (Memory.peekInt((config == null ? FlagServices.getRenderConfig() : config).address + 140L, false) > 0) {
            if (!forceLayout.get()) {
                return;
            }
        }
        AtomicLong refCount = this.refCount;
        val = refCount.get();
        // A failed compareAndSet re-reads the count and checks the closed bit again before
        // retrying; this loop and the release in finally recur in most methods below.
        while ((val & 4611686018427387904L) == 0 && val > 0) {
            if (!refCount.compareAndSet(val, val + 1)) {
                val = refCount.get();
                continue;
            }
            try {
                jniSetWindowInsets(nativeHandle, orientation, width, height, left, top, right, bottom);
            } finally {
                if (refCount.decrementAndGet() == 4611686018427387904L) {
                    services.getExecutorService().execute(
                        new DeleteNodeTreeTask(this));
                }
            }
            return;
        }
    }

    /**
     * Returns the registry's rtl flag only when the host's direction is 1; direction 0 throws
     * NullPointerException and any other value throws RuntimeException, so measureNode and
     * measureContent fail for those directions too.
     */
    public final boolean isLayoutDirectionSet() {
        BindingContext bindingContext = host;
        int direction = bindingContext.getDirection();
        if (direction == 0) {
            throw new NullPointerException();
        }
        if (direction - 1 != 0) {
            throw new RuntimeException(null, null);
        }
        return ((ElementsView2) listenerRegistry).rtlFlag.get();
    }

    @Override
    public final int getChildIndex(int nodeId) {
        AtomicLong refCount;
        long val;
        if (nodeId == -1 || nativeHandle == 0L) {
            return nodeId;
        }
        refCount = this.refCount;
        val = refCount.get();
        while ((val & 4611686018427387904L) == 0 && val > 0) {
            if (!refCount.compareAndSet(val, val + 1)) {
                val = refCount.get();
                continue;
            }
            try {
                nodeId = jniCalculateNodeId(nativeHandle, nodeId);
            } finally {
                if (refCount.decrementAndGet() == 4611686018427387904L) {
                    services.getExecutorService().execute(
                        new DeleteNodeTreeTask(this));
                }
            }
            return nodeId;
        }
        return nodeId;
    }

    @Override
    public final int getRootId() {
        AtomicLong refCount = this.refCount;
        int res;
        long val = refCount.get();
        while ((val & 4611686018427387904L) == 0 && val > 0) {
            if (!refCount.compareAndSet(val, val + 1)) {
                val = refCount.get();
                continue;
            }
            try {
                res = jniGetRootNodeKey(nativeHandle);
            } finally {
                if (refCount.decrementAndGet() == 4611686018427387904L) {
                    services.getExecutorService().execute(new DeleteNodeTreeTask(this));
                }
            }
            return res;
        }
        return -1;
    }

    @Override
    public final int dispatchEvent(int action, float x, float y, long eventTime) {
        AtomicLong refCount = this.refCount;
        int res;
        long val = refCount.get();
        while ((val & 4611686018427387904L) == 0 && val > 0) {
            if (!refCount.compareAndSet(val, val + 1)) {
                val = refCount.get();
                continue;
            }
            try {
                res = jniHandleTouchEvent(nativeHandle, action, x, y, eventTime);
            } finally {
                if (refCount.decrementAndGet() == 4611686018427387904L) {
                    services.getExecutorService().execute(new DeleteNodeTreeTask(this));
                }
            }
            return res;
        }
        return -1;
    }

    @Override
    public final void close() {
        AtomicLong refCount = this.refCount;
        long val;
        CloseableRegistry closeableRegistry;
        val = refCount.get();
        if ((val & 4611686018427387904L) != 0) {
            return;
        }
        while (!refCount.compareAndSet(val, 4611686018427387904L | val)) {
            val = refCount.get();
            if ((val & 4611686018427387904L) != 0) {
                return;
            }
        }
        // Marking registered keeps a later triggerLayout from adding the callback back.
        registered.set(true);
        listenerRegistry.removeCallback(this);
        // Because the registry is detached first, registerResource's compareAndSet on it fails,
        // and only this path closes it.
        closeableRegistry = (CloseableRegistry) closeables.getAndSet(null);
        if (closeableRegistry != null) {
            try {
                closeableRegistry.close();
            } catch (IOException e) {
                services.getStyleProvider().log(LogType.LOG_TYPE_INTERNAL_ERROR, "Failed to close paint unit closeables", e);
            }
        }
        synchronized (sparseArrayLock) {
            sparseArray = null;
        }
        NestedMessageBuilder config = FlagServices.renderConfig;
        // With the config byte at 85 set, both output maps are nulled under their locks and the
        // measure outputs' paint units are closed outside the locks; setMeasureOutputs and
        // setLayoutOutputs then drop anything arriving later.
        if (Memory.peekByte((config == null ? FlagServices.getRenderConfig() : config).address + 85L) != 0) {
            IntKeyMap measureOutputs;
            synchronized (measureLock) {
                measureOutputs = this.measureOutputs;
                this.measureOutputs = null;
            }
            synchronized (layoutLock) {
                layoutOutputs = null;
            }
            ArrayList paintUnits = new ArrayList();
            if (measureOutputs != null) {
                if (measureOutputs.size != 0) {
                    measureOutputs.forEachValue(new ConvertOutputsFunction(false, paintUnits));
                }
            }
            closePaintUnits(paintUnits, "NodeTreeProcessorImpl.close()");
        }
        ElementsRuntimeImpl elementsRuntime = this.elementsRuntime;
        long nativeHandle = this.nativeHandle;
        NestedMessageBuilder config1 = FlagServices.renderConfig;
        if (Memory.peekByte((config1 == null ? FlagServices.getRenderConfig() : config1).address + 85L) != 0) {
            // Registry removal runs on the main thread: directly when already there, otherwise
            // posted as a DeferredNodeRemoval.
            if (MainThread.isMainThread(Thread.currentThread())) {
                elementsRuntime.nodeTreeRegistry.remove(nativeHandle);
            } else {
                DeferredNodeRemoval removal = new DeferredNodeRemoval(elementsRuntime, nativeHandle);
                MainThread.handler().post(removal);
            }
        }
        LongKeyMap sequenceMap = elementsRuntime.sequenceMap;
        synchronized (sequenceMap) {
            sequenceMap.remove(nativeHandle);
        }
        LongKeyMap nodeTagMap = elementsRuntime.nodeTagMap;
        synchronized (nodeTagMap) {
            nodeTagMap.remove(nativeHandle);
        }
        NestedMessageBuilder config2 = FlagServices.renderConfig;
        // With the config byte at 56 set, this tree's outputs and state entries are removed too,
        // and the removed outputs, possibly null, go to releaseOutputs.
        if (Memory.peekByte((config2 == null ? FlagServices.getRenderConfig() : config2).address + 56L) != 0) {
            LongKeyMap outputsMap = elementsRuntime.outputsMap;
            FlatHashMap outputs;
            synchronized (outputsMap) {
                outputs = (FlatHashMap) outputsMap.remove(nativeHandle);
            }
            LongKeyMap stateMap = elementsRuntime.stateMap;
            synchronized (stateMap) {
                stateMap.remove(nativeHandle);
            }
            elementsRuntime.releaseOutputs(outputs);
        }
        pendingElement.set(null);
        lastLayoutVersion.set(0L);
        // The native tree still exists here because the construction reference has not yet been
        // released, so the retained state can still receive a new handle.
        ElementsRetainedState retainedState = (ElementsRetainedState) this.retainedState.getAndSet(null);
        if (retainedState != null) {
            long newHandle = jniGetElementsRetainedStateIfNew(this.nativeHandle);
            if (newHandle != 0) {
                retainedState.setNativeHandle(newHandle);
            }
        }
        // Drops the construction reference; if calls are still in flight, the last of them queues
        // the deletion instead.
        if (refCount.decrementAndGet() != 4611686018427387904L) {
            return;
        }
        services.getExecutorService().execute(new DeleteNodeTreeTask(this));
    }

    @Override
    public final int hitTest(float arg1, float arg2) {
        AtomicLong refCount = this.refCount;
        int ret;
        long val = refCount.get();
        while ((val & 4611686018427387904L) == 0 && val > 0) {
            if (!refCount.compareAndSet(val, val + 1)) {
                val = refCount.get();
                continue;
            }
            try {
                ret = jniOnTouchHitTest(nativeHandle, arg1, arg2);
            } finally {
                if (refCount.decrementAndGet() == 4611686018427387904L) {
                    services.getExecutorService().execute(new DeleteNodeTreeTask(this));
                }
            }
            return ret;
        }
        return -1;
    }

    @Override
    public final long computeHitToken(float arg4, float arg5) {
        AtomicLong refCount = this.refCount;
        long res;
        long val = refCount.get();
        while ((val & 4611686018427387904L) == 0 && val > 0) {
            if (!refCount.compareAndSet(val, val + 1)) {
                val = refCount.get();
                continue;
            }
            try {
                res = jniOnTouchHitTestNearestAncestorView(nativeHandle, arg4, arg5);
            } finally {
                if (refCount.decrementAndGet() == 4611686018427387904L) {
                    services.getExecutorService().execute(
                        new DeleteNodeTreeTask(this));
                }
            }
            return res;
        }
        return -1;
    }

    @Override
    public final Rect getNodeBounds(int arg0) {
        AtomicLong refCount = this.refCount;
        long val;
        long locationAddress;
        Rect nodeBounds;
        int[] boundsArray;
        int left;
        int top;
        int right;
        int bottom;
        val = refCount.get();
        while ((val & 4611686018427387904L) == 0 && val > 0) {
            if (!refCount.compareAndSet(val, val + 1)) {
                val = refCount.get();
                continue;
            }
            nodeBounds = new Rect();
            try {
                NestedMessageBuilder config = FlagServices.renderConfig;
                if (Memory.peekByte((config == null ? FlagServices.getRenderConfig() : config).address + 65L) != 0) {
                    // This form returns an address of four consecutive 32-bit ints, left, top,
                    // right and bottom at offsets 0, 4, 8 and 12; a zero address leaves the empty
                    // Rect.
                    locationAddress = jniGetNodeBounds2(nativeHandle, arg0);
                    if (locationAddress != 0) {
                        left = Memory.peekInt(locationAddress, false);
                        top = Memory.peekInt(locationAddress + 4, false);
                        right = Memory.peekInt(locationAddress + 8, false);
                        bottom = Memory.peekInt(locationAddress + 12, false);
                        nodeBounds = new Rect(left, top, right, bottom);
                    }
                } else {
                    // The array form is indexed left, top, right, bottom.
                    boundsArray = jniGetNodeBounds(this.nativeHandle, arg0);
                    nodeBounds = new Rect(boundsArray[0], boundsArray[1], boundsArray[2], boundsArray[3]);
                }
            } finally {
                if (refCount.decrementAndGet() == 4611686018427387904L) {
                    services.getExecutorService().execute(new DeleteNodeTreeTask(this));
                }
            }
            return nodeBounds;
        }
        return new Rect();
    }

    @Override
    public final Size getViewportSize() {
        AtomicLong refCount = this.refCount;
        long val;
        Size size;
        val = refCount.get();
        while ((val & 4611686018427387904L) == 0 && val > 0) {
            if (!refCount.compareAndSet(val, val + 1)) {
                val = refCount.get();
                continue;
            }
            try {
                NestedMessageBuilder config = FlagServices.renderConfig;
                // The config byte at 27 only chooses between the @FastNative and plain bindings;
                // both are read back from sharedBuffer the same way.
                boolean useFastNative = Memory.peekByte((config == null ? FlagServices.getRenderConfig() : config).address + 27L) != 0;
                if (useFastNative) {
                    if (jniReadLayoutSizeFastNative(nativeHandle, elementsRuntime.getHandle())) {
                        size = new Size((int) (Float.intBitsToFloat(Memory.peekInt(sharedBuffer.address + 4, false)) + 0.5f), (int) (Float.intBitsToFloat(Memory.peekInt(sharedBuffer.address + 8, false)) + 0.5f));
                    } else {
                        size = null;
                    }
                } else {
                    if (jniReadLayoutSize(this.nativeHandle, elementsRuntime.getHandle())) {
                        size = new Size((int) (Float.intBitsToFloat(Memory.peekInt(sharedBuffer.address + 4, false)) + 0.5f), (int) (Float.intBitsToFloat(Memory.peekInt(sharedBuffer.address + 8, false)) + 0.5f));
                    } else {
                        size = null;
                    }
                }
            } finally {
                if (refCount.decrementAndGet() == 4611686018427387904L) {
                    services.getExecutorService().execute(new DeleteNodeTreeTask(this));
                }
            }
            return size;
        }
        return null;
    }

    @Override
    public final Size measureNode(int arg0, int arg1) {
        AtomicLong refCount = this.refCount;
        long val;
        Size size;
        val = refCount.get();
        while ((val & 4611686018427387904L) == 0 && val > 0) {
            if (!refCount.compareAndSet(val, val + 1)) {
                val = refCount.get();
                continue;
            }
            try {
                NestedMessageBuilder config = FlagServices.renderConfig;
                boolean useFastNative = Memory.peekByte((config == null ? FlagServices.getRenderConfig() : config).address + 27L) != 0;
                if (useFastNative) {
                    if (jniReadLayoutSizeWithSpecFastNative(nativeHandle, elementsRuntime.getHandle(), arg0, arg1, isLayoutDirectionSet())) {
                        size = new Size((int) (Float.intBitsToFloat(Memory.peekInt(sharedBuffer.address + 4, false)) + 0.5f), (int) (Float.intBitsToFloat(Memory.peekInt(sharedBuffer.address + 8, false)) + 0.5f));
                    } else {
                        size = null;
                    }
                } else {
                    if (jniReadLayoutSizeWithSpec(nativeHandle, elementsRuntime.getHandle(), arg0, arg1, isLayoutDirectionSet())) {
                        size = new Size((int) (Float.intBitsToFloat(Memory.peekInt(sharedBuffer.address + 4, false)) + 0.5f), (int) (Float.intBitsToFloat(Memory.peekInt(sharedBuffer.address + 8, false)) + 0.5f));
                    } else {
                        size = null;
                    }
                }
            } finally {
                if (refCount.decrementAndGet() == 4611686018427387904L) {
                    services.getExecutorService().execute(new DeleteNodeTreeTask(this));
                }
            }
            return size;
        }
        return null;
    }

    @Override
    public final Size measureContent(int arg0, int arg1) {
        AtomicLong refCount = this.refCount;
        long val;
        boolean wantsExactMeasure;
        boolean layoutDirectionSet;
        Size size;
        layoutDirectionSet = isLayoutDirectionSet();
        wantsExactMeasure = isSpecified(arg0) || isSpecified(arg1);
        NestedMessageBuilder config = FlagServices.renderConfig;
        if (Memory.peekByte((config == null ? FlagServices.getRenderConfig() : config).address + 63L) != 0) {
            if (wantsExactMeasure) {
                // Builds the same key as nextLayoutSequence, but here a changed key always
                // increments frameSequence, whatever the config int at 140 holds.
                long boundsKey = (((long) arg1) & 0xFFFFFFFFL) | (((long) arg0) << 32);
                if (layoutDirectionSet) {
                    boundsKey ^= 0x20000000L;
                }
                if (lastBoundsKey.getAndSet(boundsKey) != boundsKey) {
                    this.frameSequence.incrementAndGet();
                }
            } else {
                this.lastBoundsKey.set(-1L);
            }
        }
        val = refCount.get();
        while (true) {
            if ((val & 4611686018427387904L) != 0 || val <= 0) {
                return new Size(0, 0);
            }
            if (refCount.compareAndSet(val, val + 1)) {
                break;
            }
            val = refCount.get();
        }
        try {
            if (wantsExactMeasure) {
                NestedMessageBuilder config1 = FlagServices.renderConfig;
                if (Memory.peekInt((config1 == null ? FlagServices.getRenderConfig() : config1).address + 140L, false) > 0) {
                    // With the positive config int, an exact measurement records the current
                    // sequence and calls triggerLayout before waiting.
                    lastLayoutVersion.set(frameSequence.get());
                    triggerLayout();
                }
            }
            NestedMessageBuilder config2 = FlagServices.renderConfig;
            // The config byte at 58 chooses jniWaitForPrepare2, which fills the shared
            // scratchBounds array instead of returning a new one.
            if (Memory.peekByte((config2 == null ? FlagServices.getRenderConfig() : config2).address + 58L) != 0) {
                int[] scratchBounds = this.scratchBounds;
                jniWaitForPrepare2(this.nativeHandle, arg0, arg1, layoutDirectionSet, scratchBounds);
                size = new Size(scratchBounds[0], scratchBounds[1]);
            } else {
                int[] bounds = jniWaitForPrepare(this.nativeHandle, arg0, arg1, layoutDirectionSet);
                size = new Size(bounds[0], bounds[1]);
            }
        } finally {
            if (refCount.decrementAndGet() == 4611686018427387904L) {
                services.getExecutorService().execute(new DeleteNodeTreeTask(this));
            }
        }
        return size;
    }

    @Override
    public final SparseArray getNodeViews() {
        SparseArray array;
        synchronized (sparseArrayLock) {
            array = sparseArray;
            if (array == null) {
                array = new SparseArray();
                sparseArray = array;
            }
        }
        return array;
    }

    @Override
    public final ExtensionRoot createNodeProxy(NodeViewInterface nvi) {
        String debugName;
        ExtensionRoot extensionRoot = null;
        ElementsRetainedState retainedState = (ElementsRetainedState) this.retainedState.get();
        if (retainedState != null && !retainedState.closed.get()) {
            boolean rootAbsent;
            synchronized (retainedState.lock) {
                Map elementMap = retainedState.elementMap;
                rootAbsent = elementMap == null || elementMap.isEmpty();
            }
            // The emptiness check and the removal take the lock separately; a key gone in between
            // makes remove return null.
            if (!rootAbsent) {
                debugName = nvi.getDebugName(this);
                if (debugName != null && !retainedState.closed.get()) {
                    synchronized (retainedState.lock) {
                        Map elementMap = retainedState.elementMap;
                        if (elementMap != null) {
                            extensionRoot = (ExtensionRoot) elementMap.remove(debugName);
                        }
                    }
                }
            }
        }
        return extensionRoot;
    }

    @Override
    public final ElementsServices getServices() {
        return this.services;
    }

    @Override
    public final BindingContext getDrawContext() {
        return this.host;
    }

    @Override
    public final ChildExtensionMessage getNodeProperties(int arg0) {
        AtomicLong refCount = this.refCount;
        long val;
        ChildExtensionMessage message;
        long senderState;
        long messageAddress;
        long arenaHandle;
        long[] data;
        val = refCount.get();
        while ((val & 4611686018427387904L) == 0 && val > 0) {
            if (!refCount.compareAndSet(val, val + 1)) {
                val = refCount.get();
                continue;
            }
            message = null;
            try {
                NestedMessageBuilder config = FlagServices.renderConfig;
                if (Memory.peekByte((config == null ? FlagServices.getRenderConfig() : config).address + 66L) != 0) {
                    senderState = jniGetLayoutSenderState2(nativeHandle, arg0);
                    if (senderState != 0L) {
                        Object defaultInstance = ChildExtensionMessage.defaultInstance;
                        // The sender state is two longs: the message address at offset 8, and at
                        // offset 0 a value that is XORed with a fixed mask and rotated right 16
                        // bits to give the arena handle; a zero handle throws
                        // IllegalArgumentException.
                        messageAddress = Memory.peekLong(senderState + 8, false);
                        UpbMiniTable miniTable = ChildTables.miniTable;
                        arenaHandle = Long.rotateRight(Memory.peekLong(senderState, false) ^ 0xaaaaaaaaaaaaaaaaL, 16);
                        if (arenaHandle == 0L) {
                            throw new IllegalArgumentException("Invalid null handle passed from C++");
                        }
                        UpbArena upbArena = new UpbArena(arenaHandle);
                        message = new ChildExtensionMessage(new UpbMessage(messageAddress, miniTable, upbArena));
                    }
                } else {
                    // The array form carries the same pair, with the encoded arena handle in
                    // element 0 and the message address in element 1.
                    data = jniGetLayoutSenderState(nativeHandle, arg0);
                    if (data != null) {
                        Object defaultInstance = ChildExtensionMessage.defaultInstance;
                        messageAddress = data[1];
                        UpbMiniTable miniTable = ChildTables.miniTable;
                        arenaHandle = Long.rotateRight(data[0] ^ 0xaaaaaaaaaaaaaaaaL, 16);
                        if (arenaHandle == 0L) {
                            throw new IllegalArgumentException("Invalid null handle passed from C++");
                        }
                        UpbArena upbArena_ = new UpbArena(arenaHandle);
                        message = new ChildExtensionMessage(new UpbMessage(messageAddress, miniTable, upbArena_));
                    }
                }
            } finally {
                if (refCount.decrementAndGet() == 4611686018427387904L) {
                    services.getExecutorService().execute(new DeleteNodeTreeTask(this));
                }
            }
            return message;
        }
        return null;
    }

    @Override
    public final MessageView2 obtainTransform(int arg0, int arg1, float arg2, float arg3) {
        AtomicLong refCount = this.refCount;
        long variable;
        MessageView2 message;
        long senderState;
        long arenaHandle;
        long[] data;
        long messageAddress;
        variable = refCount.get();
        while ((variable & 4611686018427387904L) == 0 && variable > 0) {
            if (!refCount.compareAndSet(variable, variable + 1)) {
                variable = refCount.get();
                continue;
            }
            message = null;
            try {
                NestedMessageBuilder config = FlagServices.renderConfig;
                if (Memory.peekByte((config == null ? FlagServices.getRenderConfig() : config).address + 66L) != 0) {
                    senderState = jniGetSenderState2(nativeHandle, arg0, arg1, arg2, arg3);
                    if (senderState != 0L) {
                        messageAddress = Memory.peekLong(8 + senderState, false);
                        UpbMiniTable miniTable = SimpleMiniTableHolder.table;
                        arenaHandle = Long.rotateRight(Memory.peekLong(senderState, false) ^ 0xaaaaaaaaaaaaaaaaL, 16);
                        if (arenaHandle == 0L) {
                            throw new IllegalArgumentException("Invalid null handle passed from C++");
                        }
                        UpbArena arena_ = new UpbArena(arenaHandle);
                        message = new MessageView2(new UpbMessage(messageAddress, miniTable, arena_), 0);
                    }
                } else {
                    data = jniGetSenderState(nativeHandle, arg0, arg1, arg2, arg3);
                    if (data != null) {
                        messageAddress = data[1];
                        UpbMiniTable miniTable = SimpleMiniTableHolder.table;
                        arenaHandle = Long.rotateRight(data[0] ^ 0xaaaaaaaaaaaaaaaaL, 16);
                        if (arenaHandle == 0L) {
                            throw new IllegalArgumentException("Invalid null handle passed from C++");
                        }
                        UpbArena upbArena = new UpbArena(arenaHandle);
                        message = new MessageView2(new UpbMessage(messageAddress, miniTable, upbArena), 0);
                    }
                }
            } finally {
                if (refCount.decrementAndGet() == 4611686018427387904L) {
                    services.getExecutorService().execute(new DeleteNodeTreeTask(this));
                }
            }
            return message;
        }
        return null;
    }

    @Override
    public final Object getNodeData(int arg1) {
        IntKeyMap intKeyMap;
        synchronized (this.measureLock) {
            intKeyMap = this.measureOutputs;
            return intKeyMap == null ? null : intKeyMap.get(arg1);
        }
    }

    @Override
    public final String getNodeName(int arg1) {
        AtomicLong refCount = this.refCount;
        String path;
        long val = refCount.get();
        while ((val & 4611686018427387904L) == 0 && val > 0) {
            if (!refCount.compareAndSet(val, val + 1)) {
                val = refCount.get();
                continue;
            }
            try {
                path = jniBuildElementKeyPath(nativeHandle, arg1);
            } finally {
                if (refCount.decrementAndGet() == 4611686018427387904L) {
                    services.getExecutorService().execute(new DeleteNodeTreeTask(this));
                }
            }
            return path;
        }
        return null;
    }

    @Override
    public final String getNodeType(int arg1) {
        AtomicLong refCount = this.refCount;
        String path;
        long val = refCount.get();
        while ((val & 4611686018427387904L) == 0 && val > 0) {
            if (!refCount.compareAndSet(val, val + 1)) {
                val = refCount.get();
                continue;
            }
            try {
                path = jniGetElementKey(nativeHandle, arg1);
            } finally {
                if (refCount.decrementAndGet() == 4611686018427387904L) {
                    services.getExecutorService().execute(new DeleteNodeTreeTask(this));
                }
            }
            return path;
        }
        return null;
    }

    @Override
    public final void registerResource(Closeable closeable) {
        boolean zContains;
        try {
            CloseableRegistry closeableRegistry = (CloseableRegistry) DesugarAtomicReference.updateAndGet(this.closeables, new NullToDefaultOperator());
            boolean closed = false;
            // getClass() dereferences the registry, so a null result from updateAndGet throws
            // NullPointerException here.
            closeableRegistry.getClass();
            if (closeable != null) {
                // The closed check and the add share the registry's lock, so the closeable is
                // either stored in an open registry or closed right here.
                synchronized (closeableRegistry) {
                    boolean closed_ = closeableRegistry.closed;
                    zContains = closed;
                    if (closed_) {
                        zContains = true;
                    } else {
                        closeableRegistry.closeables.add(closeable);
                    }
                }
                if (zContains) {
                    closeable.close();
                }
            }
            // A registry created once close has begun is detached and closed here as well.
            if ((refCount.get() & 4611686018427387904L) != 0 && closeables.compareAndSet(closeableRegistry, null)) {
                closeableRegistry.close();
            }
        } catch (IOException e) {
            this.services.getStyleProvider().log(LogType.LOG_TYPE_INTERNAL_ERROR, "CompositeCloseable.add() threw IOException", e);
        }
    }

    @Override
    public final void setNodeData(int nodeId, Object data) {
        services.getExecutorService().execute(() -> {
            setNodeTag(nodeId, data);
        });
    }

    @Override
    public final void resetTree() {
        AtomicLong refCount = this.refCount;
        long val;
        ElementsRuntimeImpl elementsRuntime;
        long nativeHandle;
        val = refCount.get();
        while ((val & 4611686018427387904L) == 0 && val > 0) {
            if (!refCount.compareAndSet(val, val + 1)) {
                val = refCount.get();
                continue;
            }
            try {
                elementsRuntime = this.elementsRuntime;
                nativeHandle = this.nativeHandle;
                NestedMessageBuilder config = FlagServices.renderConfig;
                NestedMessageBuilder config1;
                // With config byte 71 or 69 set, the detach runs while the entry is still
                // registered, and the entry is removed in finally even if the detach throws.
                // Otherwise the entry is removed first and the detach runs only if remove found
                // one, so a repeated call does not detach twice.
                if (Memory.peekByte((config == null ? FlagServices.getRenderConfig() : config).address + 71L) != 0
                        || Memory.peekByte(((config1 = FlagServices.renderConfig) == null ? FlagServices.getRenderConfig() : config1).address + 69L) != 0) {
                    if (elementsRuntime.nodeTreeRegistry.contains(nativeHandle)) {
                        try {
                            ElementsRuntimeImpl.jniDetachNodeTreeProcessor(elementsRuntime.runtimeHandle, nativeHandle);
                        } finally {
                            elementsRuntime.nodeTreeRegistry.remove(nativeHandle);
                        }
                    }
                } else {
                    if ((elementsRuntime.nodeTreeRegistry.remove(nativeHandle)) != null) {
                        ElementsRuntimeImpl.jniDetachNodeTreeProcessor(elementsRuntime.runtimeHandle, nativeHandle);
                    }
                }
            } finally {
                if (refCount.decrementAndGet() == 4611686018427387904L) {
                    services.getExecutorService().execute(new DeleteNodeTreeTask(this));
                }
            }
            return;
        }
        elementsRuntime = this.elementsRuntime;
        nativeHandle = this.nativeHandle;
        elementsRuntime.nodeTreeRegistry.remove(nativeHandle);
    }

    @Override
    public final void flushUpdates() {
        AtomicLong refCount = this.refCount;
        long val = refCount.get();
        while ((val & 4611686018427387904L) == 0 && val > 0) {
            if (!refCount.compareAndSet(val, val + 1)) {
                val = refCount.get();
                continue;
            }
            try {
                jniDetachedFromWindow(nativeHandle);
            } finally {
                if (refCount.decrementAndGet() == 4611686018427387904L) {
                    services.getExecutorService().execute(new DeleteNodeTreeTask(this));
                }
            }
            break;
        }
    }

    @Override
    public final void setNodeTag(int arg3, Object arg4) {
        AtomicLong refCount = this.refCount;
        FlatHashMap flatHashMap;
        long val = refCount.get();
        while ((val & 4611686018427387904L) == 0 && val > 0) {
            if (!refCount.compareAndSet(val, val + 1)) {
                val = refCount.get();
                continue;
            }
            try {
                ElementsRuntimeImpl elementsRuntime = this.elementsRuntime;
                long nativeHandle = this.nativeHandle;
                LongKeyMap nodeTagMap = elementsRuntime.nodeTagMap;
                synchronized (nodeTagMap) {
                    flatHashMap = (FlatHashMap) nodeTagMap.get(nativeHandle);
                    if (flatHashMap == null) {
                        flatHashMap = new FlatHashMap(6);
                        nodeTagMap.put(nativeHandle, flatHashMap);
                    }
                    flatHashMap.put(arg3, arg4);
                }
                jniRelayout(this.nativeHandle, arg3);
            } finally {
                if (refCount.decrementAndGet() == 4611686018427387904L) {
                    services.getExecutorService().execute(new DeleteNodeTreeTask(this));
                }
            }
            break;
        }
    }

    @Override
    public final void unregisterResource(Closeable closeable) {
        AtomicReference closeables = this.closeables;
        CloseableRegistry closeableRegistry;
        closeableRegistry = (CloseableRegistry) closeables.get();
        if (closeableRegistry != null) {
            closeableRegistry.unregister(closeable);
        }
    }

    @Override
    public final void bindNodeView(NodeViewInterface nvi, ExtensionRoot extensionRoot) {
        String debugName;
        ElementsRetainedState retainedState = (ElementsRetainedState) this.retainedState.get();
        if (retainedState != null) {
            debugName = nvi.getDebugName(this);
            if (debugName == null || retainedState.closed.get()) {
                return;
            }
            synchronized (retainedState.lock) {
                // The closed flag is checked again under the lock because it may have changed
                // since the first check.
                if (retainedState.closed.get()) {
                    return;
                }
                if (retainedState.elementMap == null) {
                    retainedState.elementMap = new HashMap();
                }
                retainedState.elementMap.put(debugName, extensionRoot);
            }
        }
    }

    @Override
    public final void notifyLayoutChanged(int arg1, int arg2, int arg3) {
        AtomicLong refCount = this.refCount;
        long val = refCount.get();
        while ((val & 4611686018427387904L) == 0 && val > 0) {
            if (!refCount.compareAndSet(val, val + 1)) {
                val = refCount.get();
                continue;
            }
            try {
                jniSetContentOffset(nativeHandle, arg1, arg2, arg3);
            } finally {
                if (refCount.decrementAndGet() == 4611686018427387904L) {
                    services.getExecutorService().execute(new DeleteNodeTreeTask(this));
                }
            }
            break;
        }
    }

    public static native boolean jniAnimationTick(long j, long j2);

    private static native String jniBuildElementKeyPath(long j, int i);

    private static native int jniCalculateNodeId(long j, int i);

    private static native void jniClearElement(long j);

    /**
     * Returns the handle kept in nativeHandle; the constructor always passes 0 for arg3 and false
     * for arg14 and arg15.
     */
    private static native long jniCreateNodeTreeProcessor(long viewProcessor, long runtime, boolean isLazy, int arg3, int arg4, int windowWidth, int windowHeight, int insetsLeft, int insetsTop, int insetsRight, int insetsBottom, boolean enabled, int arg12, boolean touchExploration, boolean arg14, boolean arg15);

    public static native void jniDeleteNodeTreeProcessor(long j, long j2);

    private static native void jniDetachedFromWindow(long j);

    private static native int jniFindContinuityElement(long j, int i, String str);

    private static native long jniGetAppliedSnapshot(long j);

    private static native String jniGetContinuityKey(long j, int i);

    static native long[] jniGetCrashMetadata();

    private static native String jniGetElementKey(long j, int i);

    public static native long jniGetElementsRetainedStateIfNew(long j);

    private static native int[] jniGetGlobalNodeBounds(long j, int i);

    @FastNative
    private static native long jniGetGlobalNodeBounds2(long j, int i);

    private static native int[] jniGetGlobalNodeVisibleRectAndBounds(long j, int i);

    @FastNative
    private static native long jniGetGlobalNodeVisibleRectAndBounds2(long j, int i);

    private static native long jniGetInstanceCount();

    private static native long[] jniGetLayoutSenderState(long j, int i);

    @FastNative
    private static native long jniGetLayoutSenderState2(long j, int i);

    private static native int[] jniGetNodeBounds(long j, int i);

    @FastNative
    private static native long jniGetNodeBounds2(long j, int i);

    private static native int[] jniGetNodeVisibleRectAndBounds(long j, int i);

    @FastNative
    private static native long jniGetNodeVisibleRectAndBounds2(long j, int i);

    public static native String jniGetRichDiagnostics();

    private static native int jniGetRootNodeKey(long j);

    private static native long[] jniGetSenderState(long j, int i, int i2, float f, float f2);

    @FastNative
    private static native long jniGetSenderState2(long j, int i, int i2, float f, float f2);

    public static native long jniGetSnapshot(long j);

    private static native boolean jniHandleAction(long j, int i, int i2);

    private static native int jniHandleTouchEvent(long j, int i, float f, float f2, long j2);

    public static native boolean jniHasNewSnapshot(long j);

    private static native long jniLatestSnapshotVersion(long j);

    private static native void jniLogGestureEvent(long j, int i, int i2);

    private static native int jniOnTouchHitTest(long j, float f, float f2);

    private static native long jniOnTouchHitTestNearestAncestorView(long j, float f, float f2);

    /**
     * Returns true when native has written a size; callers then read floats from sharedBuffer at
     * offsets 4 and 8.
     */
    private static native boolean jniReadLayoutSize(long j, long runtimeHandle);

    @FastNative
    private static native boolean jniReadLayoutSizeFastNative(long j, long runtimeHandle);

    private static native boolean jniReadLayoutSizeWithSpec(long j, long runtimeHandle, int arg2, int arg3, boolean isLayoutDirectionSet);

    @FastNative
    private static native boolean jniReadLayoutSizeWithSpecFastNative(long j, long runtimeHandle, int arg2, int arg3, boolean isLayoutDirectionSet);

    private static native void jniRegenerate(long j);

    private static native void jniRelayout(long j, int i);

    private static native void jniSetColorContrastMode(long j, int i);

    private static native void jniSetContentOffset(long j, int i, int i2, int i3);

    public static native void jniSetDimensions(long j, int i, int i2, boolean z);

    public static native void jniSetElement(long j, long message, long miniTable, long retainedState, boolean z);

    public static native void jniSetElement(long j, byte[] bArr, long retainedState, boolean z);

    private static native void jniSetElementAndDimensions(long j, long message, long miniTable, long retainedState, boolean z, int i, int i2, boolean z2);

    public static native void jniSetElementAndDimensions(long j, byte[] bArr, long retainedState, boolean z, int i, int i2, boolean z2);

    private static native void jniSetElementAndDimensionsProtoPtr(long j, long j2, long j3, boolean z, int i, int i2, boolean z2);

    public static native void jniSetElementProtoPtr(long j, long j2, long j3, boolean z);

    private static native void jniSetFoldingDisplayInfo(long j, boolean z, int i, int i2, boolean z2, float f, float f2, float f3, float f4);

    private static native void jniSetIsScreenReaderActive(long j, boolean z);

    private static native boolean jniSetNodeVisible(long j, int i, boolean z);

    private static native void jniSetVisibleBounds(long j, int i, int i2, int i3, int i4, int i5, int i6, boolean z);

    @FastNative
    public static native void jniSetVisibleBoundsBatch(long[] jArr, int[] iArr, int i, boolean z);

    private static native void jniSetWindowInsets(long j, int i, int i2, int i3, int i4, int i5, int i6, int i7);

    private static native int[] jniWaitForPrepare(long j, int i, int i2, boolean z);

    /**
     * Writes width and height into the first two slots of the given array.
     */
    private static native void jniWaitForPrepare2(long j, int i, int i2, boolean z, int[] iArr);

    public native int[] jniApply(long viewProcessor, long nodeTree, Object arg3, float x, float y, int measuredWidth, int measuredHeight);

    public native boolean jniApply2(long viewProcessor, long nodeTree, long ptr, Object updatedProperties, float arg6, float arg7, int width, int height);

    /**
     * True for an UNSPECIFIED spec (mode 0) of any size, and for EXACTLY or AT_MOST only when the
     * size is non-zero; for example AT_MOST 500 is true and EXACTLY 0 is false.
     */
    public static boolean isSpecified(int widthSpec) {
        int specMode = View.MeasureSpec.getMode(widthSpec);
        if (specMode == 0) {
            return true;
        }
        int specSize = View.MeasureSpec.getSize(widthSpec);
        if (specMode == View.MeasureSpec.EXACTLY || specMode == View.MeasureSpec.AT_MOST) {
            return specSize != 0;
        }
        return false;
    }

    @Override
    public final void setViewBounds(Rect bounds, Point drawOffset) {
        AtomicLong refCount = this.refCount;
        long nativeHandle;
        long val = refCount.get();
        while ((val & 4611686018427387904L) == 0 && val > 0) {
            if (!refCount.compareAndSet(val, 1 + val)) {
                val = refCount.get();
                continue;
            }
            try {
                nativeHandle = this.nativeHandle;
                host.finishBinding();
                jniSetVisibleBounds(nativeHandle, bounds.left, bounds.top, bounds.right, bounds.bottom, drawOffset.x, drawOffset.y, false);
            } finally {
                if (this.refCount.decrementAndGet() == 4611686018427387904L) {
                    services.getExecutorService().execute(new DeleteNodeTreeTask(this));
                }
            }
            break;
        }
    }

    @Override
    public final boolean isVisibleAt(int x, int y) {
        AtomicLong refCount = this.refCount;
        boolean result;
        long val = refCount.get();
        while ((val & 4611686018427387904L) == 0 && val > 0) {
            if (!refCount.compareAndSet(val, val + 1L)) {
                val = refCount.get();
                continue;
            }
            try {
                result = jniHandleAction(this.nativeHandle, x, y);
            } finally {
                if (this.refCount.decrementAndGet() == 4611686018427387904L) {
                    this.services.getExecutorService().execute(new DeleteNodeTreeTask(this));
                }
            }
            return result;
        }
        return false;
    }

    @Override
    public final boolean isReady() {
        CloseableRegistry closeableRegistry = (CloseableRegistry) this.closeables.get();
        return closeableRegistry != null && !closeableRegistry.isEmpty();
    }

    @Override
    public final boolean isPaused() {
        return (this.refCount.get() & 4611686018427387904L) != 0;
    }

    @Override
    public final void setScrollPosition(int x, int y) {
        AtomicLong refCount = this.refCount;
        long val = refCount.get();
        while ((val & 4611686018427387904L) == 0 && val > 0) {
            if (!refCount.compareAndSet(val, 1L + val)) {
                val = refCount.get();
                continue;
            }
            try {
                jniLogGestureEvent(this.nativeHandle, x, y - 1);
            } finally {
                if (refCount.decrementAndGet() == 4611686018427387904L) {
                    this.services.getExecutorService().execute(new DeleteNodeTreeTask(this));
                }
            }
            break;
        }
    }

    @Override
    public final void onTouchExplorationChanged(Boolean enabled) {
        if (enabled != null) {
            AtomicLong refCount = this.refCount;
            boolean touchExplorationEnabled = enabled;
            for (long val = refCount.get(); (val & 4611686018427387904L) == 0 && val > 0; val = refCount.get()) {
                if (refCount.compareAndSet(val, 1 + val)) {
                    try {
                        jniSetIsScreenReaderActive(this.nativeHandle, touchExplorationEnabled);
                    } finally {
                        if (refCount.decrementAndGet() == 4611686018427387904L) {
                            this.services.getExecutorService().execute(new DeleteNodeTreeTask(this));
                        }
                    }
                    return;
                }
            }
        }
    }

    @Override
    public final void onContrastChanged(int contrastMode) {
        AtomicLong refCount = this.refCount;
        long val = refCount.get();
        int currentContrast = contrastMode;
        while ((val & 4611686018427387904L) == 0 && val > 0) {
            if (!refCount.compareAndSet(val, 1 + val)) {
                val = refCount.get();
                continue;
            }
            try {
                jniSetColorContrastMode(this.nativeHandle, currentContrast - 1);
            } finally {
                if (refCount.decrementAndGet() == 4611686018427387904L) {
                    this.services.getExecutorService().execute(new DeleteNodeTreeTask(this));
                }
            }
            break;
        }
    }

    @Override
    public final void onStateUpdated(boolean isFolded, int orientation, int fold, PartialMessage boundsPartialMessage) {
        AtomicLong refCount = this.refCount;
        boolean hasBounds;
        long val = refCount.get();
        while ((val & 4611686018427387904L) == 0 && val > 0) {
            if (!refCount.compareAndSet(val, 1 + val)) {
                val = refCount.get();
                continue;
            }
            hasBounds = boundsPartialMessage != null;
            float left, top, right, bottom;
            left = top = right = bottom = 0f;
            try {
                if (boundsPartialMessage != null) {
                    // An edge is 0 when its cached field is null and its presence bit in the byte
                    // at offset 8 is clear (16 left, 1 top, 32 right, 4 bottom); otherwise the
                    // float at offset 12 of that edge's message is read.
                    left = boundsPartialMessage.left == null && (Memory.peekByte(boundsPartialMessage.address + 8) & 16) == 0 ? 0f :
                        Float.intBitsToFloat(Memory.peekInt(boundsPartialMessage.getLeft().address + 12, false));
                    top = boundsPartialMessage.top == null && (Memory.peekByte(boundsPartialMessage.address + 8) & 1) == 0 ? 0f :
                        Float.intBitsToFloat(Memory.peekInt(boundsPartialMessage.getTop().address + 12, false));
                    right = boundsPartialMessage.right == null && (Memory.peekByte(boundsPartialMessage.address + 8) & 32) == 0 ? 0f :
                        Float.intBitsToFloat(Memory.peekInt(boundsPartialMessage.getRight().address + 12, false));
                    bottom = boundsPartialMessage.bottom == null && (Memory.peekByte(boundsPartialMessage.address + 8) & 4) == 0 ? 0f :
                        Float.intBitsToFloat(Memory.peekInt(boundsPartialMessage.getBottom().address + 12, false));
                }
                jniSetFoldingDisplayInfo(nativeHandle, isFolded, orientation - 1, fold - 1, hasBounds, left, top, right, bottom);
            } finally {
                if (this.refCount.decrementAndGet() == 4611686018427387904L) {
                    this.services.getExecutorService().execute(new DeleteNodeTreeTask(this));
                }
            }
            break;
        }
    }

    @Override
    public final void onSizeChanged(Size size, Insets insets, int orientation) {
        NestedMessageBuilder config = FlagServices.renderConfig;
        if (Memory.peekInt((config == null ? FlagServices.getRenderConfig() : config).address + 140L, false) <= 0 || forceLayout.get()) {
            applyWindowInsets(orientation - 1, size.getWidth(), size.getHeight(),
                insets.left, insets.top, insets.right, insets.bottom);
        }
    }
}
