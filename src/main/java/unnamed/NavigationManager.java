/*
 * Routes navigation requests for one activity's screens. navigateToScreen switches on the screen's
 * ordinal and takes one of two paths: it builds fragments through the factory and places them, by
 * view id, into containers of the activity held in activityRef, or it parses a protobuf Command
 * from the Bundle and starts a controller made by the registry. Showing settings, overlays, search
 * or sheets can register an OnBackPressedCallback kept in a BackCallbackHolder field, and the
 * matching pop or dismiss removes it; most of these steps post a BooleanHolder event, true on show
 * and false on close. While a layer is up, the content container and nav bar are hidden from
 * accessibility, and they are shown again when it closes. Lifecycle callbacks pause and resume the
 * active controllers, and a mode subscription lives from onResume to onPause.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.youtube.unplugged.navigation.SettingsDeepLinkConfig;
import com.google.android.apps.youtube.unplugged.navigation.persistentnav.PersistentNavBar;
import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protos.youtube.api.innertube.BrowseEndpointOuterClass;
import com.google.protos.youtube.elements.CommandOuterClass$Command;

import j$.lang.Iterable$_EL;
import j$.util.Objects;
import j$.util.Optional;
import j$.util.stream.IntStream;
import j$.util.stream.Stream;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;
import com.google.protobuf.Internal;

/**
 * Implements DefaultLifecycleObserver, so onStop, onPause and onResume run only once this instance
 * is added to a Lifecycle; otherwise controllers are never paused and no mode subscription is
 * made.
 */
public final class NavigationManager implements SettingsNavigator, DefaultLifecycleObserver {
    /**
     * Read only by the default branch of navigateToScreen, to log an unhandled screen type.
     */
    private static final batd logger = batd.c();
    public static final int SEARCH_CONTAINER_FLAG_UNSET = 0;
    /**
     * Built once in the static block and handed to loggingTracker.resolve each time the search
     * fragment is opened (case 12 of navigateToScreen).
     */
    private static final Command commandExtension;
    /**
     * The activity it holds may be null, so every view lookup through it checks for null and
     * yields a null container or -1 id.
     */
    public final MutableActivityHolder activityRef;
    /**
     * startIntent and startActivityOfClass read their activity from here rather than from
     * activityRef.
     */
    final ActivityContext activityHolder;
    public final ApplicationComponent screenProvider;
    public final EventBus eventBus;
    public final StackAdapter fragmentStack;
    private final SettingsViewModelFactory fragmentFactory;
    private final ScreenEventListenerRegistry fragmentListeners;
    public final ControllerRegistry endpointRegistry;
    /**
     * Set by showError; while it is null, setContentAccessibility changes only the content
     * container.
     */
    private NavBarAttachListener contentView;
    /**
     * Holds the back callback registered by navigateToSettings; popSecondaryFragment,
     * popPrimaryFragment and dismiss paths call remove() on it.
     */
    private BackCallbackHolder primaryBackStack;
    /**
     * Holds the callback registered when the search fragment is opened; openSearch removes it on
     * every call.
     */
    private BackCallbackHolder secondaryBackStack;
    /**
     * Set by showOverlayFragment and removed by dismissOverlay.
     */
    private BackCallbackHolder overlayBackStack;
    /**
     * Replaced by refreshBackStackListeners, which removes the old callback before it registers a
     * new one.
     */
    private BackCallbackHolder sheetBackStack;
    /**
     * False until showSettings runs; until then showFragment queues dialogs in pendingActions
     * instead of showing them.
     */
    private boolean pendingFlushed;
    private final List pendingActions;
    /**
     * Supplies the modeSubject that onResume subscribes to.
     */
    private final PlayerModeState schedulers;
    /**
     * Replaced by the live observer at the end of each onResume; onPause disposes whatever it
     * holds.
     */
    private Disposable subscription;
    private final ConfigLookup navEndpointFactory;
    private final CommandResolver loggingTracker;
    /**
     * Created lazily through fragmentFactory.createEmptyModel by isAttached and by case 7 of
     * navigateToScreen; it may still be null after that call, and both callers check for null.
     */
    private NavBarHost persistentNav;
    private final DataFragmentFactory mainNavDelegate;
    private final MainActivityController navigationLogger;
    private final TooltipStepController watchHistory;
    private final BackPressHandler2 lifecycleRegistry;
    /**
     * Fallback logging screen set by logScreen, used wherever the event logger reports no current
     * screen.
     */
    private InteractionLoggingScreen screen;
    public final FragmentActivity host;

