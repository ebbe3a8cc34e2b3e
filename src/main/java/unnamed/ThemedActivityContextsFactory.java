/*
 * Assembles a ThemedActivityContexts for the current activity. It resolves the activity, the theme
 * mode and two ThemeStyle values. Each style is looked up in a map keyed by the activity's exact
 * runtime class, with a fallback provider when the class is absent. The flags behind flagsProvider
 * are read once here, while configProvider and overlayProvider are handed over unresolved, so the
 * built object fetches those on each overlay pass. A null activity in any of the three holders
 * throws IllegalStateException.
 */
package unnamed;

import com.google.common.base.Optional;

import android.app.Activity;

import java.util.Map;

import javax.inject.Provider;

public final class ThemedActivityContextsFactory implements Provider2 {
    private final InjectProvider activityProvider;
    private final InjectProvider themeModeProvider;
    private final InjectProvider darkStyleProvider;
    private final InjectProvider lightStyleProvider;
    private final InjectProvider configProvider;
    private final InjectProvider flagsProvider;
    private final InjectProvider overlayProvider;

    public ThemedActivityContextsFactory(
            InjectProvider activityProvider,
            InjectProvider themeModeProvider,
            InjectProvider darkStyleProvider,
            InjectProvider lightStyleProvider,
            InjectProvider configProvider,
            InjectProvider flagsProvider,
            InjectProvider overlayProvider) {
        this.activityProvider = activityProvider;
        this.themeModeProvider = themeModeProvider;
        this.darkStyleProvider = darkStyleProvider;
        this.lightStyleProvider = lightStyleProvider;
        this.configProvider = configProvider;
        this.flagsProvider = flagsProvider;
        this.overlayProvider = overlayProvider;
    }

    @Override
    public final ThemedActivityContexts get() {
        // This check runs before any other provider is called, so a missing activity fails without
        // fetching the theme mode or styles.
        Activity activity = (Activity) ((OptionalHolder2) ((DelegatingProvider) this.activityProvider).delegate).value;
        if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }
        InjectProvider themeModeProvider = this.themeModeProvider;
        // The same lookup as ActivityBoundProviderFactory.get, done inline on its fields: a map
        // from class to provider, falling back to its key provider.
        ActivityBoundProviderFactory styleFactory = (ActivityBoundProviderFactory) this.darkStyleProvider;
        Map styleProviders = ((ImmutableMapProvider) styleFactory.classProviderMap).map;
        Object styleActivity = ((OptionalHolder2) ((DelegatingProvider) styleFactory.activityProvider).delegate).value;
        ThemeRequest themeMode = ((ActivityComponentProvider) themeModeProvider).get();
        Activity styleActivity2 = (Activity) styleActivity;
        if (styleActivity2 == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }
        // Map.get with a Class key matches only the exact class. Example: if only a base activity
        // class is mapped and the current activity extends it, the key provider's style is used.
        Provider styleProvider = (Provider) styleProviders.get(styleActivity2.getClass());
        ThemeStyle themeStyle = (ThemeStyle) ((Provider) ((Optional) (styleProvider == null
                ? Optional.absent()
                : Optional.of(styleProvider))).or(styleFactory.key)).get();
        // getClass throws NullPointerException if the chosen provider returned null, so a null
        // style fails here rather than inside ThemedActivityContexts.
        themeStyle.getClass();
        // Same lookup pattern through ActivityMapProvider, whose activity holder is reached
        // through ActivityHolderProvider.
        ActivityMapProvider darkStyleFactory = (ActivityMapProvider) this.lightStyleProvider;
        Map darkStyleProviders = ((ImmutableMapProvider) darkStyleFactory.providerMapProvider).map;
        Activity darkStyleActivity =
                (Activity) ((OptionalHolder2) ((ActivityHolderProvider) darkStyleFactory.activityHolderProvider).holder).value;
        if (darkStyleActivity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }
        Provider darkStyleProvider = (Provider) darkStyleProviders.get(darkStyleActivity.getClass());
        ThemeStyle darkThemeStyle = (ThemeStyle) ((Provider) ((Optional) (darkStyleProvider == null
                ? Optional.absent()
                : Optional.of(darkStyleProvider))).or(darkStyleFactory.fallbackProvider)).get();
        darkThemeStyle.getClass();
        InjectProvider configProvider = this.configProvider;
        InjectProvider flagsProvider = this.flagsProvider;
        InjectProvider overlayProvider = this.overlayProvider;
        // Resolved now, so the built object's final overlay step sees flags as of this call.
        FlagValues themeFlags = ((FlagValuesProvider) flagsProvider).get();
        // Argument order decides the roles. The style resolved through darkStyleProvider is used
        // by createContext and applyDefaultTheme, and the one resolved through lightStyleProvider
        // by createDarkContext.
        return new ThemedActivityContexts(
                activity,
                themeMode,
                themeStyle,
                darkThemeStyle,
                configProvider,
                themeFlags,
                overlayProvider);
    }
}
