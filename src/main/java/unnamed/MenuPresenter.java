/*
 * bind prepares a view. It hides the view when the renderer offers nothing, makes this presenter
 * its click listener, and stores the renderer, endpoint tag, logger and presenter in view tags.
 * onClick and onLongClick read those tags back and either run the renderer's command or call
 * showMenu. showMenu refills the shared items list and then shows a newly built sheet or the
 * lazily built list popup. The latest endpoint tag and logger are kept in fields that getExtras
 * hands out, and dismiss closes whichever window is showing. The flags and componentSettings
 * Optionals are read with get(), so both must be present.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListPopupWindow;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.rendering.ui.InnerTubePresenterViewPoolSupplier;

import j$.util.Optional;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Overflow menu for a MenuRenderer. It is shown as a sheet holding a RecyclerView or as a
 * ListPopupWindow. A command-only renderer runs its command and shows no menu.
 */
public class MenuPresenter implements View.OnClickListener, View.OnLongClickListener, MenuBinder {
    public final OverflowMenuConfig overflowConfig;
    public final OverflowMenuController overflowController;
    private final Context context;
    private final Context popupContext;
    private final ContextualSheetFactory sheetFactory;
    private final ContextualSheetPopupFactory sheetPopupFactory;
    /**
     * Rebuilt by each showMenu call and observed by both adapter and sectionAdapter, so whichever
     * view is shown reads the same entries.
     */
    public final MainThreadList items;
    private final StateHolder2 iconResolver;
    private final ElementsTransformerProvider elementsSupplier;
    public final MenuListAdapter adapter;
    private final GroupedRecyclerAdapter sectionAdapter;
    private final IdSet idSet;
    private final Optional componentSettings;
    private final Optional anchorOptional;
    private final Optional recyclerOptional;
    private final Optional secondaryFlags;
    private final Optional flags;
    private final ViewFactory viewFactory;
    public final CommandHandler commandExecutor;
    /**
     * Set when a built menu holds an elements item (itemCase 153515154). It decides whether
     * viewFactory wraps the sheet's RecyclerView.
     */
    private boolean hasSpecialItem;
    /**
     * Holds the endpoint tag and logger from the latest showMenu that reached a storing step.
     * getExtras publishes both, and bottom-sheet items are created with the logger.
     */
    public Object endpointTag;
    public EventLogger interactionLogger;
    /**
     * Most recent sheet created by showMenu. It is replaced on each sheet show, so dismiss only
     * reaches the latest one.
     */
    public SheetPopup popup;
    /**
     * Built lazily, once, under lock and then reused. It is volatile so the unlocked first check
     * in getListPopup sees a fully published window.
     */
    private volatile ListPopupWindow listPopup;
    private final Object lock;