    static {
        // Builds the nested command from the inside out. The inner Command gets the
        // OpenOverlayCommand default instance under its extension, and the built inner message
        // then becomes the value of the outer Command's commandEndpoint extension.
        CommandBuilder createBuilder = (CommandBuilder) Command.defaultInstance.createBuilder();
        bdhp extensionDescriptor = CommandEndpoints.commandEndpoint;
        CommandBuilder createBuilder2 = (CommandBuilder) CommandOuterClass$Command.defaultInstance.createBuilder();
        bdhp overlayExtension = OpenOverlayCommand.extension;
        OpenOverlayCommand overlayCommand = OpenOverlayCommand.defaultInstance;
        // checkIsLite yields the extension descriptor; the check below throws
        // IllegalArgumentException, which fails class initialisation, if the extension belongs to
        // a different message type than the builder.
        bdhp checkNotLite = GeneratedMessageLite.checkIsLite(overlayExtension);
        if (checkNotLite.a != createBuilder2.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        // copyOnWrite gives the builder its own mutable copy before the extension is set, so the
        // shared default instance is left unchanged.
        createBuilder2.copyOnWrite();
        createBuilder2.a().l(checkNotLite.d, checkNotLite.c(overlayCommand));
        CommandOuterClass$Command command = (CommandOuterClass$Command) createBuilder2.build();
        bdhp checkNotLite2 = GeneratedMessageLite.checkIsLite(extensionDescriptor);
        if (checkNotLite2.a != createBuilder.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        createBuilder.copyOnWrite();
        createBuilder.a().l(checkNotLite2.d, checkNotLite2.c(command));
        commandExtension = (Command) createBuilder.build();
    }

    /**
     * Each getClass() call on an argument acts as a null check, so a null activityContext,
     * eventBus, fragmentStack, fragmentFactory, activityHolder, fragmentListeners,
     * endpointRegistry, screenProvider or navEndpointFactory throws NullPointerException here. The
     * remaining arguments are stored as given.
     */
    public NavigationManager(FragmentActivity fragmentActivity, BackPressHandler2 backPressHandler, ActivityContext activityContext, ControllerRegistry endpointRegistry, EventBus eventBus, StackAdapter fragmentStack, SettingsViewModelFactory fragmentFactory, MutableActivityHolder activityHolder, ScreenEventListenerRegistry fragmentListeners, ApplicationComponent screenProvider, ConfigLookup navEndpointFactory, TooltipStepController watchHistory, DataFragmentFactory mainNavDelegate, MainActivityController navigationLogger, CommandResolver youTubeApiClient, PlayerModeState schedulers) {
        // All back-callback holders start as DISABLED, so the callback.remove() calls in the dismiss
        // and pop paths have a holder to act on before anything is registered.
        BackCallbackHolder disabled = BackPressHandler2.DISABLED;
        this.primaryBackStack = disabled;
        this.secondaryBackStack = disabled;
        this.overlayBackStack = disabled;
        this.sheetBackStack = disabled;
        this.pendingFlushed = false;
        this.pendingActions = new ArrayList();
        // The initial value gives onPause an object to dispose even if onResume has never run.
        this.subscription = EmptyDisposable.INSTANCE;
        this.host = fragmentActivity;
        activityContext.getClass();
        this.activityHolder = activityContext;
        eventBus.getClass();
        this.eventBus = eventBus;
        fragmentStack.getClass();
        this.fragmentStack = fragmentStack;
        fragmentFactory.getClass();
        this.fragmentFactory = fragmentFactory;
        activityHolder.getClass();
        this.activityRef = activityHolder;
        fragmentListeners.getClass();
        this.fragmentListeners = fragmentListeners;
        endpointRegistry.getClass();
        this.endpointRegistry = endpointRegistry;
        screenProvider.getClass();
        this.screenProvider = screenProvider;
        navEndpointFactory.getClass();
        this.navEndpointFactory = navEndpointFactory;
        this.watchHistory = watchHistory;
        this.mainNavDelegate = mainNavDelegate;
        this.lifecycleRegistry = backPressHandler;
        this.navigationLogger = navigationLogger;
        this.loggingTracker = youTubeApiClient;
        this.schedulers = schedulers;
    }

    /**
     * Returns the id of view 2131428934 when the activity has it, otherwise -1.
     */
    private final int getPrimaryContainerId() {
        return getContainerId(2131428934);
    }

    /**
     * Returns the id of view 2131429588 when the activity has it, otherwise -1.
     */
    private final int getSecondaryContainerId() {
        return getContainerId(2131429588);
    }

    // Id of the container view in the activity, or -1 when it is not there.
    private final int getContainerId(int id) {
        Activity activity = this.activityRef.activity;
        Optional optional = Optional.ofNullable(activity == null ? null : (ViewGroup) activity.findViewById(id));
        // A view found by an id reports that same id, so the result is either the argument or -1.
        // With no activity or no such view, for example, 2131429588 becomes -1.
        return (Integer) (true == optional.isPresent()
                ? Optional.ofNullable(Integer.valueOf(((ViewGroup) optional.get()).getId())) : optional).orElse(-1);
    }

    /**
     * Picks the container for a screen type. Ordinal 2 always gets view 2131429588. Any other type
     * gets 2131429588 while the fragment there is visible, and 2131428934 otherwise. Returns null
     * when there is no activity or no such view.
     */
    private final ViewGroup getContainerFor(AppScreen screenType) {
        if (screenType.ordinal() != 2) {
            Fragment fragmentAt = this.fragmentStack.getFragmentAt(getSecondaryContainerId());
            if (fragmentAt == null || !fragmentAt.isVisible()) {
                Activity activity = this.activityRef.activity;
                return activity == null ? null : (ViewGroup) activity.findViewById(2131428934);
            }
            Activity activity = this.activityRef.activity;
            return activity == null ? null : (ViewGroup) activity.findViewById(2131429588);
        }
        Activity activity = this.activityRef.activity;
        return activity == null ? null : (ViewGroup) activity.findViewById(2131429588);
    }

    /**
     * Turns endpoint bytes from the bundle into a running controller. Missing or unparsable bytes,
     * or a command on which neither extension in the stream yields a value, end the call with no
     * effect. Otherwise it gathers the click-tracking bytes and optional search stats, looks up a
     * factory by the endpoint message's class, creates and starts the controller, and records it
     * in activeControllers.
     */
    private final void resolveEndpoint(AppScreen screenType, Bundle bundle) {
        byte[] navigationEndpointBytes = getNavigationEndpointBytes(bundle);
        Command endpoint;
        if (navigationEndpointBytes != null) {
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                endpoint = (Command) Command.defaultInstance.getParserForType().parseFrom(navigationEndpointBytes, ExtensionRegistryLite.getEmptyRegistry());
            } catch (InvalidProtocolBufferException e) {
                endpoint = null;
            }
        } else {
            endpoint = null;
        }
        if (endpoint != null) {
            // The extensions are tried in order, browse before search, and the first one that
            // passes the whole filter and map chain supplies the endpoint message.
            Optional findFirst = Stream.of(BrowseEndpointOuterClass.browseEndpoint, SearchEndpoints.searchEndpoint).filter(new ExtensionMatcher(endpoint)).map(new ExtensionExtractor(endpoint)).map(new EndpointOptionalMapper()).filter(new PresentPredicate()).map(new OptionalUnwrapper()).findFirst();
            if (true == findFirst.isPresent()) {
                GeneratedMessageLite endpointMessage = (GeneratedMessageLite) findFirst.get();
                byte[] clickTrackingParams;
                // When the flag test passes, the ByteString is copied into a new array, and an
                // empty one gives the shared empty array. When it fails, EmptyByteArrays.EMPTY is
                // used. Either way the later copy gets a non-null array.
                if ((endpoint.b & 1) != 0) {
                    ByteString params = endpoint.c;
                    int size = params.size();
                    if (size == 0) {
                        clickTrackingParams = Internal.EMPTY_BYTE_ARRAY;
                    } else {
                        clickTrackingParams = new byte[size];
                        params.copyTo(clickTrackingParams, 0, 0, size);
                    }
                } else {
                    clickTrackingParams = EmptyByteArrays.EMPTY;
                }
                SettingsMessage settingsMessage;
                // A missing key or unparsable bytes leave settingsMessage null. A key that is
                // present but maps to null parses new byte[0], which yields the SettingsMessage
                // default instance rather than null.
                if (bundle.containsKey("unplugged.searchbox.stats")) {
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        settingsMessage = (SettingsMessage) SettingsMessage.defaultInstance.getParserForType().parseFrom((byte[]) Optional.ofNullable(bundle.getByteArray("unplugged.searchbox.stats")).orElse(new byte[0]), ExtensionRegistryLite.getEmptyRegistry());
                    } catch (InvalidProtocolBufferException e2) {
                        settingsMessage = null;
                    }
                } else {
                    settingsMessage = null;
                }
                ControllerRegistry controllerRegistry = this.endpointRegistry;
                // The factory is keyed by the runtime class of the extracted endpoint message, so
                // a browse message and a search message reach different factories.
                ControllerFactory controllerFactory = (ControllerFactory) controllerRegistry.factoryMap.get(endpointMessage.getClass());
                Object[] args = {endpointMessage.getClass()};
                // Without a factory, only the DogfoodAsserts call runs; no controller is created
                // or started.
                if (controllerFactory == null) {
                    DogfoodAsserts.assertNotNull("No factory found for endpoint type: %s", args);
                } else {
                    int length = clickTrackingParams.length;
                    ByteString clickTrackingBytes;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        // An empty array maps to ByteString.EMPTY; otherwise the bytes are copied
                        // once more so the ByteString does not share the array.
                        if (length == 0) {
                            clickTrackingBytes = ByteString.EMPTY;
                        } else {
                            if (length < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + length);
                            byte[] copy = new byte[length];
                            System.arraycopy(clickTrackingParams, 0, copy, 0, length);
                            clickTrackingBytes = ByteString.copyFrom(copy);
                        }
                    } catch (InvalidProtocolBufferException e3) {
                        throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
                                e3);
                    }
                    if (clickTrackingBytes == null) {
                        throw new NullPointerException("Null clickTrackingParams");
                    }
                    ControllerHolder controllerHolder = new ControllerHolder(controllerRegistry);
                    Controller controller = controllerFactory.create(new EndpointHandlerParams(screenType, endpoint, clickTrackingBytes, settingsMessage, bundle, controllerHolder));
                    // The controller is added to activeControllers before start(), so later onStop
                    // and onResume calls include it.
                    controllerRegistry.activeControllers.add(controller);
                    controller.start();
                }
            }
        }
    }

    /**
     * true restores accessibility on the content container and sets the nav bar view to
     * IMPORTANT_FOR_ACCESSIBILITY_YES (1). false hides the container and sets the nav bar to
     * NO_HIDE_DESCENDANTS (4). Descendant focusability is left alone because false is passed as
     * the second argument.
     */
    private final void setContentAccessibility(boolean z) {
        updateContainerAccessibility(z, false);
        NavBarAttachListener navBarAttachListener = this.contentView;
        if (navBarAttachListener != null) {
            if (z) {
                View navBar = navBarAttachListener.navBar;
                navBar.setImportantForAccessibility(1);
            } else {
                View navBar = navBarAttachListener.navBar;
                navBar.setImportantForAccessibility(4);
            }
        }
    }

    /**
     * Builds a model fragment for the item. When z is true it is set into the container chosen by
     * getContainerFor; when false it goes through destroyItem on that container. Either way it is
     * registered as a screen listener. A null bundle is replaced by a new one, which then carries
     * the title and flags.
     */
    private final void showItemFragment(ItemModel item, boolean z, Bundle bundle) {
        Bundle bundle2;
        if (bundle == null) {
            bundle2 = new Bundle();
        } else {
            bundle2 = bundle;
        }
        if (!TextUtils.isEmpty(item.getDescription())) {
            bundle2.putCharSequence("fragment_title", item.getDescription());
        }
        ApplicationComponent component = this.screenProvider;
        component.getEventLogger();
        InteractionLoggingScreen loggedScreen = component.getEventLogger().getScreen();
        // The event logger's current screen wins, and this.screen is used only when the logger
        // reports null.
        ModelFragment createNavigationModel = this.fragmentFactory.createNavigationModel(item, bundle2, loggedScreen == null ? this.screen : loggedScreen);
        createNavigationModel.setItem(item);
        if (z) {
            Optional container = Optional.ofNullable(getContainerFor(item.getTitle()));
            if (true == container.isPresent()) {
                container = Optional.ofNullable(((ViewGroup) container.get()).getId());
            }
            // If no container view is found, the fragment is not placed but is still registered as
            // a listener below.
            if (true == container.isPresent()) {
                int containerId = (Integer) container.get();
                this.fragmentStack.setFragmentAt(containerId, (Fragment) createNavigationModel);
            }
        } else {
            item.getTargetClass();
            this.fragmentStack.destroyItem(getContainerFor(item.getTitle()), (Fragment) createNavigationModel);
        }
        // A WeakReference lets the fragment be collected without first being removed from the
        // listener list.
        this.fragmentListeners.listeners.add(new WeakReference<>(createNavigationModel));
        // With is.cancel.upsell set, container 2131429588 gets the name of
        // SETTING_CAT_UNPLUGGED_PERSONAL_SUBSCRIPTIONS as its title; nothing happens if that view
        // is absent.
        if (bundle2.getBoolean("is.cancel.upsell", false)) {
            Activity activity = this.activityRef.activity;
            Optional container = Optional.ofNullable(activity == null ? null : (ViewGroup) activity.findViewById(2131429588));
            if (true == container.isPresent()) {
                container = Optional.ofNullable(((ViewGroup) container.get()).getId());
            }
            if (true == container.isPresent()) {
                int containerId = (Integer) container.get();
                this.fragmentStack.setTitle(containerId, MobileTypeEnum.SETTING_CAT_UNPLUGGED_PERSONAL_SUBSCRIPTIONS.name());
            }
        }
    }

    /**
     * Has three paths, chosen by the state of the fragment at the secondary container. With none
     * added, it creates a SettingsFragment. When one is added but not visible, it reconfigures it
     * and shows settings again. When it is visible, it only updates it unless the container
     * already has a view for the requested tag. The first two paths register a
     * popSecondaryFragment back callback and post a true BooleanHolder; the third does neither.
     */
    private final void navigateToSettings(SettingsDeepLinkConfig settingsDeepLinkConfig) {
        setContentAccessibility(false);
        StackAdapter stackAdapter = this.fragmentStack;
        Fragment fragmentAt = stackAdapter.getFragmentAt(getSecondaryContainerId());
        if (fragmentAt == null || !fragmentAt.isAdded()) {
            SettingsViewModelFactory settingsViewModelFactory = this.fragmentFactory;
            ApplicationComponent component = this.screenProvider;
            component.getEventLogger();
            InteractionLoggingScreen loggedScreen = component.getEventLogger().getScreen();
            SettingsFragment createSettingsModel = settingsViewModelFactory.createSettingsModel(settingsDeepLinkConfig, loggedScreen == null ? this.screen : loggedScreen);
            stackAdapter.setFragmentAt(getSecondaryContainerId(), (Fragment) createSettingsModel);
            // Hides the item whenever the category or the item is known. Here a top-level category
            // counts as known, unlike in the deepLinked test below.
            if (!settingsDeepLinkConfig.getCategoryId().equals(MobileTypeEnum.SETTING_CAT_UNKNOWN) || !settingsDeepLinkConfig.getItemId().equals(SecondaryEnum.SETTING_ITEM_ID_UNKNOWN)) {
                stackAdapter.setItemVisible(getSecondaryContainerId(), false);
            }
            BackPressHandler2 backPressHandler = this.lifecycleRegistry;
            Runnable runnable = this::popSecondaryFragment;
            OnBackPressedCallback backCallback = new HintDismissBackCallback(runnable);
            OnBackPressedDispatcher dispatcher = backPressHandler.dispatcher;
            dispatcher.addCallback(backCallback);
            // Kept in primaryBackStack so that popSecondaryFragment, popPrimaryFragment and the
            // early returns there can remove it.
            this.primaryBackStack = new BackCallbackHolder(backCallback);
            EventBus eventBus = this.eventBus;
            BooleanHolder foregroundStatus = new BooleanHolder(true);
            Class<?> cls = foregroundStatus.getClass();
            Object notifyAllModeSubscribers = EventBus.defaultKey;
            cls.getSimpleName();
            eventBus.prepareEvent(foregroundStatus);
            // Announces that a layer is now in front; dismissOverlay, popSecondaryFragment,
            // popPrimaryFragment and openSearch post the matching false.
            eventBus.post(TaskWrapper.wrap(new EventDispatcher(eventBus, notifyAllModeSubscribers, foregroundStatus)), false);
            return;
        }
        Fragment current = stackAdapter.getFragmentAt(getSecondaryContainerId());
        boolean isSettings = current instanceof SettingsFragment;
        if (isSettings) {
            ApplicationComponent component = this.screenProvider;
            component.getEventLogger();
            InteractionLoggingScreen loggedScreen = component.getEventLogger().getScreen();
            ((SettingsFragment) current).setLoggingScreen(loggedScreen == null ? this.screen : loggedScreen);
        }
        Fragment shown = stackAdapter.getFragmentAt(getSecondaryContainerId());
        if (shown == null || !shown.isVisible()) {
            // Example: category SETTING_CAT_UNPLUGGED_TOP_LEVEL with an unknown item gives false,
            // so the tab stays enabled. An unknown category with a known item gives true, so the
            // tab is disabled and the item hidden.
            boolean deepLinked = (!settingsDeepLinkConfig.getCategoryId().equals(MobileTypeEnum.SETTING_CAT_UNKNOWN)
                    && !settingsDeepLinkConfig.getCategoryId().equals(MobileTypeEnum.SETTING_CAT_UNPLUGGED_TOP_LEVEL))
                    || !settingsDeepLinkConfig.getItemId().equals(SecondaryEnum.SETTING_ITEM_ID_UNKNOWN);
            stackAdapter.setTabEnabled(getSecondaryContainerId(), !deepLinked);
            if (isSettings) {
                if (deepLinked) {
                    stackAdapter.setItemVisible(getSecondaryContainerId(), false);
                }
                ((SettingsFragment) current).setDeepLinkConfig(settingsDeepLinkConfig);
            }
            BackPressHandler2 backPressHandler = this.lifecycleRegistry;
            Runnable runnable = this::popSecondaryFragment;
            OnBackPressedCallback backCallback = new HintDismissBackCallback(runnable);
            OnBackPressedDispatcher dispatcher = backPressHandler.dispatcher;
            dispatcher.addCallback(backCallback);
            this.primaryBackStack = new BackCallbackHolder(backCallback);
            EventBus eventBus = this.eventBus;
            BooleanHolder foregroundStatus = new BooleanHolder(true);
            Class<?> cls = foregroundStatus.getClass();
            Object notifyAllModeSubscribers = EventBus.defaultKey;
            cls.getSimpleName();
            eventBus.prepareEvent(foregroundStatus);
            eventBus.post(TaskWrapper.wrap(new EventDispatcher(eventBus, notifyAllModeSubscribers, foregroundStatus)), false);
            return;
        }
        // The tag comes from the first known value, checked in the order operation, category,
        // item. For example, an unknown operation with a known category uses the category's name.
        // If all three are unknown, name is null and the tag check is skipped.
        String name = !settingsDeepLinkConfig.getOperationId().equals(SettingOperation.SETTING_OPERATION_UNKNOWN) ? settingsDeepLinkConfig.getOperationId().name() : !settingsDeepLinkConfig.getCategoryId().equals(MobileTypeEnum.SETTING_CAT_UNKNOWN) ? settingsDeepLinkConfig.getCategoryId().name() : !settingsDeepLinkConfig.getItemId().equals(SecondaryEnum.SETTING_ITEM_ID_UNKNOWN) ? settingsDeepLinkConfig.getItemId().name() : null;
        if (name != null) {
            Activity activity = this.activityRef.activity;
            // When a view for this tag already exists in container 2131429588, the call returns
            // without passing the new config to the fragment.
            if (stackAdapter.hasViewForTag(activity != null ? (ViewGroup) activity.findViewById(2131429588) : null, name)) {
                return;
            }
        }
        Fragment item = stackAdapter.getItem(getSecondaryContainerId());
        if (item instanceof SettingsFragment) {
            SettingsFragment settingsFragment = (SettingsFragment) item;
            ApplicationComponent component = this.screenProvider;
            component.getEventLogger();
            InteractionLoggingScreen loggedScreen = component.getEventLogger().getScreen();
            settingsFragment.setLoggingScreen(loggedScreen == null ? this.screen : loggedScreen);
            settingsFragment.setDeepLinkConfig(settingsDeepLinkConfig);
        }
    }

    /**
     * search_navigation_endpoint takes precedence over navigation_endpoint_bytes. With neither
     * key, or with a key mapped to null, the result is null, and the callers treat that as no
     * endpoint.
     */
    private static final byte[] getNavigationEndpointBytes(Bundle bundle) {
        if (bundle.containsKey("search_navigation_endpoint")) {
            return bundle.getByteArray("search_navigation_endpoint");
        }
        if (bundle.containsKey("navigation_endpoint_bytes")) {
            return bundle.getByteArray("navigation_endpoint_bytes");
        }
        return null;
    }

    @Override
    public final boolean hasSetting(String str) {
        return this.fragmentStack.hasTag(str);
    }

    /**
     * Consumes a back press by trying layers in order: the overlay, then settings, then the
     * fragment at 2131429138, then the persistent nav, then the current fragment. Returns true as
     * soon as one handles it. The || means popSecondaryFragment runs only when dismissOverlay
     * returned false.
     */
    @Override
    public final boolean isAttached() {
        boolean dismissed = dismissOverlay();
        if (dismissed || popSecondaryFragment()) {
            return true;
        }
        StackAdapter service = this.fragmentStack;
        Fragment fragmentAt = service.getFragmentAt(2131429138);
        // A visible navigable TabFragment at 2131429138 consumes back with nothing changed.
        // Otherwise openSearch pops that container, and back counts as handled only if a current
        // fragment remains.
        if (fragmentAt != null && fragmentAt.isVisible()) {
            Fragment overlay = service.getFragmentAt(2131429138);
            if (overlay instanceof TabFragment && ((TabFragment) overlay).isNavigable()) {
                return true;
            }
            openSearch();
            if (service.getCurrentFragment() != null) {
                return true;
            }
        }
        NavBarHost navBarHost = this.persistentNav;
        if (navBarHost == null) {
            navBarHost = this.fragmentFactory.createEmptyModel();
            this.persistentNav = navBarHost;
        }
        // A navigable nav host consumes back, and content accessibility is restored because a
        // layer is presumed gone.
        if (navBarHost != null && navBarHost.isNavigable()) {
            setContentAccessibility(true);
            return true;
        }
        Fragment currentFragment = service.getCurrentFragment();
        if (currentFragment == null) {
            return false;
        }
        // Controllers and listener registrations for the current fragment are dropped before any
        // type check, so they are removed even on the false returns below.
        this.endpointRegistry.removeMatching(currentFragment);
        if (currentFragment instanceof ScreenEventListener) {
            this.fragmentListeners.removeListener((ScreenEventListener) currentFragment);
        }
        if (!(currentFragment instanceof TabFragment)) {
            return false;
        }
        if (((TabFragment) currentFragment).isNavigable()) {
            return true;
        }
        Activity activity = this.activityRef.activity;
        // Pops container 2131428474; if a fragment is then current, it inherits the old fragment's
        // title when both are TitleHolders.
        service.instantiateItem(activity == null ? null : (ViewGroup) activity.findViewById(2131428474), true);
        Fragment currentFragment2 = service.getCurrentFragment();
        if (currentFragment2 == null) {
            return false;
        }
        if ((currentFragment instanceof TitleHolder) && (currentFragment2 instanceof TitleHolder)) {
            ((TitleHolder) currentFragment2).setTitle(((TitleHolder) currentFragment).getTitle());
        }
        return true;
    }

    /**
     * True only while a fragment sits at the container from getPrimaryContainerId and is visible.
     */
    @Override
    public final boolean isResumed() {
        Fragment fragmentAt = this.fragmentStack.getFragmentAt(getPrimaryContainerId());
        return fragmentAt != null && fragmentAt.isVisible();
    }

    /**
     * Reports whether the fragment at 2131429138 is present and visible.
     */
    @Override
    public final boolean isFinishing() {
        StackAdapter stackAdapter = this.fragmentStack;
        Fragment fragmentAt = stackAdapter.getFragmentAt(2131429138);
        return fragmentAt != null && fragmentAt.isVisible();
    }

    /**
     * Reports whether settings, or whatever sits at the secondary container, are visible.
     */
    @Override
    public final boolean isShowing() {
        Fragment fragmentAt = this.fragmentStack.getFragmentAt(getSecondaryContainerId());
        return fragmentAt != null && fragmentAt.isVisible();
    }

    /**
     * Places the new fragment with setFragmentAt, through the z true path of showItemFragment.
     */
    @Override
    public final void pushScreen(ItemModel item) {
        showItemFragment(item, true, null);
    }

    /**
     * Only stores the listener; setContentAccessibility then toggles its navBar view.
     */
    @Override
    public final void showError(NavBarAttachListener contentView) {
        this.contentView = contentView;
    }

    /**
     * Three outcomes. If the current fragment equals fragment2 or fragment3, finishUpdate runs. If
     * neither non-null candidate can be replaced by fragment, destroyItem runs, and the back
     * listeners are refreshed unless z is true. Otherwise nothing happens. Example:
     * replaceRootFragment passes null, null; with no current fragment, Objects.equals(null, null)
     * picks finishUpdate, and with one, destroyItem runs without a refresh.
     */
    public final void replaceFragment(Fragment fragment, Fragment fragment2, Fragment fragment3, boolean z) {
        StackAdapter userNavigationService = this.fragmentStack;
        Fragment currentFragment = userNavigationService.getCurrentFragment();
        if (Objects.equals(currentFragment, fragment2) || Objects.equals(currentFragment, fragment3)) {
            Activity activity = this.activityRef.activity;
            userNavigationService.finishUpdate(activity != null ? (ViewGroup) activity.findViewById(2131428474) : null, fragment);
        } else if ((fragment2 == null || !userNavigationService.canReplace(fragment2, fragment)) && (fragment3 == null || !userNavigationService.canReplace(fragment3, fragment))) {
            Activity activity = this.activityRef.activity;
            userNavigationService.destroyItem(activity != null ? (ViewGroup) activity.findViewById(2131428474) : null, fragment);
            if (!z) {
                refreshBackStackListeners();
            }
        }
    }

    /**
     * Hides content from accessibility and registers dismissOverlay as the back action before
     * placing the fragment. z true uses hideFragment; false uses destroyItem into container
     * 2131428934, or into a null container when that view is missing.
     */
    public final void showOverlayFragment(Fragment fragment, boolean z) {
        setContentAccessibility(false);
        Runnable runnable = this::dismissOverlay;
        OnBackPressedCallback backCallback = new HintDismissBackCallback(runnable);
        OnBackPressedDispatcher dispatcher = this.lifecycleRegistry.dispatcher;
        dispatcher.addCallback(backCallback);
        this.overlayBackStack = new BackCallbackHolder(backCallback);
        StackAdapter stackAdapter = this.fragmentStack;
        if (z) {
            stackAdapter.hideFragment(fragment);
        } else {
            Activity activity = this.activityRef.activity;
            stackAdapter.destroyItem(activity != null ? (ViewGroup) activity.findViewById(2131428934) : null, fragment);
        }
        EventBus eventBus = this.eventBus;
        BooleanHolder foregroundStatus = new BooleanHolder(true);
        Class<?> cls = foregroundStatus.getClass();
        Object notifyAllModeSubscribers = EventBus.defaultKey;
        cls.getSimpleName();
        eventBus.prepareEvent(foregroundStatus);
        eventBus.post(TaskWrapper.wrap(new EventDispatcher(eventBus, notifyAllModeSubscribers, foregroundStatus)), false);
    }

    /**
     * Works only when a fragment with a view sits in container 2131428474. true sets
     * IMPORTANT_FOR_ACCESSIBILITY_AUTO (0) and FOCUS_BEFORE_DESCENDANTS (131072). false sets
     * NO_HIDE_DESCENDANTS (4) and FOCUS_BLOCK_DESCENDANTS (393216). Focusability changes only when
     * z2 is true.
     */
    public final void updateContainerAccessibility(boolean z, boolean z2) {
        MutableActivityHolder holder = this.activityRef;
        Activity activity = holder.activity;
        Optional containerOptional = Optional.ofNullable(activity == null ? null : (ViewGroup) activity.findViewById(2131428474));
        int i = (Integer) (true == containerOptional.isPresent()
                ? Optional.ofNullable(Integer.valueOf(((ViewGroup) containerOptional.get()).getId())) : containerOptional).orElse(-1);
        if (i != -1) {
            Fragment fragmentAt = this.fragmentStack.getFragmentAt(i);
            if (fragmentAt != null && fragmentAt.getView() != null) {
                int i2 = 4;
                if (true == z) {
                    i2 = 0;
                }
                int i3 = 393216;
                if (true == z) {
                    i3 = 131072;
                }
                Activity activity2 = holder.activity;
                Optional optional = Optional.ofNullable(activity2 != null ? (ViewGroup) activity2.findViewById(2131428474) : null);
                if (true == optional.isPresent()) {
                    ViewGroup container = (ViewGroup) optional.get();
                    container.setImportantForAccessibility(i2);
                    if (z2) {
                        container.setDescendantFocusability(i3);
                    }
                }
            }
        }
    }

    public final void refreshBackStackListeners() {
        // Removing first leaves at most one sheet callback from this method in the dispatcher
        // after repeated calls; an empty stack leaves none.
        this.sheetBackStack.callback.remove();
        if (!this.fragmentStack.isEmpty()) {
            BackPressHandler2 backPressHandler = this.lifecycleRegistry;
            SheetBackAction backAction = new SheetBackAction(this);
            OnBackPressedCallback backCallback = new HintDismissBackCallback(backAction);
            backPressHandler.dispatcher.addCallback(backCallback);
            this.sheetBackStack = new BackCallbackHolder(backCallback);
        }
    }

    /**
     * Acts only when fragmentStack.isStateSaved() returns true. It then drops controllers matching
     * the fragment at 2131428934, removes the overlay callback, posts false and restores
     * accessibility. Otherwise it changes nothing and returns false; isAttached uses the result to
     * decide whether back was consumed.
     */
    public final boolean dismissOverlay() {
        Fragment fragmentAt = this.fragmentStack.getFragmentAt(2131428934);
        boolean stateSaved = this.fragmentStack.isStateSaved();
        boolean z = false;
        if (stateSaved) {
            if (fragmentAt != null) {
                this.endpointRegistry.removeMatching(fragmentAt);
            }
            this.overlayBackStack.callback.remove();
            EventBus eventBus = this.eventBus;
            BooleanHolder foregroundStatus = new BooleanHolder(false);
            Class<?> cls = foregroundStatus.getClass();
            Object notifyAllModeSubscribers = EventBus.defaultKey;
            cls.getSimpleName();
            eventBus.prepareEvent(foregroundStatus);
            eventBus.post(TaskWrapper.wrap(new EventDispatcher(eventBus, notifyAllModeSubscribers, foregroundStatus)), false);
            z = true;
            setContentAccessibility(true);
        }
        return z;
    }

    /**
     * Returns false, and removes the settings callback, when the secondary fragment is missing,
     * not added or not visible, or when the primary container's fragment is visible. Otherwise it
     * returns true and restores accessibility. For example, an item id of 0 with a non-navigable
     * fragment pops nothing yet still returns true.
     */
    public final boolean popSecondaryFragment() {
        StackAdapter userNavigationService = this.fragmentStack;
        Fragment fragmentAt = userNavigationService.getFragmentAt(getSecondaryContainerId());
        if (fragmentAt == null || !fragmentAt.isAdded()) {
            this.primaryBackStack.callback.remove();
            return false;
        }
        Fragment fragmentAt2 = userNavigationService.getFragmentAt(getSecondaryContainerId());
        if (fragmentAt2 == null || !fragmentAt2.isVisible()) {
            this.primaryBackStack.callback.remove();
            return false;
        }
        Fragment fragmentAt3 = userNavigationService.getFragmentAt(getPrimaryContainerId());
        if (fragmentAt3 == null || !fragmentAt3.isVisible()) {
            // Reads container 2131429588 by its literal id, not through getSecondaryContainerId.
            Fragment fragmentAt4 = userNavigationService.getFragmentAt(2131429588);
            // Item id 1 at the secondary container means a single entry, so settings are hidden
            // rather than popped. A value above 1 pops one entry. A navigable TabFragment
            // handles back itself, so nothing is popped.
            if (userNavigationService.getItemIdAt(getSecondaryContainerId()) == 1) {
                popPrimaryFragment();
            } else if (!(fragmentAt4 instanceof TabFragment) || !((TabFragment) fragmentAt4).isNavigable()) {
                if (userNavigationService.getItemIdAt(getSecondaryContainerId()) > 1) {
                    Activity activity = this.activityRef.activity;
                    Fragment popFragment = userNavigationService.instantiateItem(activity == null ? null : (ViewGroup) activity.findViewById(2131429588), false);
                    this.endpointRegistry.removeMatching(popFragment);
                    Fragment fragmentAt5 = userNavigationService.getFragmentAt(getSecondaryContainerId());
                    // The settings callback and the false event are issued only when the fragment
                    // left after the pop is a hidden SettingsFragment.
                    if ((fragmentAt5 instanceof SettingsFragment) && fragmentAt5.isHidden()) {
                        this.primaryBackStack.callback.remove();
                        EventBus eventBus = this.eventBus;
                        BooleanHolder foregroundStatus = new BooleanHolder(false);
                        Class<?> cls = foregroundStatus.getClass();
                        Object notifyAllModeSubscribers = EventBus.defaultKey;
                        cls.getSimpleName();
                        eventBus.prepareEvent(foregroundStatus);
                        eventBus.post(TaskWrapper.wrap(new EventDispatcher(eventBus, notifyAllModeSubscribers, foregroundStatus)), false);
                    }
                }
            }
            setContentAccessibility(true);
            return true;
        }
        this.primaryBackStack.callback.remove();
        return false;
    }

    /**
     * Does anything only when the secondary container holds a SettingsFragment. It drops that
     * fragment's controllers, makes its item visible again, removes the settings back callback and
     * posts false. Otherwise it is a no-op.
     */
    final void popPrimaryFragment() {
        StackAdapter userNavigationService = this.fragmentStack;
        Fragment fragmentAt = userNavigationService.getFragmentAt(getSecondaryContainerId());
        if (fragmentAt instanceof SettingsFragment) {
            this.endpointRegistry.removeMatching(fragmentAt);
            userNavigationService.setItemVisible(getSecondaryContainerId(), true);
            this.primaryBackStack.callback.remove();
            EventBus eventBus = this.eventBus;
            BooleanHolder foregroundStatus = new BooleanHolder(false);
            Class<?> cls = foregroundStatus.getClass();
            Object notifyAllModeSubscribers = EventBus.defaultKey;
            cls.getSimpleName();
            eventBus.prepareEvent(foregroundStatus);
            eventBus.post(TaskWrapper.wrap(new EventDispatcher(eventBus, notifyAllModeSubscribers, foregroundStatus)), false);
        }
    }

    @Override
    public final void onCreate(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
    }

    /**
     * Pauses every active controller against the current fragment; with no current fragment, none
     * is paused.
     */
    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
        Fragment currentFragment = this.fragmentStack.getCurrentFragment();
        if (currentFragment != null) {
            for (Controller controller : (Set<Controller>) this.endpointRegistry.activeControllers) {
                controller.pause(currentFragment);
            }
        }
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) {
        // Disposal ends the mode subscription made in onResume, so InvertedBooleanConsumer stops
        // receiving values while paused.
        this.subscription.dispose();
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
        // Resumes controllers before subscribing to mode changes, matching the pause in onStop.
        Fragment currentFragment = this.fragmentStack.getCurrentFragment();
        if (currentFragment != null) {
            for (Controller controller : (Set<Controller>) this.endpointRegistry.activeControllers) {
                controller.resume(currentFragment);
            }
        }
        // Chains modeSubject through EventCollector and then ModeMapper. Values reach
        // InvertedBooleanConsumer bound to this instance, errors reach ErrorRethrowConsumer, and
        // completion reaches bvnb.c.
        PlayerModeState source = this.schedulers;
        EventCollector eventCollector = new EventCollector();
        bwaq collected = new bwaq(source.modeSubject, eventCollector);
        Scheduler3 assemblyHook = ErrorReporter6.l;
        ModeMapper modeMapper = new ModeMapper();
        bwaq mapped = new bwaq(collected, modeMapper);
        Scheduler3 assemblyHook2 = ErrorReporter6.l;
        InvertedBooleanConsumer onNext = new InvertedBooleanConsumer(this);
        ErrorRethrowConsumer onError = new ErrorRethrowConsumer();
        Action5 onComplete = bvnb.c;
        CallbackObserver observer = new CallbackObserver(onNext, onError, onComplete);
        try {
            bvlt subscribeHook = ErrorReporter6.t;
            Scheduler3 function = mapped.b;
            // Subscribes by wrapping the observer in a bwap built from mapped.b and subscribing it
            // to mapped.a.
            bwap mapObserver = new bwap(observer, function);
            mapped.a.i(mapObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        // Stored only after a successful subscribe, so onPause disposes the live observer. Before this
        // runs it disposes the initial placeholder.
        this.subscription = observer;
    }

    @Override
    public final Fragment getFragment() {
        return this.fragmentStack.getCurrentFragment();
    }

    @Override
    public final void showSettings() {
        // The flag is set before draining, so dialogs requested after this call go straight to
        // showDialog. Clearing the list afterwards means a repeat call iterates nothing.
        this.pendingFlushed = true;
        ConsumerStep consumerStep = new ConsumerStep();
        List actions = this.pendingActions;
        Iterable$_EL.forEach(actions, consumerStep);
        actions.clear();
    }

    @Override
    public final void showHome() {
        // The result is ignored; nothing happens unless the dismissOverlay condition holds.
        dismissOverlay();
    }

    @Override
    public final void openSearch() {
        // The search back callback is removed on every call, even when no search fragment is
        // visible.
        this.secondaryBackStack.callback.remove();
        StackAdapter service = this.fragmentStack;
        Fragment fragmentAt = service.getFragmentAt(2131429138);
        if (fragmentAt != null && fragmentAt.isVisible()) {
            Activity activity = this.activityRef.activity;
            // Pops container 2131429138, then restores accessibility and posts false to close the
            // layer opened in case 12.
            service.instantiateItem(activity == null ? null : (ViewGroup) activity.findViewById(2131429138), true);
            setContentAccessibility(true);
            EventBus eventBus = this.eventBus;
            BooleanHolder foregroundStatus = new BooleanHolder(false);
            Class<?> cls = foregroundStatus.getClass();
            Object notifyAllModeSubscribers = EventBus.defaultKey;
            cls.getSimpleName();
            eventBus.prepareEvent(foregroundStatus);
            eventBus.post(TaskWrapper.wrap(new EventDispatcher(eventBus, notifyAllModeSubscribers, foregroundStatus)), false);
        }
    }

    /**
     * Runs only while the secondary fragment is added and visible. removeItemAt happens first, so
     * popPrimaryFragment then acts only if a SettingsFragment is still found at that container.
     */
    @Override
    public final void clearBackStack() {
        StackAdapter userNavigationService = this.fragmentStack;
        Fragment fragmentAt = userNavigationService.getFragmentAt(getSecondaryContainerId());
        if (fragmentAt == null || !fragmentAt.isAdded()) {
            return;
        }
        Fragment fragmentAt2 = userNavigationService.getFragmentAt(getSecondaryContainerId());
        if (fragmentAt2 == null || !fragmentAt2.isVisible()) {
            return;
        }
        userNavigationService.removeItemAt(getSecondaryContainerId());
        popPrimaryFragment();
        setContentAccessibility(true);
    }

    @Override
    public final void popBackStack() {
        StackAdapter stackAdapter = this.fragmentStack;
        // The item is selected only when a fragment exists, but accessibility is restored in
        // either case.
        if (stackAdapter.getFragmentAt(getSecondaryContainerId()) != null) {
            stackAdapter.selectItem(getSecondaryContainerId());
        }
        setContentAccessibility(true);
    }

    /**
     * Pre-creates a hidden SettingsFragment with unknownConfig when none is added. Unlike
     * navigateToSettings, it registers no back callback and posts no event.
     */
    @Override
    public final void finishActivity() {
        StackAdapter stackAdapter = this.fragmentStack;
        Fragment fragmentAt = stackAdapter.getFragmentAt(getSecondaryContainerId());
        if (fragmentAt == null || !fragmentAt.isAdded()) {
            SettingsViewModelFactory settingsViewModelFactory = this.fragmentFactory;
            ApplicationComponent component = this.screenProvider;
            SettingsDeepLinkConfig unknownConfig = SettingsDeepLinkConfig.unknownConfig;
            component.getEventLogger();
            InteractionLoggingScreen loggedScreen = component.getEventLogger().getScreen();
            SettingsFragment createSettingsModel = settingsViewModelFactory.createSettingsModel(unknownConfig, loggedScreen == null ? this.screen : loggedScreen);
            stackAdapter.setFragmentAt(getSecondaryContainerId(), (Fragment) createSettingsModel);
            stackAdapter.setItemVisible(getSecondaryContainerId(), false);
        }
    }

    @Override
    public final void addFragment(Fragment fragment) {
        // Refreshing afterwards gives a now non-empty stack its sheet back callback.
        this.fragmentStack.attachFragment(fragment);
        refreshBackStackListeners();
    }

    @Override
    public final void refresh() {
        // If removing the item empties the stack, refreshBackStackListeners removes the sheet
        // callback and registers none.
        this.fragmentStack.removeItemAt(2131428474);
        refreshBackStackListeners();
    }

    @Override
    public final void replaceRootFragment(Fragment fragment) {
        // With both candidates null, the outcome depends only on whether a current fragment
        // exists; z true skips the listener refresh.
        replaceFragment(fragment, null, null, true);
    }

    /** The navigator's one-fragment replace: the same root replace as replaceRootFragment. */
    @Override
    public final void replaceFragment(Fragment fragment) {
        replaceRootFragment(fragment);
    }

    /**
     * A HomeFragment reloads, any other fragment has its controllers resumed, and with no current
     * fragment nothing happens.
     */
    @Override
    public final void dismiss() {
        Fragment currentFragment = this.fragmentStack.getCurrentFragment();
        if (currentFragment != null) {
            if (currentFragment instanceof HomeFragment) {
                ((HomeFragment) currentFragment).reload();
            } else {
                this.endpointRegistry.resumeAll(currentFragment);
            }
        }
    }

    /**
     * Same split as dismiss, but a HomeFragment is sent to the route instead of being reloaded.
     */
    @Override
    public final void showNavigationError(Route route) {
        Fragment currentFragment = this.fragmentStack.getCurrentFragment();
        if (currentFragment != null) {
            if (currentFragment instanceof HomeFragment) {
                ((HomeFragment) currentFragment).navigateToRoute(route);
            } else {
                this.endpointRegistry.resumeAll(currentFragment);
            }
        }
    }

    @Override
    public final void navigateWithArgs(ItemModel itemModel, Bundle bundle) {
        // Uses the z false path of showItemFragment, so the fragment goes through destroyItem
        // rather than setFragmentAt.
        showItemFragment(itemModel, false, bundle);
    }

    @Override
    public final void navigateToScreen(AppScreen screenType, Bundle bundle) {
        // A LyaEvent(0) is posted on every call, including unknown types, before the switch on the
        // ordinal.
        LyaEvent lyaEvent = new LyaEvent(0);
        Class<?> cls = lyaEvent.getClass();
        Object notifyAllModeSubscribers = EventBus.defaultKey;
        cls.getSimpleName();
        EventBus eventBus = this.eventBus;
        eventBus.prepareEvent(lyaEvent);
        Runnable runnable = TaskWrapper.wrap(new EventDispatcher(eventBus, notifyAllModeSubscribers, lyaEvent));
        int i = 0;
        eventBus.post(runnable, false);
        switch (screenType.ordinal()) {
            case 2:
                // A bundle without a SETTING_DEEP_LINK_CONFIG parcelable opens settings with
                // unknownConfig.
                navigateToSettings((SettingsDeepLinkConfig) Optional.ofNullable((SettingsDeepLinkConfig) bundle.getParcelable("SETTING_DEEP_LINK_CONFIG"))
                        .orElse(SettingsDeepLinkConfig.unknownConfig));
                return;
            case 6: {
                this.navigationLogger.onNavigation();
                EventLogger eventLogger = this.screenProvider.getEventLogger();
                // When no search endpoint is supplied, one is built and stored under
                // navigation_endpoint_bytes, which getNavigationEndpointBytes then reads; this
                // mutates the caller's bundle. Example: no parent_ve and no parent_csn, with a
                // logger screen whose token is "t", calls lookupSetting("t", 0).
                if (!bundle.containsKey("search_navigation_endpoint")) {
                    int parentVe = bundle.containsKey("parent_ve") ? bundle.getInt("parent_ve") : i;
                    Optional ofNullable = Optional.ofNullable(bundle.getString("parent_csn"));
                    Optional ofNullable2 = Optional.ofNullable(eventLogger.getScreen());
                    String parentCsn = (String) ofNullable.orElse((String) (true == ofNullable2.isPresent()
                            ? Optional.ofNullable(((InteractionLoggingScreen) ofNullable2.get()).token) : ofNullable2)
                            .orElse(null));
                    bundle.putByteArray("navigation_endpoint_bytes", this.navEndpointFactory.lookupSetting(parentCsn, parentVe).toByteArray());
                }
                resolveEndpoint(AppScreen.SEARCH, bundle);
                return;
            }
            case 7: {
                // If createEmptyModel also gives null, the case does nothing. Otherwise a
                // NavBarEvent(0) is posted, with true as the second post argument unlike the other
                // events, before open().
                NavBarHost navBarHost = this.persistentNav;
                if (navBarHost == null) {
                    navBarHost = this.fragmentFactory.createEmptyModel();
                    this.persistentNav = navBarHost;
                }
                if (navBarHost != null) {
                    EventBus eventBus3 = this.eventBus;
                    NavBarEvent navBarEvent = new NavBarEvent(0);
                    Class<?> cls3 = navBarEvent.getClass();
                    Object notifyAllModeSubscribers3 = EventBus.defaultKey;
                    cls3.getSimpleName();
                    eventBus3.prepareEvent(navBarEvent);
                    eventBus3.post(TaskWrapper.wrap(new EventDispatcher(eventBus3, notifyAllModeSubscribers3, navBarEvent)), true);
                    navBarHost.open();
                }
                return;
            }
            case 8: {
                this.navigationLogger.onNavigation();
                byte[] navigationEndpointBytes = getNavigationEndpointBytes(bundle);
                Command endpoint;
                if (navigationEndpointBytes != null) {
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        endpoint = (Command) Command.defaultInstance.getParserForType().parseFrom(navigationEndpointBytes, ExtensionRegistryLite.getEmptyRegistry());
                    } catch (InvalidProtocolBufferException e) {
                        endpoint = null;
                    }
                } else {
                    endpoint = null;
                }
                // Without a parsable command, control falls through to dismiss() at the end of
                // this case.
                if (endpoint != null) {
                    bdhp checkNotLite = GeneratedMessageLite.checkIsLite(BrowseEndpointOuterClass.browseEndpoint);
                    if (checkNotLite.a != endpoint.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    if (endpoint.p.m(checkNotLite.d)) {
                        bdhp checkNotLite2 = GeneratedMessageLite.checkIsLite(BrowseEndpointOuterClass.browseEndpoint);
                        if (checkNotLite2.a != endpoint.getDefaultInstanceForType()) {
                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                        }
                        bdhe p = endpoint.p;
                        bdho fieldDescriptor = checkNotLite2.d;
                        bdjq fields = p.b;
                        if (!fields.c && !fields.e) {
                            fields.a();
                        }
                        int index = fields.b(fieldDescriptor);
                        Object value;
                        if (index >= 0) {
                            value = ((bdjn) fields.a[index]).a;
                        } else {
                            value = null;
                        }
                        if (value instanceof LazyField) {
                            LazyField lazyField = (LazyField) value;
                            value = lazyField;
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                value = lazyField.d;
                            } catch (InvalidProtocolBufferException e2) {
                                byte ignoredByte = lazyField.b.b;
                                value = lazyField.a;
                            }
                        }
                        // Only a browse endpoint whose bitField0 low bit is set is resolved or
                        // compared. With that bit clear, control also falls through to dismiss().
                        if ((((BrowseEndpoint) (value == null ? checkNotLite2.b : checkNotLite2.b(value))).bitField0 & 1) != 0) {
                            Fragment currentFragment = this.fragmentStack.getCurrentFragment();
                            if (!(currentFragment instanceof TabFragment)) {
                                resolveEndpoint(AppScreen.BROWSE, bundle);
                                return;
                            }
                            String browseKey = ((TabFragment) currentFragment).getBrowseKey();
                            bdhp checkNotLite3 = GeneratedMessageLite.checkIsLite(BrowseEndpointOuterClass.browseEndpoint);
                            if (checkNotLite3.a != endpoint.getDefaultInstanceForType()) {
                                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                            }
                            bdhe p2 = endpoint.p;
                            bdho fieldDescriptor2 = checkNotLite3.d;
                            bdjq fields2 = p2.b;
                            if (!fields2.c && !fields2.e) {
                                fields2.a();
                            }
                            int index2 = fields2.b(fieldDescriptor2);
                            Object value2 = null;
                            if (index2 >= 0) {
                                value2 = ((bdjn) fields2.a[index2]).a;
                            }
                            if (value2 instanceof LazyField) {
                                LazyField lazyField2 = (LazyField) value2;
                                value2 = lazyField2;
                                try {
                                    if (false) {
                                        throw (InvalidProtocolBufferException) null;
                                    }
                                    value2 = lazyField2.d;
                                } catch (InvalidProtocolBufferException e3) {
                                    byte ignoredByte2 = lazyField2.b.b;
                                    value2 = lazyField2.a;
                                }
                            }
                            BrowseEndpoint browseEndpoint = (BrowseEndpoint) (value2 == null ? checkNotLite3.b : checkNotLite3.b(value2));
                            String str = browseEndpoint.browseId;
                            String str2 = browseEndpoint.params;
                            // Resolves when a refresh is forced or the tab shows different
                            // content. Example: browseId "A" and params "B" form "AB"; a tab whose
                            // key is "AB", with no refresh extra, is reused through dismiss().
                            if (bundle.getBoolean("BROWSE_REFRESH_EXTRA", false) || !TextUtils.equals(String.valueOf(str).concat(String.valueOf(str2)), browseKey)) {
                                resolveEndpoint(AppScreen.BROWSE, bundle);
                                return;
                            }
                        }
                    }
                }
                dismiss();
                return;
            }
            case 11: {
                WebScreenModel createResponseModel = this.fragmentFactory.createResponseModel(bundle);
                // A DialogFragment is shown as a dialog tagged with the model's URL. Any other
                // fragment replaces the visible settings content or, when settings are not
                // visible, opens as an overlay.
                boolean z = createResponseModel.asFragment() instanceof DialogFragment;
                StackAdapter userNavigationService = this.fragmentStack;
                if (!z) {
                    Fragment fragmentAt4 = userNavigationService.getFragmentAt(getSecondaryContainerId());
                    if (fragmentAt4 != null && fragmentAt4.isVisible()) {
                        // Because the secondary fragment is visible here, getContainerFor returns
                        // view 2131429588 whatever the WEB ordinal is.
                        userNavigationService.destroyItem(getContainerFor(AppScreen.WEB), createResponseModel.asFragment());
                        return;
                    }
                    showOverlayFragment(createResponseModel.asFragment(), false);
                    return;
                }
                userNavigationService.showDialog((DialogFragment) createResponseModel.asFragment(), createResponseModel.getUrl());
                return;
            }
            case 12: {
                StackAdapter service = this.fragmentStack;
                Fragment fragmentAt = service.getFragmentAt(2131429138);
                // A visible search fragment makes this case do nothing; the break leaves the
                // switch and the method ends.
                if (fragmentAt != null && fragmentAt.isVisible()) {
                    break;
                }
                // Closes the overlay and then settings, if either is visible, before the search
                // fragment replaces them.
                Fragment fragmentAt2 = service.getFragmentAt(getPrimaryContainerId());
                if (fragmentAt2 != null && fragmentAt2.isVisible()) {
                    dismissOverlay();
                }
                Fragment fragmentAt3 = service.getFragmentAt(getSecondaryContainerId());
                if (fragmentAt3 != null && fragmentAt3.isVisible()) {
                    clearBackStack();
                }
                this.loggingTracker.resolve(commandExtension);
                // The openSearch back callback is registered only when a current fragment exists.
                if (service.getCurrentFragment() != null) {
                    BackPressHandler2 backPressHandler = this.lifecycleRegistry;
                    Runnable backAction = this::openSearch;
                    OnBackPressedCallback backCallback = new HintDismissBackCallback(backAction);
                    OnBackPressedDispatcher dispatcher = backPressHandler.dispatcher;
                    dispatcher.addCallback(backCallback);
                    this.secondaryBackStack = new BackCallbackHolder(backCallback);
                }
                this.watchHistory.hide();
                setContentAccessibility(false);
                // A new MainFragment is placed at 2131429138 on each open, after content
                // accessibility has been turned off.
                service.setFragmentAt(2131429138, new MainFragment());
                EventBus eventBus2 = this.eventBus;
                BooleanHolder foregroundStatus = new BooleanHolder(true);
                Class<?> cls2 = foregroundStatus.getClass();
                Object notifyAllModeSubscribers2 = EventBus.defaultKey;
                cls2.getSimpleName();
                eventBus2.prepareEvent(foregroundStatus);
                eventBus2.post(TaskWrapper.wrap(new EventDispatcher(eventBus2, notifyAllModeSubscribers2, foregroundStatus)), false);
                return;
            }
            case 13: {
                PersistentNavBar persistentNavBar = (PersistentNavBar) this.host.findViewById(2131429223);
                // Without the nav bar view in the host, the break ends the call with no effect.
                if (persistentNavBar != null) {
                    this.navigationLogger.onNavigation();
                    // Selects the first tab index in 0 to size minus 1 that passes TabIdPredicate;
                    // no tab is selected if none passes.
                    IntStream.range(0, persistentNavBar.items.size()).filter(new TabIdPredicate(persistentNavBar)).findFirst()
                            .ifPresent(new TabSelectionListener(persistentNavBar));
                    this.fragmentStack.removeItemAt(2131428474);
                    // z false means refreshBackStackListeners runs if replaceFragment takes the
                    // destroyItem path.
                    replaceFragment(this.mainNavDelegate.newFragment(false), null, null, false);
                    return;
                }
                break;
            }
            default:
                ((basz) ((basz) logger.d())
                        .j("com/google/android/apps/youtube/unplugged/navigation/navigationmanager/NavigationManager",
                        "resolve", 299, "NavigationManager.java")).t("Unknown destination: %s", screenType);
                return;
        }
    }

    @Override
    public final void setTheme(int i) {
        Activity activity = this.activityRef.activity;
        ViewGroup container = activity == null ? null : (ViewGroup) activity.findViewById(2131428474);
        // The container may be null when the activity or view is missing; the back listeners are
        // refreshed after the switch.
        this.fragmentStack.startUpdate(i, container);
        refreshBackStackListeners();
    }

    /** The nav bar's tab selection: the same tab switch as setTheme, under the name the nav bar calls. */
    @Override
    public final void setCurrentItem(int index) {
        setTheme(index);
    }

    @Override
    public final void showFragment(DialogFragment fragment, String str) {
        if (this.pendingFlushed) {
            this.fragmentStack.showDialog(fragment, str);
        } else {
            // Queued until showSettings sets pendingFlushed, and then handed on in insertion
            // order.
            this.pendingActions.add(new PendingDialogAction(this, fragment, str));
        }
    }

    @Override
    public final void removeFragment(Fragment fragment) {
        // Shows the fragment as an overlay through hideFragment, the z true path of
        // showOverlayFragment.
        showOverlayFragment(fragment, true);
    }

    @Override
    public final void logScreen(InteractionLoggingScreen interactionLoggingScreen) {
        // The screen is stored first so that navigateToSettings can use it as the fallback when
        // the event logger has no screen.
        this.screen = interactionLoggingScreen;
        navigateToSettings(SettingsDeepLinkConfig.unknownConfig);
    }

    @Override
    public final void startIntent(Intent intent) {
        Activity activity = this.activityHolder.activity;
        // resolveActivity returns null when no activity handles the intent, and skipping
        // startActivity then avoids ActivityNotFoundException.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }

    @Override
    public final void startActivityOfClass(Class cls) {
        Activity activity = this.activityHolder.activity;
        // An explicit intent for the class; it is started only if the package manager resolves it.
        Intent intent = new Intent(activity, cls);
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }
}
