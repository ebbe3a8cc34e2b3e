/*
 * Connects a RecyclerView to a ComponentBinding and to a SectionBinder that feeds the binding from
 * a GroupedRecyclerAdapter. The constructor reads experiment overrides and device facts once to
 * configure the binding: a size calculator per layout manager, an optional index map, the render
 * scale, handlers and depth. It also hooks a visibility tracker into scrolling, drawing and
 * activity lifecycle. onAttached and onDetached are paired. Attach registers the adapter observer
 * once, sizes and binds the view, and adds the draw and layout listeners. Detach undoes these
 * steps, detaches the binding while reapplying the layout manager's saved state, and resets the
 * remembered size.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import androidx.fragment.app.FragmentActivity;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Parcelable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.facebook.litho.ComponentTree;
import com.google.android.libraries.elements.converters.layout.FlowLayoutManager;

import j$.util.DesugarCollections;
import j$.util.Optional;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Provider;
import androidx.lifecycle.LifecycleOwner;

public final class LithoRecyclerBinder implements RecyclerAttachListener {

    public static final int INITIAL_VALUE = 0;
    public final ComponentBinding binding;
    public final ConfigSnapshot2 config;
    /**
     * Public map that onDetached clears only when config.useFeatureF is true.
     */
    public final Map cache = new HashMap<>();
    public final GroupedRecyclerAdapter componentSource;
    private final Provider elementsProvider;
    private final ElementsBinder elementsBinder;
    /**
     * Non-null only when the override read in the constructor is a boolean entry holding true. The
     * same map goes to SectionBinder and, as an unmodifiable view, to the flow size calculator.
     */
    private final IndexMapHolder indexMap;
    private final SectionBinder adapterDelegate;
    private final ViewabilityHelper viewabilityHelper;
    /**
     * Both listeners are created at the end of the constructor and wrap this binder. Each attach
     * adds them and each detach removes them.
     */
    private final ViewTreeObserver.OnPreDrawListener preDrawListener;
    private final View.OnLayoutChangeListener layoutChangeListener;
    /**
     * One-shot draw listener built around the tracker; addDrawHooks adds it and removeDrawHooks
     * removes it.
     */
    private ViewTreeObserver.OnDrawListener drawListener;
    /**
     * Makes addDrawHooks add its listeners only once until removeDrawHooks clears the flag.
     */
    private boolean listenersAttached;
    /**
     * Last size passed to binding.setSize. Zero after detach, so the next updateSize with any
     * non-zero size calls setSize again.
     */
    private int lastWidth = 0;
    private int lastHeight = 0;
    /**
     * Replaced with a new listener on each onAttached, registered by addDrawHooks and removed in
     * onDetached.
     */
    private View.OnAttachStateChangeListener attachStateListener;
    /**
     * Process-wide caches of the processor count and of total memory in MB. Zero means not
     * measured yet, so a result of zero is measured again on the next construction.
     */
    private static final AtomicInteger cachedCoreCount = new AtomicInteger(0);
    private static final AtomicInteger cachedMemoryMb = new AtomicInteger(0);
    /**
     * Disposed and cleared at the start of every attach and during detach, so at most one is held
     * at a time.
     */
    private Disposable pendingDisposable;
    /**
     * True while adapterDelegate is registered on componentSource's observable; it keeps register
     * and unregister calls paired.
     */
    private boolean attached = false;

    public LithoRecyclerBinder(ConfigSnapshot2 config, RecyclerView view, GroupedRecyclerAdapter componentSource, ConfiguredContext configuredContext, EventLogger eventLogger, ElementsState elementsState, ElementsViewController controller, TransitionSpecFactory transitionSpecFactory, Provider trackerProvider, Provider elementsProvider, ElementsBinder elementsBinder, boolean enabled) {
        view.getContext();
        controller.prepare();
        this.config = config;
        this.componentSource = componentSource;
        this.elementsProvider = elementsProvider;
        this.elementsBinder = elementsBinder;
        // Neither dimension wraps its content.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT. With null layout params, setHasFixedSize is
        // left at the RecyclerView default.
        if (layoutParams != null && layoutParams.height != -2 && layoutParams.width != -2) {
            view.setHasFixedSize(true);
        }
        controller.getViewModel();
        this.viewabilityHelper = controller.getViewModel().getViewabilityHelper();
        // A cache size of 0 sends every view that scrolls off straight to the recycled view pool.
        view.setItemViewCacheSize(0);

        // Flag 45763000 turns on the index map.
        ExperimentFlags flags = config.flags;
        if (flags.boolReads + 381 >= 0) {
            boolean registryLoaded = FlagRegistry.state.loaded;
        }
        boolean registryLoaded = FlagRegistry.state.loaded;
        // With no flag source, no override entry, or an entry of another type, indexMap stays
        // null.
        FlagSource source = flags.source;
        if (source != null) {
            ExperimentConfig overrides = source.snapshot().overrides;
            // Missing overrides fall back to ExperimentConfig.DEFAULT_INSTANCE before the key
            // lookup; the same fallback recurs in every override read below.
            if (overrides == null) {
                overrides = ExperimentConfig.DEFAULT_INSTANCE;
            }
            overrides.getClass();
            ExperimentFlag value = (ExperimentFlag) overrides.flags.get(45763000L);
            if (value == null) {
                value = null;
            }
            // Only an entry with valueCase 1, which this code reads as a Boolean, holding true
            // creates the map.
            if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                this.indexMap = new IndexMapHolder();
            } else {
                this.indexMap = null;
            }
        } else {
            this.indexMap = null;
        }

        // Unwrap down to the Activity or Application context.
        Context baseContext;
        // The walk stops at the first Activity or Application. If the chain ends in a context that
        // is not a wrapper, that context is used, and a null base context ends the walk with null.
        for (baseContext = view.getContext(); baseContext instanceof ContextWrapper; baseContext = ((ContextWrapper) baseContext).getBaseContext()) {
            if (baseContext instanceof Activity || baseContext instanceof Application) {
                break;
            }
        }

        SessionSource sessionSource = controller.getSessionSource();
        SessionHolder7 session = new SessionHolder7(sessionSource);
        ComponentParams params = new ComponentParams(baseContext, "LithoRVSLCBinder", session, null);
        Context paramsContext = params.context;
        ComponentTree componentTree = params.componentTree;
        String tag;
        // Each of the tag and the session falls back to the params value when there is no
        // component tree or the tree's field read here is null.
        if (componentTree == null || (tag = componentTree.J) == null) {
            tag = params.tag;
        }
        SessionHolder7 treeSession;
        if (componentTree == null || (treeSession = componentTree.L) == null) {
            treeSession = params.session;
        }
        AttributeMap attributes = params.attributes;
        AttributeMap attributesCopy;
        // The copy is a new AttributeMap filled under a lock on the source entries, so the context
        // gets its own entries map; null attributes stay null.
        if (attributes == null) {
            attributesCopy = null;
        } else {
            attributesCopy = new AttributeMap();
            synchronized (attributes.entries) {
                attributesCopy.entries.putAll(attributes.entries);
            }
        }
        // This context is passed only to SectionBinder; the binding itself is built from params.
        ComponentContextBase componentContext = new ComponentContextBase(paramsContext, tag, treeSession, attributesCopy);

        BindingBuilder builder = new BindingBuilder();
        builder.legacyMode = this.config.inLegacyMode;
        // The size calculator follows the layout manager type. GridLayoutManager is tested before
        // LinearLayoutManager because it extends it. Any other manager type leaves sizeCalculator
        // unset.
        RecyclerLayoutManager layoutManager = view.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager manager = (GridLayoutManager) layoutManager;
            SpanLookup spanLookup = manager.getSpanSizeLookup();
            builder.sizeCalculator = new GridSizeCalculator(manager, spanLookup);
        } else if (layoutManager instanceof FlowLayoutManager) {
            FlowLayoutManager manager = (FlowLayoutManager) layoutManager;
            IndexMapHolder indexMap = this.indexMap;
            if (indexMap != null) {
                DataSource dataAdapter = this.componentSource.dataAdapter;
                if (dataAdapter instanceof AdapterGroup) {
                    boolean stableIds = ((AdapterGroup) dataAdapter).stableIds;
                }
            }
            // The flow calculator receives an unmodifiable view of the index map, or null when the
            // override left indexMap unset.
            Map map = indexMap != null ? DesugarCollections.unmodifiableMap(indexMap.indexMap) : null;
            builder.sizeCalculator = new FlowSizeCalculator(manager, map);
        } else if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
            ViewGroup.LayoutParams viewLayoutParams = view.getLayoutParams();
            // Linear lists pass the view's layout params, which may be null.
            builder.sizeCalculator = new LinearLayoutScrollGuard(manager, viewLayoutParams);
        }

        builder.viewFactory = new ViewHolderFactory(this.componentSource, this.elementsProvider);
        builder.cacheSize = 200000;
        // Incremental mount is turned off only when config.useFeatureG is set.
        builder.incrementalMount = !this.config.useFeatureG;
        builder.measureOnBind = false;

        Context scaleContext = view.getContext();
        ConfigSnapshot2 snapshot = this.config;
        // The default scale comes from config.scaleX and is replaced below only when all three
        // tiers and both thresholds are positive.
        float scale = snapshot.scaleX;

        // The next five blocks each read one override by key in the same way. A missing source or
        // entry, or an entry of the wrong type, yields 0. The three doubles (valueCase 4) are the
        // low, mid and high scale tiers, and the two longs (valueCase 2) are the core and memory
        // thresholds compared below.
        ExperimentFlags lowFlags = snapshot.flags;
        if (lowFlags.doubleReads + 1 >= 0) {
            boolean lowLoaded = FlagRegistry.state.loaded;
        }
        FlagRegistryState registryState = FlagRegistry.state;
        boolean lowLoaded = registryState.loaded;
        FlagSource lowSource = lowFlags.source;
        double lowScale;
        if (lowSource != null) {
            ExperimentConfig overrides = lowSource.snapshot().overrides;
            if (overrides == null) {
                overrides = ExperimentConfig.DEFAULT_INSTANCE;
            }
            overrides.getClass();
            ExperimentFlag value = (ExperimentFlag) overrides.flags.get(45641096L);
            if (value == null) {
                value = null;
            }
            if (value != null && value.valueCase == 4) {
                lowScale = (Double) value.value;
            } else {
                lowScale = 0.0;
            }
        } else {
            lowScale = 0.0;
        }

        ExperimentFlags midFlags = this.config.flags;
        if (midFlags.doubleReads + 2 >= 0) {
            boolean midLoaded = registryState.loaded;
        }
        boolean midLoaded = registryState.loaded;
        FlagSource midSource = midFlags.source;
        double midScale;
        if (midSource != null) {
            ExperimentConfig overrides = midSource.snapshot().overrides;
            if (overrides == null) {
                overrides = ExperimentConfig.DEFAULT_INSTANCE;
            }
            overrides.getClass();
            ExperimentFlag value = (ExperimentFlag) overrides.flags.get(45641097L);
            if (value == null) {
                value = null;
            }
            if (value != null && value.valueCase == 4) {
                midScale = (Double) value.value;
            } else {
                midScale = 0.0;
            }
        } else {
            midScale = 0.0;
        }

        ExperimentFlags highFlags = this.config.flags;
        if (highFlags.doubleReads + 3 >= 0) {
            boolean highLoaded = registryState.loaded;
        }
        boolean highLoaded = registryState.loaded;
        FlagSource highSource = highFlags.source;
        double highScale;
        if (highSource != null) {
            ExperimentConfig overrides = highSource.snapshot().overrides;
            if (overrides == null) {
                overrides = ExperimentConfig.DEFAULT_INSTANCE;
            }
            overrides.getClass();
            ExperimentFlag value = (ExperimentFlag) overrides.flags.get(45641098L);
            if (value == null) {
                value = null;
            }
            if (value != null && value.valueCase == 4) {
                highScale = (Double) value.value;
            } else {
                highScale = 0.0;
            }
        } else {
            highScale = 0.0;
        }

        ExperimentFlags coreFlags = this.config.flags;
        if (coreFlags.longReads + 31 >= 0) {
            boolean coreLoaded = registryState.loaded;
        }
        boolean coreLoaded = registryState.loaded;
        FlagSource coreSource = coreFlags.source;
        // memoryLimit starts at 0 so that it stays 0 when the source or the entry is absent.
        long memoryLimit = 0L;
        long coreLimit;
        if (coreSource != null) {
            ExperimentConfig overrides = coreSource.snapshot().overrides;
            if (overrides == null) {
                overrides = ExperimentConfig.DEFAULT_INSTANCE;
            }
            overrides.getClass();
            ExperimentFlag value = (ExperimentFlag) overrides.flags.get(45641998L);
            if (value == null) {
                value = null;
            }
            if (value != null && value.valueCase == 2) {
                coreLimit = (Long) value.value;
            } else {
                coreLimit = 0L;
            }
        } else {
            coreLimit = 0L;
        }

        ExperimentFlags memoryFlags = this.config.flags;
        if (memoryFlags.longReads + 32 >= 0) {
            boolean memoryLoaded = registryState.loaded;
        }
        boolean memoryLoaded = registryState.loaded;
        FlagSource memorySource = memoryFlags.source;
        if (memorySource != null) {
            ExperimentConfig overrides = memorySource.snapshot().overrides;
            if (overrides == null) {
                overrides = ExperimentConfig.DEFAULT_INSTANCE;
            }
            overrides.getClass();
            ExperimentFlag value = (ExperimentFlag) overrides.flags.get(45641999L);
            if (value == null) {
                value = null;
            }
            if (value != null && value.valueCase == 2) {
                memoryLimit = (Long) value.value;
            }
        }

        // Pick a scale tier from the core count and total memory in MB.
        float lowValue = (float) lowScale;
        // If any tier or threshold is zero or negative, scale stays at config.scaleX. The long
        // thresholds are narrowed to int before the test.
        if (lowValue > 0.0F) {
            float midValue = (float) midScale;
            if (midValue > 0.0F) {
                float highValue = (float) highScale;
                if (highValue > 0.0F) {
                    int coreThreshold = (int) coreLimit;
                    if (coreThreshold > 0) {
                        int memoryThreshold = (int) memoryLimit;
                        if (memoryThreshold > 0) {
                            AtomicInteger coreCounter = cachedCoreCount;
                            int cores = coreCounter.get();
                            // The processor count is measured only while the static cache still
                            // holds 0.
                            if (cores == 0) {
                                cores = CoreCounter.processorCount();
                                coreCounter.set(cores);
                            }
                            AtomicInteger memoryCounter = cachedMemoryMb;
                            int memoryMb = memoryCounter.get();
                            if (memoryMb == 0) {
                                // "activity" is Context.ACTIVITY_SERVICE. A null manager yields 0
                                // MB, which can never exceed the positive memory threshold.
                                ActivityManager activityManager = (ActivityManager) scaleContext.getSystemService("activity");
                                if (activityManager == null) {
                                    memoryMb = 0;
                                } else {
                                    ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                                    activityManager.getMemoryInfo(memoryInfo);
                                    // totalMem is in bytes, and dividing by 1048576 (1024 × 1024)
                                    // gives MB; for example, 4294967296 bytes becomes 4096 MB.
                                    memoryMb = (int) (memoryInfo.totalMem / 1048576L);
                                }
                                memoryCounter.set(memoryMb);
                            }
                            // The high tier needs more cores and more memory than both thresholds,
                            // the mid tier needs only more cores, and anything else gets the low
                            // tier. With thresholds of 4 cores and 3000 MB: 8 cores and 6000 MB
                            // give high, 8 cores and 2000 MB give mid, and exactly 4 cores give
                            // low because the test is strictly greater.
                            scale = cores > coreThreshold && memoryMb > memoryThreshold ? highValue : cores > coreThreshold ? midValue : lowValue;
                        }
                    }
                }
            }
        }
        builder.scale = scale;

        // Each handler is null-checked before the array is wrapped; the count 1 passed below
        // matches the array's single element.
        Object[] handlers = {new ComponentHandler()};
        for (int index = 0; index <= 0; index++) {
            if (handlers[index] == null) {
                String message = StringConcat.concatInt(index, "at index ");
                throw new NullPointerException(message);
            }
        }
        builder.handlers = new ComponentHandlerList(handlers, 1);
        // A maxDepth of zero or less leaves the builder's own depth setting in place.
        int maxDepth = this.config.maxDepth;
        if (maxDepth > 0) {
            builder.maxDepth = maxDepth;
        }
        builder.callback = new ControllerCallback(this);
        this.binding = builder.build(params);

        // trackerProvider must be a SubscriptionWrapperProvider. The tracker it returns feeds the
        // scroll listener, the one-shot draw listener, the lifecycle hook and SectionBinder.
        IntersectionTrackerInterface tracker = ((SubscriptionWrapperProvider) trackerProvider).get();
        ScrollVisibilityListener scrollListener = new ScrollVisibilityListener(tracker);
        // Unlike the draw and layout listeners, this scroll listener is added once here and stays
        // through detach and reattach.
        view.addOnScrollListener(scrollListener);
        this.drawListener = new OneShotDrawListener(tracker, view);

        // Walk the context wrappers to find the hosting Activity.
        Context hostContext = view.getContext();
        Activity activity;
        while (true) {
            // Unlike the earlier walk, this one stops only at an Activity, so a context that leads
            // to an Application yields null and no lifecycle hook is added.
            if (!(hostContext instanceof ContextWrapper)) {
                activity = null;
                break;
            }
            if (hostContext instanceof Activity) {
                activity = (Activity) hostContext;
                break;
            }
            hostContext = ((ContextWrapper) hostContext).getBaseContext();
        }
        if (activity != null) {
            // FragmentActivity is tested first because it is also a LifecycleOwner. Other
            // LifecycleOwner activities get a lifecycle observer, and any other activity gets
            // neither hook.
            if (activity instanceof FragmentActivity) {
                SupportFragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
                AnimationEndCallback animationCallback = new AnimationEndCallback(tracker, view, fragmentManager);
                // The callback is added directly to the fragment manager's lifecycle dispatcher
                // list, wrapped in a FragmentLifecycleAdapter.
                fragmentManager.lifecycleDispatcher.callbacks.add(new FragmentLifecycleAdapter(animationCallback));
            } else if (activity instanceof LifecycleOwner) {
                Lifecycle lifecycle = ((LifecycleOwner) activity).getLifecycle();
                lifecycle.addObserver(new RecyclerTransitionListener(tracker, view, lifecycle));
            }
        }

        // Viewability tracking of the view starts here during construction, before any attach.
        this.viewabilityHelper.track(view);
        boolean legacyMode = config.inLegacyMode;
        float scaleY = config.scaleY;
        boolean featureJ = config.useFeatureJ;
        boolean featureK = config.useFeatureK;
        boolean featureL = config.useFeatureL;
        // SectionBinder receives the copied component context, the binding, the tracker and the
        // same index map the flow calculator reads.
        this.adapterDelegate = new SectionBinder(componentContext, this.binding, componentSource, configuredContext, eventLogger, legacyMode, elementsState, controller, transitionSpecFactory, scaleY, tracker, elementsBinder, this.viewabilityHelper, this.indexMap, featureJ, featureK, featureL, enabled);
        this.preDrawListener = new PreDrawListener2(this, view);
        this.layoutChangeListener = new RecyclerLayoutChangeListener(this);
    }

    /**
     * Disposes and clears the disposable of each ComponentRenderInfo in positions 0 up to
     * adapterEndMarker, exclusive. Other render info types and null disposables are skipped, so a
     * second call disposes nothing, and a marker of zero or less does nothing.
     */
    public static void disposeComponents(ComponentBinding viewBinding, int adapterEndMarker) {
        for (int i = 0; i < adapterEndMarker; ++i) {
            RenderInfo item = viewBinding.getRenderInfo(i);
            if (item instanceof ComponentRenderInfo) {
                ComponentRenderInfo renderInfo = (ComponentRenderInfo) item;
                Disposable disposable = renderInfo.disposable;
                if (disposable != null) {
                    disposable.dispose();
                    renderInfo.disposable = null;
                }
            }
        }
    }

    @Override
    public final void onAttached(RecyclerView view) {
        // Any disposable left from an earlier attach is disposed first, so reattaching never holds
        // two.
        Disposable pendingDisposable = this.pendingDisposable;
        if (pendingDisposable != null) {
            pendingDisposable.dispose();
            this.pendingDisposable = null;
        }
        ConfigSnapshot2 config = this.config;
        // Optional.empty() makes orElse always return the new RunnableSingleton that wraps bvnb.b.
        if (config.useFeatureI && this.elementsBinder != null) {
            Optional optional = Optional.empty();
            optional.isPresent();
            Runnable emptyAction = bvnb.b;
            this.pendingDisposable = (Disposable) optional.orElse(new RunnableSingleton(emptyAction));
        }
        SectionBinder adapterDelegate = this.adapterDelegate;
        // With elements config, the disposables of all current adapter items are disposed.
        // Otherwise the change bag is disposed and replaced by a new DisposableBag(0) for this
        // attach.
        if (adapterDelegate.hasElementsConfig) {
            adapterDelegate.disposeRange(0, ((ComponentRecyclerAdapter) adapterDelegate.listController.adapter).internal.items.size());
        } else {
            DisposableBag changeListener = adapterDelegate.changeListener;
            if (changeListener != null) {
                changeListener.dispose();
            }
            adapterDelegate.changeListener = new DisposableBag(0);
        }
        // The attached flag keeps the observer registered only once, even if onAttached runs twice
        // without onDetached.
        if (!this.attached) {
            this.componentSource.observable.registerObserver(adapterDelegate);
            this.attached = true;
        }
        // useFeatureH only changes the order: the view is sized and bound before the adapter
        // refresh instead of after it.
        if (config.useFeatureH) {
            this.updateSize(view);
            adapterDelegate.refresh();
        } else {
            adapterDelegate.refresh();
            this.updateSize(view);
        }
        // A new attach-state listener is made on each attach; addDrawHooks registers it together
        // with the draw listeners.
        this.attachStateListener = new AttachStateListener(this);
        this.addDrawHooks(view);
        view.addOnLayoutChangeListener(this.layoutChangeListener);
    }

    /**
     * Undoes onAttached. It removes the hooks and listeners, unregisters the observer if it is
     * registered, and detaches the binding while reapplying scroll state. It also disposes pending
     * work and item disposables, clears the sticky position map and, when the flag is set, the
     * cache, and zeroes the remembered size.
     */
    @Override
    public final void onDetached(final RecyclerView recyclerView) {
        // removeDrawHooks does not remove the attach-state listener, so it is removed separately
        // just after.
        this.removeDrawHooks(recyclerView);
        final View.OnAttachStateChangeListener attachStateListener = this.attachStateListener;
        if (attachStateListener != null) {
            recyclerView.removeOnAttachStateChangeListener(attachStateListener);
        }
        recyclerView.removeOnLayoutChangeListener(this.layoutChangeListener);
        if (this.attached) {
            this.componentSource.observable.unregisterObserver(this.adapterDelegate);
            this.attached = false;
        }
        // The binding is detached from the view while the layout manager's saved state is
        // reapplied.
        this.saveAndRestoreState(recyclerView);
        final Disposable pendingDisposable = this.pendingDisposable;
        if (pendingDisposable != null) {
            pendingDisposable.dispose();
            this.pendingDisposable = null;
        }
        final SectionBinder adapterDelegate = this.adapterDelegate;
        // Unlike onAttached, the else branch only disposes the bag; the next onAttached creates
        // the new one.
        if (adapterDelegate.hasElementsConfig) {
            adapterDelegate.disposeRange(0, ((ComponentRecyclerAdapter) adapterDelegate.listController.adapter).internal.items.size());
        } else {
            final DisposableBag changeListener = adapterDelegate.changeListener;
            if (changeListener != null) {
                changeListener.dispose();
            }
        }
        final boolean ready = adapterDelegate.ready;
        // In sticky mode the position map is emptied, so positions recorded during this attach do
        // not carry into the next one.
        if (adapterDelegate.sticky) {
            final IndexMapHolder positionMap = adapterDelegate.positionMap;
            if (positionMap != null) {
                positionMap.indexMap.clear();
            }
        }
        if (this.config.useFeatureF) {
            this.cache.clear();
        }
        // With the size zeroed, the next updateSize calls setSize for any non-zero view size.
        this.lastHeight = 0;
        this.lastWidth = 0;
    }

    /**
     * Registers the pre-draw, draw and attach-state listeners once, skipping any that are null.
     * listenersAttached makes repeat calls do nothing until removeDrawHooks resets it.
     */
    public final void addDrawHooks(final RecyclerView recyclerView) {
        if (!this.listenersAttached) {
            final ViewTreeObserver.OnPreDrawListener preDrawListener = this.preDrawListener;
            if (preDrawListener != null) {
                recyclerView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
            }
            if (this.drawListener != null) {
                recyclerView.getViewTreeObserver().addOnDrawListener(this.drawListener);
            }
            final View.OnAttachStateChangeListener attachStateListener = this.attachStateListener;
            if (attachStateListener != null) {
                recyclerView.addOnAttachStateChangeListener(attachStateListener);
            }
            this.listenersAttached = true;
        }
    }

    /**
     * Calls setSize only when the width or height differs from the last call, but binds the view
     * every time. For example, two calls at 1080x1920 set the size once and bind twice.
     */
    public final void updateSize(final RecyclerView recyclerView) {
        final int width = recyclerView.getWidth();
        final int height = recyclerView.getHeight();
        if (this.lastWidth != width || this.lastHeight != height) {
            this.lastWidth = width;
            this.lastHeight = height;
            final ComponentBinding binding = this.binding;
            binding.setSize(width, height);
            binding.bindView(recyclerView);
        }
        else {
            this.binding.bindView(recyclerView);
        }
    }

    /**
     * Removes the draw and pre-draw listeners and clears listenersAttached so that a later
     * addDrawHooks adds them again; the attach-state listener is left to onDetached.
     */
    public final void removeDrawHooks(final RecyclerView recyclerView) {
        if (this.drawListener != null) {
            recyclerView.getViewTreeObserver().removeOnDrawListener(this.drawListener);
        }
        final ViewTreeObserver.OnPreDrawListener preDrawListener = this.preDrawListener;
        if (preDrawListener != null) {
            recyclerView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        }
        this.listenersAttached = false;
    }

    /**
     * Saves the layout manager's instance state, detaches the binding from the view, then sets the
     * same manager back, even a null one, and restores the saved state. A null manager or null
     * saved state skips the restore.
     */
    public final void saveAndRestoreState(final RecyclerView recyclerView) {
        final RecyclerLayoutManager layoutManager = recyclerView.getLayoutManager();
        Parcelable onSaveInstanceState;
        if (layoutManager != null) {
            onSaveInstanceState = layoutManager.onSaveInstanceState();
        }
        else {
            onSaveInstanceState = null;
        }
        this.binding.detachView(recyclerView);
        recyclerView.setLayoutManager(layoutManager);
        if (layoutManager != null && onSaveInstanceState != null) {
            layoutManager.onRestoreInstanceState(onSaveInstanceState);
        }
        final boolean ready = this.adapterDelegate.ready;
    }
}
