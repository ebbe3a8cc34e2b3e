/*
 * Builds a scrolling list component from a view-description message and its props. initState
 * creates the per-instance holders (host state, scroll logger, dirty and pending flags,
 * data-source references) in a CounterState. copyState hands those same objects to later
 * instances. createLayout reads the props and that state, chooses a grid, linear or offset layout
 * spec, gathers measurement options, and backs the list with a static section or a data-source
 * grid. It then fills LayoutOutputs with padding, decoration, listeners and handlers. handleEvent
 * attaches trackers to the live RecyclerView; onMount registers commands and rebuilds a disposed
 * data source, and onUnmount undoes both.
 */
package unnamed;

import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

import android.content.Context;
import android.content.res.Resources;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.facebook.litho.ComponentTree;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.protos.youtube.elements.CommandOuterClass$Command;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;

import libcore.io.Memory;

/**
 * Litho component named "Collection". Each annotated field below is a prop read by createLayout,
 * initState, onMount or onUnmount; CompareType gives the kind of comparison used for each prop.
 */
final class CollectionComponent extends AnimatedTypeBase {

    /**
     * The same "Collection" name is passed to createEvent and used in the state-update labels
     * further down.
     */
    public CollectionComponent() {
        super("Collection");
    }

    /**
     * onMount registers the list under name with the state's adapter, and onUnmount unregisters
     * it. onUnmount calls it whenever name is non-null without checking it, so it must be set
     * whenever name is.
     */
    @CompareType(type = 13) @PropInfo(resType = ViewFieldProvider.NONE) CollectionCommandHandler commandHandler;
    /**
     * Optional. createLayout puts the state's ScrollLogger into its listeners map with the logger
     * as both key and value, so repeated layouts add no second entry.
     */
    @CompareType(type = 13) @PropInfo(resType = ViewFieldProvider.NONE) ChainedProcessor chainedProcessor;
    /**
     * Together with an item factory from the conversion context, this makes initState create a
     * RecyclerBinder.
     */
    @CompareType(type = 13) @PropInfo(resType = ViewFieldProvider.NONE) CollectionSectionBinder sectionBinder;
    /**
     * The view description read in every phase. It is dereferenced without a null check.
     * getIndexQ() == 2 marks a horizontal list.
     */
    @CompareType(type = 13) @PropInfo(resType = ViewFieldProvider.NONE) ViewFour viewInfo;
    /**
     * Passed to the data-source grid and to the scroll command listener.
     */
    @CompareType(type = 13) @PropInfo(resType = ViewFieldProvider.NONE) ActionHandler2 actionDispatcher;
    /**
     * Cast to ConversionContextImpl everywhere it is used, so any other implementation fails with
     * ClassCastException.
     */
    @CompareType(type = 13) @PropInfo(resType = ViewFieldProvider.NONE) ConversionContext conversionContext;
    @CompareType(type = 13) @PropInfo(resType = ViewFieldProvider.NONE) DefaultOptionsHolder2 defaultOptions;
    /**
     * Bag that owns the data source. The state's lastReference remembers which bag the data source
     * was last added to.
     */
    @CompareType(type = 13) @PropInfo(resType = ViewFieldProvider.NONE) DisposableBag disposables;
    @CompareType(type = 13) @PropInfo(resType = ViewFieldProvider.NONE) ErrorLogger7 errorLogger;
    /**
     * Key for command registration. When null, onMount and onUnmount skip the command handler.
     */
    @CompareType(type = 13) @PropInfo(resType = ViewFieldProvider.NONE) String name;
    /**
     * When present and interceptsTouches() is true, initState creates a
     * ScrollableParentTouchListener. It is used only for vertical lists.
     */
    @CompareType(type = 13) @PropInfo(resType = ViewFieldProvider.NONE) HasOptions options;
    /**
     * When non-null, createLayout publishes the state's viewHolder into it, installs the
     * content-event handler and forces a scroll listener.
     */
    @CompareType(type = 13) @PropInfo(resType = ViewFieldProvider.NONE) AtomicReference trackerRef;
    /**
     * idleCommand, scrollCommand and stopCommand are parsed on each layout. Any one being non-null
     * installs the scroll command listener.
     */
    @CompareType(type = 13) @PropInfo(resType = ViewFieldProvider.NONE) BaseMessage9 idleCommand;
    @CompareType(type = 13) @PropInfo(resType = ViewFieldProvider.NONE) BaseMessage9 scrollCommand;
    @CompareType(type = 13) @PropInfo(resType = ViewFieldProvider.NONE) BaseMessage9 stopCommand;
    /**
     * Used by ElementsUtil.initController to fill the data-source references when the view has
     * field G.
     */
    @CompareType(type = 13) @PropInfo(resType = ViewFieldProvider.NONE) Provider dataSourceProvider;
    /**
     * Cast to SubscriptionWrapperProvider in initState; its result becomes the state's viewHolder.
     */
    @CompareType(type = 13) @PropInfo(resType = ViewFieldProvider.NONE) Provider viewportProvider;
    /**
     * Items for the static CollectionSection, used only when no data source is bound.
     */
    @CompareType(type = 6) @PropInfo(resType = ViewFieldProvider.NONE) List items;
    /**
     * Enables the FadeManager item decoration in createLayout and makes initState create a
     * RecyclerBinder.
     */
    @CompareType(type = 3) @PropInfo(resType = ViewFieldProvider.NONE) boolean cacheEnabled;
    /**
     * With no float extension, forces the LayoutOptionsBuilder path with zero offsets and
     * fallbackMode 1 instead of a linear layout.
     */
    @CompareType(type = 3) @PropInfo(resType = ViewFieldProvider.NONE) boolean fixed;
    /**
     * When true, each layout assigns a new transition key to the base component.
     */
    @CompareType(type = 3) @PropInfo(resType = ViewFieldProvider.NONE) boolean keyed;
    /**
     * Forces dynamic item height in the measure options even when the data source reports none.
     */
    @CompareType(type = 3) @PropInfo(resType = ViewFieldProvider.NONE) boolean loading;
    /**
     * Forwarded to the data-source grid only.
     */
    @CompareType(type = 3) @PropInfo(resType = ViewFieldProvider.NONE) boolean nestedScroll;
    /**
     * Makes the layout spec restore its scroll position under the conversion context key, and can
     * make initState create a RecyclerBinder.
     */
    @CompareType(type = 3) @PropInfo(resType = ViewFieldProvider.NONE) boolean paged;
    /**
     * Forwarded to the data-source grid only.
     */
    @CompareType(type = 3) @PropInfo(resType = ViewFieldProvider.NONE) boolean sticky;