    @Deprecated
    public MenuPresenter(Context context, CommandHandler commandExecutor, InnerTubePresenterViewPoolSupplier viewPool,
            StateHolder2 iconResolver, ElementsTransformerProvider elementsSupplier, MenuListAdapterFactory adapterFactory,
            FeatureGate featureGate, OverflowMenuConfig overflowConfig, OverflowMenuController overflowController,
            IdSet idSet, ViewFactory viewFactory,
            Optional componentSettings, Optional anchorOptional,
            Optional recyclerOptional, Optional secondaryFlags,
            Optional flags, ContextualSheetFactory sheetFactory,
            ContextualSheetPopupFactory sheetPopupFactory) {
        // Calling getClass() on these arguments throws NullPointerException at construction when
        // the command handler or view pool is null.
        commandExecutor.getClass();
        viewPool.getClass();
        this.context = context;
        this.popupContext = context;
        this.iconResolver = iconResolver;
        this.elementsSupplier = elementsSupplier;
        this.viewFactory = viewFactory;
        // PlaylistItem is registered with the supplier before get() supplies the pools for both
        // adapters.
        viewPool.register(PlaylistItem.class);
        PresenterViewPool adapterPool = (PresenterViewPool) viewPool.get();
        this.adapter = new MenuListAdapter(
                Objects.requireNonNull((PresenterRegistry) adapterFactory.registryProvider.get()),
                Objects.requireNonNull(adapterPool));
        this.items = new MainThreadList();
        // Swaps the adapter's backing list for items. Unhooking from the old list first stops it
        // from notifying the adapter. The adapter is then hooked onto the new list, and every row
        // is refreshed.
        this.adapter.itemList.removeObserver(this.adapter);
        this.adapter.itemList = this.items;
        this.adapter.itemList.addObserver(this.adapter);
        this.adapter.notifyDataSetChanged();
        PresenterViewPool sectionPool = (PresenterViewPool) viewPool.get();
        this.sectionAdapter = new GroupedRecyclerAdapter(
                Objects.requireNonNull((PresenterRegistry) featureGate.provider.get()),
                Objects.requireNonNull(sectionPool),
                featureGate.enabled,
                true);
        // Both adapters present the same items list, so one rebuild in showMenu updates either
        // view.
        this.sectionAdapter.setDataAdapter(this.items);
        this.overflowConfig = overflowConfig;
        this.overflowController = overflowController;
        this.commandExecutor = commandExecutor;
        this.idSet = idSet;
        this.componentSettings = componentSettings;
        this.anchorOptional = anchorOptional;
        this.sheetFactory = sheetFactory;
        this.sheetPopupFactory = sheetPopupFactory;
        this.recyclerOptional = recyclerOptional;
        this.secondaryFlags = secondaryFlags;
        this.flags = flags;
        this.lock = new Object();
        // Creates the shared registry lazily. Each presenter is recorded as a weak key with a null
        // value, so its entry disappears once the presenter is collected.
        if (InstanceRegistry.instance == null) {
            InstanceRegistry.instance = new InstanceRegistry();
        }
        InstanceRegistry.instance.entries.put(this, null);
    }

    /**
     * A renderer counts as having a menu when any menu item yields at least one card item, or when
     * it is command-only with bit 0x20000 set. The scan stops at the first non-empty item, and
     * null returns false.
     */
    private static boolean hasMenuItems(MenuRenderer renderer) {
        if (renderer == null) {
            return false;
        }
        Iterator<PlaylistItem> iterator = renderer.menuItems.iterator();
        while (iterator.hasNext()) {
            if (!CardItemUtils.buildCardItems(iterator.next()).isEmpty()) {
                return true;
            }
        }
        // This is the same command-only test that onClick, onLongClick and showMenu use to run the
        // command instead of opening a menu.
        if (renderer.commandOnly && (renderer.bitField0 & 0x20000) != 0) {
            return true;
        }
        return false;
    }

