/*
 * Mirrors a grouped data adapter's changes into a list controller, one render info per data item.
 * createItem maps each item: a standalone element becomes a lazily converted element with its own
 * disposables and swappable factory, and a row whose children are all null or plain elements
 * becomes a Row of equal-width cells. Full-width header kinds become a full-span header when
 * headerConfig has a binder, and anything else becomes NO_ITEM. Each change callback builds render
 * infos for the affected range, applies them, keeps the optional position map in step and ends
 * with notifyChangeSetComplete.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import j$.util.Collection$_EL;
import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import androidx.leanback.widget.ObjectAdapter.DataObserver;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;
import com.google.common.collect.ImmutableList;

final class SectionBinder extends DataObserver {
    /**
     * Optional bag that collects per-item disposables and factory disposers as items are created;
     * when it is null, that registration is skipped. onChanged clears it in legacy-visible mode
     * when there is no elements config.
     */
    public DisposableBag changeListener;
    public boolean ready;
    private final ComponentContextBase context;
    public final ListController listController;
    private final GroupedRecyclerAdapter sectionTree;
    public final ConfiguredContext sessionHolder;
    public final InteractionLogger dataSourceType;
    /**
     * Copied into each element config builder's useIncrementalMount field.
     */
    private final boolean hasFixedSize;
    private final IntersectionTrackerInterface bindingOptions;
    private final GridChildBinder childBinder;
    private final ElementsHolder headerConfig;
    private final ElementsViewController conversionContextFactory;
    private final InteractionLoggerFactory viewportTracker;
    /**
     * Read from the default template node and passed on as each element config's
     * enableLithoReconciliation.
     */
    private final boolean useIncrementalMount;
    public final ElementsBinder eventLogger;
    public final ViewportInfo viewport;
    /**
     * Optional map from render info to index; every callback skips position bookkeeping when it is
     * null.
     */
    public final PositionMap positionMap;
    /**
     * When true, each element's conversion context is built eagerly in createItem; when false,
     * conversion is deferred to a LazyElementFactory.
     */
    public final boolean sticky;
    private final boolean useLegacyVisible;
    /**
     * When true, render infos in a changed, removed or fully reset range are disposed before they
     * leave the controller.
     */
    public final boolean hasElementsConfig;
    /**
     * Base measurer that is copied for each element, with that element's column count applied on
     * top.
     */
    private final Measurer componentConfig;

    public SectionBinder(
            ComponentContextBase context,
            ListController listController,
            GroupedRecyclerAdapter sectionTree,
            ConfiguredContext sessionHolder,
            InteractionLogger dataSourceType,
            boolean hasFixedSize,
            TemplateNode defaultRecyclerConfig,
            ElementsViewController conversionContextFactory,
            InteractionLoggerFactory viewportTracker,
            float sizeFactor,
            IntersectionTrackerInterface bindingOptions,
            ElementsBinder eventLogger,
            ViewportInfo viewport,
            PositionMap positionMap,
            boolean childBinderOption,
            boolean sticky,
            boolean useLegacyVisible,
            boolean hasElementsConfig) {
        new Handler(Looper.getMainLooper());
        this.context = context;
        this.listController = listController;
        this.sectionTree = sectionTree;
        this.sessionHolder = sessionHolder;
        this.dataSourceType = dataSourceType;
        this.hasFixedSize = hasFixedSize;
        this.bindingOptions = bindingOptions;
        // Shared by every grid cell renderer that createItem builds for rows.
        this.childBinder = new GridChildBinder(sessionHolder,
                conversionContextFactory, viewportTracker, viewport, childBinderOption);
        this.headerConfig = new ElementsHolder(eventLogger);
        this.conversionContextFactory = conversionContextFactory;
        this.viewportTracker = viewportTracker;
        // The default config must be a TemplateNodeImpl. It supplies the incremental mount flag
        // and, when present, the measurer.
        TemplateNodeImpl templateNode = (TemplateNodeImpl) defaultRecyclerConfig;
        this.useIncrementalMount = templateNode.incrementalMount;
        this.eventLogger = eventLogger;
        this.viewport = viewport;
        this.positionMap = positionMap;
        this.sticky = sticky;
        this.useLegacyVisible = useLegacyVisible;
        this.hasElementsConfig = hasElementsConfig;
        Measurer measurer = templateNode.measurer;
        if (measurer != null) {
            this.componentConfig = measurer;
        } else {
            // Without a template measurer, a new one is built whose builder sets only sizeFactor;
            // ORing 2 into setBits records that field.
            MeasurerBuilder measurerBuilder = Measurer.newBuilder();
            MeasurerBuilderImpl measurerBuilderImpl = (MeasurerBuilderImpl) measurerBuilder;
            measurerBuilderImpl.sizeFactor = sizeFactor;
            measurerBuilderImpl.setBits |= 2;
            this.componentConfig = measurerBuilder.build();
        }
    }

    /**
     * Builds the render info for the data item at position, trying the element, grid row and
     * header cases in that order. this.changeListener is read at call time, so items created while
     * it is null are not registered with it.
     */
    private final RenderInfo createItem(int position) {
        Object item = this.sectionTree.dataAdapter.getItem(position);
        boolean isElement = item instanceof ElementModel;
        ElementRenderInfo gridRenderInfo = null;
        // Inline element models skip this branch and reach the row and header checks below.
        if (isElement && !(item instanceof InlineElementModel)) {
            ElementModel element = (ElementModel) item;
            // Per-element disposables, stored on the render info so disposeRange can release them.
            DisposableBag disposables = new DisposableBag(0);
            // Each element gets a fresh id. Its decimal string becomes the ElementsKey attribute,
            // and the same id reaches the logger in sticky mode or the lazy factory otherwise.
            int elementsId = conversionContextFactory.nextId();
            ElementsKey elementsKey = new ElementsKey(String.valueOf(elementsId));
            InteractionLoggerFactory viewportTracker = this.viewportTracker;
            InteractionLogger dataSourceType = this.dataSourceType;
            ElementProto proto = element.proto;
            // This per-element logger becomes the config builder's lifecycleTracker further down.
            ElementsInteractionLogger interactionLogger = viewportTracker.create(dataSourceType, proto);
            ProgramInfo config = proto.config;
            // An unset config falls back to the default instance, so the extension checks below do
            // not dereference null.
            if (config == null) {
                config = ProgramInfo.DEFAULT_INSTANCE;
            }
            ExtensionDescriptor extension = PageSettings.extension;
            ExtensionDescriptor checkedExtension = GeneratedMessageLite.checkIsLite(extension);
            // The extension must belong to the config's message type; otherwise an
            // IllegalArgumentException is thrown before any lookup.
            if (checkedExtension.containingTypeDefaultInstance != config.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            // The extension value is read and cast but not used further.
            if (config.extensions.hasField(checkedExtension.descriptor)) {
                ExtensionDescriptor readExtension = GeneratedMessageLite.checkIsLite(extension);
                if (readExtension.containingTypeDefaultInstance != config.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                ExtensionSet extensions = config.extensions;
                FieldDescriptor descriptor = readExtension.descriptor;
                SortedFieldMap fields = extensions.fields;
                // The sorted field map is prepared on demand before indexOf, unless it is frozen
                // or already prepared.
                if (!fields.frozen && !fields.ready) {
                    fields.prepare();
                }
                // A negative index means the extension is absent, so value stays null and the
                // extension's default applies.
                int index = fields.indexOf(descriptor);
                Object value;
                if (index >= 0) {
                    value = ((FieldEntry) fields.entries[index]).value;
                } else {
                    value = null;
                }
                // A lazily parsed value is unwrapped; if parsing fails, the field's stored
                // fallback is used.
                if (value instanceof LazyField) {
                    LazyField lazyField = (LazyField) value;
                    value = lazyField;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        value = lazyField.value;
                    } catch (InvalidProtocolBufferException e) {
                        byte flags = lazyField.source.flags;
                        value = lazyField.fallback;
                    }
                }
                int mode = ((PageSettings) (value == null ? readExtension.defaultValue : readExtension.fromStoredValue(value))).mode;
            }
            Extras extras = this.sessionHolder.extras;
            // Per-element template config: incremental mount follows hasFixedSize and
            // reconciliation follows the template's flag. 9 is ORed into flagBits, so bits already
            // set are kept.
            LithoConfigBuilder configBuilder = TemplateNode.newBuilder(new ExtrasProvider(extras));
            boolean hasFixedSize = this.hasFixedSize;
            LithoConfigBuilderImpl configBuilderImpl = (LithoConfigBuilderImpl) configBuilder;
            configBuilderImpl.useIncrementalMount = hasFixedSize;
            byte flagBits = configBuilderImpl.flagBits;
            configBuilderImpl.enableLithoReconciliation = useIncrementalMount;
            configBuilderImpl.flagBits = (byte) (flagBits | 9);
            configBuilderImpl.lifecycleTracker = interactionLogger;
            Measurer componentConfig = this.componentConfig;
            // Copies componentConfig and overrides only columnCount, taken from the element's own
            // config or from the default config when unset; ORing 0x10 records that override.
            MeasurerBuilderImpl measurerBuilder = new MeasurerBuilderImpl(componentConfig);
            ProgramInfo elementConfig = element.proto.config;
            measurerBuilder.columnCount = (elementConfig == null ? ProgramInfo.DEFAULT_INSTANCE : elementConfig).columnCount;
            measurerBuilder.setBits |= 0x10;
            configBuilderImpl.recyclerPool = measurerBuilder.build();
            // The element becomes the builder's visibilityHandler list as a single extras injector
            // wrapping a command payload.
            ElementsCommandPayload payload = new ElementsCommandPayload(element, null, null);
            Object[] injectors = {new ExtrasInjector(null, payload)};
            // Checks the single injector for null before ImmutableList.copyOf; index 0 is the only
            // position.
            for (int index = 0; index <= 0; index++) {
                if (injectors[index] == null) {
                    throw new NullPointerException(StringConcat.of(index, "at index "));
                }
            }
            configBuilderImpl.visibilityHandler = ImmutableList.copyOf(injectors);
            FlagSet flags = configBuilder.flags;
            ElementsBinder eventLogger = this.eventLogger;
            // This flag is true exactly when an ElementsBinder is present.
            flags.putBoolean("enable_imp_for_single_column_grid", eventLogger != null);
            boolean sticky = this.sticky;
            DelegatingFactory factory;
            // In sticky mode, the flags are snapshotted into userDataMap, the template and a
            // configured conversion context are built now, and a ConvertedElementFactory wraps
            // them. Otherwise the unbuilt builder and the id go to a LazyElementFactory. Both are
            // wrapped in a DelegatingFactory so disposeRange can later swap the delegate to NOOP.
            if (sticky) {
                configBuilderImpl.userDataMap = FlagSnapshot.of(flags.entries, flags.defaults, flags);
                TemplateNode templateNode = configBuilder.build();
                ConversionContextBuilder contextBuilder = ConversionContext.newBuilder();
                configureConversionContext(contextBuilder, templateNode, elementsId, eventLogger);
                ConversionContext conversionContext = contextBuilder.build();
                ConversionContextImpl contextImpl = (ConversionContextImpl) conversionContext;
                // An ElementsConfig together with direct overrides on the same context is
                // rejected.
                if (contextImpl.elementsConfig != null && contextImpl.hasDirectOverrides) {
                    throw new IllegalStateException("Setting an ElementsConfig overrides other values set on the ConversionContext, like useIncrementalMountOnChildren, useLegacyVisible, and elementsInteractionLogger. Configure them through the ElementsConfig instead of directly on the ConversionContext.");
                }
                InteractionLogger logger = this.dataSourceType;
                InteractionLoggerAdapter loggerAdapter = new InteractionLoggerAdapter(logger);
                factory = new DelegatingFactory(new ConvertedElementFactory(this, conversionContext, element, loggerAdapter, disposables));
            } else {
                factory = new DelegatingFactory(new LazyElementFactory(this, configBuilder, elementsId, element, disposables));
            }
            ConversionContext elementContext;
            // Sticky elements get the default context, because their configured context is passed
            // to the factory instead. Other elements get an empty built context, checked the same
            // way.
            if (sticky) {
                elementContext = ConversionContext.DEFAULT;
            } else {
                elementContext = ConversionContext.newBuilder().build();
                ConversionContextImpl contextImpl = (ConversionContextImpl) elementContext;
                if (contextImpl.elementsConfig != null && contextImpl.hasDirectOverrides) {
                    throw new IllegalStateException("Setting an ElementsConfig overrides other values set on the ConversionContext, like useIncrementalMountOnChildren, useLegacyVisible, and elementsInteractionLogger. Configure them through the ElementsConfig instead of directly on the ConversionContext.");
                }
            }
            ComponentContextBase context = this.context;
            LazyConvertedElement lazyElement = new LazyConvertedElement();
            LazyConvertedElementBuilder elementBuilder = new LazyConvertedElementBuilder(context, lazyElement);
            LazyConvertedElement convertedElement = elementBuilder.element;
            convertedElement.conversionContext = elementContext;
            // Each required bit is set as its prop is assigned. checkRequired with count 2 fails
            // if either the context or the factory was left unset.
            BitSet required = elementBuilder.required;
            required.set(1);
            convertedElement.factory = factory;
            required.set(0);
            convertedElement.enabled = Boolean.TRUE;
            LazyConvertedElementBuilder.checkRequired(2, required, elementBuilder.requiredProps);
            DisposableBag changeListener = this.changeListener;
            // When a listener exists, it also receives the element's disposables and a disposer
            // runnable for the factory, in addition to what the render info stores.
            if (changeListener != null) {
                changeListener.add(disposables);
                DisposableBag currentListener = this.changeListener;
                FactoryDisposer disposer = new FactoryDisposer(factory);
                currentListener.add(new RunnableSingleton(disposer));
            }
            // Attributes keyed by class carry the element key and tag on the render info.
            AttributeMap attributes = new AttributeMap();
            Map values = attributes.values;
            values.put(ElementsKey.class, elementsKey);
            values.put(ElementTag.class, element.tag());
            RenderInfoBuilder builder = new RenderInfoBuilder();
            // Element items are marked as not spanning the full width.
            Boolean fullSpan = Boolean.FALSE;
            if (builder.customAttributes == null) {
                builder.customAttributes = DesugarCollections.synchronizedMap(new HashMap<>());
            }
            builder.customAttributes.put("is_full_span", fullSpan);
            ElementTag tag = element.tag();
            builder.component = convertedElement;
            // disposeRange later reads the disposables and the factory kept on this render info.
            return new ElementRenderInfo(new ComponentRenderInfo(builder), disposables, attributes, tag, factory);
        }
        boolean isRow = item instanceof GridRow;
        if (isRow) {
            // Children are scanned from a copy of the row's items.
            GridRow row = (GridRow) item;
            List rowItems = row.items;
            Iterator iterator = new ArrayList<>(rowItems).iterator();
            Object next;
            // Rows are built as a grid only when every non-null child is a plain element.
            do {
                // Reaching the end of the iterator is the grid case. The first inline or
                // non-element child ends the loop, and the row then falls through to the header
                // check.
                if (!iterator.hasNext()) {
                    GridChildBinder childBinder = this.childBinder;
                    ComponentContextBase context = this.context;
                    InteractionLogger dataSourceType = this.dataSourceType;
                    DisposableBag changeListener = this.changeListener;
                    IntersectionTrackerInterface bindingOptions = this.bindingOptions;
                    if (isRow) {
                        // Disposables shared by all cell renderers of this row.
                        DisposableBag disposables = new DisposableBag(0);
                        RowBuilder rowBuilder = new RowBuilder(context, new Row());
                        CommonProps rowProps = rowBuilder.commonProps;
                        if (rowProps.style == null) {
                            rowProps.style = new StyleHolder(0);
                        }
                        StyleHolder firstStyle = rowProps.style;
                        if (firstStyle.layout == null) {
                            firstStyle.layout = new LayoutProps();
                        }
                        // Each of the four padding calls repeats the get-or-create of style and
                        // layout. Only the first call creates them and later calls reuse them;
                        // every padding value is 0.
                        firstStyle.layout.setPadding(1, 0);
                        if (rowProps.style == null) {
                            rowProps.style = new StyleHolder(0);
                        }
                        StyleHolder secondStyle = rowProps.style;
                        if (secondStyle.layout == null) {
                            secondStyle.layout = new LayoutProps();
                        }
                        secondStyle.layout.setPadding(3, 0);
                        if (rowProps.style == null) {
                            rowProps.style = new StyleHolder(0);
                        }
                        StyleHolder thirdStyle = rowProps.style;
                        if (thirdStyle.layout == null) {
                            thirdStyle.layout = new LayoutProps();
                        }
                        thirdStyle.layout.setPadding(2, 0);
                        if (rowProps.style == null) {
                            rowProps.style = new StyleHolder(0);
                        }
                        StyleHolder fourthStyle = rowProps.style;
                        if (fourthStyle.layout == null) {
                            fourthStyle.layout = new LayoutProps();
                        }
                        fourthStyle.layout.setPadding(4, 0);
                        // There is one cell per declared column, not per child. With columns 3 and
                        // two items, cells 0 and 1 hold elements and cell 2 becomes a spacer.
                        // Items beyond columns are not shown, and columns 0 gives an empty row.
                        int columns = row.columns;
                        for (int column = 0; column < columns; column++) {
                            Object child;
                            if (column >= 0) {
                                List children = row.items;
                                if (column < children.size()) {
                                    child = children.get(column);
                                } else {
                                    child = null;
                                }
                            } else {
                                child = null;
                            }
                            float columnCount = columns;
                            // Non-null children were checked above to be ElementModel, which this
                            // cast relies on.
                            ElementModel childElement = (ElementModel) child;
                            if (childElement != null) {
                                // Each renderer gets the column count, its own column index and
                                // the row's shared disposables.
                                ElementsRenderer renderer = new ElementsRenderer(childBinder, childElement, dataSourceType,
                                        bindingOptions, columns, column, disposables);
                                LazyConvertedElement lazyElement = new LazyConvertedElement();
                                LazyConvertedElementBuilder elementBuilder = new LazyConvertedElementBuilder(context, lazyElement);
                                ConversionContext conversionContext = ConversionContext.newBuilder().build();
                                ConversionContextImpl contextImpl = (ConversionContextImpl) conversionContext;
                                if (contextImpl.elementsConfig != null && contextImpl.hasDirectOverrides) {
                                    throw new IllegalStateException("Setting an ElementsConfig overrides other values set on the ConversionContext, like useIncrementalMountOnChildren, useLegacyVisible, and elementsInteractionLogger. Configure them through the ElementsConfig instead of directly on the ConversionContext.");
                                }
                                LazyConvertedElement convertedElement = elementBuilder.element;
                                convertedElement.conversionContext = conversionContext;
                                BitSet required = elementBuilder.required;
                                required.set(1);
                                convertedElement.factory = renderer;
                                required.set(0);
                                CommonProps childProps = elementBuilder.commonProps;
                                if (childProps.style == null) {
                                    childProps.style = new StyleHolder(0);
                                }
                                StyleHolder childStyle = childProps.style;
                                if (childStyle.layout == null) {
                                    childStyle.layout = new LayoutProps();
                                }
                                // The width is a float share of the row; columns 3 gives about
                                // 33.33 percent per cell.
                                float widthPercent = 100.0F / columnCount;
                                LayoutProps layout = childStyle.layout;
                                layout.setBits |= 2;
                                layout.widthPercent = widthPercent;
                                if (childStyle == null) {
                                    childProps.style = new StyleHolder(0);
                                }
                                StyleHolder marginStyle = childProps.style;
                                if (marginStyle.layout == null) {
                                    marginStyle.layout = new LayoutProps();
                                }
                                // Each cell gets a zero margin on one edge.
                                marginStyle.layout.setMargin(6, 0);
                                LazyConvertedElementBuilder.checkRequired(2, required, elementBuilder.requiredProps);
                                // A copy of the built element, not the builder's own instance,
                                // becomes the row child.
                                rowBuilder.child(convertedElement.copy());
                            } else {
                                // Empty cells become spacers of the same width, so later cells
                                // keep their column positions.
                                SpacerBuilder spacerBuilder = new SpacerBuilder(context, new Spacer());
                                float widthPercent = 100.0F / columnCount;
                                CommonProps spacerProps = spacerBuilder.commonProps;
                                if (spacerProps.style == null) {
                                    spacerProps.style = new StyleHolder(0);
                                }
                                StyleHolder spacerStyle = spacerProps.style;
                                if (spacerStyle.layout == null) {
                                    spacerStyle.layout = new LayoutProps();
                                }
                                LayoutProps layout = spacerStyle.layout;
                                layout.setBits |= 2;
                                layout.widthPercent = widthPercent;
                                if (spacerStyle == null) {
                                    spacerProps.style = new StyleHolder(0);
                                }
                                StyleHolder marginStyle = spacerProps.style;
                                if (marginStyle.layout == null) {
                                    marginStyle.layout = new LayoutProps();
                                }
                                marginStyle.layout.setMargin(6, 0);
                                Spacer spacer = spacerBuilder.spacer;
                                Row rowComponent = rowBuilder.row;
                                // The spacer is added straight to the row's child list, which is
                                // created on first use.
                                if (rowComponent.children == null) {
                                    rowComponent.children = new ArrayList<>();
                                }
                                rowComponent.children.add(spacer);
                            }
                        }
                        // The row's disposables join the change listener only when one is set.
                        if (changeListener != null) {
                            changeListener.add(disposables);
                        }
                        RenderInfoBuilder builder = new RenderInfoBuilder();
                        Boolean fullSpan = Boolean.FALSE;
                        if (builder.customAttributes == null) {
                            builder.customAttributes = DesugarCollections.synchronizedMap(new HashMap<>());
                        }
                        builder.customAttributes.put("is_full_span", fullSpan);
                        builder.component = rowBuilder.row;
                        // Grid render infos carry no attributes, tag or factory, so disposeRange
                        // only disposes their disposables.
                        gridRenderInfo = new ElementRenderInfo(new ComponentRenderInfo(builder), disposables, null, null, null);
                    }
                    return gridRenderInfo;
                }
                next = iterator.next();
            } while (next == null || next instanceof ElementModel && !(next instanceof InlineElementModel));
        }
        // Header kinds, and rows that failed the grid check, become full-span headers only when
        // headerConfig has a binder.
        if (headerConfig.binder != null && (isRow || item instanceof FullWidthHeaderProto || item instanceof FullWidthBannerProto
                || item instanceof FullWidthItem || item instanceof FullWidthPlaceholder || item instanceof FullWidthCardProto)) {
            RenderInfoBuilderBase headerBuilder = new FullSpanHeaderBuilder();
            Boolean fullSpan = Boolean.TRUE;
            if (headerBuilder.customAttributes == null) {
                headerBuilder.customAttributes = DesugarCollections.synchronizedMap(new HashMap<>());
            }
            headerBuilder.customAttributes.put("is_full_span", fullSpan);
            return new HeaderRenderInfo(headerBuilder);
        }
        // Anything else maps to the shared NO_ITEM render info.
        return AdapterDelegate.NO_ITEM;
    }

    @Override
    public final void onChanged() {
        // Full reset. Disposal must run before replaceAll, because disposeRange reads render infos
        // from the controller and would otherwise reach the new ones. In legacy-visible mode
        // without an elements config, the listener is cleared instead.
        boolean hasElementsConfig = this.hasElementsConfig;
        int index = 0;
        if (hasElementsConfig) {
            disposeRange(0, ((ComponentRecyclerAdapter) this.listController.adapter).host.items.size());
        } else if (useLegacyVisible) {
            DisposableBag changeListener = this.changeListener;
            if (changeListener != null) {
                changeListener.clear();
            }
        }
        GroupedRecyclerAdapter sectionTree = this.sectionTree;
        // Every current data item is rebuilt, the controller's contents are replaced, and the
        // position map is rebuilt from scratch.
        ArrayList list = new ArrayList<>(sectionTree.dataAdapter.getCount());
        int count = sectionTree.dataAdapter.getCount();
        for (; index < count; index++) {
            list.add(createItem(index));
        }
        ListController listController = this.listController;
        listController.replaceAll(list);
        PositionMap positionMap = this.positionMap;
        if (positionMap != null) {
            positionMap.rebuild(listController);
        }
        listController.notifyChangeSetComplete(true, null);
    }

    @Override
    public final void onItemRangeChanged(int start, int count) {
        if (this.hasElementsConfig) {
            // Old render infos in the range are disposed before updateRange replaces them.
            disposeRange(start, count);
        }
        ArrayList list = new ArrayList<>(count);
        // end is exclusive: start 5 with count 3 rebuilds positions 5, 6 and 7.
        int end = count + start;
        for (int index = start; index < end; index++) {
            list.add(createItem(index));
        }
        PositionMap positionMap = this.positionMap;
        if (positionMap != null) {
            GroupedRecyclerAdapter sectionTree = this.sectionTree;
            DataAdapter dataAdapter = sectionTree.dataAdapter;
            if (dataAdapter instanceof SectionedDataAdapter) {
                boolean sectioned = ((SectionedDataAdapter) dataAdapter).sectioned;
            }
        }
        ListController listController = this.listController;
        listController.updateRange(start, list);
        // Rebuilt after the update because the changed positions now hold new render info objects
        // as keys.
        if (positionMap != null) {
            positionMap.rebuild(listController);
        }
        listController.notifyChangeSetComplete(true, null);
    }

    @Override
    public final void onItemRangeInserted(int start, int count) {
        // Nothing is replaced here, so no disposal is needed.
        ArrayList list = new ArrayList<>(count);
        for (int index = start; index < start + count; index++) {
            list.add(createItem(index));
        }
        ListController listController = this.listController;
        listController.insertRange(start, list);
        PositionMap positionMap = this.positionMap;
        if (positionMap != null) {
            // Existing entries at or after start are shifted first and the new items mapped
            // afterwards; the reverse order would shift the new entries too. Inserting 2 at 3
            // moves an entry at 3 to 5 and maps the new items to 3 and 4.
            Map indexMap = positionMap.indexMap;
            for (Map.Entry entry : (Set<Map.Entry>) indexMap.entrySet()) {
                if (((Integer) entry.getValue()).intValue() >= start) {
                    entry.setValue(((Integer) entry.getValue()).intValue() + count);
                }
            }
            for (int offset = 0; offset < count; offset++) {
                int inserted = start + offset;
                RenderInfo renderInfo = listController.getRenderInfoAt(inserted);
                if (renderInfo != null) {
                    indexMap.put(renderInfo, inserted);
                }
            }
        }
        listController.notifyChangeSetComplete(true, null);
    }

    @Override
    public final void onItemRangeRemoved(int start, int count) {
        if (this.hasElementsConfig) {
            // Disposal runs before removeRange because it reads the render infos still held by the
            // controller.
            disposeRange(start, count);
        }
        ListController listController = this.listController;
        listController.removeRange(start, count);
        PositionMap positionMap = this.positionMap;
        if (positionMap != null) {
            Map indexMap = positionMap.indexMap;
            // Entries inside the removed range are dropped before the rest shift down, so shifted
            // entries are not dropped by mistake. Removing 2 at 3 drops 3 and 4 and moves 5 to 3.
            Collection$_EL.removeIf(indexMap.entrySet(), new OffsetRangePredicate(start, count));
            for (Map.Entry entry : (Set<Map.Entry>) indexMap.entrySet()) {
                if (((Integer) entry.getValue()).intValue() >= start + count) {
                    entry.setValue(((Integer) entry.getValue()).intValue() - count);
                }
            }
        }
        listController.notifyChangeSetComplete(true, null);
    }

    @Override
    public final void onItemMoved(int from, int to) {
        // A move to the same index does nothing and sends no notification.
        if (from != to) {
            ListController listController = this.listController;
            if (from < to) {
                listController.move(from, to);
            } else {
                listController.move(from, to);
            }
            PositionMap positionMap = this.positionMap;
            if (positionMap != null) {
                ListController currentController = this.listController;
                // Only positions from the lower to the higher index, inclusive, change, so only
                // those are remapped; moving 5 to 2 remaps 2 through 5.
                int min = Math.min(from, to);
                int end = Math.max(from, to) + 1;
                for (; min < end; min++) {
                    RenderInfo renderInfo = currentController.getRenderInfoAt(min);
                    if (renderInfo != null) {
                        Integer integer = min;
                        positionMap.indexMap.put(renderInfo, integer);
                    }
                }
            }
            this.listController.notifyChangeSetComplete(true, null);
        }
    }

    /**
     * Clamps the range below at 0 and above at the current item count: offset 8 and byCount 5 with
     * 10 items disposes 8 and 9. Each element render info has its disposables disposed and its
     * factory's delegate set to NOOP. Clearing the factory field makes later calls skip that step,
     * though the disposables are disposed again.
     */
    public final void disposeRange(int offset, int byCount) {
        ListController listController = this.listController;
        int end = Math.min(byCount + offset, ((ComponentRecyclerAdapter) listController.adapter).host.items.size());
        for (int index = Math.max(0, offset); index < end; index++) {
            RenderInfo renderInfo = listController.getRenderInfoAt(index);
            if (renderInfo instanceof ElementRenderInfo) {
                ElementRenderInfo elementRenderInfo = (ElementRenderInfo) renderInfo;
                elementRenderInfo.disposables.dispose();
                DelegatingFactory factory = elementRenderInfo.factory;
                if (factory != null) {
                    factory.delegate = FactoryDelegate.NOOP;
                    elementRenderInfo.factory = null;
                }
            }
        }
    }

    /**
     * Fills a builder for a sticky element with a logger from the id and viewport, the
     * intersection tracker in an AtomicReference, legacy visibility off and the template node.
     * Impression mode is 1 with an ElementsBinder and 0 without, and both hooks are null. 8 and
     * 0x202 are ORed into setBits to mark fields as set.
     */
    public final void configureConversionContext(ConversionContextBuilder builder, TemplateNode templateNode, int elementsId,
            ElementsBinder eventLogger) {
        ViewportInfo viewport = this.viewport;
        ElementsLogger logger = conversionContextFactory.createLogger(elementsId, viewport);
        ConversionContextBuilderImpl builderImpl = (ConversionContextBuilderImpl) builder;
        builderImpl.logger = logger;
        builderImpl.setBits |= 8;
        builderImpl.intersectionTracker = new AtomicReference<>(bindingOptions);
        builderImpl.useLegacyVisible = false;
        short setBits = builderImpl.setBits;
        builderImpl.templateNode = templateNode;
        builderImpl.impressionMode = eventLogger != null ? 1 : 0;
        builderImpl.setBits = (short) (setBits | 0x202);
        builderImpl.bindHook = null;
        builderImpl.unbindHook = null;
    }
}