    @Override
    protected final boolean isReusable() {
        return true;
    }

    /**
     * Copies props and state into locals, then works in a fixed order. It parses the commands,
     * chooses the layout spec, builds the measure options, and syncs the data source with the
     * disposables bag. It then builds the section or grid, finishes the outputs, and calls the
     * builder's finishing steps. The returned LayoutOutputs is the same object the
     * ComponentTreeBuilder writes into.
     */
    @Override
    protected final Component createLayout(ComponentContext c) {
        // The state container is filled by initState. Reading its fields before initState has run
        // yields nulls and a zero count.
        CounterState state = (CounterState) c.getScopedComponentInfo().getStateContainer();
        AttributeMap sessionAttributes = c.sessionAttributes;
        // renderer and configApplier come from session attributes. Each is null when the context
        // has no session attributes or no entry for the class.
        ElementsViewModel renderer = (ElementsViewModel) (sessionAttributes == null ? null : sessionAttributes.values
                .get(ElementsViewModel.class));
        AttributeMap sessionAttributes2 = c.sessionAttributes;
        ElementsConfigApplier configApplier = (ElementsConfigApplier) (sessionAttributes2 == null ? null
                : sessionAttributes2.values.get(ElementsConfigApplier.class));

        DisposableBag disposables = this.disposables;
        ConversionContext conversionContext = this.conversionContext;
        ChainedProcessor chainedProcessor = this.chainedProcessor;
        BaseMessage9 idleCommand = this.idleCommand;
        BaseMessage9 scrollCommand = this.scrollCommand;
        BaseMessage9 stopCommand = this.stopCommand;
        AtomicReference trackerRef = this.trackerRef;
        ViewFour viewInfo = this.viewInfo;
        ActionHandler2 actionDispatcher = this.actionDispatcher;
        ErrorLogger7 errorLogger = this.errorLogger;
        ScrollableParentTouchListener sourceModel = state.sourceModel;
        IntersectionTrackerInterface viewHolder = state.viewHolder;
        boolean paged = this.paged;
        boolean cacheEnabled = this.cacheEnabled;
        boolean fixed = this.fixed;
        boolean sticky = this.sticky;
        boolean nestedScroll = this.nestedScroll;
        List items = this.items;
        AtomicBoolean pendingFlag = state.pendingFlag;
        AtomicReference pendingReference = state.pendingReference;
        boolean loading = this.loading;
        int count = state.count;
        AtomicReference cachedReference = state.cachedReference;
        DefaultOptionsHolder2 defaultOptions = this.defaultOptions;
        AtomicReference lastReference = state.lastReference;
        boolean keyed = this.keyed;
        ScrollHostState layoutInfo = state.layoutInfo;
        ScrollLogger selection = state.selection;
        AtomicReference activeReference = state.activeReference;

        // All three commands are parsed before the layout decision because the
        // ScrollCommandListener built near the end takes the parsed protos.
        CommandOuterClass$Command idleCommandProto = ElementsUtil.parseCommand(idleCommand, errorLogger,
                conversionContext);
        CommandOuterClass$Command scrollCommandProto = ElementsUtil.parseCommand(scrollCommand, errorLogger,
                conversionContext);
        CommandOuterClass$Command stopCommandProto = ElementsUtil.parseCommand(stopCommand, errorLogger,
                conversionContext);
        if (null != chainedProcessor) {
            chainedProcessor.listeners.put(selection, selection);
        }

        // templateNode may be null. When present it supplies the item factory, measurer, ready
        // flag and refresh fallback; otherwise those come from the conversion context.
        TemplateNode templateNode = ((ConversionContextImpl) conversionContext).templateNode;

        // Example: indexQ 2 with indexP 3 gives horizontal, shouldMeasureWidth and isRestricted
        // true, and shouldMeasureHeight false. indexP 1 turns all three measure flags off. A
        // vertical list (indexQ not 2) leaves all three false.
        boolean horizontal = viewInfo.getIndexQ() == 2;
        int indexP = viewInfo.getIndexP();
        boolean shouldMeasureWidth = horizontal && indexP != 1;
        boolean isRestricted = horizontal && indexP == 3;
        boolean shouldMeasureHeight = horizontal && indexP == 4;

        // Key used to save and restore scroll position when paged is set.
        String str = ((ConversionContextImpl) conversionContext).key;

        LayoutSpec2 layoutSpec;
        // Each branch assigns layoutSpec and breaks out of the labeled block. Precedence is grid,
        // then linear, then the LayoutOptionsBuilder at the end of the block, which is reached
        // only with a float extension or with fixed set.
        chooseLayout:
        {
            // A grid is chosen only when indexP is 1, the HasIndex extension is present and its
            // index is positive.
            if (viewInfo.hasFieldH() && viewInfo.hasFieldH()) {
                LayoutMessage layoutMessage = viewInfo.getSubmessageU();
                if (viewInfo.getIndexP() == 1) {
                    ExtensionDescriptor extension = HasIndex.messageFactory;
                    UpbMessage upbMessage = layoutMessage.upbMessage;
                    int fieldNumber = extension.fieldNumber;
                    boolean hasIndexExtension;
                    try {
                        // A NullPointerException from the native check is rethrown as
                        // IllegalStateException, so layout fails instead of falling back.
                        hasIndexExtension = UpbMessage.jniHasExtension(upbMessage.a, fieldNumber);
                    } catch (NullPointerException ex) {
                        String message = "jniHasExtension returned null: ".concat(String.valueOf(ex.getMessage()));
                        throw new IllegalStateException(message, ex);
                    }
                    if (hasIndexExtension) {
                        HasIndex hasIndex = (HasIndex) viewInfo.getSubmessageU().getExtension(HasIndex.messageFactory);
                        if (hasIndex.getIndex() > 0) {
                            GridLayoutSpec gridLayoutSpec = new GridLayoutSpec();
                            layoutSpec = gridLayoutSpec;
                            gridLayoutSpec.numColumns = hasIndex.getIndex();
                            // indexQ 2 gives 2-1 = 1, so orientation 0 (horizontal). Any other
                            // indexQ gives orientation 1. The linear and offset branches use the
                            // same mapping.
                            gridLayoutSpec.orientation = viewInfo.getIndexQ() - 1 != 1 ? 1 : 0;
                            gridLayoutSpec.snapMode = ElementsUtil.computeSnapPosition(viewInfo.getIndexS(),
                                    viewInfo.getIndexT(), horizontal, errorLogger, conversionContext);
                            // The same index sets both numColumns and spanCount. Example: index 3
                            // gives a three-column grid.
                            gridLayoutSpec.spanCount = hasIndex.getIndex();
                            break chooseLayout;
                        }
                        // A zero or negative span count only logs a configuration error; control
                        // falls through to the float check and linear choice below.
                        errorLogger.log(LogType.LOG_TYPE_CONFIGURATION_ERROR, conversionContext,
                                "Span count should be at least 1 for GridCollectionLayout. Provided 0");
                    }
                }
            }
            // hasFloats is true only when indexP is 1 and the HasFloats extension is present. Its
            // x and y then become the offsets of the LayoutOptionsBuilder.
            boolean hasFloats;
            if (viewInfo.hasFieldH()) {
                LayoutMessage layoutMessage = viewInfo.getSubmessageU();
                if (viewInfo.getIndexP() == 1) {
                    ExtensionDescriptor extension = HasFloats.messageFactory;
                    UpbMessage upbMessage = layoutMessage.upbMessage;
                    int fieldNumber = extension.fieldNumber;
                    try {
                        hasFloats = UpbMessage.jniHasExtension(upbMessage.a, fieldNumber);
                    } catch (NullPointerException ex) {
                        String message = "jniHasExtension returned null: ".concat(String.valueOf(ex.getMessage()));
                        throw new IllegalStateException(message, ex);
                    }
                } else {
                    hasFloats = false;
                }
            } else {
                hasFloats = false;
            }
            float x;
            float y;
            // Without floats and without fixed, a linear layout is used and the rest of the block
            // is skipped.
            if (!hasFloats) {
                if (!fixed) {
                    LinearLayoutSpec linearLayoutSpec = new LinearLayoutSpec();
                    layoutSpec = linearLayoutSpec;
                    linearLayoutSpec.orientation = viewInfo.getIndexQ() - 1 != 1 ? 1 : 0;
                    linearLayoutSpec.snapMode = ElementsUtil.computeSnapPosition(viewInfo.getIndexS(),
                            viewInfo.getIndexT(), horizontal, errorLogger, conversionContext);

                    // The state cache comes from the context attributes and may be null; the
                    // restorer receives it either way.
                    if (paged) {
                        AttributeMap attributes = c.attributes;
                        ComponentStateCache stateCache = (ComponentStateCache) (attributes == null ? null
                                : attributes.values.get(ComponentStateCache.class));

                        linearLayoutSpec.positionRestorer = new SavedPositionRestorer(str, stateCache);
                    }
                    break chooseLayout;
                }
                // Reached only when fixed is set without floats, so the offset builder gets zero
                // offsets.
                y = 0.0F;
                x = 0.0F;
            } else {
                HasFloats hasFloats2 = (HasFloats) viewInfo.getSubmessageU().getExtension(HasFloats.messageFactory);
                x = hasFloats2.getX();
                y = hasFloats2.getY();
            }

            LayoutOptionsBuilder layoutOptionsBuilder = new LayoutOptionsBuilder();
            layoutSpec = layoutOptionsBuilder;
            layoutOptionsBuilder.orientation = viewInfo.getIndexQ() - 1 != 1 ? 1 : 0;
            layoutOptionsBuilder.snapMode = ElementsUtil.computeSnapPosition(viewInfo.getIndexS(),
                    viewInfo.getIndexT(), horizontal, errorLogger, conversionContext);
            layoutOptionsBuilder.x = x;
            layoutOptionsBuilder.y = y;
            // fallbackMode 1 marks the fixed case; a float extension leaves it at its default.
            if (!hasFloats) {
                layoutOptionsBuilder.fallbackMode = 1;
            }
            // Unlike the linear branch, paged here stores the key and cache directly on the
            // builder instead of using a SavedPositionRestorer.
            if (paged) {
                layoutOptionsBuilder.stateKey = str;
                AttributeMap attributes2 = c.attributes;
                layoutOptionsBuilder.stateCache = (ComponentStateCache) (attributes2 == null ? null
                        : attributes2.values.get(ComponentStateCache.class));
            }
        }

        WeakReference configRef = ((ConversionContextImpl) conversionContext).configRef;
        // The config is held weakly, so it may already be cleared; then scroll behavior stays at
        // its default.
        ScrollConfigProto scrollConfigProto = null == configRef ? null : (ScrollConfigProto) configRef.get();
        ItemFactory itemFactory = null != templateNode ? ((TemplateNodeImpl) templateNode).itemFactory :
                ((ConversionContextImpl) conversionContext).itemFactory;
        // Mapping: behavior 0 gives 1, behavior 1 gives 2, and anything else gives 0, which is
        // then replaced by 1. So the result is 2 only for behavior 1 when both an item factory and
        // a config exist; every other case ends at 1.
        int scrollBehavior;
        if (itemFactory != null && null != scrollConfigProto) {
            ScrollProto scroll = scrollConfigProto.scroll;
            ScrollSpecProto scrollSpec = (scroll == null ? ScrollProto.DEFAULT_INSTANCE : scroll).spec;
            switch ((scrollSpec == null ? ScrollSpecProto.DEFAULT_INSTANCE : scrollSpec).behavior) {
                case 0:
                    scrollBehavior = 1;
                    break;
                case 1:
                    scrollBehavior = 2;
                    break;
                default:
                    scrollBehavior = 0;
                    break;
            }
            if (scrollBehavior == 0) {
                scrollBehavior = 1;
            }
        } else {
            scrollBehavior = 1;
        }

        // The measurer's range ratio is applied first. A data source that reports its own ratio
        // later replaces it.
        MeasureOptions measureOptions = new MeasureOptions();
        Measurer measurer = templateNode == null ? null : ((TemplateNodeImpl) templateNode).measurer;
        if (measurer != null) {
            measureOptions.rangeRatio(((MeasurerImpl) measurer).rangeRatio);
        }

        if (shouldMeasureWidth) {
            measureOptions.wrapContent = true;
        }
        // circular and stableIds are taken from fields C and E only when their guard fields J and
        // K are present.
        if (viewInfo.hasFieldJ()) {
            measureOptions.circular = viewInfo.hasFieldC();
        }
        if (viewInfo.hasFieldK()) {
            measureOptions.stableIds = viewInfo.hasFieldE();
        }
        // Restricted or height-measuring lists always turn circular off, even if field C turned it
        // on above.
        if (isRestricted || shouldMeasureHeight) {
            if (isRestricted) {
                measureOptions.restricted = true;
            }
            if (shouldMeasureHeight) {
                measureOptions.measureHeight = true;
            }
            measureOptions.circular = false;
        }

        // The data source is whatever initController or onMount last stored. A null here selects
        // the static section path below.
        BindableDataSource dataSource = pendingReference == null ? null : (BindableDataSource) pendingReference.get();
        boolean dynamicItemHeight = dataSource != null && dataSource.hasDynamicItemHeight();

        measureOptions.dynamicItemHeight = loading || dynamicItemHeight;
        DragListenerTouchHelper viewBinder = cachedReference == null ? null : (DragListenerTouchHelper) cachedReference.get();

        if (dataSource != null) {
            measureOptions.dynamicItemHeightFromSource = dataSource.hasDynamicItemHeight();
            // A reported viewport count of zero or less throws IllegalArgumentException and aborts
            // this layout. A null count leaves the option unset.
            Integer visibleCount = dataSource.getEstimatedViewportCount();
            if (visibleCount != null) {
                int estimatedViewportCount = visibleCount;
                if (estimatedViewportCount <= 0) {
                    String message = "Estimated viewport count must be > 0: " + estimatedViewportCount;
                    throw new IllegalArgumentException(message);
                }
                measureOptions.estimatedViewportCount = estimatedViewportCount;
            }
            Float visibleCountMultiplier = dataSource.getRangeRatio();
            if (visibleCountMultiplier != null) {
                measureOptions.rangeRatio(visibleCountMultiplier);
            }
        }

        // Runs when the disposables prop changed since the last record. The new bag takes
        // ownership of the data source and is itself added to the context's unmount-or-reset bag.
        // lastReference is updated even when the bag or data source is null, so the same bag is
        // never added twice.
        if (lastReference.get() != disposables) {
            lastReference.set(disposables);
            if (null != disposables && null != dataSource) {
                disposables.add(dataSource);
                Disposable3 bagForUnmountOrReset = ((ConversionContextImpl) conversionContext).disposable;
                if (bagForUnmountOrReset != null) {
                    bagForUnmountOrReset.add(disposables);
                }
            }
        }

        // Nested scrolling is on only when field B is absent and either no template node exists or
        // it reports ready.
        boolean nestedScrollingEnabled = !viewInfo.hasFieldB()
                && (templateNode == null || ((TemplateNodeImpl) templateNode).ready);

        LayoutOutputs layoutOutputs = new LayoutOutputs();
        ComponentTreeBuilder collectionBuilder = new ComponentTreeBuilder(c, layoutOutputs);

        ComponentBuilder builder;
        // Without a data source the list is a CollectionSection over the static items; with one it
        // is a GridComponent bound to that source.
        if (dataSource == null) {
            Context androidContext = c.getAndroidContext();
            ComponentTree componentTree = c.componentTree;
            String logTag;
            // The tree's log tag and logger are preferred; the context's own are used when the
            // tree or its value is null.
            if (componentTree == null || (logTag = componentTree.getLogTag()) == null) {
                logTag = c.getLogTag();
            }
            TreeLogger logger;
            if (componentTree == null || (logger = componentTree.getLogger()) == null) {
                logger = c.getLogger();
            }
            AttributeMap attributes = c.attributes;
            AttributeMap attributesCopy;
            if (attributes == null) {
                attributesCopy = null;
            } else {
                attributesCopy = new AttributeMap();
                Map values = attributes.values;
                // The copy is made while holding the source map's lock, so the section context
                // gets a snapshot rather than sharing a map other code may change.
                synchronized (values) {
                    attributesCopy.values.putAll(values);
                }
            }
            SectionBuildContext cc = new SectionBuildContext(androidContext, logTag, logger, attributesCopy);
            CollectionSectionBuilder sectionBuilder = new CollectionSectionBuilder(cc, new CollectionSection());
            CollectionSection section = sectionBuilder.section;
            builder = section;
            section.conversionContext = conversionContext;
            // Each required bit is set as its prop is assigned. checkArgs then compares the bits
            // against the six required names before the section is used.
            BitSet required = sectionBuilder.required;
            required.set(3);
            section.renderer = renderer;
            required.set(5);
            section.layoutSpec = configApplier;
            required.set(4);
            section.options = disposables;
            required.set(2);
            section.model = viewInfo;
            required.set(1);
            section.items = items;
            required.set(0);
            CollectionSectionBuilder.checkArgs(6, required, sectionBuilder.requiredNames);
        } else {
            Context androidContext = c.getAndroidContext();
            ComponentTree componentTree = c.componentTree;
            String logTag;
            if (componentTree == null || (logTag = componentTree.getLogTag()) == null) {
                logTag = c.getLogTag();
            }
            TreeLogger logger;
            if (componentTree == null || (logger = componentTree.getLogger()) == null) {
                logger = c.getLogger();
            }
            AttributeMap attributes = c.attributes;
            AttributeMap attributesCopy;
            if (attributes == null) {
                attributesCopy = null;
            } else {
                attributesCopy = new AttributeMap();
                Map values = attributes.values;
                synchronized (values) {
                    attributesCopy.values.putAll(values);
                }
            }
            SectionBuildContext cc = new SectionBuildContext(androidContext, logTag, logger, attributesCopy);
            // The grid path has thirteen required props, checked by checkArgs in the same way.
            GridComponentBuilder gridLayoutBuilder = new GridComponentBuilder(cc, new GridComponent());
            GridComponent grid = gridLayoutBuilder.component;
            builder = grid;
            grid.conversionContext = conversionContext;
            BitSet required = gridLayoutBuilder.required;
            required.set(5);
            grid.errorLogger = errorLogger;
            required.set(9);
            grid.renderer = renderer;
            required.set(8);
            grid.configApplier = configApplier;
            required.set(7);
            grid.disposables = disposables;
            required.set(4);
            grid.viewInfo = viewInfo;
            required.set(2);
            grid.dataSource = dataSource;
            required.set(0);
            grid.viewBinder = viewBinder;
            required.set(10);
            grid.actionDispatcher = actionDispatcher;
            required.set(3);
            grid.sticky = sticky;
            required.set(11);
            grid.defaultOptions = defaultOptions;
            required.set(6);
            grid.nestedScroll = nestedScroll;
            required.set(12);
            grid.count = count;
            required.set(1);
            GridComponentBuilder.checkArgs(13, required, gridLayoutBuilder.requiredNames);
        }

        LayoutOutputs outputs = collectionBuilder.outputs;
        outputs.section = builder;
        BitSet required = collectionBuilder.required;
        // Bit 0 records that the section prop was supplied; it is checked by
        // ComponentTreeBuilder.checkArgs near the end.
        required.set(0);

        outputs.clipChildren = false;
        outputs.nestedScrollingEnabled = nestedScrollingEnabled;

        // The measure options must be attached before build(), because build() produces the
        // recycler configuration stored on the outputs.
        layoutSpec.binderConfiguration(measureOptions.build());
        outputs.recyclerConfiguration = layoutSpec.build();

        outputs.canMeasure = shouldMeasureWidth || isRestricted;
        TemplateNode templateNode2 = ((ConversionContextImpl) conversionContext).templateNode;
        // The refresh behavior comes from the template node's fallback when a template node
        // exists, otherwise from the context's defaultScroll.
        outputs.refreshBehavior = templateNode2 != null ? ((TemplateNodeImpl) templateNode2).fallback :
                ((ConversionContextImpl) conversionContext).defaultScroll;

        // Pull-to-refresh stays disabled unless a data source exists and enables it.
        outputs.pullToRefreshDisabled = dataSource == null || !dataSource.isPullToRefreshEnabled();
        int overScroll = viewInfo.getIndexR() - 1;
        // Trace: indexR 2 gives 1 and then mode 2; indexR 3 gives 2 and then mode 1; any other
        // indexR gives mode 0.
        outputs.overScrollMode = overScroll != 1 ? overScroll != 2 ? 0 : 1 : 2;
        if (cacheEnabled) {
            // Viewport size comes from display metrics plus the view's unknown fields when field L
            // is present.
            Size2 viewport = ViewMetrics.fromDisplayMetrics(c.getAndroidContext().getResources().getDisplayMetrics(),
                    viewInfo.hasFieldL() ? viewInfo.getUnknownFields() : null);
            FadeManager fadeManager;
            // A null viewport clears the stored FadeManager, so no decoration is set.
            if (null == viewport) {
                fadeManager = null;
                activeReference.set(fadeManager);
            } else {
                fadeManager = (FadeManager) activeReference.get();
                // The stored FadeManager is reused across layouts and replaced only when the
                // orientation or viewport size changed.
                if (null == fadeManager || fadeManager.horizontal != horizontal || !fadeManager.size.equals(viewport)) {
                    fadeManager = new FadeManager(horizontal, viewport, new FadeEffectApplier(),
                            new EdgeFadePainter());
                    activeReference.set(fadeManager);
                }
            }
            if (fadeManager != null) {
                outputs.itemDecoration = fadeManager;
            }
        }

        // The events controller is taken only when the data source itself reports dynamic height;
        // loading alone does not set it.
        if (dynamicItemHeight && dataSource != null) {
            outputs.eventsController = dataSource.getEventsController();
        }

        // StaticItemAnimator is used unless a data source supplies its own animator.
        if (dataSource == null || !dataSource.hasItemAnimator()) {
            outputs.itemAnimator = new StaticItemAnimator();
        }

        if (viewBinder != null) {
            // The handler routes content events to the second case of handleEvent, with the
            // context as its only parameter.
            EventHandler handler = createEvent(CollectionComponent.class, "Collection", c, 1803022739,
                    new Object[]{c});
            Component baseComponent = collectionBuilder.baseComponent;
            if (baseComponent.options == null) {
                baseComponent.options = new ElementsOptions(0);
            }
            ElementsOptions elementsOptions = baseComponent.options;
            if (elementsOptions.handlers == null) {
                elementsOptions.handlers = new EventHandlerSet(0);
            }
            EventHandlerSet handlers = elementsOptions.handlers;
            handlers.flags |= 8;
            handlers.handler = handler;
        }

        if (trackerRef != null) {
            // Publishing viewHolder here is what lets handleEvent find a tracker to observe the
            // RecyclerView.
            trackerRef.set(viewHolder);
            EventHandler handler = createEvent(CollectionComponent.class, "Collection", c, 1803022739,
                    new Object[]{c});
            Component baseComponent = collectionBuilder.baseComponent;
            if (baseComponent.options == null) {
                baseComponent.options = new ElementsOptions(0);
            }
            ElementsOptions elementsOptions = baseComponent.options;
            if (elementsOptions.handlers == null) {
                elementsOptions.handlers = new EventHandlerSet(0);
            }
            EventHandlerSet handlers = elementsOptions.handlers;
            handlers.flags |= 8;
            handlers.handler = handler;
        }

        if (keyed) {
            Component actionResult = collectionBuilder.baseComponent;
            if (actionResult.options == null) {
                actionResult.options = new ElementsOptions(0);
            }
            actionResult.options.keyAssigned = true;
            // TAG plus an atomically incremented counter gives each layout a new key, e.g. TAG
            // followed by 0, then 1. Bit 2 in the flags marks the key as set.
            final String s = ElementsUtil.TAG + ElementsUtil.idCounter.getAndIncrement();
            if (actionResult.options == null) {
                actionResult.options = new ElementsOptions(0);
            }
            ElementsOptions elementsOptions = actionResult.options;
            if (elementsOptions.renderOptions == null) {
                elementsOptions.renderOptions = new ElementsRenderOptions();
            }
            ElementsRenderOptions elementsRenderOptions = elementsOptions.renderOptions;
            elementsRenderOptions.flags |= 2L;
            elementsRenderOptions.transitionKey = s;
        }

        if (layoutInfo != null) {
            // The host state is shared with the adapter and logger built in initState, so they see
            // the same RecyclerView.
            outputs.hostState = layoutInfo;
        }

        // Spacing values are read straight from the native message: presence bits at offset 8, the float at 12.
        if (viewInfo.hasFieldI()) {
            // Later blocks overwrite earlier ones. The order is all sides, then horizontal and
            // vertical, then top, left, bottom and right, then start and end. start writes
            // leftPadding and end writes rightPadding.
            TerminateSubMessage2View view = viewInfo.getNestedZ();
            float size;
            float px;
            double pxDouble;
            // The all-sides value counts as present when it is already cached or when bit 0 of the
            // byte at offset 9 of the view is set.
            if (view.cachedAll != null || (Memory.peekByte(view.nativePointer + 9L) & 1) != 0) {
                long flagsAddress = view.getAll().nativePointer + 8L;
                if ((Memory.peekByte(flagsAddress) & 1) != 0 || (Memory.peekByte(flagsAddress) & 2) != 0) {
                    size = Float.intBitsToFloat(Memory.peekInt(view.getAll().nativePointer + 12L, false));
                    Resources resources = collectionBuilder.resourceResolver.resources;
                    px = resources.getDisplayMetrics().density * size;
                    pxDouble = px;
                    // Conversion rounds half away from zero. Example: size 4.25 at density 2.0
                    // gives 8.5 and then 9; -4.25 gives -8.5 and then -9.
                    outputs.leftPadding = (int) (px > 0.0F ? pxDouble + 0.5 : pxDouble + -0.5);
                    px = resources.getDisplayMetrics().density * size;
                    pxDouble = px;
                    outputs.rightPadding = (int) (px > 0.0F ? pxDouble + 0.5 : pxDouble + -0.5);
                    px = resources.getDisplayMetrics().density * size;
                    pxDouble = px;
                    outputs.topPadding = (int) (px > 0.0F ? pxDouble + 0.5 : pxDouble + -0.5);
                    px = size * resources.getDisplayMetrics().density;
                    pxDouble = px;
                    outputs.bottomPadding = (int) (px > 0.0F ? pxDouble + 0.5 : pxDouble + -0.5);
                }
            }

            if (view.hasHorizontal()) {
                long flagsAddress = view.getHorizontal().nativePointer + 8L;
                if ((Memory.peekByte(flagsAddress) & 1) != 0 || (Memory.peekByte(flagsAddress) & 2) != 0) {
                    size = Float.intBitsToFloat(Memory.peekInt(view.getHorizontal().nativePointer + 12L, false));
                    Resources resources = collectionBuilder.resourceResolver.resources;
                    px = resources.getDisplayMetrics().density * size;
                    pxDouble = px;
                    outputs.leftPadding = (int) (px > 0.0F ? pxDouble + 0.5 : pxDouble + -0.5);
                    px = size * resources.getDisplayMetrics().density;
                    pxDouble = px;
                    outputs.rightPadding = (int) (px > 0.0F ? pxDouble + 0.5 : pxDouble + -0.5);
                }
            }

            if (view.hasVertical()) {
                long flagsAddress = view.getVertical().nativePointer + 8L;
                if ((Memory.peekByte(flagsAddress) & 1) != 0 || (Memory.peekByte(flagsAddress) & 2) != 0) {
                    size = Float.intBitsToFloat(Memory.peekInt(view.getVertical().nativePointer + 12L, false));
                    Resources resources = collectionBuilder.resourceResolver.resources;
                    px = resources.getDisplayMetrics().density * size;
                    pxDouble = px;
                    outputs.topPadding = (int) (px > 0.0F ? pxDouble + 0.5 : pxDouble + -0.5);
                    px = size * resources.getDisplayMetrics().density;
                    pxDouble = px;
                    outputs.bottomPadding = (int) (px > 0.0F ? pxDouble + 0.5 : pxDouble + -0.5);
                }
            }

            // Top uses the same presence test as all-sides, but checks the byte at offset 8 of the
            // view.
            if (view.cachedTop != null || (Memory.peekByte(view.nativePointer + 8L) & 1) != 0) {
                long flagsAddress = view.getTop().nativePointer + 8L;
                if ((Memory.peekByte(flagsAddress) & 1) != 0 || (Memory.peekByte(flagsAddress) & 2) != 0) {
                    px = Float.intBitsToFloat(Memory.peekInt(view.getTop().nativePointer + 12L, false))
                            * collectionBuilder.resourceResolver.resources.getDisplayMetrics().density;
                    pxDouble = px;
                    outputs.topPadding = (int) (px > 0.0F ? pxDouble + 0.5 : pxDouble + -0.5);
                }
            }

            if (view.hasLeft()) {
                long flagsAddress = view.getLeft().nativePointer + 8L;
                if ((Memory.peekByte(flagsAddress) & 1) != 0 || (Memory.peekByte(flagsAddress) & 2) != 0) {
                    px = Float.intBitsToFloat(Memory.peekInt(view.getLeft().nativePointer + 12L, false))
                            * collectionBuilder.resourceResolver.resources.getDisplayMetrics().density;
                    pxDouble = px;
                    outputs.leftPadding = (int) (px > 0.0F ? pxDouble + 0.5 : pxDouble + -0.5);
                }
            }

            if (view.hasBottom()) {
                long flagsAddress = view.getBottom().nativePointer + 8L;
                if ((Memory.peekByte(flagsAddress) & 1) != 0 || (Memory.peekByte(flagsAddress) & 2) != 0) {
                    px = Float.intBitsToFloat(Memory.peekInt(view.getBottom().nativePointer + 12L, false))
                            * collectionBuilder.resourceResolver.resources.getDisplayMetrics().density;
                    pxDouble = px;
                    outputs.bottomPadding = (int) (px > 0.0F ? pxDouble + 0.5 : pxDouble + -0.5);
                }
            }

            if (view.hasRight()) {
                long flagsAddress = view.getRight().nativePointer + 8L;
                if ((Memory.peekByte(flagsAddress) & 1) != 0 || (Memory.peekByte(flagsAddress) & 2) != 0) {
                    px = Float.intBitsToFloat(Memory.peekInt(view.getRight().nativePointer + 12L, false))
                            * collectionBuilder.resourceResolver.resources.getDisplayMetrics().density;
                    pxDouble = px;
                    outputs.rightPadding = (int) (px > 0.0F ? pxDouble + 0.5 : pxDouble + -0.5);
                }
            }

            if (view.hasStart()) {
                long flagsAddress = view.getStart().nativePointer + 8L;
                if ((Memory.peekByte(flagsAddress) & 1) != 0 || (Memory.peekByte(flagsAddress) & 2) != 0) {
                    px = Float.intBitsToFloat(Memory.peekInt(view.getStart().nativePointer + 12L, false))
                            * collectionBuilder.resourceResolver.resources.getDisplayMetrics().density;
                    pxDouble = px;
                    outputs.leftPadding = (int) (px > 0.0F ? pxDouble + 0.5 : pxDouble + -0.5);
                }
            }

            if (view.hasEnd()) {
                long flagsAddress = view.getEnd().nativePointer + 8L;
                if ((Memory.peekByte(flagsAddress) & 1) != 0 || (Memory.peekByte(flagsAddress) & 2) != 0) {
                    px = Float.intBitsToFloat(Memory.peekInt(view.getEnd().nativePointer + 12L, false))
                            * collectionBuilder.resourceResolver.resources.getDisplayMetrics().density;
                    pxDouble = px;
                    outputs.rightPadding = (int) (px > 0.0F ? pxDouble + 0.5 : pxDouble + -0.5);
                }
            }
            // Padding is drawn into, not clipped, whenever a spacing message is present.
            outputs.clipToPadding = false;
        }

        // The listener is needed for commands, tracking or a non-default scroll behavior. The
        // command listener is added before the ScrollLogger.
        if (idleCommand != null || scrollCommand != null || stopCommand != null || trackerRef != null ||
                1 != scrollBehavior) {
            collectionBuilder.addOnScrollListener(new ScrollCommandListener(idleCommandProto, actionDispatcher,
                    selection, conversionContext, trackerRef, pendingFlag, stopCommandProto, scrollBehavior,
                    scrollCommandProto));

            collectionBuilder.addOnScrollListener(selection);
        }

        // Only vertical lists get the touch interceptor.
        if (!horizontal && sourceModel != null) {
            outputs.touchInterceptor = sourceModel;
        }

        // Checks that the section bit set above is present before the finishing calls.
        ComponentTreeBuilder.checkArgs(1, required, collectionBuilder.requiredNames);

        // Common props, handlers and completion are applied in that order before the outputs are
        // returned.
        collectionBuilder.applyCommonProps();
        collectionBuilder.applyHandlers();
        collectionBuilder.complete();

        return outputs;
    }

