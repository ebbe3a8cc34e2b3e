/*
 * Runs a tabbed browse page under a collapsing app bar, with a hero header built from the first
 * display item of the browse response. onCreateView inflates the layout and sets up the tab strip
 * and toolbar. onViewCreated reads the media input, follow data and header items from the
 * response, builds a HeroHeaderController around a view holder and wires up the header color.
 * onResume subscribes to response updates and onPause disposes that subscription. onOffsetChanged
 * turns app bar scrolling into a collapse fraction that drives the header's alpha, the follow
 * button, the toolbar title and the current pager child; headerController, isWideLayout and
 * hasHeaderRenderer are shared across all these callbacks.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.apps.youtube.unplugged.adapters.pager.PagerChildFragment;
import com.google.android.apps.youtube.unplugged.gizmo.UnpluggedToolbar;
import com.google.android.apps.youtube.unplugged.widget.UnpluggedViewPager;
import com.google.android.apps.youtube.unplugged.widget.slidingtabs.impl.SlidingTabLayout;
import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;
import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Objects;
import j$.util.Optional;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal;

/**
 * Fragment that listens for app bar offset changes, receives clicks and long clicks from the hero
 * header's view holder, and shows header tooltips on request.
 */
public class CollapsingHeaderBrowseTabContainerFragment extends InjectableFragment5
        implements
                AppBarLayout.OnOffsetChangedListener,
                ItemClickListener2,
                ItemLongClickListener,
                TooltipHost {
    /**
     * Used here only to report a failed parse of the navigation endpoint bytes in onViewCreated.
     */
    private static final batd logger = batd.c();
    /**
     * Stays null until onViewCreated builds a header with a layout, and is set back to null by
     * onFinished; every use below first checks it for null.
     */
    public HeroHeaderController headerController;
    /**
     * Comes from the Entity renderer's rating when that rating's bit 2 is set, and is null
     * otherwise; entity keys for refetching are collected from it.
     */
    public MediaItemInput mediaItemInput;
    /**
     * Supplies the tooltip dependencies and the follow presenter factory needed to assemble the
     * header controller.
     */
    public HeroHeaderControllerFactory headerControllerFactory;
    public Provider overlayStateProvider;
    /**
     * Passed to the metadata shelf fragment created in updateTabContainer.
     */
    public ItemProvider3 shelfItemProvider;
    /**
     * First header item; onResume reads its label again to reapply the toolbar color.
     */
    private DisplayItem headerItem;
    /**
     * Saved in onSaveInstanceState, restored in onCreate, then kept current by onOffsetChanged
     * (false only when the bar is fully collapsed).
     */
    private boolean appBarExpanded;
    private UnpluggedBellFollowEntityData bellFollowEntityData;
    /**
     * Set when the app bar was collapsed at save or view destruction; onOffsetChanged consumes it
     * once to restore the collapsed state.
     */
    private boolean needsElevationReset;
    /**
     * Copy of the first header item with its own header layout; built only for Entity renderers
     * and shown in the shelf fragment.
     */
    private DisplayItem metadataShelfItem;
    private View shelfContainer;
    private View shelfSpacer;
    private ViewGroup heroContainer;
    private AppBarLayout appBarLayout;
    /**
     * True from createPagerAdapter until onDestroyView; onOffsetChanged updates the toolbar title
     * only while it is set.
     */
    private boolean tabsAttached;
    private TabPagerAdapter tabPagerAdapter;
    private CharSequence headerTitle;
    /**
     * One listener instance, handed to the header controller in onViewCreated and cleared from it
     * in onFinished.
     */
    private final HeaderColorListener headerColorListener = new HeaderColorListener(this);
    /**
     * Starts as an empty disposable, so onPause can dispose it even if onResume never subscribed.
     */
    private Disposable disposable = EmptyDisposable.INSTANCE;
    /**
     * Starts true and is recomputed each time updateTabContainer runs; onConfigurationChanged does
     * nothing while it is false.
     */
    private boolean hasHeaderRenderer = true;
    /**
     * Overwritten in onCreate from the boolean resource; onConfigurationChanged compares it with
     * the new value to detect a switch.
     */
    private boolean isWideLayout = true;

    /**
     * Refreshes the view model when the arguments ask for it and the key is a non-recording state
     * different from lastDvrState, then refetches entity data for the header's entity keys when
     * the matcher finds one.
     */
    @Override
    protected final void onStateChanged(DvrRecordingKey dvrKey) {
        // getClass() throws NullPointerException on a null key before any other work runs.
        dvrKey.getClass();
        Bundle arguments = getArguments();
        if (arguments != null && arguments.getBoolean("DVR_STATE_CHANGE_REFRESH_EXTRA", false)
                && !dvrKey.isRecording() && !dvrKey.equals(lastDvrState)) {
            viewModelFactory.refresh();
        }

        // Re-fetch the entity data when the changed recording belongs to one of the header entities.
        if (isAdded() && dvrKey != null) {
            Iterable iterable = FollowButtonPresenter.collectEntityKeys(mediaItemInput);
            DvrStateMatcher matcher = new DvrStateMatcher(dvrKey);
            if (balb.c(iterable.iterator(), matcher).h()) {
                // The keys are collected again here because the earlier iterable was used only for
                // matching.
                List keys = FollowButtonPresenter.collectEntityKeys(mediaItemInput);
                EntityDataRepository repository = this.entityDataRepository;
                bvkq single = repository.dataStore.fetchEntities(keys);
                // The sink gets the repository's result through the observer; the callback added
                // after subscribing updates this fragment.
                EntityResultSink sink = new EntityResultSink();
                EntityDataObserver observer = new EntityDataObserver(repository, sink);
                bvlt subscribeHook = ErrorReporter6.u;
                // A NullPointerException from subscribing passes through unchanged. Any other
                // throwable is passed to Exceptions.throwIfFatal and rethrown as a NullPointerException whose cause
                // is the original.
                try {
                    single.d(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    NullPointerException npe = new NullPointerException("subscribeActual failed");
                    npe.initCause(e);
                    throw npe;
                }
                // The callback is attached only after the subscription has been made.
                sink.addCallback(new EntityDataCallback(this));
            }
        }
    }

    /**
     * Releases the header controller, detaches the color listener, hides the follow button and
     * clears the field, so later callbacks skip all header work until a new controller is built.
     */
    @Override
    public final void onFinished() {
        HeroHeaderController controller = headerController;
        if (controller != null) {
            controller.release();
            HeroHeaderController current = headerController;
            current.colorListener = null;
            FollowButtonPresenter presenter = current.followButtonPresenter;
            if (presenter != null) {
                presenter.followButton.setShown(false);
            }
            headerController = null;
        }
    }

    /**
     * Releases a controller that onFinished has not already cleared before the fragment is
     * destroyed.
     */
    @Override
    public final void onDestroy() {
        HeroHeaderController controller = headerController;
        if (controller != null) {
            controller.release();
        }
        super.onDestroy();
    }

    //
    //
    // LIFECYCLE
    //
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment returns the view itself.
        this.rootView = inflater.inflate(2131624770, container, false);
        backgroundColor = ThemeColors.resolveColor(getContext(), 2130970921);
        // Text and accent start as the same resolved theme color; the accent later colors the tab
        // indicator.
        textColor = accentColor = ThemeColors.resolveColor(getContext(), 2130971115);
        viewPager = (UnpluggedViewPager) this.rootView.findViewById(2131430081);
        Context activity = getActivity();
        // The toolbar height is cached in a static field, with 0 meaning not yet read. The first
        // call reads the dimension (for example 168 px) and later fragments reuse it.
        int toolbarHeight = BrowseLayoutUtils.toolbarHeight;
        if (toolbarHeight == 0) {
            toolbarHeight = activity.getResources().getDimensionPixelSize(2131168462);
            BrowseLayoutUtils.toolbarHeight = toolbarHeight;
        }
        // Pull the pager up underneath the toolbar.
        ((ViewGroup.MarginLayoutParams) viewPager.getLayoutParams()).setMargins(0, -toolbarHeight, 0, 0);
        // No tab is pending until a selection is requested.
        pendingTabIndex = -1;
        viewPager.addOnPageChangeListener(pageChangeListener);
        // The tab layout is built only when the fragment has a context; after that the strip reads
        // the fields set below.
        if (getContext() != null) {
            SlidingTabLayout layout = (SlidingTabLayout) inflater.inflate(2131624779, container, false);
            ((FrameLayout) this.rootView.findViewById(2131429222)).addView(layout);
            this.tabLayout = layout;
            this.tabLayout.fillWidth = true;
            // Triangle height and half-width are set on the strip before invalidate(), so the
            // indicator is redrawn with the new size.
            int triangleHeightPx =
                    this.rootView.getResources().getDimensionPixelSize(2131165345);
            int triangleHalfWidthPx =
                    this.rootView.getResources().getDimensionPixelSize(2131165346);
            int indicatorColor = ThemeColors.resolveColor(getContext(), 2130970903);
            SlidingTabStrip strip = this.tabLayout.tabStrip;
            strip.triangleHeight = triangleHeightPx;
            strip.triangleHalfWidth = triangleHalfWidthPx;
            strip.invalidate();
            this.tabLayout.tabStrip.indicatorPaint.setColor(indicatorColor);
            // The selected indicator below the heading uses the accent color.
            SlidingTabLayout tabs = this.tabLayout;
            int[] colors = {accentColor};
            SlidingTabStrip colorStrip = tabs.tabStrip;
            colorStrip.tabColorizer.colors = colors;
            colorStrip.invalidate();
            SlidingTabLayout tabsLayout = this.tabLayout;
            // Tab views are inflated from this layout and their text view is found by this id; the
            // strip gets the same id so it can reach the label.
            tabsLayout.tabViewLayoutRes = 2131624780;
            tabsLayout.tabViewTextViewId = 2131429924;
            tabsLayout.tabStrip.textViewId = 2131429924;
            tabsLayout.tabTextHeightRes = 2131168396;
            // Zero elevation keeps the tabs flat inside the collapsing bar.
            tabsLayout.setElevation(0.0F);
        }
        toolbar = (UnpluggedToolbar) this.rootView.findViewById(2131430027);
        toolbar.setAlpha(1.0F);
        // The shadow view is hidden only when the device config asks for it; the null check covers
        // layouts without that view.
        if (deviceConfig.hidesHeaderDecorations()) {
            View shadow = this.rootView.findViewById(2131429938);
            if (shadow != null) {
                shadow.setVisibility(View.GONE);
            }
        }
        View root = this.rootView;
        ((CollapsingToolbarLayout) root.findViewById(2131427844)).setBackgroundColor(backgroundColor);
        (this.heroContainer = (ViewGroup) root.findViewById(2131427843)).setAlpha(1.0F);
        appBarLayout = (AppBarLayout) root.findViewById(2131427550);
        UnpluggedToolbar toolbar = this.toolbar;
        // Subclasses can override getToolbarStyle; a style flagged hideToolbar is replaced by
        // HIDDEN before the toolbar applies its state.
        ToolbarStyleInfo style = getToolbarStyle();
        if (style.hideToolbar) {
            toolbar.getContext();
            style = ToolbarStyleInfo.HIDDEN;
        }
        toolbar.toolbarState = style;
        toolbar.applyState();
        // updateTabContainer shows or hides these two views depending on the renderer and the
        // layout width.
        shelfContainer = root.findViewById(2131429618);
        shelfSpacer = root.findViewById(2131430057);
        return root;
    }

    /**
     * Starts interaction logging if no screen exists yet, builds the header once while
     * headerController is null, then shows the header's image and follow button and updates the
     * tab container.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        InteractionLoggingScreen screen =
                ((DefaultInteractionLoggingHelper) this.interactionLoggingHelper).screenHolder.getScreen();
        HeroHeaderController controller = null;
        // With no logging screen, the endpoint comes from the serialized bytes in the arguments. A
        // missing key or a parse failure leaves it null, and logging starts anyway.
        if (screen == null) {
            Command endpoint;
            if (getArguments().containsKey("navigation_endpoint_bytes")) {
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    byte[] byteArray = getArguments().getByteArray("navigation_endpoint_bytes");
                    ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
                    endpoint = (Command) Command.defaultInstance.getParserForType().parseFrom(byteArray, generatedRegistry);
                } catch (InvalidProtocolBufferException e) {
                    LogHelper.log(logger.d(), "Failed to parse NAVIGATION_ENDPOINT_BYTES.",
                            "com/google/android/apps/youtube/unplugged/fragments/browse/CollapsingHeaderBrowseTabContainerFragment",
                            "getNavigationEndpoint", '\u00af', "CollapsingHeaderBrowseTabContainerFragment.java", e);
                    endpoint = null;
                }
            } else {
                endpoint = null;
            }
            startInteractionLogging(endpoint);
        }
        // Header construction runs only when no controller exists, so a view recreated while the
        // controller is still held reuses it.
        if (headerController == null) {
            BrowseResponseModel model = this.responseModel;
            // Example: an Entity whose rating has bitField0 = 3 gives 3 & 2 = 2, so its
            // mediaItemInput (or the default instance) is used; bitField0 = 1 or a non-Entity
            // renderer gives null.
            Object renderer = BrowseLayoutUtils.extractRenderer(model);
            MediaItemInput input;
            if (renderer instanceof Entity) {
                Entity entity = (Entity) renderer;
                Calibration rating = entity.rating;
                if (((rating == null ? Calibration.DEFAULT_INSTANCE : rating).bitField0 & 2) != 0) {
                    Calibration rating1 = entity.rating;
                    input = (rating1 == null ? Calibration.DEFAULT_INSTANCE : rating1).mediaItemInput;
                    if (input == null) {
                        input = MediaItemInput.DEFAULT_INSTANCE;
                    }
                } else {
                    input = null;
                }
            } else {
                input = null;
            }
            mediaItemInput = input;
            // Follow data is taken only when the genre's renderer case matches this case number;
            // otherwise it is null.
            Object renderer2 = BrowseLayoutUtils.extractRenderer(model);
            UnpluggedBellFollowEntityData followData;
            if (renderer2 instanceof Entity) {
                Entity entity = (Entity) renderer2;
                MeterReading genre = entity.genre;
                if ((genre == null ? MeterReading.DEFAULT_INSTANCE : genre).rendererCase == 159985495) {
                    MeterReading genre1 = entity.genre;
                    if (genre1 == null) {
                        genre1 = MeterReading.DEFAULT_INSTANCE;
                    }
                    followData = genre1.rendererCase == 159985495
                            ? (UnpluggedBellFollowEntityData) genre1.renderer
                            : UnpluggedBellFollowEntityData.DEFAULT_INSTANCE;
                } else {
                    followData = null;
                }
            } else {
                followData = null;
            }
            bellFollowEntityData = followData;
            List list = dataProcessor.getDisplayItems(BrowseLayoutUtils.extractRenderer(model));
            // When the first item is compound, it is replaced by a sticky copy whose nested items
            // are filtered by width: single-span items on wide layouts, three-column items
            // otherwise.
            if (!list.isEmpty() && (DisplayItem) list.get(0) != null && ((DisplayItem) list.get(0)).isCompound()) {
                boolean wide = contextHolder.context.getResources().getBoolean(2131034138);
                if (!list.isEmpty()) {
                    DisplayItem first = (DisplayItem) list.get(0);
                    if (!first.isCompound()) {
                        throw new IllegalArgumentException();
                    }
                    ComponentBuilder builder = first.copyAsBuilder();
                    List nestedItems;
                    if (wide) {
                        if (!first.isCompound()) {
                            throw new IllegalArgumentException();
                        }
                        nestedItems = DisplayItemUtil.filterSingleSpanItems(first.getNestedItems());
                    } else {
                        if (!first.isCompound()) {
                            throw new IllegalArgumentException();
                        }
                        nestedItems = DisplayItemUtil.filterThreeColumnItems(first.getNestedItems());
                    }
                    ItemModelBuilder modelBuilder = (ItemModelBuilder) builder;
                    modelBuilder.sticky = true;
                    modelBuilder.buildFlags |= 0x40000;
                    modelBuilder.nestedItemsInternal = nestedItems;
                    list.set(0, builder.build());
                }
            }
            // The top-level list is filtered with the same width rule; the first remaining item
            // becomes the hero header.
            List headerItems;
            if (contextHolder.context.getResources().getBoolean(2131034138)) {
                headerItems = DisplayItemUtil.filterSingleSpanItems(list);
            } else {
                headerItems = DisplayItemUtil.filterThreeColumnItems(list);
            }
            // The metadata shelf item is built only for Entity renderers with at least one header
            // item.
            if (BrowseLayoutUtils.extractRenderer(model) instanceof Entity && !headerItems.isEmpty()) {
                ComponentBuilder shelfBuilder = ((DisplayItem) headerItems.get(0)).copyAsBuilder();
                ItemModelBuilder shelfModelBuilder = (ItemModelBuilder) shelfBuilder;
                shelfModelBuilder.headerLayoutRes = 2131624247;
                shelfModelBuilder.buildFlags |= 0x1000;
                metadataShelfItem = shelfBuilder.build();
            }
            // With no header items the hero is hidden and controller stays null, which leads to
            // the accent color fallback below.
            if (headerItems.isEmpty()) {
                this.heroContainer.setVisibility(View.GONE);
            } else {
                DisplayItem item = (DisplayItem) headerItems.get(0);
                headerItem = item;
                // The toolbar shows the item's thumbnail only in the DETAILS state, which is what
                // getToolbarStyle returns unless a subclass overrides it.
                if (item.getImage2() != null) {
                    UnpluggedToolbar toolbar = this.toolbar;
                    Thumbnail thumbnail = item.getImage2();
                    if (thumbnail != null && toolbar.toolbarState == ToolbarStyleInfo.DETAILS) {
                        ToolbarThumbnailLoader loader = toolbar.thumbnailLoader;
                        loader.thumbnail = thumbnail;
                        loader.imageLoader.load(ThumbnailParser.parseThumbnail(thumbnail), new ResultHolder5(null));
                        toolbar.secondaryIcon.setVisibility(View.VISIBLE);
                    }
                }
                // headerItem was just set to this item, so applyHeaderColor parses the same label.
                applyHeaderColor(item.getLabel());
                // A layout id of 0 means no hero view: the title goes to the toolbar and no
                // controller is built.
                if (item.getLayoutRes() == 0) {
                    // No header layout: hide the hero container and show the title in the toolbar.
                    this.heroContainer.setVisibility(View.GONE);
                    this.headerTitle = item.getTitle();
                    toolbar.setTitleText(this.headerTitle);
                } else {
                    boolean compound;
                    if (item != null && item.isCompound()) {
                        compound = true;
                    } else {
                        compound = false;
                    }
                    this.headerTitle = item.getTitle();
                    // Relies on createPagerAdapter having already assigned tabPagerAdapter.
                    this.tabPagerAdapter.selectedItem = item;
                    ViewHolderBase holder;
                    // A non-compound item in a container that already has children gets a simple
                    // holder with no layout. Otherwise the holder uses the item's layout as a
                    // nested holder with the logging helper and the nested adapter factory.
                    if (this.heroContainer.getChildCount() != 0 && !compound) {
                        ViewHolderCreator creator = this.holderCreator;
                        ViewGroup viewGroup = this.heroContainer;
                        ViewHolderFactoryConfigBuilderImpl config = new ViewHolderFactoryConfigBuilderImpl();
                        config.layoutRes = 0;
                        config.compound = false;
                        config.nested = false;
                        config.mode = 7;
                        config.interactionLogger = getInteractionLogger();
                        holder = creator.createSimpleViewHolder(viewGroup, config.build());
                    } else {
                        ViewHolderCreator creator = this.holderCreator;
                        ViewGroup viewGroup = this.heroContainer;
                        ViewHolderFactoryConfigBuilderImpl config = new ViewHolderFactoryConfigBuilderImpl();
                        config.layoutRes = 0;
                        config.compound = false;
                        config.nested = false;
                        config.mode = 7;
                        config.layoutRes = item.getLayoutRes();
                        config.compound = compound;
                        config.nested = true;
                        config.mode = 7;
                        config.interactionLogger = getInteractionLogger();
                        config.loggingHelper = this.interactionLoggingHelper;
                        config.adapterFactory = this.nestedAdapterFactory;
                        holder = creator.createViewHolder(viewGroup, config.build());
                    }
                    // Clicks on the header come back to onItemClick and onItemLongClick of this
                    // fragment.
                    holder.setItemClickListener(this);
                    holder.setItemLongClickListener(this);
                    View itemView = holder.itemView;
                    // The image, when present, gets the header title as its content description
                    // for accessibility.
                    if ((ImageView) itemView.findViewById(2131429334) != null) {
                        ((ImageView) itemView.findViewById(2131429334)).setContentDescription(this.headerTitle);
                    }
                    // Compound items are delivered through onItemSelected; plain items are bound
                    // directly.
                    if (compound) {
                        ((ViewHolderActionListener) holder).onItemSelected(item);
                    } else {
                        holder.bindItem(item);
                    }
                    HeroHeaderControllerFactory factory = headerControllerFactory;
                    OverlayState overlayState = (OverlayState) overlayStateProvider.get();
                    MediaItemInput headerInput = mediaItemInput;
                    UnpluggedBellFollowEntityData headerFollowData = bellFollowEntityData;
                    // The six providers are passed to the tooltip factory in first-to-sixth order,
                    // whatever order the locals are read in.
                    HeaderTooltipDependencies dependencies = (HeaderTooltipDependencies) factory.tooltipDependencies;
                    InjectProvider sixth = dependencies.sixthProvider;
                    InjectProvider fifth = dependencies.fifthProvider;
                    InjectProvider fourth = dependencies.fourthProvider;
                    InjectProvider third = dependencies.thirdProvider;
                    InjectProvider second = dependencies.secondProvider;
                    InjectProvider first = dependencies.firstProvider;
                    HeaderTooltipPresenterFactory tooltipFactory =
                            new HeaderTooltipPresenterFactory(first, second, third, fourth, fifth, sixth);
                    InjectProvider delegate = ((DelegatingProvider) factory.followPresenterFactory).delegate;
                    // An unset delegate means the follow presenter factory was never provided, and
                    // header construction fails here.
                    if (delegate == null) {
                        throw new IllegalStateException();
                    }
                    FollowButtonPresenterFactory followFactory = (FollowButtonPresenterFactory) delegate.get();
                    controller = new HeroHeaderController(tooltipFactory, followFactory, holder, overlayState,
                            headerInput, headerFollowData);
                }
            }
            // Assigned even when null, so later checks see whether a header was built.
            headerController = controller;
            // Leaving this block with break skips the accent fallback; falling through applies it
            // when there is no controller or its item uses the excluded layout.
            colorSetup: {
                if (controller != null) {
                    ViewHolderBase holder = controller.viewHolder;
                    // Only headers whose item does not use this one layout get the color listener;
                    // those headers keep the accent-colored tab indicator.
                    if (holder.getItem() == null || holder.getItem().getLayoutRes() != 2131624096) {
                        HeroHeaderController current = headerController;
                        HeaderColorListener listener = this.headerColorListener;
                        current.colorListener = listener;
                        if (listener != null) {
                            DisplayItem item = current.viewHolder.getItem();
                            // With neither image present, a fixed background color is used. Entity
                            // data is refetched only while the fragment is resumed, so on first
                            // creation this usually does nothing.
                            if (item.getImage() == null && item.getImage2() == null) {
                                CollapsingHeaderBrowseTabContainerFragment fragment = listener.fragment;
                                if (fragment.isResumed()) {
                                    fragment.headerBackgroundColor = -16777216;
                                    List keys = FollowButtonPresenter.collectEntityKeys(fragment.mediaItemInput);
                                    EntityDataRepository repository = fragment.entityDataRepository;
                                    bvkq single = repository.dataStore.fetchEntities(keys);
                                    EntityResultSink sink = new EntityResultSink();
                                    EntityDataObserver observer = new EntityDataObserver(repository, sink);
                                    bvlt subscribeHook = ErrorReporter6.u;
                                    // A NullPointerException from subscribing passes through
                                    // unchanged. Any other throwable is passed to Exceptions.throwIfFatal and then
                                    // rethrown as a NullPointerException with the original as its
                                    // cause.
                                    try {
                                        single.d(observer);
                                    } catch (NullPointerException e) {
                                        throw e;
                                    } catch (Throwable e) {
                                        Exceptions.throwIfFatal(e);
                                        NullPointerException npe = new NullPointerException("subscribeActual failed");
                                        npe.initCause(e);
                                        throw npe;
                                    }
                                    sink.addCallback(new EntityDataCallback(fragment));
                                }
                            } else {
                                // A header with an image uses the controller's computed color, and
                                // only when it differs from the fixed value used in the image-less
                                // branch.
                                int color = current.headerColor;
                                if (color != -16777216) {
                                    CollapsingHeaderBrowseTabContainerFragment fragment = listener.fragment;
                                    if (fragment.isResumed()) {
                                        fragment.headerBackgroundColor = color;
                                        List keys = FollowButtonPresenter.collectEntityKeys(fragment.mediaItemInput);
                                        EntityDataRepository repository = fragment.entityDataRepository;
                                        bvkq single = repository.dataStore.fetchEntities(keys);
                                        EntityResultSink sink = new EntityResultSink();
                                        EntityDataObserver observer = new EntityDataObserver(repository, sink);
                                        bvlt subscribeHook = ErrorReporter6.u;
                                        try {
                                            single.d(observer);
                                        } catch (NullPointerException e) {
                                            throw e;
                                        } catch (Throwable e) {
                                            Exceptions.throwIfFatal(e);
                                            NullPointerException npe = new NullPointerException("subscribeActual failed");
                                            npe.initCause(e);
                                            throw npe;
                                        }
                                        sink.addCallback(new EntityDataCallback(fragment));
                                    }
                                }
                            }
                        }
                        break colorSetup;
                    }
                }
                // No colored header: fall back to the accent color for the tab indicator.
                int[] colors = new int[1];
                int color = accentColor;
                TabPagerAdapter adapter = pagerAdapter;
                adapter.indicatorColor = color;
                colors[0] = color;
                adapter.applyIndicatorColor(color);
                SlidingTabStrip strip = this.tabLayout.tabStrip;
                strip.tabColorizer.colors = colors;
                strip.invalidate();
            }
            // The tracking params are copied into a new array for the logging helper; an empty
            // ByteString gives the shared empty array instead of a zero-length allocation.
            ResponseModelChecks.check(model);
            InteractionLoggingHelper loggingHelper = this.interactionLoggingHelper;
            ByteString trackingParams = model.proto.trackingParams;
            int size = trackingParams.size();
            byte[] bytes;
            if (size == 0) {
                bytes = Internal.EMPTY_BYTE_ARRAY;
            } else {
                bytes = new byte[size];
                trackingParams.copyTo(bytes, 0, 0, size);
            }
            loggingHelper.onBytes(bytes);
        }
        // Runs on every onViewCreated, so an existing controller's image and follow button are
        // shown again.
        HeroHeaderController current = headerController;
        if (current != null) {
            View itemView = current.viewHolder.itemView;
            if ((ImageView) itemView.findViewById(2131429334) != null) {
                ((ImageView) itemView.findViewById(2131429334)).setVisibility(View.VISIBLE);
            }
            FollowButtonPresenter follow = headerController.followButtonPresenter;
            if (follow != null) {
                follow.followButton.setShown(true);
            }
        }
        // updateTabContainer recomputes hasHeaderRenderer before the check below reads it.
        updateTabContainer(this.responseModel);
        // The wide header visibility is applied only when a header renderer comes with a built
        // controller.
        if (hasHeaderRenderer && headerController != null) {
            HeroHeaderController wideController = headerController;
            // The wide-only header view is shown on wide layouts and removed from layout
            // otherwise.
            int visibility = isWideLayout ? View.VISIBLE : View.GONE;
            View wideHeader = wideController.viewHolder.itemView.findViewById(2131428913);
            if (wideHeader != null) {
                wideHeader.setVisibility(visibility);
            }
        }
    }

    /**
     * Subclasses override this; the default DETAILS state also lets onViewCreated put the header
     * thumbnail into the toolbar.
     */
    protected ToolbarStyleInfo getToolbarStyle() {
        return ToolbarStyleInfo.DETAILS;
    }

    /**
     * Registers for offset changes and subscribes to response updates, observed on the update
     * stream's scheduler; both are undone in onPause. The toolbar color is then taken again from
     * headerItem.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.appBarLayout.addOnOffsetChangedListener(this);
        bvkf updates = responseService.getResponseUpdates();
        ResponseUpdateConsumer consumer = new ResponseUpdateConsumer(this);
        // Default error and completion handlers go with ResponseUpdateConsumer, which handles each
        // update.
        ValueConsumer onError = bvnb.e;
        Action5 onComplete = bvnb.c;
        CallbackObserver observer = new CallbackObserver(consumer, onError, onComplete);
        try {
            bvlt subscribeHook = ErrorReporter6.t;
            Scheduler3 scheduler = ((bwaq) updates).b;
            bwap observeOnObserver = new bwap(observer, scheduler);
            ((bwaq) updates).a.i(observeOnObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // Failures other than NullPointerException are reported through both Exceptions.throwIfFatal and
            // ErrorReporter6.onError, then rethrown as a NullPointerException with the original as its cause.
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        // Kept so onPause can dispose this subscription.
        disposable = observer;
        DisplayItem item = headerItem;
        if (item != null) {
            applyHeaderColor(item.getLabel());
        }
    }

    /**
     * Shows toolbar hints, then the header tooltip and the follow-button tooltip, each only when
     * no overlay is active and the tooltip manager agrees to show it.
     */
    @Override
    public final void showTooltips() {
        UnpluggedToolbar currentToolbar = toolbar;
        if (currentToolbar != null) {
            currentToolbar.applyHints(ToolbarHints.create(getContext(), ToolbarHints.DEFAULT));
        }
        HeroHeaderController controller = headerController;
        if (controller != null) {
            ViewGroup container = (ViewGroup) getView();
            OverlayType overlay = controller.overlayState.overlay;
            OverlayType none = OverlayType.NONE;
            if (overlay == none) {
                HeaderTooltipPresenter tooltipPresenter = controller.tooltipPresenter;
                if (tooltipPresenter != null) {
                    TooltipRenderer tooltip = tooltipPresenter.tooltip;
                    if (tooltip != null) {
                        TooltipManager manager = tooltipPresenter.tooltipManager;
                        TooltipAnchor anchor = tooltipPresenter.anchor;
                        if (manager.shouldShow(tooltip, anchor.getAnchorView())) {
                            manager.show(tooltip, 2, anchor.getAnchorView(), container);
                        }
                    }
                }
            }
            HeroHeaderController current = headerController;
            ViewGroup container2 = (ViewGroup) getView();
            if (current.overlayState.overlay == none) {
                FollowButtonPresenter follow = current.followButtonPresenter;
                if (follow != null) {
                    TooltipRenderer tooltip = follow.tooltip;
                    if (tooltip != null) {
                        FollowButtonView button = follow.followButton;
                        // The follow tooltip needs a real View as anchor; a follow button that is
                        // not a View gets no tooltip.
                        if (button instanceof View) {
                            TooltipManager manager = follow.tooltipManager;
                            View buttonView = (View) button;
                            if (manager.shouldShow(tooltip, buttonView)) {
                                manager.show(tooltip, 2, buttonView, container2);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The visual element flag is true only when the logging mode is 1; the element id and the
     * class name are fixed.
     */
    @Override
    public final VisualElementRef getLoggingParams() {
        AtomicInteger loggingMode = VisualElementConfig.loggingMode;
        return new VisualElementRef(VisualElementConfig.loggingMode.get() == 1, VisualElementConfig.defaultElement,
                6827, _ElementsDialog.class.getName());
    }

    /**
     * Acts only when a header renderer exists and the wide flag actually changes. It toggles the
     * wide header, swaps the response processor, keeps the selected tab, and rebuilds the tabs and
     * the shelf.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (hasHeaderRenderer) {
            boolean wasWideLayout = this.isWideLayout;
            boolean wide = contextHolder.context.getResources().getBoolean(2131034138);
            this.isWideLayout = wide;
            if (wide != wasWideLayout) {
                HeroHeaderController controller = headerController;
                int visibility = wide ? View.VISIBLE : View.GONE;
                View wideHeader = controller == null ? null : controller.viewHolder.itemView.findViewById(2131428913);
                if (wideHeader != null) {
                    wideHeader.setVisibility(visibility);
                }
                pagerAdapter.responseProcessor = new BrowseTabResponseProcessor(this.isWideLayout, dataProcessor);
                TabPagerAdapter adapter = pagerAdapter;
                // Example: currentPosition 2 with three tabs keeps tab 2's id; a position of -1 or
                // out of range leaves selectedTabId null.
                int position = adapter.currentPosition;
                List tabs = adapter.tabs;
                Optional current = Optional.ofNullable(
                        position >= 0 && position < tabs.size() ? (TabEntry) tabs.get(position) : null);
                // Keep the selected tab across the rebuild.
                adapter.selectedTabId = (String) (current.isPresent()
                        ? Optional.ofNullable(((TabEntry) current.get()).getTabId())
                        : current).orElse(null);
                // The response is set again so the new processor regroups the items for the new
                // width.
                pagerAdapter.setResponse(responseModel, this.tabList);
                // The adapter is detached from the pager before updateTabs rebuilds the tabs.
                viewPager.setAdapter(null);
                updateTabs();
                updateTabContainer(responseModel);
            }
        }
    }

    /**
     * Shows the metadata shelf below the header when the response has a header renderer and the
     * layout is not wide, adding the shelf fragment once.
     */
    private final void updateTabContainer(BrowseResponseModel model) {
        // Storing hasHeaderRenderer here is what onViewCreated and onConfigurationChanged read
        // later.
        boolean hasRenderer = hasHeaderRenderer = BrowseLayoutUtils.extractRenderer(model) instanceof Entity;
        if (hasRenderer && !isWideLayout) {
            shelfContainer.setVisibility(View.VISIBLE);
            this.shelfSpacer.setVisibility(
                    deviceConfig.hidesHeaderDecorations() ? View.GONE : View.VISIBLE);
            // The shelf fragment is added only if its container is empty, so repeated calls on
            // rotation or recreation do not stack copies.
            if (metadataShelfItem != null
                    && getChildFragmentManager().findFragmentById(2131429615) == null) {
                // The shelf shows just the metadata shelf item built in onViewCreated.
                List<DisplayItem> items = new ArrayList<>();
                items.add(metadataShelfItem);

                FragmentManager fragmentManager = getChildFragmentManager();
                w transaction = new w(fragmentManager);
                BrowseShelfFragment shelfFragment = new BrowseShelfFragment();
                // The nested shelf hides its own toolbar because this fragment's toolbar stays
                // visible.
                shelfFragment.toolbarStyle = ToolbarStyleInfo.HIDDEN;
                ItemProvider3 provider = this.itemProvider;
                ItemProvider3 shelfProvider = shelfItemProvider;
                shelfFragment.itemProvider = provider;
                shelfFragment.shelfItemProvider = shelfProvider;
                // The response is bound only when it has sections; otherwise the shelf starts
                // unbound.
                if (model.getSections() != null && !model.getSections().isEmpty()) {
                    shelfFragment.bindResponse(model, dataProcessor, items);
                }
                transaction.d(2131429615, shelfFragment, null, 2);
                if (transaction.j) {
                    throw new IllegalStateException(
                            "This transaction is already being added to the back stack");
                }
                transaction.mManager.t(transaction, false);
            }
        } else {
            // Both views are hidden whether or not the device hides header decorations.
            shelfContainer.setVisibility(View.GONE);
            View spacer = this.shelfSpacer;
            deviceConfig.hidesHeaderDecorations();
            spacer.setVisibility(View.GONE);
        }
    }

    /** Tints the toolbar and status bar with the header item's color, if it has one. */
    private final void applyHeaderColor(String color) {
        // A null or empty label leaves the colors alone. Otherwise Color.parseColor turns, for
        // example, "#336699" into an opaque int for the toolbar and status bar, and throws
        // IllegalArgumentException for an unknown format.
        if (!TextUtils.isEmpty(color)) {
            int parseColor = Color.parseColor(headerItem.getLabel());
            toolbar.setToolbarColor(parseColor, false);
            statusBarHelper.setStatusBarColor(parseColor);
        }
    }

    /**
     * Tab title updates stop until createPagerAdapter runs again, and a collapsed bar is marked so
     * onOffsetChanged restores it once.
     */
    @Override
    public void onDestroyView() {
        tabsAttached = false;
        needsElevationReset = !appBarExpanded;
        super.onDestroyView();
    }

    /**
     * Undoes onResume: disposes the update subscription and stops listening for offsets.
     */
    @Override
    public void onPause() {
        disposable.dispose();
        appBarLayout.removeOnOffsetChangedListener(this);
        super.onPause();
    }

    /**
     * Replaces the browse_response argument with a serialized default request carrying default
     * settings, with bit 1 marking them as set. The tab index, the coordinator state and the
     * expanded flag are saved for onCreate.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        if (getArguments() != null) {
            BrowseRequestBuilder builder = (BrowseRequestBuilder) BrowseRequest.DEFAULT_INSTANCE.createBuilder();
            BrowseSettings settings = BrowseSettings.DEFAULT_INSTANCE;
            builder.copyOnWrite();
            BrowseRequest instance = (BrowseRequest) builder.instance;
            instance.settings = settings;
            instance.bits |= 1;
            BrowseRequest request = (BrowseRequest) builder.build();
            getArguments().putByteArray("browse_response", request.toByteArray());
        }
        outState.putInt("selectedTabIndex", selectedTabIndex);
        outState.putBundle("appBarCoordinatorState", appBarState);
        outState.putBoolean("isAppBarLayoutExpanded", appBarExpanded);
    }

    //
    //
    // FRAGMENT HOOKS
    //

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Read before any view exists, so onCreateView and onViewCreated see the current layout
        // width.
        isWideLayout = contextHolder.context.getResources().getBoolean(2131034138);

        // By default, we assume that the AppBarLayout is expanded. If the Fragment has been
        // destroyed, use the saved state to determine if the AppBarLayout was expanded.
        appBarExpanded = true;
        if (bundle != null) {
            appBarExpanded = bundle.getBoolean("isAppBarLayoutExpanded", true);
            // A bar saved as collapsed is collapsed again on the first offset callback with a
            // positive scroll range.
            needsElevationReset = !appBarExpanded;
        }
    }

    /**
     * Converts the app bar offset into a collapse fraction from 0 (expanded) to 1 (collapsed),
     * then drives expansion state, header fade, follow button, pager child and toolbar title from
     * it.
     */
    @Override
    public final void onOffsetChanged(AppBarLayout layout, int verticalOffset) {
        int maxOffset = layout.getTotalScrollRange();

        // Restore the collapsed elevation once after the app bar was saved as collapsed.
        if (maxOffset > 0 && needsElevationReset) {
            needsElevationReset = false;
            appBarExpanded = false;
            float elevation = getResources().getDimensionPixelSize(2131165792);
            View appBar = this.appBarLayout;
            appBar.setElevation(elevation);
            this.appBarLayout.setExpanded(false, false);
            return;
        }

        float collapsed;
        // Example: a scroll range of 400 with offset -300 gives 0.75; a range of 0 is treated as
        // fully collapsed.
        if (maxOffset == 0) {
            collapsed = 1.0f;
        } else {
            collapsed = (float) Math.abs(verticalOffset) / maxOffset;
        }
        // Clears the tab-click scroll flag so the next scroll is not handled as coming from a tab
        // click.
        tabScrollHelper.scrollOnTabClick = false;
        boolean isSticky = collapsed != 1.0f;
        if (collapsed == 1.0f) {
            appBarExpanded = false;
        } else {
            appBarExpanded = true;
            // A negative translation shrinks toward zero as the bar expands; -100 at a fraction of
            // 0.25 becomes -75.
            if (layout.getTranslationY() < 0.0f) {
                layout.setTranslationY(layout.getTranslationY() * (1.0f - collapsed));
            }
        }

        // Fade out the hero header; the follow button has its own show/hide behavior.
        HeroHeaderController controller = headerController;
        if (controller != null) {
            FollowButtonPresenter follow = controller.followButtonPresenter;
            if (follow != null) {
                // Between 0.5 and 0.85 the follow button keeps its current state, so small scrolls
                // near one threshold do not make it flicker.
                if (collapsed >= 0.85f) {
                    follow.followButton.setShown(false);
                } else if (collapsed <= 0.5f) {
                    follow.followButton.setShown(true);
                }
            }

            ViewHolderBase holder = controller.viewHolder;
            // Alpha is (c² − 1)²: c = 0 gives 1, c = 0.5 gives 0.5625 and c = 1 gives 0, so the
            // header fades out faster as it nears full collapse.
            float alpha = (float) Math.pow(Math.pow(collapsed, 2.0) + -1.0, 2.0);
            holder.itemView.setAlpha(alpha);
        }

        TabPagerAdapter adapter = pagerAdapter;
        // The current page is told the header is collapsed only at a fraction of exactly 1.
        if ((Fragment) adapter.getFragment(adapter.currentPosition) instanceof PagerChildFragment) {
            TabPagerAdapter currentAdapter = pagerAdapter;
            ((PagerChildFragment) (Fragment) currentAdapter.getFragment(currentAdapter.currentPosition))
                    .onTabContainerHeaderCollapsed(!isSticky);
        }
        // Only update the toolbar title once the tabs have been attached.
        if (tabsAttached) {
            // Example: a range of 400 with offset -360 gives 0.9, above 0.8, so the toolbar shows
            // headerTitle; at -200 (0.5) the title is cleared.
            int maxScrollRange = layout.getTotalScrollRange();
            float transition = maxScrollRange != 0
                    ? (float) Math.abs(verticalOffset) / maxScrollRange
                    : 1.0f;
            UnpluggedToolbar toolbar = this.toolbar;
            if (transition > 0.8f) {
                toolbar.setTitleText(this.headerTitle);
            } else {
                toolbar.setTitleText(null);
            }
        }
    }

    /**
     * Resolves the clicked item's command. When the command carries the settings extension, the
     * current interaction screen is attached under interaction_logging_screen_key.
     */
    @Override
    public final void onItemClick(ViewHolderBase holder, View view) {
        Command command = holder.getItem().getExtension();
        if (command != null) {
            Map<String, Object> attachedData = new HashMap<>();
            bdhp extension = GeneratedMessageLite.checkIsLite(SettingsMessage2.extension);
            // The extension must belong to Command's message type; a mismatch fails fast instead
            // of reading the wrong field.
            if (extension.a != command.getDefaultInstanceForType()) {
                throw new IllegalArgumentException(
                        "This extension is for a different message type.  Please make sure "
                                + "that you are not suppressing any generics type warnings.");
            }
            if (command.p.m(extension.d)) {
                attachedData.put("interaction_logging_screen_key",
                        getInteractionLogger().getCurrentScreen());
            }
            commandResolver.resolve(command, attachedData);
        }
    }

    /**
     * Returning false leaves long clicks unconsumed.
     */
    @Override
    public final boolean onItemLongClick(ViewHolderBase holder, View view) {
        return false;
    }

    /**
     * Builds the adapter with the current width flag, marks the tabs as attached, and moves the
     * hero header view into the hero container's parent when a controller exists.
     */
    @Override
    public final TabPagerAdapter createPagerAdapter(DisplayItemProcessor itemProcessor, FragmentManager fragmentManager) {
        TabPagerAdapter adapter = new TabPagerAdapter(getPagerContext(),
                fragmentManager, getInteractionLogger(),
                new BrowseTabResponseProcessor(getContext().getResources().getBoolean(2131034138),
                        itemProcessor),
                cacheLimit);
        tabPagerAdapter = adapter;
        adapter.tabHostListener = tabHostListener;
        adapter.appBarLayout = appBarLayout;
        // From here on onOffsetChanged updates the toolbar title.
        tabsAttached = true;
        if (headerController != null) {
            ViewGroup container = this.heroContainer;
            if (container != null && container.getParent() instanceof ViewGroup) {
                HeroHeaderController controller = headerController;
                ViewGroup viewGroup = (ViewGroup) this.heroContainer.getParent();
                View view = controller.viewHolder.itemView;
                // Move the hero header view into the hero container's parent.
                if (!Objects.equals(viewGroup, view.getParent())) {
                    // A view can have only one parent, so it is removed from its old parent before
                    // being added to the new one.
                    if (view.getParent() instanceof ViewGroup) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                    viewGroup.addView(view);
                }
            }
        }
        return tabPagerAdapter;
    }
}
