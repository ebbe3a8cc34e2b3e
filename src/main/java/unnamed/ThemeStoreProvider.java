/*
 * Builds the ThemeStore. It loads the native library, completes ControllerReadyState.readyFuture,
 * picks an initial theme request, creates the store and then configures it from three more flags.
 * When flag 45626700 is true, the request comes from the lazily resolved ActivityComponent's
 * default, and the store is later wrapped in a ThemeApplier, handed to that component's event
 * handler and passed to ThemeSupport.applyTheme. Otherwise the request comes from the user's saved
 * theme mode. Flag 45739998 sets preparsed themes, and flag 45624631, when true, passes the
 * finished store to nativeUpdateStore.
 */
package unnamed;

import com.google.android.libraries.elements.NativeThemeProviderWrapper;
import com.google.android.libraries.elements.interfaces.ThemeStore;
import com.google.common.util.concurrent.SettableFuture;

import java.util.Objects;
import dagger.Lazy;

public final class ThemeStoreProvider implements Provider2 {
    private final InjectProvider userSettingsProvider;
    private final InjectProvider flagValuesProvider;
    private final InjectProvider themeHolder;

    public ThemeStoreProvider(InjectProvider userSettingsProvider, InjectProvider flagValuesProvider, InjectProvider themeProviderHolder) {
        this.userSettingsProvider = userSettingsProvider;
        this.flagValuesProvider = flagValuesProvider;
        this.themeHolder = themeProviderHolder;
    }

    @Override
    public final Object get() {
        // themeHolder must be a ThemeProviderHolder. Its inner provider is wrapped in a Lazy so
        // the ActivityComponent is resolved only on the flag 45626700 path.
        InjectProvider themeSource = ((ThemeProviderHolder) this.themeHolder).provider;
        FlagValues flagValues = ((FlagValuesProvider) this.flagValuesProvider).get();
        Lazy lazyActivityComponent = ScopedProvider.lazy(themeSource);
        // requireNonNull throws NullPointerException at once if ScopedProvider.lazy returned null.
        OptionalHolder2 activityComponentWrapper = new OptionalHolder2(Objects.requireNonNull(lazyActivityComponent));
        int v = ThemeSupport.VERSION;

        SettableFuture readyState = ControllerReadyState.readyFuture;
        // The load happens before ThemeStore.create or nativeUpdateStore is reached. readyFuture is
        // completed only after the load call returns.
        NativeLibraryLoader.load(NativeLibraryLoader.instance, "elements");
        SettableFuture readyFuture = ControllerReadyState.readyFuture;
        ExperimentFlag refreshFlag = null;
        // readyFuture is completed with null. On a second get call, SettableFuture.set on an
        // already completed future returns false and keeps the first completion.
        readyFuture.set(null);

        int startOffset = flagValues.startOffset;
        if (startOffset + 185 >= 0) {
            boolean l = Flags.state.loaded;
        }
        FlagLoadState loadState = Flags.state;
        boolean loaded = loadState.loaded;
        ConfigSource snapshot = flagValues.snapshot;
        // preparsedFlag keeps false unless flag 45739998 is later found in the boolean case.
        boolean preparsedFlag = false;
        int themeFlag;

        // themeFlag becomes 1 only when flag 45626700 is present, in the boolean case and true.
        // Every other case, including no snapshot, gives 0.
        if (snapshot != null) {
            ExperimentConfig expConfig = snapshot.getConfig().experimentConfig;
            ExperimentConfig expResult = (expConfig == null) ? ExperimentConfig.DEFAULT_INSTANCE : expConfig;
            ExperimentFlag flag = (ExperimentFlag) expResult.flags.get(45626700L);
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                themeFlag = 1;
            } else {
                themeFlag = 0;
            }
        } else {
            themeFlag = 0;
        }

