/*
 * Builds the account settings screen and binds its two lists. createListView inflates one of two
 * layouts, depending on an experiment flag read from the client config, and caches the root,
 * loading spinner, both ListViews and the footer container. The constructor then styles the title,
 * checks its collaborators and binds both lists through attachAdapter: the primary list shows the
 * superclass's adapterGroup and the footer list shows the pinned items list. populateItems appends
 * a spinner section, and addPlaceholder puts a placeholder in the main group or in the pinned
 * items depending on the same flag. handleResponse toggles the loading view by scanning the
 * rendered items.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.libraries.youtube.account.fusion.presenter.AccountFooterListViewPresenterViewPoolSupplier;
import com.google.android.libraries.youtube.account.fusion.presenter.AccountListViewPresenterViewPoolSupplier;
import com.google.android.libraries.youtube.common.ui.YouTubeTextView;
import com.google.android.libraries.youtube.rendering.ui.InnerTubePresenterViewPoolSupplier;

import java.util.Objects;

import javax.inject.Provider;

public final class AccountListSection extends AccountSection {
    /**
     * Root of the inflated layout; assigned only in createListView and read by the constructor for
     * the title lookup and background.
     */
    public View rootView;
    /**
     * Spinner view that handleResponse hides or shows.
     */
    public View loadingView;
    /**
     * Footer container found by id in createListView.
     */
    public LinearLayout footerContainer;
    /**
     * Pinned items; getPinnedItems returns this list, attachAdapter makes it the footer list's
     * data source, and addPlaceholder may append to it.
     */
    private final MainThreadList items;
    /**
     * List bound to adapterGroup and returned by getListView.
     */
    private ListView primaryListView;
    /**
     * The one placeholder instance used by both addPlaceholder paths, so every add inserts this
     * same object.
     */
    private final PlaceholderItem placeholderItem2;
    /**
     * Footer list; attachAdapter compares against it by identity to choose its data source.
     */
    private ListView secondaryListView;
    private final SignInFlowConfig signInFlowConfig;
    private final StateHolder2 innerTubeIconResolver;
    private final ButtonControllerFactory buttonControllerFactory;
    private final TextViewDecorationFactory textViewButtonControllerFactory;
    private final ButtonExperimentsHelper buttonExperimentsHelper;
    private final DevicePickerSettings devicePickerSettings;
    private final TypographyStyler typographyStyler;
    /**
     * Holds the constructor's imageLoader2 argument, not the ImageLoader passed to the superclass.
     */
    private final TraceFactory imageLoader;
    private final AccountClient accountClient;

    public AccountListSection(Context context, ErrorReporter errorReporter, InteractionLogger interactionLogger, ImageLoader imageLoader, PoolHolder poolHolder, SignInFlowConfig signInFlowConfig, Provider footerItemPresenterSupplier, StateHolder2 innerTubeIconResolver, ButtonControllerFactory buttonControllerFactory, TextViewDecorationFactory textViewButtonControllerFactory, DevicePickerSettings devicePickerSettings, TypographyStyler typographyStyler, ButtonExperimentsHelper buttonExperimentsHelper, TraceFactory imageLoader2, AccountClient accountClient) {
        super(context, errorReporter, interactionLogger, imageLoader, poolHolder, accountClient);
        items = new MainThreadList();
        placeholderItem2 = new PlaceholderItem(0);
        this.signInFlowConfig = signInFlowConfig;
        this.innerTubeIconResolver = innerTubeIconResolver;
        this.buttonControllerFactory = buttonControllerFactory;
        this.textViewButtonControllerFactory = textViewButtonControllerFactory;
        this.devicePickerSettings = devicePickerSettings;
        this.typographyStyler = typographyStyler;
        this.buttonExperimentsHelper = buttonExperimentsHelper;
        this.imageLoader = imageLoader2;
        this.accountClient = accountClient;
        // rootView is read right after the superclass constructor returns, so it must already hold
        // the layout cached by createListView; items and placeholderItem2 are only created after
        // that point.
        YouTubeTextView titleView = (YouTubeTextView) rootView.findViewById(R.id.account_settings_title_label);
        // The title gets the typography spec only when the device picker settings enable
        // typography and a styler was supplied; the four spec fields are set before build() is
        // called.
        if (devicePickerSettings.isTypographyEnabled() && typographyStyler != null) {
            TypographySpecBuilder specBuilder = new TypographySpecBuilder();
            specBuilder.fontWeight = 1;
            specBuilder.letterSpacing = 1;
            specBuilder.textSize = 2;
            specBuilder.lineHeight = 2;
            typographyStyler.apply(specBuilder.build(), context, titleView);
        } else {
            signInFlowConfig.isTypographyEnabled();
        }
        // The themed background is applied before the null checks below, so it uses
        // devicePickerSettings and rootView unchecked.
        if (devicePickerSettings.isThemedBackground()) {
            // 2130971084 is the theme attribute holding the background color
            rootView.setBackgroundColor(ThemeColors.resolveColor(context, 2130971084));
        }
        // Collaborators are checked in a fixed order: context, errorReporter, interactionLogger,
        // imageLoader, innerTubeIconResolver, buttonControllerFactory,
        // textViewButtonControllerFactory, buttonExperimentsHelper, signInFlowConfig,
        // accountClient. The first null one throws NullPointerException with its own message, and
        // no adapter is attached; devicePickerSettings, typographyStyler, poolHolder,
        // footerItemPresenterSupplier and imageLoader2 are not checked.
        if (context != null) {
            if (errorReporter != null) {
                if (interactionLogger != null) {
                    if (imageLoader != null) {
                        if (innerTubeIconResolver != null) {
                            if (buttonControllerFactory != null) {
                                if (textViewButtonControllerFactory != null) {
                                    if (buttonExperimentsHelper == null) {
                                        throw new NullPointerException("Null buttonExperimentsHelper");
                                    } else if (signInFlowConfig != null) {
                                        if (accountClient != null) {
                                            // The account list supplier receives this section four
                                            // times plus all the injected collaborators, while the
                                            // footer supplier gets a smaller set plus the footer
                                            // item provider. Both go through attachAdapter with
                                            // the same poolHolder, and the return skips the
                                            // trailing throw.
                                            attachAdapter(new AccountListViewPresenterViewPoolSupplier(context, errorReporter, interactionLogger, imageLoader, this, this, this, this, innerTubeIconResolver, buttonControllerFactory, textViewButtonControllerFactory, buttonExperimentsHelper, signInFlowConfig, devicePickerSettings, typographyStyler, imageLoader2, accountClient), poolHolder, primaryListView);
                                            attachAdapter(new AccountFooterListViewPresenterViewPoolSupplier(context, this, this, interactionLogger, signInFlowConfig, footerItemPresenterSupplier, accountClient), poolHolder, secondaryListView);
                                            return;
                                        }
                                        throw new NullPointerException("Null accountClient");
                                    } else {
                                        throw new NullPointerException("Null signInFlowConfig");
                                    }
                                } else {
                                    throw new NullPointerException("Null textViewButtonControllerFactory");
                                }
                            } else {
                                throw new NullPointerException("Null buttonControllerFactory");
                            }
                        } else {
                            throw new NullPointerException("Null innerTubeIconResolver");
                        }
                    } else {
                        throw new NullPointerException("Null imageManager");
                    }
                } else {
                    throw new NullPointerException("Null interactionLogger");
                }
            } else {
                throw new NullPointerException("Null errorHelper");
            }
        } else {
            throw new NullPointerException("Null context");
        }
    }

    /**
     * Builds a ListSectionAdapter from the supplier's view pool and the pool holder's listener
     * set, points it at the right data source and sets it on listView.
     */
    private final void attachAdapter(InnerTubePresenterViewPoolSupplier viewPoolSupplier, PoolHolder viewPoolHolder, ListView listView) {
        // ResponseBundle is registered before get() produces the registry that the adapter is
        // built with.
        viewPoolSupplier.register(ResponseBundle.class);
        HolderRegistry viewPool = (HolderRegistry) viewPoolSupplier.get();
        Provider provider = viewPoolHolder.provider;
        // Objects.requireNonNull makes a null listener set or view pool fail here, before the
        // adapter is built.
        ListSectionAdapter adapter = new ListSectionAdapter(Objects.requireNonNull((ListenerSet) provider.get()), Objects.requireNonNull(viewPool));
        // Identity test: the footer list is fed by items, and any other list by adapterGroup.
        if (listView == secondaryListView) {
            MainThreadList rendererAdapterGroup = items;
            rendererAdapterGroup.getClass();
            // The adapter is unsubscribed from its previous source before the swap, so it stops
            // getting that source's change events; it is then subscribed to the new source and
            // refreshed once.
            adapter.dataSource.removeDataObserver(adapter);
            adapter.dataSource = rendererAdapterGroup;
            adapter.dataSource.addDataObserver(adapter);
            adapter.notifyDataSetChanged();
        } else {
            AdapterGroup rendererAdapterGroup = this.adapterGroup;
            // getClass() throws NullPointerException when adapterGroup is null, before any
            // observer is touched.
            rendererAdapterGroup.getClass();
            adapter.dataSource.removeDataObserver(adapter);
            adapter.dataSource = rendererAdapterGroup;
            adapter.dataSource.addDataObserver(adapter);
            adapter.notifyDataSetChanged();
        }
        listView.setAdapter(adapter);
    }

    @Override
    public final View createListView(Context context) {
        ConfigClient configClient = this.configClient;
        if (configClient.startOffset + 51 >= 0) {
            boolean initialized = Flags.state.initialized;
        }
        boolean initialized = Flags.state.initialized;
        GooglePlayServiceConfig configSource = configClient.configSource;
        chooseLayout: {
            // With no configSource the flag cannot be read, and the original layout is used.
            if (configSource != null) {
                ClientConfig appConfig;
                // With no cached config, subscribe and wait for the first emitted ClientConfig; a
                // null result falls back to ClientConfig.DEFAULT_INSTANCE.
                if (configSource.config == null) {
                    EventStream configStream = configSource.configStream;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver observer = new FirstValueObserver();
                    // NullPointerException from subscribe passes unchanged; any other throwable is
                    // checked with throwIfFatal, reported to ErrorReporter6.onError and rethrown
                    // inside a NullPointerException that keeps it as the cause.
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                        configStream.subscribe(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(e);
                        throw wrapped;
                    }
                    Object value = observer.awaitValue();
                    appConfig = (ClientConfig) (value != null ? value : defaultConfig);
                } else {
                    appConfig = configSource.config;
                }
                // A missing experimentConfig falls back to ExperimentConfig.DEFAULT_INSTANCE
                // before the flag lookup.
                ExperimentConfig experimentConfig = appConfig.experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experimentConfig.getClass();
                // Flag 45750297 selects the v2 layout
                ExperimentFlag flagValue = (ExperimentFlag) experimentConfig.flags.get(45750297L);
                if (flagValue == null) {
                    flagValue = null;
                }
                // Example: an entry with valueCase 1 and value true picks
                // account_settings_v2_fragment; value false, another valueCase or no entry falls
                // through to account_settings_fragment.
                if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                    rootView = LayoutInflater.from(context).inflate(R.layout.account_settings_v2_fragment, null);
                    break chooseLayout;
                }
            }
            // Only this branch wires the close button, so the v2 layout gets no close listener
            // from this method.
            rootView = LayoutInflater.from(context).inflate(R.layout.account_settings_fragment, null);
            ((ImageView) rootView.findViewById(R.id.account_close_settings_button)).setOnClickListener(new AccountFooterClickListener(this));
        }
        // These lookups run after either branch, so both layouts need all four ids; a missing id
        // leaves its field null.
        primaryListView = (ListView) rootView.findViewById(R.id.account_list_view);
        loadingView = rootView.findViewById(R.id.loading_spinner);
        secondaryListView = (ListView) rootView.findViewById(R.id.footer_list_view);
        footerContainer = (LinearLayout) rootView.findViewById(R.id.footer_hidden_container);
        return rootView;
    }

    @Override
    protected final ListView getListView() {
        return primaryListView;
    }

    @Override
    public final MainThreadList getPinnedItems() {
        return items;
    }

    @Override
    protected final void addPlaceholder() {
        AdapterGroup adapter = this.adapterGroup;
        int itemCount = adapter.getItemCount();
        ExperimentFlag flagValue = null;
        Long flagKey = 45750297L;
        checkFlag: {
            // With no configSource the flag counts as off here, so an empty group always gets the
            // trailing section.
            if (itemCount == 0) {
                ConfigClient configClient = this.accountClient;
                if (configClient.startOffset + 51 >= 0) {
                    boolean initialized = Flags.state.initialized;
                }
                boolean initialized = Flags.state.initialized;
                GooglePlayServiceConfig configSource = configClient.configSource;
                if (configSource != null) {
                    ClientConfig appConfig;
                    if (configSource.config == null) {
                        EventStream configStream = configSource.configStream;
                        Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                        BlockingObserver observer = new FirstValueObserver();
                        try {
                            SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                            configStream.subscribe(observer);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            ErrorReporter6.onError(e);
                            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            wrapped.initCause(e);
                            throw wrapped;
                        }
                        Object value = observer.awaitValue();
                        appConfig = (ClientConfig) (value != null ? value : defaultConfig);
                    } else {
                        appConfig = configSource.config;
                    }
                    ExperimentConfig experimentConfig = appConfig.experimentConfig;
                    if (experimentConfig == null) {
                        experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    experimentConfig.getClass();
                    ExperimentFlag currentValue = (ExperimentFlag) experimentConfig.flags.get(flagKey);
                    if (currentValue == null) {
                        currentValue = null;
                    }
                    if (currentValue != null && currentValue.valueCase == 1 && (Boolean) currentValue.value) {
                        // Flag on: leave checkFlag and fall through to the second read, which
                        // targets the pinned items instead.
                        break checkFlag;
                    }
                }
                PlaceholderItem placeholder = this.placeholderItem2;
                MainThreadList single = new MainThreadList();
                single.add(placeholder);
                adapter.addAdapter(adapter.entries.size(), single, true);
                return;
            }
        }
        // Reached when the group already has items or the flag was on; the config is read again,
        // so an empty group with the flag on reads it twice.
        ConfigClient configClient = this.accountClient;
        if (configClient.startOffset + 51 >= 0) {
            boolean initialized = Flags.state.initialized;
        }
        boolean initialized = Flags.state.initialized;
        GooglePlayServiceConfig configSource = configClient.configSource;
        if (configSource != null) {
            ClientConfig appConfig;
            if (configSource.config == null) {
                EventStream configStream = configSource.configStream;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                    configStream.subscribe(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                Object value = observer.awaitValue();
                appConfig = (ClientConfig) (value != null ? value : defaultConfig);
            } else {
                appConfig = configSource.config;
            }
            ExperimentConfig experimentConfig = appConfig.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            ExperimentFlag currentValue = (ExperimentFlag) experimentConfig.flags.get(flagKey);
            if (currentValue != null) {
                flagValue = currentValue;
            }
            if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                // Nothing in this method checks whether the shared placeholder is already pinned,
                // so each call that gets here appends it again.
                this.items.add(this.placeholderItem2);
            }
        }
    }

    @Override
    protected final void populateItems() {
        // Appends a one-item section holding the superclass's spinnerItem after the existing
        // sections of adapterGroup.
        MainThreadList single = new MainThreadList();
        single.add(spinnerItem);
        AdapterGroup group = this.adapterGroup;
        group.addAdapter(group.entries.size(), single, true);
    }

    @Override
    public final void handleResponse(AccountsResponse stableIdResponse) {
        // The superclass applies the response first, so the scan below sees the updated groups.
        super.handleResponse(stableIdResponse);
        int i = 0;
        while (true) {
            AdapterGroup adapter = this.adapterGroup;
            if (i < adapter.getItemCount()) {
                boolean suppressNotifications = adapter.suppressNotifications;
                AdapterEntry entry = adapter.findEntry(i);
                Object item;
                if (entry == null) {
                    item = null;
                } else {
                    // The flat position is mapped into the owning section: with startPosition 3
                    // and i = 5, that section's item 2 is read.
                    int localPosition = i - entry.startPosition;
                    item = entry.adapter.getItem(localPosition);
                }
                // 8 is View.GONE and 0 is View.VISIBLE. Every position is visited, so the last
                // RendererItem or ErrorItem decides the spinner's final state; with neither, it is
                // left as it was.
                if (item instanceof RendererItem) {
                    loadingView.setVisibility(8);
                } else if (item instanceof ErrorItem) {
                    loadingView.setVisibility(0);
                }
                i++;
            } else {
                return;
            }
        }
    }
}
