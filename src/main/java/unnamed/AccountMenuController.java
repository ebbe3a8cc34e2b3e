/*
 * Drives a settings and account menu screen: it loads setting items through the SettingsLoader,
 * hands them to a RecyclerView adapter it builds, routes item and footer clicks to commands or
 * local screens, and resolves deep links to a matching item. The fragment pushes views and
 * lifecycle flags into its public fields (buttons, recyclerView, viewActive, resumed), so these
 * stay null or false until the fragment's onCreateView and onActivityCreated run. A deep link that
 * arrives before any adapter exists is parked in pendingDeepLink and applied from onItemsLoaded.
 * The constructor registers the controller on the event bus and installs a result binding. The
 * fragment's onDestroy undoes both and cancels the loader.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.apps.youtube.unplugged.navigation.SettingsDeepLinkConfig;
import com.google.android.apps.youtube.unplugged.widget.UnpluggedTextView;
import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;
import com.google.android.libraries.youtube.net.identity.SignInEvent;

import java.util.List;
import com.google.protobuf.InvalidProtocolBufferException;

public final class AccountMenuController implements VisibilityObserver, ItemClickListener2, ItemsCallback, ListHost, ListLoadListener, NavigationListener {
    private static final ClassLogger logger = ClassLogger.create();
    /**
     * Shared main-thread handler; both handleRefreshSettings and the fragment's onResume post
     * delayed retry runnables on it.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * True between the fragment's onActivityCreated and onDestroyView; onItemsLoaded applies a
     * pending deep link only while it holds.
     */
    public boolean viewActive;
    /**
     * Set by the fragment's onResume and cleared by onPause, so a repeated onResume does not post
     * a second retry.
     */
    public boolean resumed;
    /**
     * Starts with default body, header and footer, so refreshButtons can read its footer and
     * header before any real data arrives.
     */
    public StartupGuideInfoValue settingsModel;
    /**
     * Null until the first load; createAdapter passes it straight to the adapter, and the fragment
     * checks it to reuse items that are already loaded.
     */
    public List settingItems;
    public RecyclerView recyclerView;
    /**
     * Last settings result that carried format data; logScreen re-reads its tracking params when a
     * screen is set later.
     */
    private SettingsFormatCache lastSettings;
    /**
     * Deep link waiting for the adapter; unknownConfig, with both IDs unknown, means there is
     * none.
     */
    private SettingsDeepLinkConfig pendingDeepLink = SettingsDeepLinkConfig.unknownConfig;
    public RecyclerViewManager listController;
    public ValueConsumer settingsListener;
    public UnpluggedTextView primaryButton;
    public UnpluggedTextView secondaryButton;
    public UnpluggedTextView buttonRow;
    public final SettingsLoader pageState;
    private final ErrorReporter snackbarPresenter;
    public final EventBus eventBus;
    private final ComponentRegistry componentRegistry;
    public final ResolverCommandRouter navigator;
    private final SettingsNavigator navigationHelper;
    public final InteractionLogger loggingContext;
    private final ViewHolderFactoryImpl headerArgs;
    public final FlagState deepLinkState;
    public final ActivityPresenterContract listenerRegistry;
    private final ToastPresenterHost accountSettingsUpdater;
    private final SettingsItemFinder settingsHelper;
    public final ClientConfig2 flags;

    @Override
    public final void onVisibilityChanged(boolean visible) {}

    @Override
    public final void logScreen(InteractionLoggingScreen screen) {
        // Marks the screen as current, then replays the tracking params of the last loaded
        // settings, because onItemsLoaded skips logging while no screen is set.
        InteractionLogger loggingContext = this.loggingContext;
        ((InteractionLoggerImpl) loggingContext).setCurrentScreen(screen, true);
        SettingsFormatCache lastSettings = this.lastSettings;
        if (lastSettings != null) {
            // The tracking bytes are copied out, then copied again into a fresh array wrapped as a
            // new value. Example: 0 bytes gives the empty array and then ByteData.EMPTY with no
            // allocation; 12 bytes gives two 12-byte copies.
            ByteData trackingParams = lastSettings.settings.trackingParams;
            int size = trackingParams.size();
            byte[] bytes;
            if (size == 0) {
                bytes = EmptyByteArrays.EMPTY;
            } else {
                bytes = new byte[size];
                trackingParams.copyTo(bytes, 0, 0, size);
            }

            int length = bytes.length;
            ByteData copy;
            try {
                // Never taken; keeps the checked catch below valid.
                if (false) {
                    throw (InvalidDataException) null;
                }

                if (length == 0) {
                    copy = ByteData.EMPTY;
                } else {
                    ByteData.checkRange(0, length, length);
                    byte[] copiedBytes = new byte[length];
                    System.arraycopy(bytes, 0, copiedBytes, 0, length);
                    copy = new LiteralByteData(copiedBytes);
                }
            } catch (InvalidDataException e) {
                throw new AssertionError(
                        "Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
                        e
                );
            }

            loggingContext.addTracking(new LoggedElement(copy, null));
        }
    }

    @Override
    public final void onModelChanged(PayloadExtractor arg) {
        throw null;
    }

    @Override
    public final ComponentBase createAdapter() {
        // Builds the list adapter from the header factory's parts, makes this controller its click
        // listener, and seeds it with the current items, which are null before the first load.
        InteractionLogger loggingContext = this.loggingContext;
        ViewHolderFactoryImpl headerArgs = this.headerArgs;
        ItemPresenterFactory presenterFactory = headerArgs.presenterFactory;
        ResolverCommandRouter router = headerArgs.router;
        ClientConfig2 config = headerArgs.config;
        SettingsAdapter adapter = new SettingsAdapter(loggingContext, null, router, headerArgs, presenterFactory, config);
        adapter.clickListener = this;
        adapter.setItems(settingItems);
        return adapter;
    }

    @Override
    public final void onShown() {}

    @Override
    public final void onHidden() {}

    @Override
    public final void onItemsLoaded(SettingsFormatCache formatCache, List list) {
        // formatCache is null when the fragment reapplies cached items; that skips tracking and
        // keeps lastSettings unchanged.
        if (formatCache != null) {
            InteractionLogger loggingContext = this.loggingContext;
            // Tracking and the settings request go out only once a logging screen exists;
            // otherwise logScreen replays the tracking later from lastSettings.
            if (loggingContext.getScreen() != null) {
                // Same two-step copy of the tracking bytes as in logScreen.
                ByteData trackingParams = formatCache.settings.trackingParams;
                int size = trackingParams.size();
                byte[] bytes;
                if (size == 0) {
                    bytes = EmptyByteArrays.EMPTY;
                } else {
                    bytes = new byte[size];
                    trackingParams.copyTo(bytes, 0, 0, size);
                }

                int length = bytes.length;
                ByteData copy;
                try {
                    // Never taken; keeps the checked catch below valid.
                    if (false) {
                        throw (InvalidDataException) null;
                    }

                    if (length == 0) {
                        copy = ByteData.EMPTY;
                    } else {
                        ByteData.checkRange(0, length, length);
                        byte[] copiedBytes = new byte[length];
                        System.arraycopy(bytes, 0, copiedBytes, 0, length);
                        copy = new LiteralByteData(copiedBytes);
                    }
                } catch (InvalidDataException e) {
                    throw new AssertionError(
                            "Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
                            e
                    );
                }

                loggingContext.addTracking(new LoggedElement(copy, null));
                this.accountSettingsUpdater.sendRequest(formatCache.settings, this.loggingContext);
            }

            // Stored even when no screen was set, so logScreen can still log it later.
            this.lastSettings = formatCache;
        }

        this.settingItems = list;
        // Pushes the new list into an adapter that is already attached; if none is attached yet,
        // the list just waits in settingItems for createAdapter.
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter != null) {
                ((RecyclerComponent) adapter).setItems(list);
            }
        }

        RecyclerViewManager listController = this.listController;
        if (listController != null) {
            // attach runs after settingItems is updated, so any adapter built through
            // createAdapter afterwards gets the new list.
            listController.attach();
        }

        // Apply a deep link that arrived before the items were loaded.
        if (this.viewActive && (!this.pendingDeepLink.getCategoryId().equals(MobileTypeEnum.SETTING_CAT_UNKNOWN) || !this.pendingDeepLink.getItemId().equals(SecondaryEnum.SETTING_ITEM_ID_UNKNOWN))) {
            // Cleared after navigating, so the same link is applied only once.
            this.navigateTo(this.pendingDeepLink);
            this.pendingDeepLink = SettingsDeepLinkConfig.unknownConfig;
        }
    }

    /**
     * Checked in priority order: a AppScreen model, then a LiteClickInfoSource view tag, then the
     * item extension. AppScreen values other than DEVELOPER_SETTINGS do nothing.
     */
    @Override
    public final void onItemClick(ViewHolderBase holderBase, View view) {
        // The model check wins even when the view also carries a click-info tag.
        if (holderBase.getItem().getModel() instanceof AppScreen) {
            AppScreen screen2 = (AppScreen) holderBase.getItem().getModel();
            Context context = view.getContext();
            if (screen2 == AppScreen.DEVELOPER_SETTINGS) {
                Context context2 = view.getContext();
                Intent intent = new Intent("com.google.android.apps.youtube.unplugged.activities.settings.DeveloperSettingsActivity");
                // setPackage limits the intent to this app's own package. Other AppScreen values
                // fall through and nothing happens.
                intent.setPackage(context2.getPackageName());
                context.startActivity(intent);
            }

        } else if (view.getTag() instanceof LiteClickInfoSource) {
            LiteClickInfoSource info = (LiteClickInfoSource) view.getTag();
            // Three exclusive cases on the tag: shouldHideToolbar() opens the local screen
            // directly; otherwise isVisible() routes the service endpoint; otherwise the
            // navigation endpoint is routed, but only if isEnabled().
            if (info.shouldHideToolbar()) {
                navigationHelper.navigateWithArgs(info.getLocalScreenInfo(), null);
            } else {
                if (info.isVisible()) {
                    navigator.route(info.getServiceEndpoint(), TrackingParams.forView(view, true));
                } else {
                    if (!info.isEnabled()) {
                        return;
                    }

                    navigator.route(info.getNavigationEndpoint(), TrackingParams.forView(view, true));
                    // The back stack is cleared only after routing, and only for navigation
                    // endpoints that carry the clear-stack marker.
                    if (info.isTrackedBy(EndpointMarkers.clearStackMarker)) {
                        this.navigationHelper.clearBackStack();
                    }
                }

            }
        } else if (holderBase.getItem().getExtension() != null) {
            // Fallback when neither the model nor the tag matched; an item without an extension
            // ignores the click.
            navigator.route(holderBase.getItem().getExtension(), TrackingParams.forView(view, true));
        }
    }

    @Override
    public final void navigateTo(SettingsDeepLinkConfig deepLinkConfig) {
        // Returns at once only for the home category with an unknown item. Home with a specific
        // item is logged as a conflict and then resolved by that item. Example: (HOME, UNKNOWN)
        // does nothing; (HOME, some item) logs and searches for that item.
        if (!deepLinkConfig.getCategoryId().equals(MobileTypeEnum.SETTING_CAT_UNPLUGGED_HOME) || !deepLinkConfig.getItemId().equals(SecondaryEnum.SETTING_ITEM_ID_UNKNOWN)) {
            if (deepLinkConfig.getCategoryId().equals(MobileTypeEnum.SETTING_CAT_UNPLUGGED_HOME)) {
                ((LogEntry) ((LogEntry) logger.d())
                        .withSite("com/google/android/apps/youtube/unplugged/fragments/settings/AccountMenuControllerImpl",
                        "openSettings", 445, "AccountMenuControllerImpl.java"))
                        .log("CategoryId (%s) navigation conflicts with ItemId (%s). Opening to %s",
                        MobileTypeEnum.SETTING_CAT_UNPLUGGED_HOME.name(), deepLinkConfig.getItemId().name(), deepLinkConfig.getItemId().name());
            }

            RecyclerView recyclerView = this.recyclerView;
            RecyclerComponent adapter = null;
            if (recyclerView != null) {
                adapter = (RecyclerComponent) recyclerView.getAdapter();
            }

            if (adapter == null) {
                // Items are not shown yet: remember the deep link and load the page.
                pendingDeepLink = deepLinkConfig;
                // Resetting retryCount and cancelled clears state left by earlier loads or by
                // onDestroy before loading again with this controller as the callback.
                pageState.retryCount = 0;
                pageState.cancelled = false;
                pageState.load(this);
            } else {
                SettingsItemFinder finder = settingsHelper;
                List items = adapter.getItems();
                // Subscription operations are handled before item matching and return once
                // handled; a missing command, data or selection falls through to the normal item
                // search.
                if (deepLinkConfig.getCategoryId().equals(MobileTypeEnum.SETTING_CAT_UNPLUGGED_PERSONAL_SUBSCRIPTIONS)) {
                    ResumeMembershipBuilder membership = finder.navigator;
                    SettingOperation operation = deepLinkConfig.getOperationId();
                    ResolverCommandRouter router = finder.interactor;
                    SettingsNavigator catalog = finder.catalog;
                    if (SettingOperation.SETTING_OPERATION_CANCEL_MEMBERSHIP.equals(operation)) {
                        Command command = membership.command;
                        if (command != null) {
                            router.route(command, null);
                            return;
                        }
                    } else if (SettingOperation.SETTING_OPERATION_RESTART_MEMBERSHIP.equals(operation)) {
                        MembershipOperationData data = membership.data;
                        if (data != null) {
                            ResumeMembershipOperation resumeOperation = (ResumeMembershipOperation) data;
                            Command resumeCommand = resumeOperation.resumeSubscriptionCommand;
                            ConfirmDialog2 dialog = ConfirmDialog2.newInstanceWithRenderer(resumeOperation.confirmDialogRenderer, resumeCommand);
                            // The dialog gets a flag asking it to return to the previous screen
                            // once the resume completes.
                            Object[] keysAndValues = {"resume_subscription_back_to_prev_screen_on_complete", Boolean.TRUE};
                            dialog.initTracking(router, ImmutableMap.of(keysAndValues[0], keysAndValues[1]), catalog, null, ConfirmDialog2.defaultTag, null);
                            return;
                        }
                    } else if (SettingOperation.SETTING_OPERATION_CANCEL_CHOICE.equals(operation) && membership.optionalSelection.isPresent()) {
                        catalog.navigateWithArgs((LocalScreenInfo) membership.optionalSelection.get(), null);
                        return;
                    }
                }

                // The match is looked up in the adapter's current items; with no match the link is
                // dropped without any action.
                DisplayItem match = finder.findMatchingItem(items, deepLinkConfig);
                if (match != null) {
                    // The area category with the home-area operation opens the first child of the
                    // matched group instead of the group. It expects the item's settings to be a
                    // LocalScreenInfoGroup with at least one display item.
                    if (deepLinkConfig.getCategoryId().equals(MobileTypeEnum.SETTING_CAT_UNPLUGGED_AREA) && deepLinkConfig.getOperationId().equals(SettingOperation.SETTING_OPERATION_HOME_AREA)) {
                        LocalScreenInfo localScreenInfo = SettingsItemFinder.getItemSettings(match);
                        if (localScreenInfo != null) {
                            List displayItems = ((LocalScreenInfoGroup) localScreenInfo).displayItems;
                            LocalScreenInfo firstScreenInfo = SettingsItemFinder.getItemSettings((DisplayItem) displayItems.get(0));
                            if (firstScreenInfo != null) {
                                finder.catalog.navigateWithArgs(firstScreenInfo, null);
                            }
                        }
                    } else {
                        // Any other matched item opens its own local screen, if it has one.
                        LocalScreenInfo localScreenInfo = SettingsItemFinder.getItemSettings(match);
                        if (localScreenInfo != null) {
                            finder.catalog.navigateWithArgs(localScreenInfo, null);
                        }
                    }
                }

            }
        }
    }

    public final void refreshButtons() {
        // Needs all three footer views set by the fragment's onCreateView; without them only the
        // header step below runs.
        if (this.primaryButton != null && this.secondaryButton != null && this.buttonRow != null) {
            SettingsFooter footer = this.settingsModel.getFooter();
            // Footer buttons show only when both bit 1 and bit 2 are set. Example: bitField0 = 3
            // shows them; bitField0 = 1 or 2 hides them.
            if ((footer.bitField0 & 1) != 0 && (footer.bitField0 & 2) != 0) {
                // 0 is View.VISIBLE. A missing text falls back to the default TextContent.
                this.buttonRow.setVisibility(0);
                UnpluggedTextView primaryButton = this.primaryButton;
                TextContent primaryText = footer.primaryText;
                if (primaryText == null) {
                    primaryText = TextContent.DEFAULT_INSTANCE;
                }

                primaryButton.accept(primaryText);
                UnpluggedTextView secondaryButton = this.secondaryButton;
                TextContent secondaryText = footer.secondaryText;
                if (secondaryText == null) {
                    secondaryText = TextContent.DEFAULT_INSTANCE;
                }

                secondaryButton.accept(secondaryText);
                // The listeners capture this footer instance, so a later refresh must replace them
                // before new endpoints are routed.
                this.primaryButton.setOnClickListener(new PrimaryEndpointClickListener(this, footer));
                this.secondaryButton.setOnClickListener(new SecondaryEndpointClickListener(this, footer));
            } else {
                // 4 is View.INVISIBLE, which keeps the row's space in the layout; both texts are
                // cleared.
                this.buttonRow.setVisibility(4);
                this.primaryButton.setText(null);
                this.secondaryButton.setText(null);
            }
        }

        // Header bit 1 forwards the header to the fragment, which shows it as a single pending
        // item. This is skipped until the fragment installs settingsListener.
        if ((this.settingsModel.getHeader().bitField0 & 1) != 0) {
            ValueConsumer settingsListener = this.settingsListener;
            if (settingsListener != null) {
                SettingsHeader header = this.settingsModel.getHeader();
                ((SettingsStateConsumer) settingsListener).owner.updateSettings(header);
            }

        }
    }

    @Override
    public final void onReset() {}

    @Subscribe
    public void handleRefreshSettings(FlagConfig2 event) {
        // Chain of delays: a 500 ms head, plus a four-second child only when the event is enabled.
        // Only the head's delay is used for this post; the runnable receives the whole chain.
        DelayNode child;
        if (event.enabled) {
            child = new DelayNode(Timeouts2.fourSecondsMillis, null);
        } else {
            child = null;
        }
        DelayNode node = new DelayNode(500L, child);
        Handler handler = mainHandler;
        handler.postDelayed(new DelayedRetryRunnable(this, node), node.delayMs);
    }

    @Subscribe
    public void handleSignFailure(WrappedException e) {
        // Shows the wrapped cause through the error reporter.
        snackbarPresenter.report(e.cause);
    }

    @Subscribe
    public void handleSignInEvent(SignInEvent event) {
        // Posts a new FlagConfig2, the event type that handleRefreshSettings subscribes to,
        // through the bus, then publishes a sign-in state event to its registered component.
        FlagConfig2 nodeEvent = new FlagConfig2();
        Class eventClass = nodeEvent.getClass();
        Object key = EventBus.defaultKey;
        eventClass.getSimpleName();
        EventBus bus = eventBus;
        bus.prepareEvent(nodeEvent);
        EmptyHolder holder = bus.holder;
        bus.post(TaskWrapper.wrap(new EventDispatcher(bus, key, nodeEvent)), false);
        ComponentRegistry registry = componentRegistry;
        SignInStateEvent stateEvent = new SignInStateEvent();
        registry.getComponent(SignInStateEvent.class).publish(stateEvent);
    }

    public AccountMenuController(SettingsLoader pageState, ErrorReporter snackbarPresenter, EventBus eventBus, ComponentRegistry componentRegistry, ResolverCommandRouter navigator, SettingsNavigator navigationHelper, InteractionLogger loggingContext, ViewHolderFactoryImpl headerArgs, FlagState deepLinkState, ActivityPresenterContract listenerRegistry, ToastPresenterHost accountSettingsUpdater, SettingsItemFinder settingsHelper, ClientConfig2 flags) {
        super();
        // Default body, header and footer give settingsModel a non-null value before any load.
        SettingsBody body = SettingsBody.defaultInstance;
        SettingsHeader header = SettingsHeader.defaultInstance;
        SettingsFooter footer = SettingsFooter.defaultInstance;
        this.settingsModel = new StartupGuideInfoValueImpl(body, header, footer);
        this.pageState = pageState;
        this.snackbarPresenter = snackbarPresenter;
        this.eventBus = eventBus;
        this.componentRegistry = componentRegistry;
        this.navigator = navigator;
        this.navigationHelper = navigationHelper;
        this.loggingContext = loggingContext;
        this.headerArgs = headerArgs;
        this.deepLinkState = deepLinkState;
        this.listenerRegistry = listenerRegistry;
        this.accountSettingsUpdater = accountSettingsUpdater;
        this.settingsHelper = settingsHelper;
        this.flags = flags;
        // Undone by the fragment's onDestroy, which unregisters from the bus, calls
        // setResultConsumer(null) on listenerRegistry and cancels the loader.
        eventBus.register(this, this.getClass(), EventBus.defaultKey);
        listenerRegistry.setBinding(new ResultConsumer4(this));
    }
}
