/*
 * Gathers rendering services around one context: subclasses supply resources, executors, suppliers
 * and factories through the abstract getters. The final synchronized getters build each shared
 * object on first use and cache it: the runtime, UI builder callback, element cache, text cache,
 * measure functions and view processor context. getRuntime wires the new runtime into the measure
 * functions and an observer. It then applies font weight and font scale, and only after that hands
 * the runtime to the runtime observer. close() releases each object that was built, then releases
 * the clock, all under the instance monitor.
 */
package com.google.android.libraries.multiplatform.elements;

import unnamed.Flags;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

import com.google.android.libraries.elements.interfaces.ComponentConfig;
import com.google.android.libraries.multiplatform.elements.runtime.ElementsRuntimeImpl;
import com.google.android.libraries.multiplatform.elements.runtime.MeasureFunctionJniWrapper;
import com.google.android.libraries.multiplatform.elements.runtime.ViewProcessorContextImpl;
import com.google.android.libraries.multiplatform.elements.uibuilder.UiBuilderCallbackImpl;
import com.google.android.libraries.youtube.rendering.elements.rendernext.RenderNextActivityModule$$ExternalSyntheticLambda3;
import com.google.android.libraries.youtube.rendering.elements.rendernext.RenderNextActivityModule$$ExternalSyntheticLambda5;
import com.google.common.base.Supplier;

import j$.util.Optional;

import java.util.concurrent.ExecutorService;

import libcore.io.Memory;

import unnamed.IntKeyMap;
import unnamed.FlatHashMap;
import unnamed.ConfigurationState;
import unnamed.FlagValues;
import unnamed.FlagLoadState;
import unnamed.ChildDispatcher;
import unnamed.RenderNextClientHolder;
import unnamed.DescriptorBuilder;
import unnamed.ArenaMessage;
import unnamed.ExperimentConfig;
import unnamed.ExperimentFlag;
import unnamed.UnifiedTemplateResolverFactory;
import unnamed.CollectionScrollerRegistry;
import unnamed.Clock4;
import unnamed.AccessibilityRenderer;
import unnamed.NodeTreeProcessorFactory;
import unnamed.ResourceReleaser;
import unnamed.NodeRegistry2;
import unnamed.UiBuilderCallback;
import unnamed.NodeViewSource;
import unnamed.ResultSink;
import unnamed.ScreenPolicy;
import unnamed.CallbackRegistry2;
import unnamed.MeasureFunctionFactory;
import unnamed.ElementsRuntimeFactory;
import unnamed.UiBuilderCallbackFactory;
import unnamed.ViewProcessorContextFactory;
import unnamed.ElementsLogSink;
import unnamed.Components;
import unnamed.RuntimeHolder;
import unnamed.NodeViewRecycler;
import unnamed.NodeViewPool;

public abstract class ElementsServices implements AutoCloseable {
    /**
     * A single static map shared by every instance.
     */
    public static final IntKeyMap threadFactory = new FlatHashMap(6);
    /**
     * This and the next cached fields stay null until their getter first runs. close() releases
     * only the ones that are non-null.
     */
    private NodeTreeProcessorFactory runtime;
    private ScreenPolicy textCache;
    private UiBuilderCallback uiBuilderCallback;
    private NodeViewSource elementCache;
    /**
     * Set only at the end of close(), under the instance monitor.
     */
    private boolean closed;
    private MeasureFunctionJniWrapper measureFunctions;
    private ViewProcessorContextImpl viewProcessorContext;

    public abstract ElementsRuntimeFactory getAnimationDriver();

    public abstract float getBaseDensity();

    public abstract IntKeyMap getBackgroundExecutorFactory();

    public abstract ChildDispatcher getRuntimeObserver();

    public abstract Clock4 getClock();

    public abstract ComponentConfig getComponentConfig();

    public abstract Context getContext();

    public abstract ExecutorService getExecutorService();

    public abstract RenderNextClientHolder getExperimentConfig();

    public abstract MeasureFunctionFactory getFontProvider();