        ThemeRequest themeRequestResult;
        if (themeFlag != 0) {
            themeRequestResult = ((ActivityComponent) ((LazyValue) activityComponentWrapper.value).get()).provideDefault();
        } else {
            // Maps the stored themeMode: 0 to unknown, 1 to light and 2 to dark. Any other number,
            // such as 3 or -1, also ends as unknown through the null check below.
            int modeValue = ((UserSettings) this.userSettingsProvider.get()).getPreferences().themeMode;

            ThemeRequest request;
            if (modeValue == 0) {
                request = ThemeRequest.USER_INTERFACE_THEME_UNKNOWN;
            } else if (modeValue == 1) {
                request = ThemeRequest.USER_INTERFACE_THEME_LIGHT;
            } else if (modeValue == 2) {
                request = ThemeRequest.USER_INTERFACE_THEME_DARK;
            } else {
                request = null;
            }
            if (request == null) {
                request = ThemeRequest.USER_INTERFACE_THEME_UNKNOWN;
            }
            themeRequestResult = request;
        }

        // The store is built from the request's value field after the native library load above.
        ThemeStore themeStore = ThemeStore.create(themeRequestResult.value);

        if (startOffset + 354 >= 0) {
            boolean l = loadState.loaded;
        }
        loaded = loadState.loaded;

        if (snapshot != null) {
            ExperimentConfig expConfig = snapshot.getConfig().experimentConfig;
            ExperimentConfig expResult = (expConfig == null) ? ExperimentConfig.DEFAULT_INSTANCE : expConfig;
            ExperimentFlag flag = (ExperimentFlag) expResult.flags.get(45739998L);
            if (flag != null && flag.valueCase == 1) {
                preparsedFlag = (Boolean) flag.value;
            }
        }
        // This is set on every store, on both the component path and the user-setting path.
        themeStore.setEnablePreparsedTheme(preparsedFlag);

        if (themeFlag != 0) {
            // Subscribe the theme applier to the activity's theme changes.
            bvkf eventHandler = ((ActivityComponent) ((LazyValue) activityComponentWrapper.value).get()).getEventHandler();
            ThemeApplier themeApplier = new ThemeApplier(themeStore);
            ValueConsumer onError = bvnb.e;
            Action5 onComplete = bvnb.c;
            CallbackObserver observer = new CallbackObserver(themeApplier, onError, onComplete);
            // A NullPointerException from the handler call is rethrown as is. Any other Throwable
            // goes through Exceptions.throwIfFatal and ErrorReporter6.onError, then is rethrown as
            // the cause of a new NullPointerException, so only that exception type leaves this
            // block.
            try {
                bvlt subscribeHook = ErrorReporter6.t;
                eventHandler.e(observer);
            } catch (NullPointerException e1) {
                throw e1;
            } catch (Throwable e1) {
                Exceptions.throwIfFatal(e1);
                ErrorReporter6.onError(e1);
                NullPointerException e2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                e2.initCause(e1);
                throw e2;
            }

            // The component's default theme is then applied to the store directly, reading the
            // component through the same Lazy wrapper again.
            ThemeSupport.applyTheme(((ActivityComponent) ((LazyValue) activityComponentWrapper.value).get()).provideDefault(), themeStore);
        }

        startOffset += 180;
        if (startOffset >= 0) {
            boolean l = loadState.loaded;
        }
        loaded = loadState.loaded;

        if (snapshot != null) {
            ExperimentConfig expGroup = snapshot.getConfig().experimentConfig;
            ExperimentConfig flagResult = (expGroup == null) ? ExperimentConfig.DEFAULT_INSTANCE : expGroup;

            ExperimentFlag flag = (ExperimentFlag) flagResult.flags.get(45624631L);
            if (flag != null) {
                refreshFlag = flag;
            }
            // Only a present, boolean-case, true value of flag 45624631 triggers
            // nativeUpdateStore. The store is returned either way.
            if (refreshFlag != null && refreshFlag.valueCase == 1 && (Boolean) refreshFlag.value) {
                NativeThemeProviderWrapper.nativeUpdateStore(themeStore);
            }
        }
        return themeStore;
    }
}