    @Override
    public final Component copy() {
        return (CollectionComponent) super.copy();
    }

    @Override
    protected final StateContainer createState() {
        // The count starts at 0. initState fills the other fields before layout.
        return new CounterState(0);
    }

    @Override
    protected final Object handleEvent(EventHandler event, Object dispatcher) {
        switch (event.id) {
            case -1048037474: {
                ComponentContext c = (ComponentContext) event.params[0];
                EventPayload2 payload = (EventPayload2) dispatcher;
                EventHandler errorHandler = c.getErrorEventHandler();
                // Error events go to the context's error handler when one exists and are dropped
                // otherwise.
                if (errorHandler != null) {
                    errorHandler.dispatchEvent(payload);
                }
                break;
            }
            case 1803022739: {
                ContentEvent contentEvent = (ContentEvent) dispatcher;
                // Props are read from the component that registered the handler, taken from
                // dispatchInfo rather than from this instance.
                CollectionComponent component = (CollectionComponent) event.dispatchInfo.hasEventDispatcher;
                ComponentContext c = (ComponentContext) event.params[0];
                CounterState state = (CounterState) c.getScopedComponentInfo().getStateContainer();
                View view = contentEvent.view;
                ViewFour viewInfo = component.viewInfo;
                AtomicReference trackerRef = component.trackerRef;
                AtomicReference cachedReference = state.cachedReference;
                ScrollHostState layoutInfo = state.layoutInfo;
                AtomicBoolean dirtyFlag = state.dirtyFlag;
                // getAndSet(false) consumes the flag, so the tracker observes the RecyclerView
                // once per set flag. initState starts the flag as true.
                if (trackerRef != null && trackerRef.get() != null && dirtyFlag.getAndSet(false)) {
                    RecyclerView some = null == layoutInfo.refreshView ? null : layoutInfo.refreshView
                            .recyclerView;
                    // Without a list view the flag is set again, so a later content event can
                    // observe it.
                    if (null == some) {
                        dirtyFlag.set(true);
                    } else {
                        int width = viewInfo.getIndexQ() == 2 ? some.getWidth() : some.getHeight();
                        ((IntersectionTrackerInterface) trackerRef.get()).observe(some);
                    }
                }

                // The drag helper is attached to the RecyclerView and stored as its
                // layout_info_tag, so code holding the view can find it.
                DragListenerTouchHelper attachListener = cachedReference == null ? null : (DragListenerTouchHelper) cachedReference
                        .get();
                if (attachListener != null) {
                    RecyclerView some = null == layoutInfo.refreshView ? null : layoutInfo.refreshView
                            .recyclerView;
                    if (some != null) {
                        attachListener.attach(some);
                        some.setTag(R.id.layout_info_tag, attachListener);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Copies the references, not the objects, so old and new instances share the same atomic
     * holders, host state and logger, and updates through them are visible to both.
     */
    @Override
    protected final void copyState(StateContainer a, StateContainer b) {
        CounterState from = (CounterState) a;
        CounterState to = (CounterState) b;
        to.count = from.count;
        to.pendingReference = from.pendingReference;
        to.lastReference = from.lastReference;
        to.cachedReference = from.cachedReference;
        to.selection = from.selection;
        to.activeReference = from.activeReference;
        to.layoutInfo = from.layoutInfo;
        to.pendingFlag = from.pendingFlag;
        to.tracker = from.tracker;
        to.viewHolder = from.viewHolder;
        to.dirtyFlag = from.dirtyFlag;
        to.sourceModel = from.sourceModel;
    }

    @Override
    protected final void initState(ComponentContext component) {
        CounterState state = (CounterState) component.getScopedComponentInfo().getStateContainer();
        String name = this.name;
        Provider viewportProvider = this.viewportProvider;
        Provider dataSourceProvider = this.dataSourceProvider;
        HasOptions options = this.options;
        CollectionSectionBinder sectionBinder = this.sectionBinder;
        ViewFour viewInfo = this.viewInfo;
        ConversionContext conversionContext = this.conversionContext;
        DisposableBag disposables = this.disposables;
        boolean paged = this.paged;
        boolean cacheEnabled = this.cacheEnabled;

        // A single host state is shared by the RecyclerBinder, the adapter and the ScrollLogger,
        // and is stored as layoutInfo.
        ScrollHostState animatedHostState = new ScrollHostState();
        AttributeMap attributes = component.attributes;
        ComponentStateCache stateCache = (ComponentStateCache) (attributes == null ? null : attributes.values
                .get(ComponentStateCache.class));

        final boolean horizontal = viewInfo.getIndexQ() == 2;
        TemplateNode templateNode = ((ConversionContextImpl) conversionContext).templateNode;
        ItemFactory itemFactory = templateNode != null ? ((TemplateNodeImpl) templateNode).itemFactory :
                ((ConversionContextImpl) conversionContext).itemFactory;
        boolean isJava = sectionBinder != null && null != itemFactory;
        boolean isAnimated = paged && null != stateCache;
        AtomicReference pendingRef = new AtomicReference();
        // A RecyclerBinder is created when caching is on, when a section binder has an item
        // factory, or when paged has a state cache.
        if (cacheEnabled || isJava || isAnimated) {
            // The binder gets pendingRef, which is also stored as activeReference; createLayout
            // keeps its FadeManager in that same reference.
            animatedHostState.tracker = new RecyclerBinder(sectionBinder,
                    itemFactory, paged, stateCache, conversionContext, horizontal, cacheEnabled, pendingRef
            );
        }
        RecyclerHostAdapter adapter = new RecyclerHostAdapter(animatedHostState);
        ScrollLogger selection = new ScrollLogger(viewInfo, component.getAndroidContext(), animatedHostState);
        AtomicBoolean pendingFlag = new AtomicBoolean(false);
        IntersectionTrackerInterface viewHolder = viewportProvider != null ?
                (IntersectionTrackerInterface) ((SubscriptionWrapperProvider) viewportProvider).get() :
                null;
        // Starts true so the first content event after a tracker exists observes the list.
        AtomicBoolean dirtyFlag = new AtomicBoolean(true);
        ScrollableParentTouchListener sourceModel = options == null || !options.interceptsTouches() ? null :
                new ScrollableParentTouchListener();
        AtomicReference pendingReference = new AtomicReference();
        AtomicReference cachedReference = new AtomicReference();
        // Only views with field G get a data source; without it both references stay empty and
        // layout uses the static section.
        if (viewInfo.hasFieldG()) {
            ElementsUtil.initController(viewInfo, dataSourceProvider, conversionContext, name, disposables,
                    pendingReference, cachedReference);
        }
        // Starts at the current bag so the first layout does not add the data source to it again.
        // The bag goes into the context's unmount-or-reset bag here instead.
        AtomicReference lastReference = new AtomicReference<DisposableBag>(disposables);
        Disposable3 bagForUnmountOrReset = ((ConversionContextImpl) conversionContext).disposable;
        if (bagForUnmountOrReset != null) {
            bagForUnmountOrReset.add(disposables);
        }
        state.layoutInfo = animatedHostState;
        state.tracker = adapter;
        state.selection = selection;
        state.pendingFlag = pendingFlag;
        state.viewHolder = viewHolder;
        state.dirtyFlag = dirtyFlag;
        state.sourceModel = sourceModel;
        state.pendingReference = pendingReference;
        state.cachedReference = cachedReference;
        state.lastReference = lastReference;
        state.activeReference = pendingRef;
    }

    @Override
    protected final boolean isStateful() {
        return true;
    }

    @Override
    protected final void onMount(ComponentContext c) {
        CounterState state = (CounterState) c.getScopedComponentInfo().getStateContainer();
        String name = this.name;
        Provider dataSourceProvider = this.dataSourceProvider;
        CollectionCommandHandler commandHandler = this.commandHandler;
        ConversionContext conversionContext = this.conversionContext;
        ViewFour viewInfo = this.viewInfo;
        DisposableBag disposables = this.disposables;
        RecyclerHostAdapter tracker = state.tracker;
        AtomicBoolean pendingFlag = state.pendingFlag;
        AtomicReference pendingReference = state.pendingReference;
        AtomicReference cachedReference = state.cachedReference;
        AtomicReference lastReference = state.lastReference;

        if (name != null && tracker != null) {
            commandHandler.register(name, tracker);
        }
        pendingFlag.set(false);
        BindableDataSource dataSource = pendingReference == null ? null : (BindableDataSource) pendingReference.get();
        // A data source disposed by an earlier unmount is rebuilt when the view still has field G,
        // and a state update makes the layout read it.
        if (dataSource != null && dataSource.isDisposed() && viewInfo.hasFieldG()) {
            // A disposed data source is recreated and the component is asked to update its state.
            ElementsUtil.initController(viewInfo, dataSourceProvider, conversionContext, name, disposables,
                    pendingReference, cachedReference);
            // The update runs synchronously on the main thread and asynchronously elsewhere. It is
            // skipped when the context has no component scope.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                if (c.getComponentScope() != null) {
                    c.updateStateSync(new StateUpdate(0), "updateState:Collection.collectionDataSourceChanged");
                }
            } else if (c.getComponentScope() != null) {
                c.updateStateAsync(new StateUpdate(0), "updateState:Collection.collectionDataSourceChanged");
            }
        }
        // Same bag check as in createLayout, so whichever runs first after a change to the bag
        // moves the data source into it.
        if (lastReference.get() != disposables) {
            BindableDataSource current = (BindableDataSource) pendingReference.get();
            lastReference.set(disposables);
            if (disposables != null && current != null) {
                disposables.add(current);
                Disposable3 bagForUnmountOrReset = ((ConversionContextImpl) conversionContext).disposable;
                if (bagForUnmountOrReset != null) {
                    bagForUnmountOrReset.add(disposables);
                }
            }
        }
    }

    @Override
    protected final void onUnmount(ComponentContext c) {
        CounterState state = (CounterState) c.getScopedComponentInfo().getStateContainer();
        String name = this.name;
        CollectionCommandHandler commandHandler = this.commandHandler;
        DisposableBag disposables = this.disposables;
        ScrollHostState layoutInfo = state.layoutInfo;
        RecyclerHostAdapter tracker = state.tracker;
        AtomicReference pendingReference = state.pendingReference;
        AtomicReference lastReference = state.lastReference;
        AtomicReference activeReference = state.activeReference;

        if (null != name) {
            commandHandler.unregister(name, tracker);
        }
        // getAndSet(null) clears the reference, so the next layout creates a new FadeManager.
        FadeManager fadeManager = null == activeReference ? null : (FadeManager) activeReference
                .getAndSet(null);
        if (null != fadeManager) {
            fadeManager.attach(null);
        }
        if (null != layoutInfo) {
            layoutInfo.tracker = null;
        }
        if (null != disposables) {
            disposables.dispose();
        }
        // lastReference may still hold an earlier bag than the current prop; that bag is disposed
        // here as well.
        DisposableBag bagForUnmountOrReset = (DisposableBag) lastReference.get();
        if (null != bagForUnmountOrReset && bagForUnmountOrReset != disposables) {
            bagForUnmountOrReset.dispose();
        }
        BindableDataSource dataSource = pendingReference == null ? null : (BindableDataSource) pendingReference.get();
        // isDisposed is checked first, so a data source already disposed through its bag is not
        // disposed twice.
        if (null != dataSource && !dataSource.isDisposed()) {
            dataSource.dispose();
        }
    }
}