    public abstract IntKeyMap getMainExecutorFactory();

    public abstract Resources getResources();

    public abstract Components getResourceProvider();

    public abstract int getRenderMode();

    public abstract DisplayMetrics getDisplayMetrics();

    public abstract NodeRegistry2 getTaskScheduler();

    public abstract ResultSink getResultSink();

    public abstract CallbackRegistry2 getTextMeasurer();

    public abstract CollectionScrollerRegistry getStyleResolver();

    public abstract ElementsLogSink getStyleProvider();

    public abstract UiBuilderCallbackFactory getUiBuilderCallbackFactory();

    public abstract ViewProcessorContextFactory getViewProcessorContextFactory();

    public abstract Supplier getCacheSupplier();

    public abstract Supplier getClockSupplier();

    public abstract Supplier getContextSupplier();

    public abstract Supplier getDispatcherSupplier();

    public abstract Optional getOptionalDispatcher();

    public abstract Supplier getExecutorSupplier();

    public abstract Supplier getFontSupplier();

    public abstract Supplier getImageSupplier();

    public abstract Supplier getMeasureSupplier();

    public abstract Supplier getSchedulerSupplier();

    public abstract Supplier getRuntimeSupplier();

    public abstract void resetState();

    /**
     * Synchronization ensures that concurrent first calls build exactly one runtime.
     */
    public final synchronized NodeTreeProcessorFactory getRuntime() {
        if (this.runtime == null) {
            ((UnifiedTemplateResolverFactory) ((RenderNextActivityModule$$ExternalSyntheticLambda5) getRuntimeSupplier()).a).get();
            // The runtime supplier's get() is called above for its effect only, before
            // construction. That cast and the cast on the cache-supplier line require the subclass
            // to return those exact lambda classes, or a ClassCastException follows.
            ElementsRuntimeImpl elementsRuntimeImpl = new ElementsRuntimeImpl(this);
            // The lock on this is reentrant, so this nested synchronized getter does not block.
            // The runtime then fills both delegate slots of the measure functions.
            MeasureFunctionJniWrapper measureFunctionWrapper = getMeasureFunctions();
            measureFunctionWrapper.delegates.foregroundNotificationProvider = elementsRuntimeImpl;
            measureFunctionWrapper.delegates.notificationHelper = elementsRuntimeImpl;
            // runtimeHolder must exist before the next line registers it as an observer of the
            // renderer taken from the cache supplier.
            elementsRuntimeImpl.runtimeHolder = new RuntimeHolder(elementsRuntimeImpl);
            ((AccessibilityRenderer) ((RenderNextActivityModule$$ExternalSyntheticLambda3) elementsRuntimeImpl.services.getCacheSupplier()).a.get()).addObserver(elementsRuntimeImpl.runtimeHolder);
            Context context = getContext();
            // fontWeightAdjustment only exists from API 31. Integer.MAX_VALUE is the platform's
            // FONT_WEIGHT_ADJUSTMENT_UNDEFINED, so only a defined adjustment reaches native code.
            if (Build.VERSION.SDK_INT >= 31) {
                int fontWeightAdjustment = context.getResources().getConfiguration().fontWeightAdjustment;
                if (fontWeightAdjustment != Integer.MAX_VALUE) {
                    ElementsRuntimeImpl.jniInitializeDesignSystem(elementsRuntimeImpl.runtimeHandle, fontWeightAdjustment);
                }
            }
            // Uses the cached render config and falls back to FlagServices.getRenderConfig(),
            // which loads it from native code, when nothing is cached yet.
            ArenaMessage renderConfig = FlagServices.renderConfig;
            // Byte 94 of the native render config enables font scaling.
            if (Memory.peekByte((renderConfig == null ? FlagServices.getRenderConfig() : renderConfig).address + 94L) != 0) {
                float baseDensity = getBaseDensity();
                DisplayMetrics displayMetrics = getDisplayMetrics();
                // Positive checks keep a zero base density from dividing. For example,
                // scaledDensity 3.3 over base 3.0 gives 1.1, which is sent to native code, while
                // equal densities give 1.0 and are skipped.
                if (baseDensity > 0.0f && displayMetrics.scaledDensity > 0.0f) {
                    float f = displayMetrics.scaledDensity / baseDensity;
                    if (f != 1.0f) {
                        ElementsRuntimeImpl.jniSetFontScale(elementsRuntimeImpl.runtimeHandle, f);
                    }
                }
            }
            // The field is set before the observer is notified. An observer that calls
            // getRuntime() on the same thread then gets this instance instead of a second one
            // being built.
            this.runtime = elementsRuntimeImpl;
            ChildDispatcher runtimeObserver = getRuntimeObserver();
            if (runtimeObserver != null) {
                runtimeObserver.dispatch(this.runtime);
            }
        }
        return this.runtime;
    }

