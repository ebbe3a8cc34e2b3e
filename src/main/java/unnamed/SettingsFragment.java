/*
 * Hosts the settings screen and feeds its views and lifecycle into the AccountMenuController
 * stored in presenter. onCreateView builds an outer list with two sections, a settings-header
 * section and a static item whose view holds the inner settings list. It also hands the footer
 * buttons to the controller. onActivityCreated then binds the inner RecyclerView, loads items or
 * reuses cached ones, and applies a deep link taken from the arguments. Pause, resume, view
 * destruction and destruction update the controller's flags, its retry posting and its
 * registrations.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.google.common.collect.ImmutableMap;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.youtube.unplugged.gizmo.UnpluggedToolbar;
import com.google.android.apps.youtube.unplugged.navigation.SettingsDeepLinkConfig;
import com.google.android.apps.youtube.unplugged.widget.UnpluggedTextView;
import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

import java.util.List;

import javax.inject.Provider;

public final class SettingsFragment extends HiltFragment2 implements SettingsFragment3 {
    public NavigationListener presenter;
    public ClientConfig2 flags;
    public Provider adapterProvider;
    public FeatureGate adapterFactory;
    public ViewItem headerItem;
    private GroupedRecyclerAdapter adapter;
    private SettingsDeepLinkConfig deepLinkConfig = SettingsDeepLinkConfig.unknownConfig;
    private final MainThreadList pendingItems = new MainThreadList();

    @Override
    public final void setLoggingScreen(InteractionLoggingScreen screen) {
        // The previous screen is read before the super call replaces it, so only the first
        // non-null screen is forwarded to the controller.
        InteractionLoggingScreen loggingScreen = this.getLoggingScreenState().getScreen();
        super.setLoggingScreen(screen);
        if (screen != null && loggingScreen == null) {
            NavigationListener presenter = this.presenter;
            if (presenter != null) {
                presenter.logScreen(screen);
            }
        }
    }

    public final void updateSettings(SettingsHeader settings) {
        // Keeps at most one header in this section: an existing first item is removed, the new one
        // is added, and then the listener is notified.
        MainThreadList pendingItems = this.pendingItems;
        if (!pendingItems.items.isEmpty()) {
            pendingItems.remove(0);
        }

        pendingItems.add(settings);
        ((ListChangeNotifier) pendingItems.listener).notifyChanged();
    }

    @Override
    public final boolean isNavigable() {
        return false;
    }

    @Override
    public final SupportFragment asFragment() {
        return this;
    }

    @Override
    public final void setDeepLinkConfig(SettingsDeepLinkConfig deepLinkConfig) {
        // Forwarded at once; the controller parks the link if its adapter is not ready yet.
        this.presenter.navigateTo(deepLinkConfig);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        NavigationListener presenter = this.presenter;
        // Installs the consumer that refreshButtons uses to push header data back into
        // updateSettings.
        SettingsStateConsumer stateConsumer = new SettingsStateConsumer(this);
        ((AccountMenuController) presenter).settingsListener = stateConsumer;
        if (this.getLoggingScreenState().getScreen() != null) {
            // Replays a screen that was already set, since setLoggingScreen forwards only the
            // first non-null change.
            this.presenter.logScreen(this.getLoggingScreenState().getScreen());
        }

        NavigationListener listener = this.presenter;
        // headerItem is created in onCreateView, which runs before this method.
        View headerView = this.headerItem.view;
        AccountMenuController accountMenuController = (AccountMenuController) listener;
        // refreshButtons runs before recyclerView is assigned; it uses only the footer views and
        // settingsListener.
        accountMenuController.refreshButtons();
        accountMenuController.recyclerView = (RecyclerView) headerView.findViewById(2131429043);
        RecyclerView recyclerView = accountMenuController.recyclerView;
        ClientConfig2 flags = accountMenuController.flags;
        if (recyclerView != null && flags.getSetValue().contains(12)) {
            recyclerView.setItemAnimator(null);
        }

        accountMenuController.recyclerView.setClipToPadding(false);
        accountMenuController.listController = new RecyclerViewManager(accountMenuController.recyclerView, (ListHost) listener, accountMenuController.loggingContext, null, 0.5F, flags);
        PlaybackView errorView = (PlaybackView) headerView.findViewById(2131428302);
        errorView.setStyle2(ButtonStyle.SETTINGS);
        View footerView = headerView.findViewById(2131428818);
        List settingItems = accountMenuController.settingItems;
        // With no items yet, the load listener, error view and footer are wired into the list
        // controller and it is activated. Otherwise the cached list is reapplied with null format
        // data, which skips tracking.
        if (settingItems == null) {
            RecyclerViewManager listController = accountMenuController.listController;
            listController.listener = (ListLoadListener) listener;
            listController.errorView = errorView;
            listController.footerView = footerView;

            if (errorView != null) {
                errorView.setOnClickListener2(listController.onClickListener);
            }

            accountMenuController.listController.setActive(true);
        } else {
            accountMenuController.onItemsLoaded(null, settingItems);
        }

        ((AccountMenuController) this.presenter).viewActive = true;
        if (!this.deepLinkConfig.getCategoryId().equals(MobileTypeEnum.SETTING_CAT_UNKNOWN) || !this.deepLinkConfig.getItemId().equals(SecondaryEnum.SETTING_ITEM_ID_UNKNOWN)) {
            this.presenter.navigateTo(this.deepLinkConfig);
            // Cleared so the argument deep link is applied only once.
            this.deepLinkConfig = SettingsDeepLinkConfig.unknownConfig;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getArguments() != null) {
            // The deep link is read from the arguments here and applied later in
            // onActivityCreated.
            this.deepLinkConfig = (SettingsDeepLinkConfig) this.getArguments().getParcelable("SETTING_DEEP_LINK_CONFIG");
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131623971, container, false);
        UnpluggedToolbar toolbar = (UnpluggedToolbar) view.findViewById(2131430027);
        toolbar.setTitle(this.getString(2132017265));
        ToolbarStyleInfo toolbarStyleInfo = ToolbarStyleInfo.ACCOUNT_MENU;
        // A force-hidden style is replaced by the hidden style before it is applied.
        if (toolbarStyleInfo.forceHidden) {
            toolbar.getContext();
            toolbarStyleInfo = ToolbarStyleInfo.HIDDEN;
        }

        toolbar.toolbarState = toolbarStyleInfo;
        toolbar.applyState();
        NavigationListener presenter = this.presenter;
        View primaryView = view.findViewById(2131429344);
        View rowView = view.findViewById(2131429885);
        View secondaryView = view.findViewById(2131429969);
        UnpluggedTextView primaryButton = (UnpluggedTextView) primaryView;
        AccountMenuController accountMenuController = (AccountMenuController) presenter;
        // The controller keeps these view references for refreshButtons.
        accountMenuController.primaryButton = primaryButton;
        accountMenuController.secondaryButton = (UnpluggedTextView) secondaryView;
        accountMenuController.buttonRow = (UnpluggedTextView) rowView;
        MainThreadList headerItems = new MainThreadList();
        headerItems.add(StaticHeaderItem.defaultInstance);
        AdapterGroup sections = new AdapterGroup(false);
        MainThreadList pendingItems = this.pendingItems;
        List sectionList = sections.sections;
        // Sections are appended in order, so the settings header section comes before the static
        // item that holds the inner list.
        sections.insertSection(sectionList.size(), pendingItems, true);
        sections.insertSection(sectionList.size(), headerItems, true);
        // Inflated without a parent; SelectionViewProvider later serves this holder for the static
        // item.
        View headerView = LayoutInflater.from(this.getContext()).inflate(2131623972, null);
        this.headerItem = new ViewItem(headerView);
        RecycledPool pool = new RecycledPool();
        ImmutableMap emptyMap = ImmutableMap.of();
        FactoryRegistry registry = new RecyclerFactoryAdapter(emptyMap, emptyMap, pool);
        Class<SettingsHeader> headerClass = SettingsHeader.class;
        Provider adapterProvider = this.adapterProvider;
        // SettingsHeader items get their holders from adapterProvider, and StaticHeaderItem gets
        // headerItem.
        registry.register(headerClass, new ProviderFactory(adapterProvider));
        Class<StaticHeaderItem> staticHeaderClass = StaticHeaderItem.class;
        SelectionViewProvider viewProvider = new SelectionViewProvider(this);
        registry.register(staticHeaderClass, new ProviderFactory(viewProvider));
        FeatureGate adapterFactory = this.adapterFactory;
        ListenerSet listeners = (ListenerSet) adapterFactory.provider.get();
        boolean enabled = adapterFactory.enabled;
        this.adapter = new GroupedRecyclerAdapter(listeners, registry, enabled, false);
        this.adapter.setDataAdapter(sections);

        RecyclerView list = (RecyclerView) view.findViewById(2131427433);
        ClientConfig2 flags = this.flags;
        if (list != null && flags.getSetValue().contains(13)) {
            list.setItemAnimator(null);
        }
        list.setAdapter(this.adapter);
        FragmentActivity activity = this.getActivity();
        list.setLayoutManager(new LinearLayoutManager(activity));
        // Bottom-inset padding is applied only from API level 30.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsListener2 insetsListener = new WindowInsetsListener2();
            AccessibilityCompat accessibility = AccessibilityDefaults.INSTANCE;
            WindowInsetsHelper.setInsetsListener(view, insetsListener);
        }

        return view;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        NavigationListener presenter = this.presenter;
        AccountMenuController accountMenuController = (AccountMenuController) presenter;
        // Mirrors the controller's constructor: unregisters it from the bus, drops the result
        // consumer and marks the loader cancelled, which a later navigateTo resets.
        accountMenuController.eventBus.unregister(presenter);
        accountMenuController.listenerRegistry.setResultConsumer(null);
        accountMenuController.pageState.cancelled = true;
    }

    @Override
    public final void onDestroyView() {
        ((AccountMenuController) this.presenter).viewActive = false;
        super.onDestroyView();
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {}

    @Override
    public final void onPause() {
        super.onPause();
        ((AccountMenuController) this.presenter).resumed = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        AccountMenuController accountMenuController = (AccountMenuController) this.presenter;
        // The guard keeps this to one check per resume. When deepLinkState.isVisible is set, a
        // zero-delay retry runnable is posted on the main handler and the flag is cleared so it
        // runs once.
        if (!accountMenuController.resumed) {
            accountMenuController.resumed = true;
            FlagState deepLinkState = accountMenuController.deepLinkState;
            if (deepLinkState.isVisible) {
                DelayNode node = new DelayNode(0L, null);
                AccountMenuController.mainHandler.postDelayed(new DelayedRetryRunnable(accountMenuController, node), node.delayMs);
                deepLinkState.isVisible = false;
            }
        }
    }
}
