/*
 * Builds and runs a panel's scrolling list: a RecyclerView inside a SwipeRefreshLayout, optionally
 * wrapped in a FrameLayout that also holds a gradient scrim and a floating overlay view.
 * setContent records the latest CommandList. If the adapter already exists, it pushes the list in
 * and then updates the scroll helper, scrim and overlay. setUpViews, reached through
 * getContentView or prepareViews, builds the views and applies any content recorded earlier, so
 * content may arrive before or after the views exist. Several steps depend on server experiment
 * flags, which count as off when their source or value is absent.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.libraries.elements.converters.layout.FlowLayoutManager;
import com.google.android.libraries.youtube.engagementpanel.LinearScrollToItemLayoutManager;
import com.google.android.libraries.youtube.engagementpanel.content.EngagementPanelSectionListContent$$ExternalSyntheticLambda4;
import com.google.protobuf.ExtensionRegistryLite;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;

/**
 * Acts as the refresh-view host handed to the adapter factory. Every public hook tolerates being
 * called before the views exist: it either does nothing or returns an empty or null result.
 */
public final class EngagementPanelContentView extends AbstractListenable implements RefreshViewHost2 {
    private final Context context;
    public final RefreshViewHost viewFactory;
    public final InteractionLogger interactionLogger;
    private final RequestSender2 requestSender;
    private final ItemPresenterFactory presenterFactory;
    private final PanelListener2 panelListener;
    private final ScrollPanelController scrollController;
    private final TransitionManager transitionManager;
    private final FlagSupplier flagSupplier;
    private final LayoutSizeHolder themeSettings;
    /**
     * Set once in the constructor. When true, getContentView returns contentContainer instead of
     * the refresh layout, and only then can the scroll helper, scrim and overlay be attached,
     * since each of them needs the container.
     */
    private final boolean useContentContainer;
    public final BindingFactory sizeProvider;
    /**
     * Stays null unless setContent ran with flag 45812899 on. It is handed to the adapter factory
     * when the adapter is built, and it decides whether setUpViews pushes a full response or only
     * the panel command.
     */
    private ConfigHolder configHolder;
    public final PresenterHost presenterHost;
    private final AbstractResolver resolver;
    public final HandlerFactory2 handlerFactory;
    private final BindingRegistry viewRegistry;
    private final FlagSnapshot flagSnapshot;
    private final ElementPresenter elementBinder;
    private final ElementsSubscriber subscriber;
    private ElementController elementController;

    /**
     * Null until setUpViews runs. Most public methods check it and quietly do nothing while it is
     * missing.
     */
    public SectionAdapter adapter;
    public RecyclerView recyclerView;
    /**
     * Event source that scrollToItem subscribes to after requesting a layout pass.
     */
    public final bwjx collection;
    /**
     * Scrim helper attached to, or hidden in, the content container by updateOverlayBackground.
     */
    private final ScrimView scrim;
    private SwipeRefreshLayout swipeRefreshLayout;
    private FrameLayout contentContainer;
    /**
     * Last panel command handed to panelListener by applyPanelConfig. setContent resets it to null
     * before each new content, so a "keep the existing command" decision only applies within one
     * content.
     */
    private PanelCommand panelConfig;
    /**
     * Created on the first overlay attach and reused afterwards. removeOverlay takes it off the
     * recycler view but keeps the instance.
     */
    private RecyclerView.OnScrollListener overlayScrollListener;
    /**
     * Mirrors whether the overlay is currently VISIBLE, so updateOverlayVisibility only calls
     * setVisibility when the state actually flips.
     */
    private boolean overlayShown = false;
    /**
     * Overlay view currently added to contentContainer, or null when none is attached.
     */
    private View overlayView;

    /**
     * Only exists while the container flag is on and the content header has the matching content
     * case; otherwise setUpViews and setContent release it and clear the field.
     */
    ScrollHelper scrollToItemHelper;

    /**
     * Stores every dependency and creates the event collection and scrim. It then fixes
     * useContentContainer: true when flag 45781749 is on in flagSnapshot, otherwise true only when
     * ScrimSupport reports the scrim enabled for the panel listener.
     */
    public EngagementPanelContentView(RefreshViewHost viewFactory, LayoutSizeHolder themeSettings,
                                      TransitionManager transitionManager, FlagSupplier flagSupplier,
                                      BindingFactory sizeProvider, PresenterHost presenterHost,
                                      AbstractResolver resolver, HandlerFactory2 handlerFactory,
                                      BindingRegistry viewRegistry, FlagSnapshot flagSnapshot,
                                      ElementPresenter elementBinder, ElementsSubscriber subscriber,
                                      Context context, InteractionLogger interactionLogger,
                                      RequestSender2 requestSender, ItemPresenterFactory presenterFactory,
                                      PanelListener2 panelListener, ScrollPanelController scrollController) {
        super();
        // Local staging value, because the final field must be assigned exactly once on each of
        // the two exit paths below.
        boolean useContainer = false;
        this.context = context;
        this.viewFactory = viewFactory;
        this.interactionLogger = interactionLogger;
        this.requestSender = requestSender;
        this.presenterFactory = presenterFactory;
        this.panelListener = panelListener;
        this.scrollController = scrollController;
        this.transitionManager = transitionManager;
        this.flagSupplier = flagSupplier;
        this.sizeProvider = sizeProvider;
        this.themeSettings = themeSettings;
        this.presenterHost = presenterHost;
        this.resolver = resolver;
        this.handlerFactory = handlerFactory;
        this.viewRegistry = viewRegistry;
        this.flagSnapshot = flagSnapshot;
        this.elementBinder = elementBinder;
        this.subscriber = subscriber;
        this.collection = new bwjx();
        this.scrim = new ScrimView();

        // Server flags are read inline; a missing flag source leaves the flag off.
        if (flagSnapshot.offset + 333 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        // No views or adapter exist yet at this point, so only the flag source and the panel
        // listener can influence the container decision.
        FlagSource flagSource = flagSnapshot.source;
        if (flagSource != null) {
            // A snapshot without server flags falls back to the default instance, so the lookup
            // below runs on the default map instead of on null.
            ServerFlags serverFlags = flagSource.snapshot().serverFlags;
            if (serverFlags == null) {
                serverFlags = ServerFlags.DEFAULT_INSTANCE;
            }
            // A flag counts as on only when it is present, its value case is 1 and the stored
            // value is Boolean true; any other combination leaves the container off along this
            // path.
            ExperimentFlag flagValue = (ExperimentFlag) serverFlags.values.get(45781749L);
            if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                useContainer = true;
                useContentContainer = useContainer;
                // Returning here skips the scrim check below, so with the flag on the container is
                // used whatever ScrimSupport would report.
                return;
            }
        }
        // The panel listener is cast to PanelHost for this check, so a listener of any other type
        // makes the constructor throw ClassCastException.
        if (ScrimSupport.isEnabled((PanelHost) panelListener)) {
            useContainer = true;
        }
        // Reached when the flag source is missing or the flag is off. The result then depends only
        // on scrim support.
        useContentContainer = useContainer;
    }

    /**
     * Does nothing unless an overlay is attached. Otherwise it removes the view and the scroll
     * listener and resets overlayShown, so a later attach starts from the hidden state.
     */
    private final void removeOverlay(FrameLayout frameLayout, final RecyclerView recyclerView) {
        final View v = this.overlayView;
        if (v != null) {
            frameLayout.removeView(v);
            this.overlayView = null;
            // The listener is only taken off the recycler view, not cleared, so attachOverlay can
            // add the same instance again.
            final RecyclerView.OnScrollListener listener = this.overlayScrollListener;
            if (listener != null) {
                recyclerView.removeOnScrollListener(listener);
            }
            // Kept in step with the removed view; the next overlay starts GONE, and this flag must
            // match that state.
            this.overlayShown = false;
        }
    }

