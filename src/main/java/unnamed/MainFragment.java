/*
 * Shows one display item at a time, driven by a data view model built in onCreate. onCreate
 * attaches three observers to the presenter (content, visibility and command lists) and registers
 * a back callback. The content observer sets currentItem and calls showItem, which rebuilds the
 * view holder inside container and reapplies the theme. onViewCreated and onConfigurationChanged
 * replay currentItem so the item is rebuilt in fresh views, while onStart and onStop set and clear
 * the tinter's theme context.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import j$.util.Optional;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Provider;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

public final class MainFragment extends InjectableFragment7 {
    public ViewHolderCreator viewerFactory;
    /**
     * Holder for the item on screen; null until the first showItem, and replaced on each later
     * call.
     */
    private ViewHolderBase currentView;
    /**
     * Assigned in onCreateView; showItem empties it and inflates each item's layout into it, so
     * showItem needs it set.
     */
    private ViewGroup container;
    public BackPressHandler2 backPressRegistry;
    /**
     * Assigned at the end of onCreate; the observers read it to enable or disable the back
     * callback.
     */
    public BackCallbackHolder backCallbackHandle;
    public UnpluggedViewModelFactory component;
    /**
     * Built in onCreate from the component's source provider; still null before that, which
     * onDestroy checks.
     */
    public UnpluggedDataViewModel presenter;
    /**
     * Last item chosen by ContentObserver, kept so the view can be rebuilt after view recreation
     * or a configuration change.
     */
    public DisplayItem currentItem;
    public SettingsNavigator progressHandler;
    public Provider adapterProvider;
    public InteractionLogger interactionLogger;
    public CommandHandler itemHandler;
    public ViewUtils contextHolder;
    public ThemeConfigHolder themeProvider;

    /**
     * Picks a theme for the tinter from the current view's style: a light pair and a non-light
     * pair, each with a base and an alternate resource. The alternate is used only when flags
     * 45372835 and 45372834 are both true. With no view, or with an unknown theme mode, the
     * tinter's theme context is cleared instead.
     */
    private final void applyTheme() {
        ViewHolderBase currentView = this.currentView;
        if (currentView != null && currentView.getStyle().getThemeMode() != UserInterfaceTheme.USER_INTERFACE_THEME_UNKNOWN) {
            UserInterfaceTheme themeMode = this.currentView.getStyle().getThemeMode();
            UserInterfaceTheme lightTheme = UserInterfaceTheme.USER_INTERFACE_THEME_LIGHT;
            ThemeConfigHolder themeProvider = this.themeProvider;
            FlagState flagState = themeProvider.flagSource.flags.state;
            int counter = flagState.counter;
            if (counter + 23 >= 0) {
                boolean enabled = Flags.state.enabled;
            }
            FlagLoadState settings = Flags.state;
            boolean enabled = settings.enabled;
            FlagStore store = flagState.store;
            // The alternate theme variant is used only when both flags are switched on.
            boolean alternateTheme = false;
            // Without a flag store both flags count as off, so the base theme is chosen.
            if (store != null) {
                ExperimentConfig flagMap = store.getConfig().flagMap;
                if (flagMap == null) {
                    flagMap = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag primaryFlag = (ExperimentFlag) flagMap.asMap().get(45372835L);
                // A flag counts as on only when it is present, holds a boolean (valueCase 1) and
                // that boolean is true; the second flag is read only after the first passes.
                if (primaryFlag != null && primaryFlag.valueCase == 1 && (Boolean) primaryFlag.value) {
                    counter += 22;
                    if (counter >= 0) {
                        boolean primaryEnabled = settings.enabled;
                    }
                    boolean primaryEnabled = settings.enabled;
                    ExperimentConfig secondaryMap = store.getConfig().flagMap;
                    if (secondaryMap == null) {
                        secondaryMap = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag secondaryFlag = (ExperimentFlag) secondaryMap.asMap().get(45372834L);
                    if (secondaryFlag != null && secondaryFlag.valueCase == 1 && (Boolean) secondaryFlag.value) {
                        alternateTheme = true;
                    }
                }
            }
            int themeRes;
            // Example: a light style with both flags on gives 2132084718, while a non-light style
            // with either flag off gives 2132084709.
            if (themeMode == lightTheme) {
                themeRes = alternateTheme ? 2132084718 : 2132084717;
            } else {
                themeRes = alternateTheme ? 2132084710 : 2132084709;
            }
            SystemBarTinter systemBarTinter = this.imageLoader;
            systemBarTinter.themeContext = new ContextThemeWrapper(this.currentView.itemView.getContext(), themeRes);
            systemBarTinter.refreshColors();
        } else {
            SystemBarTinter systemBarTinter = this.imageLoader;
            systemBarTinter.themeContext = null;
            systemBarTinter.refreshColors();
        }
    }

    /**
     * Replaces what is shown with a holder for the given item. It hides the keyboard, unbinds the
     * old holder, clears the container and inflates the item's layout into it. It then logs an
     * impression with the item's payload, builds and binds a new holder, attaches the click
     * listener and reapplies the theme.
     */
    public final void showItem(DisplayItem displayItem) {
        if (getView() != null) {
            ViewUtils viewUtils = this.contextHolder;
            View view = getView();
            ((InputMethodManager) viewUtils.context.getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        ViewHolderBase viewHolderBase = this.currentView;
        if (viewHolderBase != null) {
            viewHolderBase.onUnbind();
        }
        this.container.removeAllViews();
        // getRowCount is passed as the layout resource id. With the container as root, inflate
        // attaches the layout and returns the container itself, and that is what the new holder
        // wraps.
        View inflate = LayoutInflater.from(this.container.getContext()).inflate(displayItem.getRowCount(), this.container);
        InteractionLogger interactionLogger2 = getInteractionLogger();
        byte[] payloadBytes = displayItem.getPayloadBytes();
        int length = payloadBytes.length;
        ByteString copyFrom;
        try {
            if (false) {
                throw (InvalidProtocolBufferException) null;
            }
            // An empty payload maps to ByteString.EMPTY; otherwise the bytes are copied into a new
            // array before wrapping, so later changes to the item's array do not reach the logged
            // element.
            if (length == 0) {
                copyFrom = ByteString.EMPTY;
            } else {
                if (length < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + length);
                byte[] bArr = new byte[length];
                System.arraycopy(payloadBytes, 0, bArr, 0, length);
                copyFrom = ByteString.copyFrom(bArr);
            }
        } catch (InvalidProtocolBufferException e) {
            AssertionError assertionError = new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.");
            assertionError.initCause(e);
            throw assertionError;
        }
        interactionLogger2.logImpression(new LoggedElement(copyFrom, null));
        boolean compound = displayItem.isCompound();
        ViewHolderCreator viewerFactory = this.viewerFactory;
        // Compound items get a config that includes a nested adapter factory and receive the item
        // through onItemSelected; plain items are bound directly with bindItemWithState.
        if (compound) {
            ViewHolderConfigBuilder builder = new ViewHolderConfigBuilder();
            builder.layout = 0;
            builder.attachToRoot = false;
            builder.compound = true;
            builder.mode = 7;
            InteractionLogger logger = this.interactionLogger;
            // The logger must be injected before showItem runs; if it is null, this throws a
            // NullPointerException before the holder is built.
            if (logger == null) {
                throw new NullPointerException("Null interactionLogger");
            }
            builder.interactionLogger = logger;
            builder.nestedAdapterFactory = (ViewHolderFactory) this.adapterProvider.get();
            ViewHolderBase createViewHolder = viewerFactory.wrapViewHolder(inflate, builder.build());
            ((ViewHolderActionListener) createViewHolder).onItemSelected(displayItem);
            this.currentView = createViewHolder;
        } else {
            ViewHolderConfigBuilder builder2 = new ViewHolderConfigBuilder();
            builder2.layout = 0;
            builder2.compound = false;
            builder2.attachToRoot = false;
            builder2.mode = 7;
            InteractionLogger logger = this.interactionLogger;
            if (logger == null) {
                throw new NullPointerException("Null interactionLogger");
            }
            builder2.interactionLogger = logger;
            this.currentView = viewerFactory.wrapViewHolder(inflate, builder2.build());
            this.currentView.bindItemWithState(displayItem, false);
        }
        // Runs after either branch, so both kinds of holder get the click listener and the theme.
        this.currentView.setItemClickListener(new MainItemClickListener(this));
        applyTheme();
    }

    @Override
    public final boolean isNavigable() {
        this.presenter.source.cancelDownload();
        return !this.presenter.source.isPlayable();
    }

    /**
     * Hands the elements to itemHandler in list order; any element that is not a Command throws
     * ClassCastException when the loop reaches it.
     */
    public final void addItems(List list) {
        for (Command command : (List<Command>) list) {
            this.itemHandler.handle(command);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Rebuilds the shown item so its layout and theme are inflated again for the new
        // configuration.
        DisplayItem displayItem = this.currentItem;
        if (displayItem != null) {
            showItem(displayItem);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The presenter must exist before the observers attach. backCallbackHandle, which the
        // observers read, is assigned last; the observers are bound to this fragment's lifecycle,
        // so they get values only once it is started.
        super.onCreate(bundle);
        InteractionLogger logger = getInteractionLogger();
        AtomicInteger state = ElementTypes.state;
        // Registers this screen with the logger under element id 100339; the first argument is
        // true only when ElementTypes.state holds 1.
        logger.attachScreen(new VisualElementRef(ElementTypes.state.get() == 1, ElementTypes.defaultType, 100339,
                ElementsDialogScreen.class.getName()), null, null);
        Provider sourceProvider = this.component.sourceProvider;
        presenter = new UnpluggedDataViewModel(Objects.requireNonNull((UnpluggedDataSource) sourceProvider.get()));
        ((ObservableData) ((StateHolder) presenter.errorsState).valueProvider.get()).observe(this, new ContentObserver(this));
        ((ObservableData) ((StateHolder) presenter.progressState).valueProvider.get()).observe(this, new VisibilityObserver(this));
        ((ObservableData) ((StateHolder) presenter.downloadState).valueProvider.get()).observe(this, new ListObserver(this));
        BackPressHandler2 backPressRegistry = this.backPressRegistry;
        // Registered with this fragment as lifecycle owner, so the dispatcher removes the callback
        // when the fragment is destroyed.
        BackCallback backCallback = new BackCallback(this);
        HintBackCallback hintBackCallback = new HintBackCallback(backCallback);
        backPressRegistry.dispatcher.addCallback(this, hintBackCallback);
        backCallbackHandle = new BackCallbackHolder(hintBackCallback);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates the screen layout without attaching it and keeps the inner group that showItem
        // fills.
        View inflate = layoutInflater.inflate(2131624653, viewGroup, false);
        this.container = (ViewGroup) inflate.findViewById(2131429137);
        return inflate;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // presenter is null if onCreate never built it, so the source is reset only when a
        // presenter exists.
        Optional ofNullable = Optional.ofNullable(this.presenter);
        if (true == ofNullable.isPresent()) {
            ((UnpluggedDataViewModel) ofNullable.get()).source.reset();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        applyTheme();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Undoes the onStart applyTheme by clearing the tinter's theme context and refreshing its
        // colors.
        SystemBarTinter systemBarTinter = this.imageLoader;
        systemBarTinter.themeContext = null;
        systemBarTinter.refreshColors();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // After the view is recreated, the last item is shown again in the new container.
        DisplayItem displayItem = this.currentItem;
        if (displayItem != null) {
            showItem(displayItem);
        }
    }
}