    public final synchronized UiBuilderCallback getUiBuilderCallback() {
        if (this.uiBuilderCallback == null) {
            UiBuilderCallbackImpl uiBuilderCallbackImpl = new UiBuilderCallbackImpl(this);
            // The element cache is attached only when the flags produced one; otherwise the
            // callback keeps its own default source.
            NodeViewSource nodeViewSource = getElementCache();
            if (nodeViewSource != null) {
                uiBuilderCallbackImpl.nodeViewSource = nodeViewSource;
            }
            this.uiBuilderCallback = uiBuilderCallbackImpl;
        }
        return this.uiBuilderCallback;
    }

    /**
     * Chooses the element cache from two experiment flags. A positive value of flag 45720780 gives
     * a NodeViewPool of that size. Failing that, a positive value of flag 45720781 gives a
     * NodeViewRecycler of that size. Otherwise the result is null. A null experiment config or a
     * null result leaves the field null, so the next call evaluates again.
     */
    public final synchronized NodeViewSource getElementCache() {
        if (this.elementCache == null) {
            RenderNextClientHolder experimentConfig = getExperimentConfig();
            if (experimentConfig != null) {
                FlagValues serviceRef = experimentConfig.serviceHandle;
                int none = DescriptorBuilder.NONE;
                int midOffset = serviceRef.midOffset;
                if (midOffset >= 0) {
                    boolean loadedBefore = Flags.state.loaded;
                }
                FlagLoadState state = Flags.state;
                boolean loaded = state.loaded;
                ConfigurationState snapshot = serviceRef.snapshot;
                NodeViewSource nodeViewSource = null;
                long recyclerSizeValue = 0L;
                long poolSizeValue;
                if (snapshot != null) {
                    ExperimentConfig config = snapshot.getConfig().experimentConfig;
                    if (config == null) {
                        config = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    config.getClass();
                    // A flag counts only when its valueCase is 2, with its value read as a Long. A
                    // missing flag or any other case counts as 0.
                    ExperimentFlag flag = (ExperimentFlag) config.flags.get(45720780L);
                    if (flag == null) {
                        flag = null;
                    }
                    if (flag != null && flag.valueCase == 2) {
                        poolSizeValue = (Long) flag.value;
                    } else {
                        poolSizeValue = 0L;
                    }
                } else {
                    poolSizeValue = 0L;
                }
                // The narrowing cast keeps the low 32 bits. For example, 4294967306 becomes 10,
                // and values that wrap to zero or below fall through to the recycler check.
                int elementCacheSize = (int) poolSizeValue;
                if (elementCacheSize > 0) {
                    nodeViewSource = new NodeViewPool(elementCacheSize);
                } else {
                    if (++midOffset >= 0) {
                        boolean loadedAfter = state.loaded;
                    }
                    boolean loadedNow = state.loaded;
                    if (snapshot != null) {
                        ExperimentConfig config = snapshot.getConfig().experimentConfig;
                        if (config == null) {
                            config = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        config.getClass();
                        ExperimentFlag flag = (ExperimentFlag) config.flags.get(45720781L);
                        if (flag == null) {
                            flag = null;
                        }
                        if (flag != null && flag.valueCase == 2) {
                            recyclerSizeValue = (Long) flag.value;
                        }
                    }
                    int recyclerSize = (int) recyclerSizeValue;
                    // With both flags at zero or below, nodeViewSource stays null.
                    if (recyclerSize > 0) {
                        nodeViewSource = new NodeViewRecycler(recyclerSize);
                    }
                }
                this.elementCache = nodeViewSource;
            }
        }
        return this.elementCache;
    }

    /**
     * Built once from the context and the subclass's text measurer, then reused.
     */
    public final synchronized ScreenPolicy getTextCache() {
        ScreenPolicy screenPolicy;
        screenPolicy = this.textCache;
        if (screenPolicy == null) {
            screenPolicy = new ScreenPolicy(getContext(), getTextMeasurer());
            this.textCache = screenPolicy;
        }
        return screenPolicy;
    }

    public final synchronized boolean isClosed() {
        return this.closed;
    }

    /**
     * Releases objects in this order: runtime, view processor context, measure functions, UI
     * callback, element cache, clock. Everything runs inside one synchronized block, so it cannot
     * interleave with the lazy getters.
     */
    @Override
    public final void close() throws Exception {
        synchronized (this) {
            if (!this.closed) {
                NodeTreeProcessorFactory nodeTreeProcessorFactory = this.runtime;
                if (nodeTreeProcessorFactory != null) {
                    ResourceReleaser.release4(nodeTreeProcessorFactory);
                }
                ViewProcessorContextImpl viewProcessorContextImpl = this.viewProcessorContext;
                if (viewProcessorContextImpl != null) {
                    ResourceReleaser.release4(viewProcessorContextImpl);
                }
                MeasureFunctionJniWrapper measureFunctionJniWrapper = this.measureFunctions;
                if (measureFunctionJniWrapper != null) {
                    ResourceReleaser.release4(measureFunctionJniWrapper);
                }
                UiBuilderCallback callback = this.uiBuilderCallback;
                if (callback != null) {
                    UiBuilderCallbackImpl uiBuilderCallbackImpl = (UiBuilderCallbackImpl) callback;
                    // The callback's own deleted flag limits the native delete to one call, even
                    // if something else already deleted it.
                    if (!uiBuilderCallbackImpl.deleted.getAndSet(true)) {
                        UiBuilderCallbackImpl.jniDeleteUiBuilderCallback(uiBuilderCallbackImpl.callbackHandle);
                    }
                }
                NodeViewSource nodeViewSource = this.elementCache;
                if (nodeViewSource != null) {
                    nodeViewSource.release();
                }
                // The clock is fetched from the subclass rather than a cached field, so it is
                // released even if nothing used it.
                ResourceReleaser.release4(getClock());
                // closed is set last. If any release throws, it stays false and a later close()
                // runs the releases again.
                this.closed = true;
            }
        }
    }

    /**
     * Built once and shared; getRuntime() also reaches it and installs the runtime into its
     * delegates.
     */
    public final synchronized MeasureFunctionJniWrapper getMeasureFunctions() {
        MeasureFunctionJniWrapper measureFunctionJniWrapper;
        measureFunctionJniWrapper = this.measureFunctions;
        if (measureFunctionJniWrapper == null) {
            measureFunctionJniWrapper = new MeasureFunctionJniWrapper(this);
            this.measureFunctions = measureFunctionJniWrapper;
        }
        return measureFunctionJniWrapper;
    }

    /**
     * Built once from these services and reused until close() releases it.
     */
    public final synchronized ViewProcessorContextImpl getViewProcessorContext() {
        ViewProcessorContextImpl viewProcessorContextImpl;
        viewProcessorContextImpl = this.viewProcessorContext;
        if (viewProcessorContextImpl == null) {
            viewProcessorContextImpl = new ViewProcessorContextImpl(this);
            this.viewProcessorContext = viewProcessorContextImpl;
        }
        return viewProcessorContextImpl;
    }
}