    @Override
    public final Map getExtras() {
        // The endpoint tag and interaction logger go in under fixed keys. Either value may be null
        // before showMenu has stored them.
        HashMap map = new HashMap();
        map.put("com.google.android.libraries.youtube.innertube.endpoint.tag", this.endpointTag);
        map.put("com.google.android.libraries.youtube.logging.interaction_logger", this.interactionLogger);
        this.flags.isPresent();
        // flags is read with get() unconditionally, so a presenter built with an empty flags
        // Optional throws NoSuchElementException here.
        FlagValues flags = (FlagValues) this.flags.get();
        if (flags.startOffset + 5 >= 0) {
            boolean ready = FlagLoadState.state.loaded;
        }
        boolean ready = FlagLoadState.state.loaded;
        ConfigSource snapshot = flags.snapshot;
        // The anchor view is added only when a config snapshot exists, experiment flag 45386415
        // holds a boolean (valueCase 1) that is true, and a sheet has already been created.
        if (snapshot != null) {
            ExperimentConfig config = snapshot.getConfig().experimentConfig;
            if (config == null) {
                config = ExperimentConfig.DEFAULT_INSTANCE;
            }
            config.getClass();
            ExperimentFlag value = (ExperimentFlag) config.flags.get(45386415L);
            if (value == null) {
                value = null;
            }
            if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                SheetPopup sheetPopup = this.popup;
                if (sheetPopup != null) {
                    map.put("anchor_view", sheetPopup.getAnchorView());
                }
            }
        }
        return map;
    }

    @Override
    public final void bind(View view, MenuRenderer renderer, Object endpointTag,
            EventLogger interactionLogger) {
        boolean hasMenu = hasMenuItems(renderer);
        // The view is GONE (8) when there is nothing to show and VISIBLE (0) otherwise. The click
        // listener is attached in both cases.
        view.setVisibility(!hasMenu ? 8 : 0);
        view.setOnClickListener(this);
        // onClick and onLongClick read the first three tags back, which lets one presenter serve
        // many views, each carrying its own renderer, tag and logger.
        view.setTag(2131428656, renderer);
        view.setTag(2131428658, endpointTag);
        view.setTag(2131428655, interactionLogger);
        view.setTag(2131428657, this);

        // When a menu is available, every Releasable2 in idSet is released on each bind. An empty
        // set or a null idSet is skipped.
        if (renderer != null && hasMenu && this.idSet != null) {
            Set set = this.idSet.ids;
            if (!set.isEmpty()) {
                Iterator<Releasable2> iterator = set.iterator();
                while (iterator.hasNext()) {
                    iterator.next().release();
                }
            }
        }
    }

    @Override
    public final void dismiss() {
        // A showing sheet takes priority. Otherwise the list popup is dismissed only if it was
        // already built, so dismiss never creates one.
        SheetPopup popup = this.popup;
        if (popup != null && popup.isShowing()) {
            this.popup.dismiss();
        } else {
            synchronized (this.lock) {
                if (this.listPopup != null) {
                    ListPopupWindow window = getListPopup();
                    if (window != null) {
                        window.dismiss();
                    }
                }
            }
        }
    }

    protected final ListPopupWindow getListPopup() {
        // Double-checked locking: the outer check skips the lock once the window is built, and the
        // inner check stops two threads from each creating a window.
        if (this.listPopup == null) {
            synchronized (this.lock) {
                if (this.listPopup == null) {
                    ListPopupWindow window = new ListPopupWindow(this.context);
                    // The width comes from a dimension resource. The window is modal and uses the
                    // shared list adapter, which observes items.
                    window.setWidth(this.context.getResources().getDimensionPixelSize(2131166537));
                    window.setPromptPosition(1);
                    window.setInputMethodMode(2);
                    window.setModal(true);
                    window.setAdapter(this.adapter);
                    this.componentSettings.isPresent();
                    // The themed background is applied only when component settings ask for it.
                    // componentSettings must be present because get() is called unconditionally.
                    boolean useBottomPopups = ((ComponentConfig2) this.componentSettings.get()).useThemedPopupBackground();
                    if (useBottomPopups) {
                        window.setBackgroundDrawable(
                                new ColorDrawable(ThemeAttrs.resolveColor(this.context, 2130971060)));
                    }
                    this.listPopup = window;
                }
            }
        }
        return this.listPopup;
    }

    /**
     * Steps run in this order: clear items, apply flag-driven storing of tag and logger, exit for
     * command-only renderers, build the items, then choose and show a view.
     */
    public void showMenu(MenuRenderer renderer, View anchor, Object endpointTag,
            EventLogger interactionLogger) {
        MenuRenderer menuRenderer = renderer;
        MainThreadList menuItemList = this.items;
        // Because items is cleared first, a command-only renderer also leaves the menu list empty.
        menuItemList.clear();
        this.hasSpecialItem = false;
        this.flags.isPresent();
        FlagValues flags = (FlagValues) this.flags.get();
        if (flags.startOffset + 171 >= 0) {
            boolean ready = FlagLoadState.state.loaded;
        }
        FlagLoadStatus state = FlagLoadState.state;
        boolean ready = state.loaded;
        ConfigSource snapshot = flags.snapshot;
        // With flag 45813907 on, the new tag and logger are stored before items are built.
        // Bottom-sheet items below are then created with this call's logger instead of the
        // previous one.
        if (snapshot != null) {
            ExperimentConfig config = snapshot.getConfig().experimentConfig;
            if (config == null) {
                config = ExperimentConfig.DEFAULT_INSTANCE;
            }
            config.getClass();
            ExperimentFlag value = (ExperimentFlag) config.flags.get(45813907L);
            if (value == null) {
                value = null;
            }
            if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                this.endpointTag = endpointTag;
                this.interactionLogger = interactionLogger;
            }
        }

        this.componentSettings.isPresent();
        // Bottom-sheet mode decides whether items are converted to AnnotatedItem views or added as
        // raw PlaylistItems.
        boolean useBottomPopups = ((ComponentConfig2) this.componentSettings.get()).useBottomSheetMenu();

        // For a command-only renderer, the tag and logger are stored and the command is run, using
        // the default instance when the command is absent. No menu is shown.
        if (menuRenderer.commandOnly && (menuRenderer.bitField0 & 0x20000) != 0) {
            this.endpointTag = endpointTag;
            this.interactionLogger = interactionLogger;
            CommandHandler executor = this.commandExecutor;
            Command command = menuRenderer.command;
            if (command == null) {
                command = Command.defaultInstance;
            }
            executor.handle(command);
            return;
        }

        List<PlaylistItem> cardItems = CardItemUtils.buildAllCardItems(menuRenderer);
        int index = 0;
        // The size is read from the CompactImmutableList field, so buildAllCardItems must return
        // that type or the cast throws.
        int size = ((CompactImmutableList) cardItems).size;
        while (true) {
            if (index < size) {
                PlaylistItem item = cardItems.get(index);
                // Elements items are flagged in both modes, and the flag later selects the
                // viewFactory path.
                if (item.itemCase == 153515154) {
                    this.hasSpecialItem = true;
                }

                Optional resolved;
                // Outside bottom-sheet mode, the raw item is added unchanged.
                if (!useBottomPopups) {
                    resolved = Optional.of(item);
                } else {
                    Context ctx = this.context;
                    StateHolder2 icons = this.iconResolver;
                    // A null item fails immediately with an explicit message.
                    if (item == null) {
                        throw new NullPointerException("Null menuItem");
                    }
                    ElementsTransformerProvider elements = this.elementsSupplier;
                    EventLogger interaction = this.interactionLogger;
                    MenuControllerHolder controller = new MenuControllerHolder(this);

                    MenuItemCreationParams params = new MenuItemCreationParams(ctx, icons, elements, interaction, item, controller);
                    PlaylistItem playlistItem = params.menuItem;
                    int itemType = playlistItem.itemCase;

                    int flag = itemType;
                    // Elements items are converted through the transformer's cache source. With no
                    // transformer, an error is logged and the item is dropped.
                    if (flag == 153515154) {
                        ElementsTransformerProvider transformer = params.elementsTransformer;
                        if (transformer != null) {
                            ElementsSubscriber subscriber = (ElementsSubscriber) transformer.get();
                            ElementsModel model = playlistItem.itemCase == 153515154 ? (ElementsModel) playlistItem.item : ElementsModel.defaultInstance;
                            resolved = Optional.of(subscriber.cacheSource.transform(model));
                        } else {
                            ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.main, "ElementTransformer cannot be null");
                            resolved = Optional.empty();
                        }
                    } else {
                        if (flag == 78861357) {
                            ItemSpec spec = (ItemSpec) playlistItem.item;
                            if ((spec.bitField0 & 0x20000) != 0) {
                                String vcl = spec.trackingLabel;
                            }
                        }
                        ColorProto color = ItemIdExtractor.getPayloadThumbnail(playlistItem);
                        CharSequence text = ItemIdExtractor.getPayloadText(playlistItem);
                        // Items without text are logged and dropped. When the thumbnail has bit 1
                        // set, the message names its icon type, falling back to UNKNOWN for
                        // numbers with no match.
                        if (text == null) {
                            if (color != null && (color.bitField0 & 1) != 0) {
                                ECatcherLog$Level level = ECatcherLog$Level.ERROR;
                                ECatcherLog$Category category = ECatcherLog$Category.main;
                                int iconTypeRaw = color.iconType;
                                IconType iconType = IconType.forNumber(iconTypeRaw);
                                if (iconType == null) {
                                    iconType = IconType.UNKNOWN;
                                }
                                ECatcherLog.log(level, category, "Text missing for BottomSheetMenuItem with iconType: " + iconType.displayName);
                            } else {
                                ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.main, "Text missing for BottomSheetMenuItem.");
                            }
                            resolved = Optional.empty();
                        } else {
                            TrackingBytes trackingParams = ItemIdExtractor.getPayloadMessage(playlistItem);
                            EventLogger logger = params.interactionLogger;
                            // The interaction is logged when the item is built, and only if a
                            // logger exists and the tracking bytes are non-empty.
                            if (logger != null && trackingParams.size() != 0) {
                                logger.logInteraction(new LoggedInteraction(trackingParams, null), null);
                            }

                            Context ctx2 = params.context;
                            StateHolder2 resolver = params.iconResolver;
                            AnnotatedItem annotatedItem = new AnnotatedItem(text.toString(), playlistItem);

                            int payloadMode = ItemIdExtractor.getPayloadMode(playlistItem);
                            // Payload mode 2 disables the item. notifyChanged fires only when the
                            // enabled state actually changes.
                            boolean enabled = (payloadMode != 2);
                            if (annotatedItem.enabled != enabled) {
                                annotatedItem.enabled = enabled;
                                annotatedItem.notifyChanged();
                            }

                            Drawable iconDrawable;
                            int itemType2 = playlistItem.itemCase;
                            boolean showIcon = true;
                            // showIcon defaults to true, and only IconMenuEntry items can turn it
                            // off.
                            if (itemType2 == 66441108) {
                                showIcon = (itemType2 == 66441108 ? (IconMenuEntry) playlistItem.item : IconMenuEntry.defaultInstance).showIcon;
                            }
                            iconDrawable = IconDrawableResolver.resolveDrawable(ctx2, resolver, ItemIdExtractor.getPayloadThumbnail(playlistItem));

                            // Without a drawable the icon fields stay untouched, so showIcon has
                            // no effect.
                            if (iconDrawable != null) {
                                annotatedItem.icon = iconDrawable;
                                annotatedItem.showIcon = showIcon;
                            }

                            Drawable secondaryIcon;
                            int itemType3 = playlistItem.itemCase;
                            boolean showSecondary = true;
                            // Only LinkMenuEntry can hide the secondary icon, but both
                            // IconMenuEntry and LinkMenuEntry supply one, using the default color
                            // proto when unset. Every other item case passes null.
                            if (itemType3 == 77258115) {
                                showSecondary = (itemType3 == 77258115 ? (LinkMenuEntry) playlistItem.item : LinkMenuEntry.defaultInstance).showSecondaryIcon;
                            }
                            ColorProto secondaryColor;
                            int itemType4 = playlistItem.itemCase;
                            if (itemType4 == 66441108) {
                                ColorProto c = ((IconMenuEntry) playlistItem.item).secondaryIcon;
                                secondaryColor = c == null ? ColorProto.defaultInstance : c;
                            } else if (itemType4 == 77258115) {
                                ColorProto c = ((LinkMenuEntry) playlistItem.item).secondaryIcon;
                                secondaryColor = c == null ? ColorProto.defaultInstance : c;
                            } else {
                                secondaryColor = null;
                            }
                            secondaryIcon = IconDrawableResolver.resolveDrawable(ctx2, resolver, secondaryColor);
                            if (secondaryIcon != null) {
                                // A secondary icon and detail text are mutually exclusive. The
                                // icon is set first, and the detail-text step below throws if an
                                // icon is already present.
                                if (annotatedItem.detailText != null) {
                                    throw new IllegalStateException("Cannot set a secondary icon when detail text is present.");
                                }
                                annotatedItem.secondaryIcon = secondaryIcon;
                                annotatedItem.showSecondaryIcon = showSecondary;
                            }

                            annotatedItem.clickable = true;
                            // Every built item is clickable and runs an IconLoadTask made from the
                            // creation params and this item.
                            annotatedItem.onClickTask = new IconLoadTask(params, annotatedItem);

                            // Detail text
                            CharSequence detailText;
                            // Only ItemSpec items get detail text. alternateDetail (bit 0x80) is
                            // used when useAlternateDetail is set, and detail (bit 0x4) otherwise.
                            // A clear bit passes null to buildSpanned.
                            if (playlistItem.itemCase == 78861357) {
                                ItemSpec spec = playlistItem.itemCase == 78861357 ? (ItemSpec) playlistItem.item : ItemSpec.defaultInstance;
                                if (spec.useAlternateDetail) {
                                    TextContent ft;
                                    if ((spec.bitField0 & 0x80) != 0) {
                                        ft = spec.alternateDetail;
                                        if (ft == null) {
                                            ft = TextContent.DEFAULT_INSTANCE;
                                        }
                                    } else {
                                        ft = null;
                                    }
                                    detailText = FormattedStringUtils.buildSpanned(ft, null, null, null);
                                } else {
                                    TextContent ft;
                                    if ((spec.bitField0 & 0x4) != 0) {
                                        ft = spec.detail;
                                        if (ft == null) {
                                            ft = TextContent.DEFAULT_INSTANCE;
                                        }
                                    } else {
                                        ft = null;
                                    }
                                    detailText = FormattedStringUtils.buildSpanned(ft, null, null, null);
                                }
                            } else {
                                detailText = null;
                            }

                            if (detailText != null) {
                                String dt = detailText.toString();
                                if (dt != null && annotatedItem.secondaryIcon != null) {
                                    throw new IllegalStateException("Cannot set detail text when a secondary icon is present.");
                                }
                                // notifyChanged fires only when the text actually changes.
                                if (!Objects.equals(annotatedItem.detailText, dt)) {
                                    annotatedItem.detailText = dt;
                                    annotatedItem.notifyChanged();
                                }

                                // boldDetail switches the detail style to 2, again notifying only
                                // on a change.
                                if ((playlistItem.itemCase == 78861357 ? ((ItemSpec) playlistItem.item).boldDetail : false) && annotatedItem.detailStyle != 2) {
                                    annotatedItem.detailStyle = 2;
                                    annotatedItem.notifyChanged();
                                }
                            }

                            resolved = Optional.of(annotatedItem);
                        }
                    }
                }

                // Empty results from dropped items are skipped, so the list can end up shorter
                // than cardItems, or empty.
                if (resolved.isPresent()) {
                    Object value = resolved.get();
                    menuItemList.add(value);
                    this.componentSettings.isPresent();
                    this.componentSettings.get();
                }
            } else {
                break;
            }
            index++;
        }

        // In bottom-sheet mode an empty list shows nothing and keeps the old tag and logger.
        // Otherwise both are stored and a view is chosen.
        if (!useBottomPopups || !menuItemList.entries.isEmpty()) {
            this.endpointTag = endpointTag;
            this.interactionLogger = interactionLogger;
            this.componentSettings.isPresent();
            boolean stillUseBottom = ((ComponentConfig2) this.componentSettings.get()).useBottomSheetMenu();
            // A sheet is used in bottom-sheet mode, or when ContextualSheetPopup.shouldUseSheet
            // agrees. orElse passes null there when flags is empty.
            if (stillUseBottom || ContextualSheetPopup.shouldUseSheet(
                    this.context, (FlagSource) this.flags.orElse(null), 2)) {
                this.recyclerOptional.isPresent();
                Context recyclerContext = this.context;
                // A new RecyclerView with a vertical LinearLayoutManager is built on every show
                // and handed to the new sheet.
                RecyclerView recyclerView = new RecyclerView(recyclerContext);
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerContext));

                // The view factory attaches the adapter itself; otherwise it is set directly.
                boolean wrapped = false;
                // viewFactory wraps the section adapter only when an elements item exists and
                // bottom-sheet mode is on. Otherwise the adapter is set directly, with layout
                // unsuppressed and a relayout requested.
                if (this.hasSpecialItem) {
                    ViewFactory factory = this.viewFactory;
                    this.componentSettings.isPresent();
                    if (((ComponentConfig2) this.componentSettings.get()).useBottomSheetMenu()) {
                        factory.createHolder(recyclerView, this.sectionAdapter).attach(recyclerView);
                        wrapped = true;
                    }
                }
                if (!wrapped) {
                    GroupedRecyclerAdapter adapter = this.sectionAdapter;
                    recyclerView.suppressLayout(false);
                    recyclerView.setAdapter(adapter);
                    recyclerView.requestLayout();
                }

                this.flags.isPresent();
                FlagValues sheetFlags = (FlagValues) this.flags.get();
                if (sheetFlags.startOffset + 135 >= 0) {
                    boolean sheetReady = state.loaded;
                }
                boolean ready2 = state.loaded;
                ConfigSource snapshot2 = sheetFlags.snapshot;
                if (snapshot2 != null) {
                    ExperimentConfig config = snapshot2.getConfig().experimentConfig;
                    if (config == null) {
                        config = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    config.getClass();
                    ExperimentFlag value = (ExperimentFlag) config.flags.get(45753913L);
                    if (value == null) {
                        value = null;
                    }
                    // Flag 45753913 picks the popup factory with ContextualSheetOptions(0, 0, 31).
                    // Otherwise, or when there is no snapshot, the plain sheet factory is used.
                    if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                        Context popupCtx = this.popupContext;
                        ContextualSheetOptions options = new ContextualSheetOptions(0, 0, 31);
                        this.popup = this.sheetPopupFactory.createPopup(popupCtx, anchor, recyclerView, null, null, options);
                    } else {
                        this.popup = this.sheetFactory.create(this.popupContext, anchor, recyclerView, null, null, false);
                    }
                } else {
                    this.popup = this.sheetFactory.create(this.popupContext, anchor, recyclerView, null, null, false);
                }

                this.anchorOptional.isPresent();
                this.secondaryFlags.isPresent();
                // secondaryFlags must be present. Flag 45801666 there adds a PopupDismissListener
                // holding this presenter and the RecyclerView.
                FlagValues secondary = (FlagValues) this.secondaryFlags.get();
                if (secondary.startOffset + 22 >= 0) {
                    boolean ready3 = state.loaded;
                }
                boolean ready4 = state.loaded;
                ConfigSource snapshot3 = secondary.snapshot;
                if (snapshot3 != null) {
                    ExperimentConfig config = snapshot3.getConfig().experimentConfig;
                    if (config == null) {
                        config = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    config.getClass();
                    ExperimentFlag value = (ExperimentFlag) config.flags.get(45801666L);
                    if (value == null) {
                        value = null;
                    }
                    if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                        this.popup.getClass();
                        this.popup.addCallback(new PopupDismissListener(this, recyclerView));
                    }
                }

                // getClass() throws if the factory returned null, before show() is reached.
                this.popup.getClass();
                this.popup.show();
            } else {
                // On the list popup path, the shared window is re-anchored to the clicked view on
                // each show.
                ListPopupWindow listPopup = getListPopup();
                listPopup.setDropDownGravity(0x800035);
                listPopup.setAnchorView(anchor);
                listPopup.show();
            }
        }
    }

    @Override
    public final void onClick(View view) {
        // Reads back the tags set by bind. A logger tag of any other type becomes null.
        MenuRenderer renderer = (MenuRenderer) view.getTag(2131428656);
        Object endpointTag = view.getTag(2131428658);
        Object logger = view.getTag(2131428655);
        EventLogger interactionLogger = logger instanceof EventLogger ? (EventLogger) logger : null;
        // Unlike showMenu's command path, this runs the command without storing the tag or logger.
        if (renderer.commandOnly && (renderer.bitField0 & 0x20000) != 0) {
            CommandHandler executor = this.commandExecutor;
            Command command = renderer.command;
            if (command == null) {
                command = Command.defaultInstance;
            }
            executor.handle(command);
        } else if (hasMenuItems(renderer)) {
            showMenu(renderer, view, endpointTag, interactionLogger);
        }
    }

    @Override
    public final boolean onLongClick(View view) {
        MenuRenderer renderer = (MenuRenderer) view.getTag(2131428656);
        Object endpointTag = view.getTag(2131428658);
        Object logger = view.getTag(2131428655);
        EventLogger interactionLogger = logger instanceof EventLogger ? (EventLogger) logger : null;
        // Returns true only when a menu was shown. Running a command returns false, so the long
        // press is not reported as consumed.
        if (renderer.commandOnly && (renderer.bitField0 & 0x20000) != 0) {
            CommandHandler executor = this.commandExecutor;
            Command command = renderer.command;
            if (command == null) {
                command = Command.defaultInstance;
            }
            executor.handle(command);
        } else if (hasMenuItems(renderer)) {
            showMenu(renderer, view, endpointTag, interactionLogger);
            return true;
        }
        return false;
    }
}