    // Builds the recycler view, refresh layout and adapter the first time they are needed.
    private final void setUpViews() {
        // Returns at once when the three core pieces exist and, if a container is wanted, the
        // container too. When that happens, the scroll helper, scrim and overlay are not refreshed
        // here; setContent handles that.
        if (this.swipeRefreshLayout != null && this.recyclerView != null && this.adapter != null && (!this.useContentContainer || this.contentContainer != null)) {
            return;
        }
        ExperimentFlag scrimFlag = null;
        adapterSetup:
        {
            // If any one of the three core pieces is missing, all three are created fresh
            // together, replacing any that already existed. When they all exist, only the
            // container step below can still be pending.
            if (this.swipeRefreshLayout == null || this.recyclerView == null || this.adapter == null) {
                final RefreshViewHost viewFactory = this.viewFactory;
                this.recyclerView = viewFactory.createRecyclerView();
                // Added before the layout manager and adapter are attached, so it sees the
                // recycler view's first layout pass as well.
                this.recyclerView.addOnLayoutChangeListener(new LayoutChangeVisibilityListener(this));
                Context themedContext = this.context;
                this.recyclerView.setLayoutManager(new LinearScrollToItemLayoutManager(themedContext));

                FlagReader supplierFlags = this.flagSupplier;
                if (supplierFlags.offset + 6 >= 0) {
                    boolean loaded = Flags.state.loaded;
                }
                FlagLoadState status = Flags.state;
                boolean loaded = status.loaded;
                final FlagSource flagSource = supplierFlags.source;
                animatorSetup:
                {
                    if (flagSource != null) {
                        ServerFlags serverFlags = flagSource.snapshot().serverFlags;
                        if (serverFlags == null) {
                            serverFlags = ServerFlags.DEFAULT_INSTANCE;
                        }
                        // With flag 45371400 on, transitionManager becomes the item animator with
                        // change animations turned off. Otherwise the recycler view's current
                        // animator is kept, with change animations turned off if it exists.
                        ExperimentFlag animatorFlag = (ExperimentFlag) serverFlags.values.get(45371400L);
                        if (animatorFlag != null && animatorFlag.valueCase == 1 && (Boolean) animatorFlag.value) {
                            CustomItemAnimator animator = this.transitionManager;
                            animator.supportsChangeAnimations = false;
                            this.recyclerView.setItemAnimator(animator);
                            break animatorSetup;
                        }
                    }
                    // Runs when the flag source is missing or the flag is off. A null animator is
                    // left as is.
                    ItemAnimatorBase itemAnimator = this.recyclerView.getItemAnimator();
                    if (itemAnimator != null) {
                        ((CustomItemAnimator) itemAnimator).supportsChangeAnimations = false;
                    }
                }
                // The refresh layout is created from this.context. The line below decides whether
                // its colours come from that context or from the refresh layout's own context.
                this.swipeRefreshLayout = viewFactory.createRefreshLayout(themedContext);
                // With useViewContext true, theme colours are resolved against the refresh
                // layout's context, which may carry a different theme than the context passed in.
                if (this.themeSettings.useViewContext()) {
                    themedContext = this.swipeRefreshLayout.getContext();
                }
                SwipeRefreshLayout refreshLayout = this.swipeRefreshLayout;
                // Each theme attribute falls back to a fixed colour when it cannot be resolved;
                // the spinner colours, the spinner background and the layout background are
                // resolved separately.
                int[] colors = {ThemeAttributes.resolveColor(themedContext.getResources(), themedContext.getTheme(), 2130971031).orElse(-16777216)};
                refreshLayout.setColorSchemeColors(colors);
                int progressBackground = ThemeAttributes.resolveColor(themedContext.getResources(), themedContext.getTheme(), 2130971032).orElse(-1);
                this.swipeRefreshLayout.setProgressBackgroundColorSchemeColor(progressBackground);
                this.swipeRefreshLayout.setBackgroundColor(ThemeAttributes.resolveColor(themedContext.getResources(), themedContext.getTheme(), 2130971017).orElse(-16777216));
                // The recycler view becomes the refresh layout's only child added here. The layout
                // is then either returned directly or placed inside the container.
                this.swipeRefreshLayout.addView(this.recyclerView);

                // The adapter factory receives this object as its host and the configHolder as it
                // stands now, which is null unless setContent already stored one with flag
                // 45812899 on.
                this.adapter = viewFactory.createAdapter(this.recyclerView, this.swipeRefreshLayout, this.requestSender, this.presenterFactory, this.interactionLogger, this, this.configHolder);

                final BindingContext defaultOptions = BindingContext.DEFAULT;
                final LocalElementsServicesBuilder localElementsServicesBuilder = new LocalElementsServicesBuilder();
                // Fixed orientation and item limit for the element binding context; the synthetic
                // lambda given as the listener holds a reference to this object.
                localElementsServicesBuilder.orientation = 1;
                localElementsServicesBuilder.itemLimit = 15;
                localElementsServicesBuilder.listener = new EngagementPanelSectionListContent$$ExternalSyntheticLambda4(this);

                // The visibility tracker depends on the layout manager type: a FlowLayoutManager
                // gets a no-op scope, a LinearLayoutManager gets one from ViewTokenHelper, and any
                // other or missing manager leaves it null.
                RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
                SizeProvider2 layoutSizeProvider = null;
                if (layoutManager != null) {
                    LayoutSizeBuilder sizeBuilder;
                    // Checked before LinearLayoutManager, so this branch wins for any manager that
                    // passes both instanceof tests.
                    if (layoutManager instanceof FlowLayoutManager) {
                        sizeBuilder = new NoopScopeFactory();
                        layoutSizeProvider = sizeBuilder.build();
                    } else if (layoutManager instanceof LinearLayoutManager) {
                        sizeBuilder = ViewTokenHelper.forLayoutManager(layoutManager);
                        layoutSizeProvider = sizeBuilder.build();
                    }
                }

                localElementsServicesBuilder.visibilityTracker = layoutSizeProvider;
                BindingContext options = localElementsServicesBuilder.build();
                // The resolved element controller is both kept in a field and registered on the
                // adapter's state tracker, so it follows the adapter's item state changes.
                ElementController controller = this.resolver.resolve(options);
                this.elementController = controller;
                // The adapter's controller is cast to SectionController here; the same cast is
                // used wherever bind listeners are registered.
                StateTracker stateTracker = ((SectionController) this.adapter.controller).stateTracker;
                stateTracker.listeners.add(controller);
                // Listeners passed to addBindListener before the adapter existed are moved onto
                // the new tracker and the set is cleared, so each one is registered exactly once.
                final Set set = this.pendingBindListeners;
                for (ItemBindListener listener : (Set<ItemBindListener>) set) {
                    StateTracker listenerTracker = ((SectionController) this.adapter.controller).stateTracker;
                    listenerTracker.listeners.add(listener);
                }

                set.clear();
                final SectionAdapter sectionAdapter = this.adapter;
                // Both the response handler and the layout sync listener hold this object, so
                // adapter events can call back into this view.
                sectionAdapter.responseHandler = new BrowseResponseHandler(this);

                // Added to the adapter's listener list rather than replacing a listener, so it
                // runs alongside any listeners the factory registered.
                LayoutSyncListener layoutSyncListener = new LayoutSyncListener(this);
                sectionAdapter.listeners.add(layoutSyncListener);

                FlagReader snapshotFlags = this.flagSnapshot;
                if (snapshotFlags.offset + 368 >= 0) {
                    boolean loadedAgain = status.loaded;
                }
                boolean loadedAgain = status.loaded;
                FlagSource snapshotSource = snapshotFlags.source;
                if (snapshotSource != null) {
                    ServerFlags serverFlags = snapshotSource.snapshot().serverFlags;
                    if (serverFlags == null) {
                        serverFlags = ServerFlags.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag configFlag = (ExperimentFlag) serverFlags.values.get(45812899L);
                    // With flag 45812899 on, content recorded before the views existed is applied
                    // now; the labelled break then skips the flag-off block below so the content
                    // is not pushed twice.
                    if (configFlag != null && configFlag.valueCase == 1 && (Boolean) configFlag.value) {
                        Object content = this.content;
                        if (content != null) {
                            // Without a stored config holder, the full response is loaded. With
                            // one, only the panel command is extracted and sent, and the adapter
                            // is not given the response here.
                            if (this.configHolder == null) {
                                ItemListView listView = this.adapter;
                                ResponseWrapper wrapper = new ResponseWrapper((CommandList) content);
                                listView.setResponse(wrapper);
                                listView.refresh();
                                listView.contentToken = wrapper.message.contentToken;
                                listView.notifyChanged();
                            } else {
                                // Delegates to the same panel-command path that setContent uses
                                // when the content is unchanged and a holder was supplied.
                                this.applyPanelConfig((CommandList) content);
                            }
                            ItemListView listView = this.adapter;
                            listView.contentFlag = this.contentFlag;
                            listView.notifyChanged();
                        }
                        break adapterSetup;
                    }
                }
                // Flag-off path: any content recorded earlier is always loaded as a full response,
                // whether or not a config holder exists.
                Object content = this.content;
                if (content != null) {
                    ItemListView listView = this.adapter;
                    ResponseWrapper wrapper = new ResponseWrapper((CommandList) content);
                    listView.setResponse(wrapper);
                    listView.refresh();
                    // Copies the content token from the wrapped message onto the list view before
                    // the change notification, so listeners see a token that matches the new
                    // response.
                    listView.contentToken = wrapper.message.contentToken;
                    listView.notifyChanged();
                    ItemListView flagListView = this.adapter;
                    flagListView.contentFlag = this.contentFlag;
                    flagListView.notifyChanged();
                }
            }
        }
        // Built once and only when a container is wanted. The refresh layout becomes its first
        // child, so the scrim and overlay added later sit above the list.
        if (this.useContentContainer && this.contentContainer == null) {
            Context m2 = this.context;
            this.contentContainer = new FrameLayout(m2);
            this.contentContainer.addView(this.swipeRefreshLayout);
        }
        FlagReader snapshotFlags = this.flagSnapshot;
        int offset = snapshotFlags.offset;
        if (offset + 333 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        FlagLoadState status = Flags.state;
        boolean loaded = status.loaded;
        FlagSource flagSource = snapshotFlags.source;
        scrollHelperSetup:
        {
            if (flagSource != null) {
                ServerFlags serverFlags = flagSource.snapshot().serverFlags;
                if (serverFlags == null) {
                    serverFlags = ServerFlags.DEFAULT_INSTANCE;
                }
                ExperimentFlag containerFlag = (ExperimentFlag) serverFlags.values.get(45781749L);
                // The scroll helper is created only when flag 45781749 is on, content exists and
                // its header (or the default header when none) has the one accepted content case.
                // Every other case releases any existing helper.
                if (containerFlag != null && containerFlag.valueCase == 1 && (Boolean) containerFlag.value) {
                    Object content = this.content;
                    if (content != null) {
                        CommandHeader header = ((CommandList) content).header;
                        if ((header == null ? CommandHeader.DEFAULT_INSTANCE : header).contentCase == 153515154) {
                            this.createScrollHelper();
                            break scrollHelperSetup;
                        }
                    }
                }
            }
            // Releasing and clearing the field lets a later matching content create a fresh
            // helper, because createScrollHelper refuses to build while the field is non-null.
            ScrollHelper helper = this.scrollToItemHelper;
            if (helper != null) {
                helper.release();
                this.scrollToItemHelper = null;
            }
        }

        offset += 201;
        if (offset >= 0) {
            boolean loadedAgain = status.loaded;
        }
        boolean loadedAgain = status.loaded;
        if (flagSource != null) {
            ServerFlags serverFlags = flagSource.snapshot().serverFlags;
            if (serverFlags == null) {
                serverFlags = ServerFlags.DEFAULT_INSTANCE;
            }
            // Flag 45685365 controls this scrim update. Only when it is on does this step skip
            // updateOverlayBackground; a missing source or flag still runs it. attachOverlay reads
            // the same flag to raise the overlay with translationZ.
            ExperimentFlag found = (ExperimentFlag) serverFlags.values.get(45685365L);
            if (found != null) {
                scrimFlag = found;
            }
            // Null, a non-boolean value case or a false value all count as off, and so lead to the
            // background update.
            if (scrimFlag == null || scrimFlag.valueCase != 1 || !(Boolean) scrimFlag.value) {
                this.updateOverlayBackground();
            }
        } else {
            this.updateOverlayBackground();
        }
        // Runs on every setup pass that gets past the early return. attachOverlay itself requires
        // content, the recycler view and the container.
        this.attachOverlay();
    }

    /**
     * Creates the helper only when the recycler view, refresh layout and container all exist, no
     * helper exists yet, and the recycler view has an adapter. In any other state the call does
     * nothing.
     */
    private final void createScrollHelper() {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null && this.swipeRefreshLayout != null) {
            FrameLayout container = this.contentContainer;
            // The null check on scrollToItemHelper makes repeated calls with matching content keep
            // the first helper instead of stacking new ones.
            if (container != null && this.scrollToItemHelper == null) {
                // Uses whatever adapter is currently attached to the recycler view, which is the
                // list adapter's runtime type as ListAdapter.
                ListAdapter listAdapter = recyclerView.getAdapter();
                if (listAdapter != null) {
                    scrollToItemHelper = new ScrollHelper(container, recyclerView, listAdapter, new ScrollHelperDependencies(), this.viewRegistry);
                }
            }
        }
    }

    // Adds the floating overlay described by the content's overlay command, if there is one.
    private final void attachOverlay() {
        CommandList content = (CommandList) this.content;
        FrameLayout container = this.contentContainer;
        RecyclerView recyclerView = this.recyclerView;
        // Without content, recycler view or container, nothing is touched at all; in particular an
        // existing overlay stays attached in that case.
        if (content != null && recyclerView != null && container != null) {
            // Any previous overlay is removed before rebuilding, so repeated calls from setUpViews
            // and setContent never leave two overlay views in the container.
            this.removeOverlay(container, recyclerView);
            // Bit 0x20 of the content's bit field marks the overlay field as set; without it no
            // overlay is built.
            if ((content.bitField0 & 0x20) != 0) {
                CommandWrapper overlay = content.overlay;
                if (overlay == null) {
                    overlay = CommandWrapper.DEFAULT_INSTANCE;
                }
                int contentCase = overlay.contentCase;
                // Only a wrapper whose content case is 415055857 carries a PanelEntry. Every other
                // case ends here with no overlay.
                if (contentCase == 415055857) {
                    PanelEntry entry;
                    if (contentCase == 415055857) {
                        entry = (PanelEntry) overlay.content;
                    } else {
                        entry = PanelEntry.DEFAULT_INSTANCE;
                    }
                    ActionWrapper action = entry.action;
                    // A missing action is treated as the default instance, whose value case fails
                    // this test, so no overlay is built.
                    if ((action == null ? ActionWrapper.DEFAULT_INSTANCE : action).valueCase == 1) {
                        ActionWrapper actionWrapper = entry.action;
                        if (actionWrapper == null) {
                            actionWrapper = ActionWrapper.DEFAULT_INSTANCE;
                        }
                        ActionInfo actionInfo;
                        if (actionWrapper.valueCase == 1) {
                            actionInfo = (ActionInfo) actionWrapper.value;
                        } else {
                            actionInfo = ActionInfo.DEFAULT_INSTANCE;
                        }
                        // Selector case 0 means a plain selector value is stored. That value is
                        // mapped as 0 to 2, 1 to 3 and anything else to 0. For example, selector 1
                        // gives kind 3 and continues, while selector 0 gives kind 2 and stops.
                        if (actionInfo.selectorCase == 0) {
                            int selector = actionInfo.selector;
                            int kind;
                            if (selector != 0) {
                                if (selector != 1) {
                                    kind = 0;
                                } else {
                                    kind = 3;
                                }
                            } else {
                                kind = 2;
                            }
                            // Only kind 3, which comes from selector 1, goes on to build the
                            // overlay.
                            if (kind != 0 && kind == 3) {
                                ContentMessage command = entry.command;
                                if (command == null) {
                                    command = ContentMessage.DEFAULT_INSTANCE;
                                }
                                ExtensionDescriptor2 extension = ElementCommandInfo.EXTENSION;
                                ExtensionDescriptor2 checked = GeneratedMessageLite.checkIsLite(extension);
                                // Protobuf-lite extension access checks that the extension belongs
                                // to the message's type; a mismatch throws
                                // IllegalArgumentException instead of returning a value.
                                if (checked.containingTypeDefaultInstance != command.getDefaultInstanceForType()) {
                                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                }
                                // The ElementCommandInfo extension must actually be set on the
                                // entry's command; an unset extension ends the method with no
                                // overlay.
                                if (command.extensions.hasField(checked.descriptor)) {
                                    ContentMessage commandAgain = entry.command;
                                    if (commandAgain == null) {
                                        commandAgain = ContentMessage.DEFAULT_INSTANCE;
                                    }
                                    ExtensionDescriptor2 checkedAgain = GeneratedMessageLite.checkIsLite(extension);
                                    if (checkedAgain.containingTypeDefaultInstance != commandAgain.getDefaultInstanceForType()) {
                                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                    }
                                    ExtensionSet extensions = commandAgain.extensions;
                                    ExtensionKey key = checkedAgain.descriptor;
                                    SortedFieldMap fields = extensions.fields;
                                    // An unsorted, unfrozen field map is sorted before the index
                                    // lookup. A negative index means the key is absent and is
                                    // treated as a null value.
                                    if (!fields.frozen && !fields.sorted) {
                                        fields.sortEntries();
                                    }
                                    // The lookup result decides between the stored entry value and
                                    // null; null later selects the extension's default value.
                                    int index = fields.indexOf(key);
                                    ExperimentFlag elevationFlag = null;
                                    Object extensionValue;
                                    if (index >= 0) {
                                        extensionValue = ((FieldEntry) fields.entries[index]).value;
                                    } else {
                                        extensionValue = null;
                                    }
                                    // Lazily parsed extension values are resolved before use.
                                    if (extensionValue instanceof LazyValue) {
                                        LazyValue lazy = (LazyValue) extensionValue;
                                        extensionValue = lazy;
                                        try {
                                            if (false) {
                                                throw (ParseFailure) null;
                                            }
                                            extensionValue = lazy.parsedValue;
                                        } catch (ParseFailure failure) {
                                            byte marker = lazy.bytes.firstByte;
                                            extensionValue = lazy.fallback;
                                        }
                                    }
                                    // Bit 1 of the resolved ElementCommandInfo's bit field must be
                                    // set; the default value used for an absent extension decides
                                    // this test in that case.
                                    if ((((ElementCommandInfo) (extensionValue == null ? checkedAgain.defaultValue : checkedAgain.fromFieldSetType(extensionValue))).bitField0 & 1) != 0) {
                                        CommandWrapper overlayAgain = content.overlay;
                                        if (overlayAgain == null) {
                                            overlayAgain = CommandWrapper.DEFAULT_INSTANCE;
                                        }
                                        // Re-reads the same overlay entry's command so that the
                                        // full ElementCommandInfo, not only its bit field, is
                                        // available for building the element.
                                        ContentMessage entryCommand = (overlayAgain.contentCase == 415055857 ? (PanelEntry) overlayAgain.content : PanelEntry.DEFAULT_INSTANCE).command;
                                        if (entryCommand == null) {
                                            entryCommand = ContentMessage.DEFAULT_INSTANCE;
                                        }
                                        ExtensionDescriptor2 commandExtension = GeneratedMessageLite.checkIsLite(ElementCommandInfo.EXTENSION);
                                        if (commandExtension.containingTypeDefaultInstance != entryCommand.getDefaultInstanceForType()) {
                                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                        }
                                        ExtensionSet entryExtensions = entryCommand.extensions;
                                        ExtensionKey entryKey = commandExtension.descriptor;
                                        SortedFieldMap entryFields = entryExtensions.fields;
                                        if (!entryFields.frozen && !entryFields.sorted) {
                                            entryFields.sortEntries();
                                        }
                                        int entryIndex = entryFields.indexOf(entryKey);
                                        Object entryValue;
                                        if (entryIndex >= 0) {
                                            entryValue = ((FieldEntry) entryFields.entries[entryIndex]).value;
                                        } else {
                                            entryValue = null;
                                        }
                                        if (entryValue instanceof LazyValue) {
                                            LazyValue lazyEntry = (LazyValue) entryValue;
                                            entryValue = lazyEntry;
                                            try {
                                                if (false) {
                                                    throw (ParseFailure) null;
                                                }
                                                entryValue = lazyEntry.parsedValue;
                                            } catch (ParseFailure entryFailure) {
                                                byte entryMarker = lazyEntry.bytes.firstByte;
                                                entryValue = lazyEntry.fallback;
                                            }
                                        }
                                        ElementCommandInfo commandInfo = (ElementCommandInfo) (entryValue == null ? commandExtension.defaultValue : commandExtension.fromFieldSetType(entryValue));
                                        // Builds a new Command2 whose shape extension holds the
                                        // info's payload as serialized bytes. A null payload is
                                        // replaced by the default ParsableMessage before
                                        // serializing.
                                        Command2Builder commandBuilder = (Command2Builder) Command2.DEFAULT_INSTANCE.createBuilder();
                                        AbstractMessageLite payload = commandInfo.payload;
                                        // Defaulting here means toByteString below never runs on
                                        // null; an absent payload gives the default message's
                                        // bytes.
                                        AbstractMessageLite payloadOrDefault = payload == null ? ParsableMessage.DEFAULT_INSTANCE : payload;
                                        int elementMarker = ElementStatics.marker;
                                        ExtensionDescriptor2 shapeExtension = ShapeExtensions.EXTENSION;
                                        ByteString bytes = payloadOrDefault.toByteString();
                                        ExtensionDescriptor2 checkedShape = GeneratedMessageLite.checkIsLite(shapeExtension);
                                        if (checkedShape.containingTypeDefaultInstance != commandBuilder.getDefaultInstanceForType()) {
                                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                        }
                                        // The builder copies its instance before the extension set
                                        // is changed, as protobuf-lite builders require before
                                        // mutation.
                                        commandBuilder.copyOnWrite();
                                        commandBuilder.mutableExtensions().setField(checkedShape.descriptor, checkedShape.toFieldSetType(bytes));
                                        Command2 builtCommand = (Command2) commandBuilder.build();
                                        // The subscriber's converter turns the command into an
                                        // element model. The model is bound with a fresh item
                                        // state that has an empty extras map and this view's
                                        // interaction logger.
                                        ElementModel model = this.subscriber.converter.convert(builtCommand);
                                        // A new state object per attach, so nothing from a
                                        // previous overlay's binding carries over.
                                        ItemState2 itemState = new ItemState2();
                                        itemState.setExtras(new HashMap<>());
                                        itemState.logger = this.interactionLogger;
                                        ElementPresenter presenter = this.elementBinder;
                                        presenter.bind(itemState, model);
                                        View view = presenter.getView();
                                        // When the presenter yields no view, overlayView stays
                                        // null and no scroll listener is added.
                                        if (view != null) {
                                            this.overlayView = view;
                                            // Wrap-content sized and pinned with a fixed gravity.
                                            // Left, right and bottom margins share one dimension
                                            // resource, and the top margin uses another.
                                            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
                                            layoutParams.gravity = 8388661;
                                            Context m2 = this.context;
                                            int dimensionPixelSize2 = m2.getResources().getDimensionPixelSize(2131165965);
                                            int dimensionPixelSize3 = m2.getResources().getDimensionPixelSize(2131165967);
                                            // The margin flag 45827088 is read through
                                            // viewRegistry, not flagSnapshot. Either a missing
                                            // source or a flag that is off gives the unadjusted
                                            // margins.
                                            FlagReader registryFlags = this.viewRegistry;
                                            if (registryFlags.offset + 227 >= 0) {
                                                boolean loaded = Flags.state.loaded;
                                            }
                                            FlagLoadState status = Flags.state;
                                            boolean loaded = status.loaded;
                                            FlagSource registrySource = registryFlags.source;
                                            if (registrySource != null) {
                                                ServerFlags serverFlags = registrySource.snapshot().serverFlags;
                                                if (serverFlags == null) {
                                                    serverFlags = ServerFlags.DEFAULT_INSTANCE;
                                                }
                                                ExperimentFlag marginFlag = (ExperimentFlag) serverFlags.values.get(45827088L);
                                                // With the flag on, a third dimension is subtracted
                                                // from both margins and each result is clamped at
                                                // zero. For example, side 16, top 24 and inset 8
                                                // give margins 8, 16, 8, 8; side 4 with inset 8
                                                // gives 0.
                                                if (marginFlag != null && marginFlag.valueCase == 1 && (Boolean) marginFlag.value) {
                                                    int dimensionPixelSize = m2.getResources().getDimensionPixelSize(2131165966);
                                                    int max = Math.max(0, dimensionPixelSize2 - dimensionPixelSize);
                                                    layoutParams.setMargins(max, Math.max(0, dimensionPixelSize3 - dimensionPixelSize), max, max);
                                                } else {
                                                    // Unadjusted margins: the side dimension on left,
                                                    // right and bottom, and the top dimension on top.
                                                    layoutParams.setMargins(dimensionPixelSize2, dimensionPixelSize3, dimensionPixelSize2, dimensionPixelSize2);
                                                }
                                            } else {
                                                layoutParams.setMargins(dimensionPixelSize2, dimensionPixelSize3, dimensionPixelSize2, dimensionPixelSize2);
                                            }

                                            // The view is focusable and starts GONE.
                                            // updateOverlayVisibility decides right after
                                            // attaching whether it should show.
                                            view.setLayoutParams(layoutParams);
                                            view.setFocusable(true);
                                            view.setImportantForAccessibility(1);
                                            // Starts hidden so it does not flash while the list is
                                            // still at its top.
                                            view.setVisibility(View.GONE);
                                            FlagReader snapshotFlags = this.flagSnapshot;
                                            if (snapshotFlags.offset + 201 >= 0) {
                                                boolean loadedAgain = status.loaded;
                                            }
                                            boolean loadedAgain = status.loaded;
                                            FlagSource snapshotSource = snapshotFlags.source;
                                            if (snapshotSource != null) {
                                                ServerFlags serverFlags = snapshotSource.snapshot().serverFlags;
                                                if (serverFlags == null) {
                                                    serverFlags = ServerFlags.DEFAULT_INSTANCE;
                                                }
                                                // The same flag that skips the scrim update in
                                                // setUpViews and setContent raises the overlay here
                                                // with translationZ 1 when it is on.
                                                ExperimentFlag found = (ExperimentFlag) serverFlags.values.get(45685365L);
                                                if (found != null) {
                                                    elevationFlag = found;
                                                }
                                                if (elevationFlag != null && elevationFlag.valueCase == 1 && (Boolean) elevationFlag.value) {
                                                    view.setTranslationZ(1f);
                                                }
                                            }

                                            // Added as the container's last child, so it is drawn
                                            // above the refresh layout and any scrim added
                                            // earlier.
                                            container.addView(view);
                                            // The listener is created only once for this view;
                                            // removeOverlay takes it off the recycler view before
                                            // any re-attach, so it is never registered twice.
                                            if (this.overlayScrollListener == null) {
                                                this.overlayScrollListener = new HostScrollListener(this);
                                            }

                                            RecyclerView.OnScrollListener scrollListener = this.overlayScrollListener;
                                            recyclerView.addOnScrollListener(scrollListener);
                                            // Sets the initial visibility from the current scroll
                                            // position instead of waiting for the first scroll
                                            // event.
                                            this.updateOverlayVisibility(recyclerView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing without a container. With scrim support enabled, the scrim is attached to the
     * container with a top-to-bottom gradient and the overlay is kept above it; otherwise the
     * scrim is hidden.
     */
    private final void updateOverlayBackground() {
        FrameLayout f3 = this.contentContainer;
        if (f3 != null) {
            // Scrim support is checked on every call, and the panel listener is cast to PanelHost
            // just as in the constructor.
            if (ScrimSupport.isEnabled((PanelHost) this.panelListener)) {
                SwipeRefreshLayout refreshLayout;
                Context scrimContext;
                // Uses the refresh layout's context only when useViewContext is true and the
                // layout exists; otherwise this.context.
                if (this.themeSettings.useViewContext() && (refreshLayout = this.swipeRefreshLayout) != null) {
                    scrimContext = refreshLayout.getContext();
                } else {
                    scrimContext = this.context;
                }
                ScrimView scrimView = this.scrim;
                scrimView.container = f3;
                scrimView.attach(f3, scrimContext);
                View scrimBackground = scrimView.view;
                if (scrimBackground != null) {
                    scrimBackground.setVisibility(View.VISIBLE);
                    // The gradient runs from the scrim colour to a transparent end. If the scrim
                    // colour is fully transparent, a fixed start colour is used instead, so the
                    // gradient is never invisible at both ends.
                    if (Color.alpha(scrimView.getColor(scrimContext)) == 0) {
                        GradientDrawable f6 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{-16777216, 0});
                        scrimBackground.setBackground(f6);
                    } else {
                        int[] colors = {scrimView.getColor(scrimContext), 0};
                        GradientDrawable f7 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
                        scrimBackground.setBackground(f7);
                    }

                    // The scrim is brought forward first and the overlay second, so the overlay
                    // ends up above the scrim; reversing the order would cover the overlay.
                    scrimBackground.bringToFront();
                }

                // Needed because attachOverlay may have run before this scrim update, which would
                // otherwise place the scrim over the overlay.
                View overlay = this.overlayView;
                if (overlay != null) {
                    overlay.bringToFront();
                }
            } else {
                // With scrim support disabled, an existing scrim is hidden rather than removed.
                scrim.hide();
            }
        }
    }

    /**
     * Builds the views on first use. It returns the container when useContentContainer is true and
     * the refresh layout otherwise, and throws IllegalStateException if the container is wanted
     * but still missing.
     */
    @Override
    public final View getContentView() {
        this.setUpViews();
        ViewGroup group;
        // setUpViews creates the container whenever useContentContainer is true, so the exception
        // below is only reached if that step failed to run.
        if (this.useContentContainer) {
            group = contentContainer;
            if (group == null) {
                throw new IllegalStateException("contentContainer is null but useContentContainer is true");
            }
        } else {
            group = this.swipeRefreshLayout;
        }
        return group;
    }

    /**
     * Empty before the adapter exists. Once it exists, the root view must be non-null, otherwise
     * requireNonNull throws NullPointerException.
     */
    @Override
    public final OptionalView getAdapterRootView() {
        AdapterBase adapterBase = this.adapter;
        return adapterBase == null ? (OptionalView) EmptyOptional.INSTANCE : ((OptionalView) new PresentOptional(Objects.requireNonNull(adapterBase.rootView)));
    }

    @Override
    public final OptionalView getRecyclerView() {
        // Empty before setUpViews has built the recycler view.
        return this.recyclerView == null ? (OptionalView) EmptyOptional.INSTANCE : ((OptionalView) new PresentOptional(this.recyclerView));
    }

    /**
     * Ignored without an adapter or with a null continuation. A request whose continuation key is
     * already in the adapter's pending map is not sent again, which removes duplicate loads of the
     * same page.
     */
    @Override
    public final void loadContinuation(ContinuationData continuation) {
        ItemAdapter itemAdapter = this.adapter;
        if (itemAdapter != null && continuation != null) {
            ItemRequest request = ItemRequest.builder(continuation).build();
            final ContinuationData key = ((RequestBase) request).continuation;
            ConcurrentHashMap map = itemAdapter.pendingRequests;
            // The key is the continuation taken back from the built request, so two requests built
            // from equal continuations collide here.
            if (map.containsKey(key)) {
                ItemRequestSlot slot = (ItemRequestSlot) map.get(key);
            } else {
                itemAdapter.request(request);
            }
        }
    }

    /**
     * Marks the adapter's content as stale; before the adapter exists the call has no effect and
     * is not remembered.
     */
    @Override
    public final void markStale() {
        ItemListView listView = this.adapter;
        if (listView != null) {
            listView.stale = true;
        }
    }

    /**
     * Runs the same lazy setup as getContentView without returning the view.
     */
    @Override
    public final void prepareViews() {
        this.setUpViews();
    }

    /**
     * Intentionally empty: deactivation leaves views, adapter and overlay untouched.
     */
    @Override
    public final void onDeactivated() {
    }

    /**
     * Releases the adapter, then the scroll helper, then the overlay when both container and
     * recycler view exist, and finally the view factory. The adapter and view fields stay set, so
     * a later setUpViews returns early instead of rebuilding.
     */
    @Override
    public final void release() {
        ItemAdapter itemAdapter = this.adapter;
        if (itemAdapter != null) {
            itemAdapter.release();
        }

        // The helper field is cleared so a later createScrollHelper may build a new one.
        ScrollHelper helper = this.scrollToItemHelper;
        if (helper != null) {
            helper.release();
            this.scrollToItemHelper = null;
        }

        // The overlay can only be attached when both the container and recycler view exist, so
        // both are required before removing it.
        FrameLayout container = this.contentContainer;
        if (container != null) {
            RecyclerView recyclerView = this.recyclerView;
            if (recyclerView != null) {
                this.removeOverlay(container, recyclerView);
            }
        }

        this.viewFactory.release();
    }

    /**
     * Stops the refresh spinner and clears any running animation on the layout; does nothing
     * before the layout is built.
     */
    @Override
    public final void stopRefreshing() {
        SwipeRefreshLayout refreshLayout = this.swipeRefreshLayout;
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
            this.swipeRefreshLayout.clearAnimation();
        }
    }

    /**
     * Asks the adapter to refresh its current response; does nothing before the adapter exists.
     */
    @Override
    public final void refreshContent() {
        ItemListView listView = this.adapter;
        if (listView != null) {
            listView.refresh();
        }
    }

    /**
     * Sends the adapter's stored continuation unless an equal one is already pending. The stored
     * value is cleared in both cases, so each pending continuation is consumed at most once.
     */
    @Override
    public final void loadPendingContinuation() {
        SectionAdapter sectionAdapter = this.adapter;
        if (sectionAdapter != null) {
            ContinuationData continuation = sectionAdapter.pendingContinuation;
            if (continuation != null) {
                ItemRequest request = ItemRequest.builder(continuation).build();
                final ContinuationData key = ((RequestBase) request).continuation;
                ConcurrentHashMap map = sectionAdapter.pendingRequests;
                if (map.containsKey(key)) {
                    ItemRequestSlot slot = (ItemRequestSlot) map.get(key);
                } else {
                    sectionAdapter.request(request);
                }

                sectionAdapter.pendingContinuation = null;
            }
        }
    }

    /**
     * Delegates straight to the view factory, independent of whether any views were built.
     */
    @Override
    public final boolean isViewFactoryActive() {
        return viewFactory.isActive();
    }

    /**
     * Syncs the scroll controller first on every call, even before the refresh layout exists.
     * Without a layout it reports false.
     */
    @Override
    public final boolean isRefreshing() {
        this.scrollController.syncState();
        SwipeRefreshLayout refreshLayout = this.swipeRefreshLayout;
        return refreshLayout != null && refreshLayout.isRefreshing();
    }

    /**
     * Does nothing before the recycler view exists. Otherwise it requests a layout, then
     * subscribes to the event collection through a filter, a stage with Boolean.FALSE as fallback
     * and a mapper, and ScrollToItemTask then receives the item key and index.
     */
    @Override
    public final void scrollToItem(String itemKey, int index) {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            // The layout request comes before the subscription, so the filtered stream can react
            // to the layout pass it triggers.
            recyclerView.requestLayout();
            bwjx events = this.collection;
            // Each call builds a new chain and subscribes once; nothing here keeps or cancels the
            // subscription.
            LayoutPassFilter filter = new LayoutPassFilter();
            FilteredObservable filtered = new FilteredObservable(events, filter);
            Scheduler3 filterHook = ErrorReporter6.onFilterAssembly;
            Boolean fallback = Boolean.FALSE;
            FilteredSource first = new FilteredSource(filtered, fallback);
            Scheduler3 firstHook = ErrorReporter6.onFirstAssembly;
            EventMapper mapper = new EventMapper();
            MappedObservable mapped = new MappedObservable(first, mapper);
            Scheduler3 mapHook = ErrorReporter6.onMapAssembly;
            ObservableWrapper wrapped = new ObservableWrapper(mapped);
            Scheduler3 wrapHook = ErrorReporter6.onWrapAssembly;
            // The task captures this view, the item key and the index, and is wrapped by the
            // result subscriber that receives the stream's outcome.
            ScrollToItemTask task = new ScrollToItemTask(this, itemKey, index);
            ResultSubscriber resultSubscriber = new ResultSubscriber(task);
            try {
                SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
                wrapped.source.subscribe(new ObserverWrapper(resultSubscriber));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException wrappedError = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                wrappedError.initCause(e);
                throw wrappedError;
            }
        }
    }

    /**
     * Returns null whenever flag 45812899 is off or its source is missing. With the flag on, it
     * returns the adapter's current holder, or the stored holder before the adapter exists.
     */
    @Override
    public final ConfigHolder getConfigHolder() {
        // Same flag and source as setContent and applyPanelConfig use, so the holder returned here
        // is consistent with how content was stored.
        FlagReader snapshotFlags = this.flagSnapshot;
        if (snapshotFlags.offset + 368 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        final FlagSource flagSource = snapshotFlags.source;
        ConfigHolder holder = null;
        if (flagSource != null) {
            ServerFlags serverFlags = flagSource.snapshot().serverFlags;
            if (serverFlags == null) {
                serverFlags = ServerFlags.DEFAULT_INSTANCE;
            }
            ExperimentFlag configFlag = (ExperimentFlag) serverFlags.values.get(45812899L);
            if (configFlag != null && configFlag.valueCase == 1 && (Boolean) configFlag.value) {
                ItemAdapter itemAdapter = this.adapter;
                // Once the adapter exists its own holder takes precedence, even if setContent
                // stored a different one later.
                holder = itemAdapter != null ? itemAdapter.currentConfigHolder() : this.configHolder;
            }
        }

        return holder;
    }

    /**
     * Before the adapter exists, non-null listeners are queued until setUpViews registers them.
     * Afterwards, listeners go straight onto the controller's state tracker, and a null listener
     * is not filtered there.
     */
    @Override
    public final void addBindListener(ItemBindListener listener) {
        ItemListView listView = this.adapter;
        if (listView == null) {
            if (listener != null) {
                // The pending set is drained and cleared in setUpViews once the adapter is
                // created.
                this.pendingBindListeners.add(listener);
            }
        } else {
            ((SectionController) listView.controller).stateTracker.listeners.add(listener);
        }
    }

    /**
     * Always records the content and flag, so setUpViews can apply them later. With the adapter
     * present, it loads or clears the list, then updates the scroll helper, scrim and overlay in
     * the same order as setUpViews.
     */
    @Override
    public final void setContent(Object newContent, boolean contentFlag, ConfigHolder holder) {
        // The object is cast to CommandList, so any other type throws ClassCastException before
        // any state changes; null passes through and clears the list.
        CommandList commandList = (CommandList) newContent;
        final CommandList previous = (CommandList) this.content;
        // The previous content is captured first because the flag path compares it with the new
        // content.
        this.content = commandList;
        this.contentFlag = contentFlag;
        FlagReader snapshotFlags = this.flagSnapshot;
        int offset = snapshotFlags.offset;
        int configOffset = offset + 368;
        if (configOffset >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        FlagLoadState status = Flags.state;
        boolean loaded = status.loaded;
        FlagSource flagSource = snapshotFlags.source;
        ExperimentFlag scrimFlag = null;
        if (flagSource != null) {
            ServerFlags serverFlags = flagSource.snapshot().serverFlags;
            if (serverFlags == null) {
                serverFlags = ServerFlags.DEFAULT_INSTANCE;
            }
            ExperimentFlag configFlag = (ExperimentFlag) serverFlags.values.get(45812899L);
            // The holder is stored only with flag 45812899 on; with the flag off, an earlier
            // stored holder is kept unchanged.
            if (configFlag != null && configFlag.valueCase == 1 && (Boolean) configFlag.value) {
                this.configHolder = holder;
            }
        }

        // Cleared on every call, so applyPanelConfig's "keep existing command" rule cannot hold
        // over a command from an earlier content.
        this.panelConfig = null;
        // Without an adapter, the content just waits for setUpViews, and the scroll helper, scrim
        // and overlay are left alone.
        if (this.adapter != null) {
            if (configOffset >= 0) {
                boolean loadedAgain = status.loaded;
            }
            boolean loadedAgain = status.loaded;
            int noChange = 0;
            contentUpdate:
            {
                if (flagSource != null) {
                    ServerFlags serverFlags = flagSource.snapshot().serverFlags;
                    if (serverFlags == null) {
                        serverFlags = ServerFlags.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag configFlag = (ExperimentFlag) serverFlags.values.get(45812899L);
                    if (configFlag != null && configFlag.valueCase == 1 && (Boolean) configFlag.value) {
                        if (commandList != null) {
                            // Counts as changed when there was no previous content or the lists
                            // differ by equals. For example, setting an equal list twice with a
                            // holder gives 0 and only reapplies the panel command.
                            int changed = previous == null || !previous.equals(commandList) ? 1 : noChange;
                            // Only unchanged content with a holder takes the light path; new
                            // content, or any call without a holder, reloads the full response.
                            if (holder != null && changed == 0) {
                                this.applyPanelConfig(commandList);
                            } else {
                                ItemListView listView = this.adapter;
                                ResponseWrapper wrapper = new ResponseWrapper(commandList);
                                listView.setResponse(wrapper);
                                listView.refresh();
                                listView.contentToken = wrapper.message.contentToken;
                                listView.notifyChanged();
                            }
                            // The content flag is pushed to the adapter in both branches, after
                            // the response or panel command.
                            ItemListView listView = this.adapter;
                            listView.contentFlag = contentFlag;
                            listView.notifyChanged();
                            break contentUpdate;
                        }
                        // Null content empties the adapter. commandList stays null for the
                        // scroll-helper check below, which then releases any helper.
                        this.adapter.clear(false);
                        commandList = null;
                        break contentUpdate;
                    }
                }
                ItemListView listView = this.adapter;
                if (commandList != null) {
                    ResponseWrapper wrapper = new ResponseWrapper(commandList);
                    listView.setResponse(wrapper);
                    listView.refresh();
                    listView.contentToken = wrapper.message.contentToken;
                    listView.notifyChanged();
                    ItemListView flagListView = this.adapter;
                    flagListView.contentFlag = contentFlag;
                    flagListView.notifyChanged();
                } else {
                    // Flag-off path clears the same way, so a null content always empties an
                    // existing adapter.
                    listView.clear(false);
                    commandList = null;
                }
            }

            if (offset + 333 >= 0) {
                boolean loadedThird = status.loaded;
            }
            boolean loadedThird = status.loaded;
            scrollHelperSetup:
            {
                if (flagSource != null) {
                    ServerFlags serverFlags = flagSource.snapshot().serverFlags;
                    if (serverFlags == null) {
                        serverFlags = ServerFlags.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag containerFlag = (ExperimentFlag) serverFlags.values.get(45781749L);
                    // Same rule as in setUpViews, but on the new content; null content always goes
                    // to the release branch.
                    if (containerFlag != null && containerFlag.valueCase == 1 && (Boolean) containerFlag.value && commandList != null) {
                        CommandHeader header = commandList.header;
                        if ((header == null ? CommandHeader.DEFAULT_INSTANCE : header).contentCase == 153515154) {
                            this.createScrollHelper();
                            break scrollHelperSetup;
                        }
                    }
                }
                ScrollHelper helper = this.scrollToItemHelper;
                if (helper != null) {
                    helper.release();
                    this.scrollToItemHelper = null;
                }
            }

            // Second offset for the scrim flag check, mirroring the sequence in setUpViews so both
            // paths update the scrim the same way.
            offset += 201;
            if (offset >= 0) {
                boolean loadedFourth = status.loaded;
            }
            boolean loadedFourth = status.loaded;
            if (flagSource != null) {
                ServerFlags serverFlags = flagSource.snapshot().serverFlags;
                if (serverFlags == null) {
                    serverFlags = ServerFlags.DEFAULT_INSTANCE;
                }
                ExperimentFlag found = (ExperimentFlag) serverFlags.values.get(45685365L);
                if (found != null) {
                    scrimFlag = found;
                }
                if (scrimFlag == null || scrimFlag.valueCase != 1 || !(Boolean) scrimFlag.value) {
                    updateOverlayBackground();
                }
            } else {
                updateOverlayBackground();
            }

            // Rebuilds the overlay from the new content. When the content is null, attachOverlay
            // returns before touching anything, so an existing overlay stays attached.
            attachOverlay();
        }
    }

    /**
     * Extracts a panel command from the list's panel extension and hands it to panelListener. A
     * direct PanelCommandExtension wins; otherwise an EntryCommandExtension causes the whole
     * extension message to be wrapped as a new PanelCommand; else the result is null.
     */
    public final void applyPanelConfig(CommandList commandList) {
        // Bit 0x40 marks the panel extension field as set; without it the command is null.
        int hasExtension = commandList.bitField0 & 0x40;
        ExperimentFlag configFlag = null;
        PanelCommand panelCommand;
        // With the bit set but neither extension present, the command is also null; both cases
        // reach panelListener the same way when flag 45812899 is off.
        if (hasExtension != 0) {
            ContentMessage extensionMessage = commandList.panelExtension;
            if (extensionMessage == null) {
                extensionMessage = ContentMessage.DEFAULT_INSTANCE;
            }
            ExtensionDescriptor2 extension = PanelCommandExtension.EXTENSION;
            ExtensionDescriptor2 checked = GeneratedMessageLite.checkIsLite(extension);
            if (checked.containingTypeDefaultInstance != extensionMessage.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            // A stored PanelCommandExtension value is used as is, after resolving any lazily
            // parsed value the same way attachOverlay does.
            if (extensionMessage.extensions.hasField(checked.descriptor)) {
                ContentMessage message = commandList.panelExtension;
                if (message == null) {
                    message = ContentMessage.DEFAULT_INSTANCE;
                }
                ExtensionDescriptor2 checkedAgain = GeneratedMessageLite.checkIsLite(extension);
                if (checkedAgain.containingTypeDefaultInstance != message.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                ExtensionSet extensions = message.extensions;
                ExtensionKey key = checkedAgain.descriptor;
                SortedFieldMap fields = extensions.fields;
                if (!fields.frozen && !fields.sorted) {
                    fields.sortEntries();
                }
                int index = fields.indexOf(key);
                Object extensionValue;
                if (index >= 0) {
                    extensionValue = ((FieldEntry) fields.entries[index]).value;
                } else {
                    extensionValue = null;
                }
                if (extensionValue instanceof LazyValue) {
                    LazyValue lazy = (LazyValue) extensionValue;
                    extensionValue = lazy;
                    try {
                        if (false) {
                            throw (ParseFailure) null;
                        }
                        extensionValue = lazy.parsedValue;
                    } catch (ParseFailure failure) {
                        byte marker = lazy.bytes.firstByte;
                        extensionValue = lazy.fallback;
                    }
                }
                // An absent value becomes the extension's default value, so this branch never
                // yields null.
                panelCommand = (PanelCommand) (extensionValue == null ? checkedAgain.defaultValue : checkedAgain.fromFieldSetType(extensionValue));
            } else {
                ContentMessage message = commandList.panelExtension;
                if (message == null) {
                    message = ContentMessage.DEFAULT_INSTANCE;
                }
                ExtensionDescriptor2 entryExtension = GeneratedMessageLite.checkIsLite(EntryCommandExtension.EXTENSION);
                if (entryExtension.containingTypeDefaultInstance != message.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                // Only the presence of the entry extension is checked; the stored value is not
                // read, and the surrounding message itself becomes the command.
                if (message.extensions.hasField(entryExtension.descriptor)) {
                    PanelCommandBuilder builder = (PanelCommandBuilder) PanelCommand.DEFAULT_INSTANCE.createBuilder();
                    ContentMessage wrapped = commandList.panelExtension;
                    if (wrapped == null) {
                        wrapped = ContentMessage.DEFAULT_INSTANCE;
                    }
                    builder.copyOnWrite();
                    PanelCommand instance = (PanelCommand) builder.instance;
                    wrapped.getClass();
                    // The wrapped message is stored as the command and bit 1 marks the field as
                    // set, so readers of the built message see it as present.
                    instance.command = wrapped;
                    instance.bitField0 |= 1;
                    panelCommand = (PanelCommand) builder.build();
                } else {
                    // Neither extension is present, so no command is sent from this branch.
                    panelCommand = null;
                }
            }
        } else {
            panelCommand = null;
        }

        // Flag 45812899 decides whether a null command may replace an existing one.
        FlagReader snapshotFlags = this.flagSnapshot;
        if (snapshotFlags.offset + 368 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        final FlagSource flagSource = snapshotFlags.source;
        if (flagSource != null) {
            ServerFlags serverFlags = flagSource.snapshot().serverFlags;
            if (serverFlags == null) {
                serverFlags = ServerFlags.DEFAULT_INSTANCE;
            }
            ExperimentFlag found = (ExperimentFlag) serverFlags.values.get(45812899L);
            if (found != null) {
                configFlag = found;
            }
            if (configFlag != null && configFlag.valueCase == 1 && (Boolean) configFlag.value) {
                // An existing panel command is kept when the new content carries none.
                if (panelCommand == null && this.panelConfig != null) {
                    return;
                }
                // With the flag on, a non-null command, or null when none is stored yet, is stored
                // and forwarded.
                this.panelConfig = panelCommand;
                this.panelListener.applyPanelCommand(panelCommand);
                return;
            }
        }

        // With the flag off or its source missing, the command is always stored and forwarded,
        // including null.
        this.panelConfig = panelCommand;
        this.panelListener.applyPanelCommand(panelCommand);
    }

    /**
     * Resets the adapter; does nothing before the adapter exists.
     */
    @Override
    public final void resetContent() {
        ItemListView listView = this.adapter;
        if (listView != null) {
            listView.reset();
        }
    }

    /**
     * Toggles the overlay between VISIBLE and GONE from the recycler view's scroll position. Only
     * a LinearLayoutManager is handled; with any other manager or no overlay, nothing changes.
     */
    public final void updateOverlayVisibility(RecyclerView recyclerView) {
        View overlay = this.overlayView;
        if (overlay != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // Other layout managers are skipped entirely, so the overlay then keeps whatever
            // visibility it had.
            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayout = (LinearLayoutManager) layoutManager;
                View firstItem = linearLayout.findViewByPosition(0);
                // The overlay shows once the first item has scrolled out of view.
                if (firstItem != null ? firstItem.getBottom() <= recyclerView.getPaddingTop()
                        : linearLayout.findFirstVisibleItemPosition() > 0) {
                    // If position 0 is laid out, its bottom edge is compared with the top padding:
                    // padding 0 and bottom -5 show the overlay. If it is not laid out, a first
                    // visible position above 0 shows it.
                    if (!overlayShown) {
                        overlayShown = true;
                        overlay.setVisibility(View.VISIBLE);
                    }
                } else if (overlayShown) {
                    overlayShown = false;
                    overlay.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public final boolean isStandalone() {
        // Always false for this content view.
        return false;
    }
}
