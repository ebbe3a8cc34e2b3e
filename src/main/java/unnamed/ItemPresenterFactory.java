/*
 * Turns each feed item into a section controller chosen by the item's runtime type. Comment and
 * community-post sections, and any section whose render state has bit 4 set, get a fully wired
 * ElementsSectionController. Other sections get a NestedSectionController. List, shelf, grid-shelf
 * and text-block data each get their own presenter, and any other item yields null. The
 * constructor builds one PresenterContext that every non-elements controller shares, while the
 * elements path pulls fresh dependencies from ViewDeps on each call. Every result that is also a
 * PanelListener is registered with the panel model before it is returned.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.engagementpanel.module.EngagementPanelModule$1;
import com.google.android.libraries.youtube.rendering.ui.InnerTubePresenterViewPoolSupplier;

import j$.util.Optional;

import java.util.HashMap;

import javax.inject.Provider;

public final class ItemPresenterFactory implements SectionControllerFactory {
    /**
     * Source of the providers used on the elements path of create; get() is called on them during
     * each such call, not once at construction.
     */
    private final ViewDeps viewDeps;
    private final RequestSender2 requestSender;
    private final InteractionLogger interactionLogger;
    /**
     * Built once in the constructor and shared by every NestedSectionController, list, shelf and
     * text-block presenter created later.
     */
    private final PresenterContext presenterContext;
    /**
     * Receives every created controller that implements PanelListener; it must be a
     * PanelController, or registration throws ClassCastException.
     */
    private final LoadingFramePanelModel panelModel;

    public ItemPresenterFactory(PresenterDependencies presenterDependencies, ViewDeps viewDeps, RequestSender2 requestSender, InteractionLogger interactionLogger, LoadingFramePanelModel loadingFramePanelModel) {
        this.viewDeps = viewDeps;
        this.requestSender = requestSender;
        this.interactionLogger = interactionLogger;
        EventBus eventBus = (EventBus) presenterDependencies.eventBusProvider.get();
        // This getClass() and the later ones act as null checks: a provider that returns null
        // makes construction fail with NullPointerException.
        eventBus.getClass();
        EngagementPanelModule$1 engagementPanelModule = new EngagementPanelModule$1();
        ProviderHolder2 errorReporterHolder = (ProviderHolder2) presenterDependencies.providerHolder;
        // The error reporter comes from the holder's Optional when one is present, otherwise from
        // its default provider; create repeats the same lookup for each controller it wires.
        ErrorReporter reporter = (ErrorReporter) ((Optional) ((InstanceHolder) errorReporterHolder.optionalInstance).instance).orElseGet(errorReporterHolder.defaultProvider::get);
        ExecutorHolder executor = ((ExecutorHolderProvider) presenterDependencies.executorProvider).get();
        FeedsSystemClient client = ((FeedsSystemClientProvider) presenterDependencies.feedsClientProvider).get();
        ViewDependencyHolderFactory viewDepsFactory = (ViewDependencyHolderFactory) presenterDependencies.viewDepsFactory;
        OptionalProvider extraProvider = viewDepsFactory.extraProvider;
        OptionalProvider feedsClientProvider = viewDepsFactory.feedsClientProvider;
        OptionalProvider sectionConfigProvider = viewDepsFactory.sectionConfigProvider;
        OptionalProvider errorReporterProvider = viewDepsFactory.errorReporterProvider;
        OptionalProvider eventBusProvider = viewDepsFactory.eventBusProvider;
        // The five providers are passed in reverse order of their reads, with the event bus first
        // and the extra provider last.
        ViewDependencyHolder viewHolder = new ViewDependencyHolder(eventBusProvider, errorReporterProvider, sectionConfigProvider, feedsClientProvider, extraProvider);
        // The same request sender and interaction logger also stay in fields for the elements
        // path, so controllers from both paths send and log through the same objects.
        this.presenterContext = new PresenterContextImpl(eventBus, engagementPanelModule, reporter, executor, client, viewHolder, requestSender, interactionLogger);
        this.panelModel = loadingFramePanelModel;
    }

    @Override
    public final SectionController create(Object item, ParentContext parentContext, SectionHost host) {
        boolean isSection = item instanceof SectionModel;
        SectionController created;
        // Labeled blocks route control: break useDefault jumps to the generic path below, while
        // break resolved skips it with created already assigned.
        resolved: {
            useDefault: {
                if (isSection) {
                    SectionModel model = (SectionModel) item;
                    SectionData data = model.model;
                    String sectionId = data.sectionId;
                    // Comment and community-post sections, or sections with render-state bit 4 set, get a dedicated controller.
                    if (!sectionId.equals("comment-item-section") && !sectionId.equals("community-tab-chip-posts-section")) {
                        RenderStateMessage renderState = data.renderState;
                        // A null render state is read as the default instance. For example,
                        // sectionId "news" with bitField0 = 1 breaks to the generic path, while
                        // bitField0 = 5 has bit 4 set and stays on the elements path.
                        if (((renderState == null ? RenderStateMessage.defaultInstance : renderState).bitField0 & 4) == 0) {
                            break useDefault;
                        }
                    }
                    ViewDeps viewDeps = this.viewDeps;
                    RequestSender2 requestSender = this.requestSender;
                    InteractionLogger interactionLogger = this.interactionLogger;
                    EngagementPanelModule$1 engagementPanelModule = new EngagementPanelModule$1();
                    // Each dependency is fetched and null-checked before the controller is built,
                    // so a provider returning null fails this call with NullPointerException.
                    EventBus eventBus = (EventBus) viewDeps.eventBusProvider.get();
                    eventBus.getClass();
                    ProviderHolder2 errorReporterHolder = (ProviderHolder2) viewDeps.errorReporterProvider;
                    ErrorReporter errorReporter = (ErrorReporter) ((Optional) ((InstanceHolder) errorReporterHolder.optionalInstance).instance).orElseGet(errorReporterHolder.defaultProvider::get);
                    TimeSource clock = (TimeSource) ((ClockHolder) viewDeps.clockHolderProvider).clockProvider.get();
                    // Each elements controller gets its own fresh AnimatorRegistry.
                    AnimatorRegistry animatorRegistry = new AnimatorRegistry();
                    Provider presenterPoolProvider = viewDeps.presenterPoolProvider;
                    Object seenTracker = viewDeps.seenTrackerProvider.get();
                    ((PresenterPool) presenterPoolProvider.get()).getClass();
                    ScrollHelper scrollHelper = (ScrollHelper) viewDeps.scrollHelperProvider.get();
                    scrollHelper.getClass();
                    OptionalProvider configSourceProvider = ((DelegateHolder) viewDeps.configSourceHolder).optionalProvider;
                    // Both optional holders need a provider; if either is null, control leaves the
                    // nested ifs and reaches the IllegalStateException below.
                    if (configSourceProvider != null) {
                        ((ConfigSource) configSourceProvider.get()).getClass();
                        Provider elementsSubscriberProvider = viewDeps.elementsSubscriberProvider;
                        Provider identityMapHolder = viewDeps.identityMapHolder;
                        Provider contextSnapshotProvider = viewDeps.contextSnapshotProvider;
                        Object elementsSubscriber = elementsSubscriberProvider.get();
                        IdentityMap identityMap = ((IdentityMapHolder) identityMapHolder).get();
                        ContextSnapshotHolder contextSnapshotHolder = (ContextSnapshotHolder) contextSnapshotProvider.get();
                        contextSnapshotHolder.getClass();
                        ((SelectionTracker) viewDeps.selectionTrackerProvider.get()).getClass();
                        PlaceholderSpec placeholderSpec = (PlaceholderSpec) viewDeps.placeholderSpecProvider.get();
                        placeholderSpec.getClass();
                        ElementsListenerRegistry listenerRegistry = (ElementsListenerRegistry) viewDeps.listenerRegistryProvider.get();
                        listenerRegistry.getClass();
                        Provider eventSubjectProvider = viewDeps.eventSubjectProvider;
                        // ElementsDefaultsImpl.INSTANCE is a shared singleton, unlike the planner
                        // built next, which is new on each call.
                        ElementsDefaultsImpl defaults = ElementsDefaultsImpl.INSTANCE;
                        ElementsEventSubject subject = (ElementsEventSubject) eventSubjectProvider.get();
                        subject.getClass();
                        ListUpdatePlannerFactory plannerFactory = (ListUpdatePlannerFactory) viewDeps.listUpdatePlannerFactory;
                        OptionalProvider loggerProvider = plannerFactory.loggerProvider;
                        OptionalProvider diffProvider = plannerFactory.diffProvider;
                        OptionalProvider schedulerProvider = plannerFactory.schedulerProvider;
                        OptionalProvider rendererProvider = plannerFactory.rendererProvider;
                        // The planner's four providers are passed in reverse order of their reads
                        // from the planner factory.
                        ListUpdatePlanner planner = new ListUpdatePlanner(rendererProvider, schedulerProvider, diffProvider, loggerProvider);
                        ((AccessibilityHelper) viewDeps.accessibilityHelperProvider.get()).getClass();
                        OptionalProvider featureConfigProvider = ((DelegateHolder) viewDeps.featureConfigHolder).optionalProvider;
                        if (featureConfigProvider != null) {
                            FeatureConfig featureConfig = (FeatureConfig) featureConfigProvider.get();
                            featureConfig.getClass();
                            FeedsSystemClient feedsClient = ((FeedsSystemClientProvider) viewDeps.feedsClientProvider).get();
                            ElementsSubscriber subscriber = (ElementsSubscriber) elementsSubscriber;
                            SeenTracker tracker = (SeenTracker) seenTracker;
                            // host is cast to SectionHostImpl, so any other SectionHost
                            // implementation throws ClassCastException here.
                            ElementsSectionController sectionController = new ElementsSectionController(engagementPanelModule, eventBus, errorReporter, animatorRegistry, tracker, scrollHelper, subscriber, identityMap, contextSnapshotHolder, placeholderSpec,
                                    listenerRegistry, defaults, subject, planner, featureConfig, feedsClient, requestSender, interactionLogger, parentContext, (SectionHostImpl) host);
                            created = sectionController;
                            // The elements controller always applies the model at once, unlike the
                            // nested path below, which applies it only when there is no parent
                            // context.
                            sectionController.updateFromModel(model);
                            break resolved;
                        }
                    }
                    throw new IllegalStateException();
                }
            }
            PresenterContext presenterContext = this.presenterContext;
            // Empty here, so the orElse at the end yields itemData as built on whichever branch
            // ran.
            Optional optional = Optional.empty();
            Object itemData;
            if (isSection) {
                // The nested controller takes its event bus, error reporter, section config and
                // feeds client from the view dependency holder rather than from the context's own
                // fields, so each call fetches them again.
                PresenterContextImpl contextImpl = (PresenterContextImpl) presenterContext;
                ViewDependencyHolder viewHolder = contextImpl.viewDependencyHolder;
                RequestSender2 sectionRequestSender = contextImpl.sectionRequestSender;
                InteractionLogger logger = contextImpl.interactionLogger;
                EngagementPanelModule$1 engagementPanelModule = new EngagementPanelModule$1();
                EventBus eventBus = (EventBus) viewHolder.eventBusProvider.get();
                eventBus.getClass();
                ProviderHolder2 errorReporterHolder = (ProviderHolder2) viewHolder.errorReporterProvider;
                ErrorReporter errorReporter = (ErrorReporter) ((Optional) ((InstanceHolder) errorReporterHolder.optionalInstance).instance).orElseGet(errorReporterHolder.defaultProvider::get);
                Provider feedsClientProvider = viewHolder.feedsClientProvider;
                Object sectionConfig = viewHolder.sectionConfigProvider.get();
                FeedsSystemClient feedsClient = ((FeedsSystemClientProvider) feedsClientProvider).get();
                SectionConfig config = (SectionConfig) sectionConfig;
                NestedSectionController section = new NestedSectionController(engagementPanelModule, eventBus, errorReporter, config, feedsClient, sectionRequestSender, logger, parentContext);
                itemData = section;
                // Only a top-level section (null parentContext) has its model applied at creation.
                if (parentContext == null) {
                    section.updateFromModel((SectionModel) item);
                }
            } else {
                ListPresenter listPresenter;
                // Types are tested in a fixed order (ProtoListData, ItemsData, SectionRenderer,
                // TextBlockProto), and the first match decides the presenter.
                if (item instanceof ProtoListData) {
                    RequestSender2 requestSender = presenterContext.requestSender;
                    EventBus eventBus = presenterContext.eventBus;
                    ErrorReporter errorReporter = presenterContext.errorReporter;
                    InteractionLogger logger = presenterContext.interactionLogger;
                    ProtoListData listData = (ProtoListData) item;
                    FeedsSystemClient feedsClient = presenterContext.feedsClient;
                    listPresenter = new ProtoListController(requestSender, eventBus, errorReporter, logger, listData, feedsClient);
                    itemData = listPresenter;
                } else if (item instanceof ItemsData) {
                    ShelfRenderer shelf = ((ItemsData) item).renderer;
                    ListStyle listStyle = null;
                    InnerTubePresenterViewPoolSupplier viewPoolSupplier = presenterContext.viewPoolSupplier;
                    EventBus eventBus = presenterContext.eventBus;
                    ShelfPresentation presentation = shelf.presentation;
                    // Bit 8 of the shelf presentation marks a list style as present. When the bit
                    // is clear, ShelfController gets a null style; when it is set but the field is
                    // null, it gets ListStyle.defaultInstance.
                    if (((presentation == null ? ShelfPresentation.defaultInstance : presentation).bitField0 & 8) != 0) {
                        ShelfPresentation shelfPresentation = shelf.presentation;
                        listStyle = (shelfPresentation == null ? ShelfPresentation.defaultInstance : shelfPresentation).listStyle;
                        if (listStyle == null) {
                            listStyle = ListStyle.defaultInstance;
                        }
                    }
                    ExecutorHolder executor = presenterContext.executor;
                    itemData = new ShelfController(viewPoolSupplier, eventBus, shelf, listStyle, parentContext, executor);
                } else {
                    GridStyle gridStyle = null;
                    if (item instanceof SectionRenderer) {
                        ShelfRenderer shelf = ((SectionRenderer) item).renderer;
                        InnerTubePresenterViewPoolSupplier viewPoolSupplier = presenterContext.viewPoolSupplier;
                        EventBus eventBus = presenterContext.eventBus;
                        ShelfPresentation presentation = shelf.presentation;
                        // Grid shelves test bit 4 instead: a clear bit passes a null grid style,
                        // and a set bit with a null field passes GridStyle.defaultInstance.
                        if (((presentation == null ? ShelfPresentation.defaultInstance : presentation).bitField0 & 4) != 0) {
                            ShelfPresentation shelfPresentation = shelf.presentation;
                            gridStyle = (shelfPresentation == null ? ShelfPresentation.defaultInstance : shelfPresentation).gridStyle;
                            if (gridStyle == null) {
                                gridStyle = GridStyle.defaultInstance;
                            }
                        }
                        ExecutorHolder executor = presenterContext.executor;
                        DefaultItemDecoration itemDecoration = DefaultItemDecoration.INSTANCE;
                        DefaultSpacing spacing = DefaultSpacing.INSTANCE;
                        EmptyOptional emptyOptional = EmptyOptional.EMPTY;
                        // The shelf presenter gets shared default decoration and spacing
                        // singletons and an empty optional, plus the context's pool supplier, bus
                        // and executor.
                        itemData = new InnerTubeShelfPresenter(viewPoolSupplier, eventBus, shelf, gridStyle, itemDecoration, spacing, parentContext, emptyOptional, executor);
                    } else if (!(item instanceof TextBlockProto)) {
                        // An unrecognized item type yields null rather than an exception, and
                        // create returns that null.
                        itemData = null;
                    } else {
                        RequestSender2 requestSender = presenterContext.requestSender;
                        EventBus eventBus = presenterContext.eventBus;
                        ErrorReporter errorReporter = presenterContext.errorReporter;
                        InteractionLogger logger = presenterContext.interactionLogger;
                        ExecutorHolder executor = presenterContext.executor;
                        FeedsSystemClient feedsClient = presenterContext.feedsClient;
                        TextBlockPresenter textBlockPresenter = new TextBlockPresenter(requestSender, eventBus, errorReporter, logger, executor, feedsClient);
                        listPresenter = textBlockPresenter;
                        TextBlockProto textBlock = (TextBlockProto) item;
                        if (textBlock == null) {
                            listPresenter.items.clear();
                            listPresenter.positionsById.clear();
                            listPresenter.insertedItems.clear();
                            listPresenter.removedItems.clear();
                            textBlockPresenter.headerItems.clear();
                            textBlockPresenter.footerItems.clear();
                        } else {
                            // The position map and the inserted and removed lists are cleared
                            // before setItems, so the presenter holds only the items extracted
                            // from this proto; the header is then set from the same proto.
                            HashMap positions = listPresenter.positionsById;
                            ItemList itemList = TextBlockPresenter.extractItems(textBlock);
                            positions.clear();
                            listPresenter.insertedItems.clear();
                            listPresenter.removedItems.clear();
                            listPresenter.setItems(itemList);
                            textBlockPresenter.setHeader(textBlockPresenter.extractHeader(textBlock));
                        }
                        itemData = listPresenter;
                    }
                }
            }
            created = (SectionController) optional.orElse(itemData);
        }
        // Both paths reach this registration; a null result is never registered, because
        // instanceof is false for null.
        if (created instanceof PanelListener) {
            LoadingFramePanelModel panelModel = this.panelModel;
            PanelListener panelListener = (PanelListener) created;
            ((PanelController) panelModel).panelListeners.add(panelListener);
        }
        return created;
    }
}
