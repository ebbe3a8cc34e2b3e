/*
 * Builds and shows the content of a contextual popup or sheet from serialized element bytes. The
 * constructor reads two experiment flags once: one kept as useNewLayout, one choosing between the
 * compact popup surface and the sheet surface, which is created straight away. Each show disposes
 * the previous bag and adapter, creates top, bottom and main views (the main one either a single
 * rendered section or a RecyclerView bound to all sections) and hands them to the surface through
 * updateViews. dismiss releases the same bag and adapter and detaches the presenter from its
 * dismiss listener's host.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import j$.util.Collection$_EL;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;
import dagger.Lazy;
import com.google.common.collect.ImmutableList;

public final class PopupPresenter {
    /**
     * Interaction logger passed to every elements view and section binding this presenter creates.
     */
    public final InteractionLogger metadata;
    private final Object scope;
    private final Map extras;
    private final Lazy componentProvider;
    private final Context context;
    private final ElementsSpecFactory elementsFactory;
    private final OverlayModel modelProvider;
    private final Provider primaryProvider;
    private final Provider secondaryProvider;
    private final FeatureFlags flags;
    /**
     * Holds the bindings of the views made by the current show; replaced on each show and disposed
     * by the next show or by dismiss.
     */
    private DisposableBag disposables;
    public final PresenterExperiments config;
    private final boolean useCompactLayout;
    /**
     * Created once in the constructor and reused by every show.
     */
    final PopupSurface renderer;
    /**
     * Released together with recyclerView; both must be non-null for the release in show or
     * dismiss to run.
     */
    SectionListAdapter listAdapter;
    public PopupWindow.OnDismissListener dismissListener;
    public boolean dismissed;
    public String sectionKey;
    View mainView;
    View firstView;
    View secondView;
    RecyclerView recyclerView;
    /**
     * Value of experiment flag 45386417 read in the constructor; false when there is no config
     * store or the flag is missing or has a valueCase other than 1.
     */
    public final boolean useNewLayout;

    public PopupPresenter(Context context, Lazy componentProvider, ElementsSpecFactory elementsFactory, OverlayModel modelProvider, Provider primaryProvider, Provider secondaryProvider, PresenterExperiments config, FeatureFlags flags, SheetSurfaceFactory sheetPopupFactory, PopupSurfaceFactory popupFactory, View view, Object scope, Map extras, InteractionLogger metadata, ContextualSheetOptions options) {
        boolean compactLayout = false;
        this.dismissed = false;
        this.context = context;
        this.componentProvider = componentProvider;
        this.modelProvider = modelProvider;
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
        this.config = config;
        this.metadata = metadata;
        this.scope = scope;
        this.extras = extras;
        this.elementsFactory = elementsFactory;

        // The experiment state is read before each flag lookup
        if (config.version + 7 >= 0) {
            boolean loadedCheck = ExperimentRegistry.state.loaded;
        }
        ExperimentLoadState state = ExperimentRegistry.state;
        boolean loaded = state.loaded;
        ConfigSource layoutStore = config.configStore;
        boolean newLayout;
        // A missing config store, a missing experiment config (replaced by DEFAULT_INSTANCE) or a
        // flag whose valueCase is not 1 all leave the value false; valueCase 1 carries a Boolean
        // payload.
        if (layoutStore != null) {
            ExperimentConfig experimentConfig = layoutStore.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            ExperimentFlag experimentValue = (ExperimentFlag) experimentConfig.flags.get(45386417L);
            if (experimentValue != null && experimentValue.valueCase == 1) {
                newLayout = (Boolean) experimentValue.value;
            } else {
                newLayout = false;
            }
        } else {
            newLayout = false;
        }
        this.useNewLayout = newLayout;

        if (config.version + 135 >= 0) {
            boolean loadedRecheck = state.loaded;
        }
        boolean loadedAgain = state.loaded;
        ConfigSource compactStore = config.configStore;
        if (compactStore != null) {
            ExperimentConfig experimentConfig = compactStore.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            // Same lookup rules as above for flag 45753913, whose value becomes useCompactLayout.
            ExperimentFlag experimentValue = (ExperimentFlag) experimentConfig.flags.get(45753913L);
            if (experimentValue != null && experimentValue.valueCase == 1) {
                compactLayout = (Boolean) experimentValue.value;
            }
        }
        this.useCompactLayout = compactLayout;

        // The three view fields are still null here because nothing has assigned them yet; the
        // surface gets its real views later through updateViews in show.
        View view2 = this.mainView;
        // The compact flag picks the popup surface, which receives the full options; the sheet
        // surface receives only options.inputMethodNotNeeded.
        if (compactLayout) {
            this.renderer = popupFactory.createPopup(context, view, view2, this.firstView, this.secondView, options);
        } else {
            this.renderer = sheetPopupFactory.create(context, view, view2, this.firstView, this.secondView, options.inputMethodNotNeeded);
        }
        this.flags = flags;
    }

    /**
     * Returns null when bytes is null, so absent top or bottom content leaves that slot empty. The
     * compact path builds an ElementsView from a template; the other path delegates to
     * PopupViews.createHost, which also receives the current show's disposables bag.
     */
    private final View createView(ByteBlock bytes, DisposableBag disposables) {
        ViewGroup view = null;
        if (bytes != null) {
            if (this.useCompactLayout) {
                ContextConfig contextConfig = ((ConfiguredContext) this.componentProvider.get()).config;
                TemplateBuilder templateBuilder = TemplateNode.builder(new TemplateSource(contextConfig));
                LithoConfigBuilder baseConfigBuilder = (LithoConfigBuilder) templateBuilder;
                // Incremental mount is switched off and bit 1 of flagBits is set along with it.
                baseConfigBuilder.useIncrementalMount = false;
                baseConfigBuilder.flagBits |= 1;

                // Setup visibility handler
                Object scope = this.scope;
                Map extras = this.extras;
                ElementsCommandPayload payload = new ElementsCommandPayload(scope, null, null);
                // A single visibility handler, an ExtrasInjector over the extras map and a payload
                // built from scope; the loop checks that one slot for null before the handlers are
                // copied into an ImmutableList.
                Object[] handlers = {new ExtrasInjector(extras, payload)};
                for (int i = 0; i <= 0; i++) {
                    if (handlers[i] == null) {
                        String message = StringConcat.join(i, "at index ");
                        throw new NullPointerException(message);
                    }
                }
                baseConfigBuilder.visibilityHandler = ImmutableList.copyOf(handlers);

                // Setup lifecycle tracker
                ElementsSpecFactory factory = this.elementsFactory;
                InteractionLogger metadata = this.metadata;
                // The lifecycle tracker is the spec factory's enter spec for this presenter's
                // logger, with null as its second argument.
                baseConfigBuilder.lifecycleTracker = factory.createEnterSpec(metadata, null);

                Context context = this.context;
                FrozenMap baseConfig = templateBuilder.defaults;
                // userDataMap is a new FrozenMap created from the template builder's default
                // entries and size.
                baseConfigBuilder.userDataMap = FrozenMaps.create(baseConfig.entries, baseConfig.size, baseConfig);

                // Build template and inflate view
                TemplateNode template = templateBuilder.build();
                ElementsView elementsView = new ElementsView(context, template);
                // The root listener is built over the same logger as the lifecycle tracker.
                elementsView.root = new InteractionRootListener(metadata);

                // Convert bytes to a byte array
                int size = bytes.size();
                byte[] byteArray;
                // An empty block reuses the shared EmptyByteArrays.EMPTY instead of allocating;
                // otherwise all size bytes are copied from offset 0 into a fresh array.
                if (size == 0) {
                    byteArray = EmptyByteArrays.EMPTY;
                } else {
                    byteArray = new byte[size];
                    bytes.copyTo(byteArray, 0, 0, size);
                }

                elementsView.setElements(byteArray, null);

                view = elementsView;
            } else {
                view = PopupViews.createHost(this.context, (ConfiguredContext) this.componentProvider.get(), bytes, this.metadata, this.scope, this.extras, disposables, this.elementsFactory);
            }
        }
        return view;
    }

    /**
     * Does nothing when dismissed is true. Otherwise it clears the host's active presenter if that
     * is still this one, disposes and drops the bag, and releases the adapter from the
     * RecyclerView before dropping both.
     */
    public final void dismiss() {
        if (!this.dismissed) {
            PopupWindow.OnDismissListener listener = this.dismissListener;
            if (listener != null) {
                // The listener must be a PresenterDismissListener; any other OnDismissListener
                // fails this cast.
                PresenterDismissListener dismissHandler = (PresenterDismissListener) listener;
                PopupPresenter presenter = dismissHandler.presenter;
                PopupHost popupHost = dismissHandler.host;
                // Only the host's own active presenter is cleared, so dismissing an older
                // presenter does not unset a newer one.
                if (presenter == popupHost.activePresenter) {
                    popupHost.activePresenter = null;
                }
            }
            DisposableBag disposables = this.disposables;
            if (disposables != null) {
                disposables.dispose();
                this.disposables = null;
            }
            SectionListAdapter adapter = this.listAdapter;
            RecyclerView host = this.recyclerView;
            if (adapter != null && host != null) {
                adapter.onDetached(host);
                AdapterBinding binding = adapter.binding;
                // The adapter is detached first, then as many items are released as the bound
                // recycler adapter's host currently lists.
                SectionListAdapter.releaseItems(binding, ((ComponentRecyclerAdapter) binding.adapter).host.items.size());
                this.listAdapter = null;
            }
            this.recyclerView = null;
        }
    }

    /**
     * Rebuilds every view on each call. Example: with contentAnchored true and three sections,
     * only the first section becomes the main view and no RecyclerView is made; with it false, all
     * three are bound into a RecyclerView; with no sections and contentAnchored false, the main
     * view is null.
     */
    public final void show(List sections, ByteBlock topContent, ByteBlock bottomContent, boolean contentAnchored) {
        // Dispose previous render state
        DisposableBag disposables = this.disposables;
        if (disposables != null) {
            disposables.dispose();
        }

        // A fresh bag per show lets the next show or dismiss dispose all bindings of the views
        // built below together.
        DisposableBag newBag = new DisposableBag(0);
        this.disposables = newBag;

        // Clean up existing adapter if it exists
        SectionListAdapter adapter = this.listAdapter;
        RecyclerView host = this.recyclerView;
        RecyclerView recyclerView = null;
        if (adapter != null && host != null) {
            adapter.onDetached(host);
            AdapterBinding binding = adapter.binding;
            SectionListAdapter.releaseItems(binding, ((ComponentRecyclerAdapter) binding.adapter).host.items.size());
            this.listAdapter = null;
        }

        // Create views from content
        this.firstView = createView(topContent, newBag);
        this.secondView = createView(bottomContent, newBag);

        // Determine main view based on content anchored state
        if (contentAnchored && !sections.isEmpty()) {
            this.mainView = createView((ByteBlock) sections.get(0), newBag);
            this.recyclerView = null;
        } else {
            if (!sections.isEmpty()) {
                Context context = this.context;
                // The compact layout inflates the RecyclerView from a layout resource; the other
                // path builds one in code with a vertical LinearLayoutManager.
                if (this.useCompactLayout) {
                    recyclerView = (RecyclerView) LayoutInflater.from(context).inflate(2131624109, null);
                } else {
                    recyclerView = new RecyclerView(context);
                    recyclerView.setLayoutManager(new LinearLayoutManager(context));
                }
                this.recyclerView = recyclerView;

                // Check if new renderer experiment is enabled
                ExperimentAccessor config = this.config;
                if (config.version + 94 >= 0) {
                    boolean loadedCheck = ExperimentRegistry.state.loaded;
                }
                boolean loaded = ExperimentRegistry.state.loaded;
                ConfigSource experiments = config.configStore;
                boolean useNewRenderer = false;

                if (experiments != null) {
                    ExperimentConfig experimentConfig = experiments.getConfig().experimentConfig;
                    if (experimentConfig == null) {
                        experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    experimentConfig.getClass();
                    // Flag 45696801 follows the same lookup rules as the constructor's flags, but
                    // is read on every show rather than cached.
                    ExperimentFlag experimentValue = (ExperimentFlag) experimentConfig.flags.get(45696801L);
                    if (experimentValue != null) {
                        if (experimentValue.valueCase == 1 && (Boolean) experimentValue.value) {
                            useNewRenderer = true;
                        } else {
                            useNewRenderer = false;
                        }
                    }
                }

                if (useNewRenderer) {
                    // Sections are mapped one by one through ShelfSectionConverter into an
                    // ImmutableList and bound to the RecyclerView; the returned adapter is kept so
                    // the next show or dismiss can release it.
                    this.listAdapter = PopupViews.bindSections((ImmutableList) Collection$_EL.stream(sections).map(new ShelfSectionConverter()).collect(FrozenCollectors.TO_LIST), recyclerView, (ConfiguredContext) this.componentProvider.get(), this.modelProvider, this.metadata, this.primaryProvider, this.elementsFactory, this.secondaryProvider, this.flags);
                } else {
                    ConfiguredContext context2 = (ConfiguredContext) this.componentProvider.get();
                    OverlayModel modelProvider = this.modelProvider;
                    InteractionLogger logger = this.metadata;
                    Provider primaryProvider = this.primaryProvider;
                    ElementsSpecFactory factory = this.elementsFactory;
                    Provider secondaryProvider = this.secondaryProvider;
                    FeatureFlags flags = this.flags;
                    this.listAdapter = PopupViews.bindSections((ImmutableList) Collection$_EL.stream(sections).map(new ShelfSectionConverter()).collect(FrozenCollectors.TO_LIST), recyclerView, context2, modelProvider, logger, primaryProvider, factory, secondaryProvider, flags);
                }
            }
            // When sections is empty, recyclerView is still null here, so the main view becomes
            // null.
            this.mainView = recyclerView;
        }

        // The surface created in the constructor receives the three new views, any of which may be
        // null.
        this.renderer.updateViews(this.mainView, this.firstView, this.secondView);
    }
}
